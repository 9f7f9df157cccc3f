/*
 * Displays NeoApprovalDetail entries as rows of comment, request state name, creation time and
 * creator, with no click targets attached. Comments too long for the row are shortened before
 * display. setListData replaces the backing list, and the rows show it only after the adapter is
 * refreshed.
 */
package com.velrorix.controls;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.velrorix.app.R;
import com.velrorix.bean.NeoApprovalDetail;

import java.util.List;

/**
 * 申请标签的二级列表
 * 
 */
public class SetAplPenDetailListAdapter extends BaseAdapter {

    private List<NeoApprovalDetail> mList;
    private Context mContext;
    private LayoutInflater mInflater;
    private ListItemClickHelp callback;

    public SetAplPenDetailListAdapter(Context context, List<NeoApprovalDetail> list, ListItemClickHelp callback) {
        this.mList = list;
        this.mContext = context;
        this.mInflater = LayoutInflater.from(context);
        this.callback = callback;
    }

    public int getCount() {
        return mList.size();
    }

    public Object getItem(int position) {
        return mList.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(final int position, View convertView, final ViewGroup parent) {
        /**
         * 使用ViewHolder优化ListView
         * 
         */
        final SetAplPenDetailListViewHolder holder;
        final NeoApprovalDetail mReim;
        // Child views are looked up once per inflated row and cached in the holder kept in the
        // tag; recycled rows skip the lookups.
        if (convertView == null) {
            holder = new SetAplPenDetailListViewHolder();
            mReim = mList.get(position);
            convertView = mInflater.inflate(R.layout.list_setapldetailitem, null);
            holder.mPedDRemark = (TextView) convertView.findViewById(R.id.setaplpeddname);
            holder.mPedState = (TextView) convertView.findViewById(R.id.setaplpeddstate);
            holder.mPedDTime = (TextView) convertView.findViewById(R.id.setaplpedddate);
            holder.mPedUser = (TextView) convertView.findViewById(R.id.setaplpeddperson);
            convertView.setTag(holder);
        } else {
            holder = (SetAplPenDetailListViewHolder) convertView.getTag();
        }
        // A null comment sets empty text, so a recycled row does not keep the previous entry's
        // comment.
        if (mList.get(position).getComment() != null) {
            // Comments under 20 characters are shown whole. Longer ones are cut to their first 17
            // characters plus "...", so a 25-character comment becomes 20 characters, while a
            // 19-character one is left as is.
            if (mList.get(position).getComment().length() < 20) {
                holder.mPedDRemark.setText(mList.get(position).getComment());
            } else {
                holder.mPedDRemark.setText(
                        mList.get(position).getComment().substring(0, 17) + "...");
            }
        } else {
            holder.mPedDRemark.setText("");
        }
        // State, time and user are set without null checks, and each bind overwrites all four
        // fields.
        holder.mPedState.setText(mList.get(position).getRequestStateName());
        holder.mPedDTime.setText(mList.get(position).getCreateTime());
        holder.mPedUser.setText(mList.get(position).getCreateUser());

        return convertView;
    }

    public class SetAplPenDetailListViewHolder {
        public TextView mPedDRemark;
        public TextView mPedState;
        public TextView mPedDTime;
        public TextView mPedUser;

    }

    /**
     * Only replaces the reference; notifyDataSetChanged is not called here.
     */
    public void setListData(List<NeoApprovalDetail> mList) {
        this.mList = mList;
    }
}
