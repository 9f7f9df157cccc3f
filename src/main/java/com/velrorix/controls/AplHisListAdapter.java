/*
 * Backs a ListView of NeoApproval records as approval history, showing the approver's name, the
 * approval state name and the approval date on each row. Rows are inflated once, with their three
 * text views cached in an AplHisViewHolder kept in the view's tag; recycled views skip inflation
 * and are rebound by position. This adapter attaches no click listeners, so the stored callback is
 * not used here.
 */
package com.velrorix.controls;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.velrorix.app.R;
import com.velrorix.bean.NeoApproval;

import java.util.List;

public class AplHisListAdapter extends BaseAdapter {
    private List<NeoApproval> mList;
    private Context mContext;
    private LayoutInflater mInflater;
    private ListItemClickHelp callback;

    public AplHisListAdapter(Context mContext, List<NeoApproval> mList, ListItemClickHelp callback) {
        this.mList = mList;
        this.mContext = mContext;
        this.mInflater = LayoutInflater.from(mContext);
        this.callback = callback;

    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AplHisViewHolder holder = null;

        // Inflates only when convertView is null, so scrolled-off rows are reused; the tag set
        // below is what lets the else branch recover the cached views.
        if (convertView == null) {
            holder = new AplHisViewHolder();

            convertView = mInflater.inflate(R.layout.list_aplhistory, null);
            holder.mHisitemPerson = (TextView) convertView.findViewById(R.id.aplhisname);
            holder.mHisitemState = (TextView) convertView.findViewById(R.id.aplhisstate);
            holder.mHisitemDate = (TextView) convertView.findViewById(R.id.aplhisdate);

            convertView.setTag(holder);
        } else {
            holder = (AplHisViewHolder) convertView.getTag();
        }


        holder.mHisitemPerson.setText((mList.get(position)).getApproveUserName());
        String s = (mList.get(position)).getApproveStateName();
        holder.mHisitemState.setText(s);
        holder.mHisitemDate.setText((mList.get(position)).getApproveDate());

        return convertView;
    }

    /**
     * Replaces the backing list reference without calling notifyDataSetChanged; getCount and
     * getView read the new list from their next call on.
     */
    public void setListData(List<NeoApproval> list) {
        this.mList = list;
    }

    public class AplHisViewHolder {
        public TextView mHisitemPerson;
        public TextView mHisitemState;
        public TextView mHisitemDate;

    }
}
