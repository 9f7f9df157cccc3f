/*
 * Shows NeoApproval entries as rows of request code, name, request date, requester and id, with
 * the whole row layout as one click target. The position a row currently shows is kept in the row
 * view's keyed tag under R.id.setaplpedall, apart from the holder in the plain tag. The click
 * listener reads that position back and reports it to the callback with the layout's id.
 * setListData swaps the list without refreshing it.
 */
package com.velrorix.controls;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velrorix.app.R;
import com.velrorix.bean.NeoApproval;

import java.util.List;

/**
 * 申请标签的一级列表
 *
 */
public class SetAplPenListAdapter extends BaseAdapter {

    private List<NeoApproval> mList;
    private Context mContext;
    private LayoutInflater mInflater;
    private ListItemClickHelp callback;

    public SetAplPenListAdapter(Context context,List<NeoApproval> list, ListItemClickHelp callback) {
        this.mList = list;
        this.mContext = context;
        this.mInflater = LayoutInflater.from(context);
        this.callback=callback;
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
        final AplPenViewHolder holder;
        final NeoApproval mReim;
        // Views are looked up and the listener attached only for a freshly inflated row; recycled
        // rows reuse the holder from the plain tag.
        if (convertView == null) {
            holder = new AplPenViewHolder();
            mReim=mList.get(position);
            convertView = mInflater.inflate(R.layout.list_setaplpeditem, null);
            holder.mPeditemNum = (TextView) convertView.findViewById(R.id.setaplpedName);
            holder.mPeditemName = (TextView) convertView.findViewById(R.id.setaplpedname);

            holder.mPeditemDate = (TextView) convertView.findViewById(R.id.setaplpeddate);
            holder.mPeditemRequester = (TextView) convertView.findViewById(R.id.setaplpedperson);
            holder.mPeditemID = (TextView) convertView.findViewById(R.id.setaplpedpID);

            RelativeLayout rLayout = (RelativeLayout) convertView.findViewById(R.id.setaplpedall);
            // View 中的每个子元素相应的点击事件
            final int id = rLayout.getId();
            final View view = convertView;
            rLayout.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the position from the row's keyed tag at click time, so a recycled row
                    // reports the item bound now rather than the one it was created for.
                    callback.onItemClick(view, parent, (Integer) view.getTag(R.id.setaplpedall), id);
                }
            });
            convertView.setTag(holder);
        } else {
            holder = (AplPenViewHolder) convertView.getTag();
        }
        // Set on every bind, fresh or recycled. Because the keyed tag uses a resource id as its
        // key, it does not overwrite the holder stored with setTag.
        convertView.setTag(R.id.setaplpedall, position);


        holder.mPeditemNum.setText(mList.get(position).getRequestCode());;
        holder.mPeditemName.setText(mList.get(position).getChinName());
        holder.mPeditemDate.setText(mList.get(position).getRequestDate());
        holder.mPeditemRequester.setText(mList.get(position).getRequester());
        holder.mPeditemID.setText(mList.get(position).getID());

        return convertView;
    }



    /**
     * Only replaces the reference; the new data appears once the adapter is refreshed.
     */
    public void setListData(List<NeoApproval> mList) {
        this.mList=mList;
    }
}
