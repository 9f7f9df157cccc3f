/*
 * Backs a ListView of NeoApproval records, showing request code, name, date, requester and ID on
 * each row. Row views are inflated once and cached in an AplPenViewHolder kept in the view's tag.
 * A click on the row's RelativeLayout reports the current position and that layout's id to the
 * ListItemClickHelp callback.
 */
package com.velrorix.controls;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velrorix.app.R;
import com.velrorix.bean.NeoApproval;

import java.util.List;

public class AplPenHListAdapter extends BaseAdapter {
    private List<NeoApproval> mList;
    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * Invoked from every row click without a null check, so it must be non-null.
     */
    private ListItemClickHelp callback;

    public AplPenHListAdapter(Context mContext, List<NeoApproval> mList, ListItemClickHelp callback) {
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
        AplPenViewHolder holder = null;

        if (convertView == null) {
            holder = new AplPenViewHolder();

            convertView = mInflater.inflate(R.layout.list_aplpeditemh, null);
            holder.mPeditemNum = (TextView) convertView.findViewById(R.id.aplpedName);
            holder.mPeditemName = (TextView) convertView.findViewById(R.id.aplpedname);
            holder.mPeditemDate = (TextView) convertView.findViewById(R.id.aplpeddate);
            holder.mPeditemRequester = (TextView) convertView.findViewById(R.id.aplpedperson);
            holder.mPeditemID = (TextView) convertView.findViewById(R.id.aplpedpID);

            convertView.setTag(holder);
        } else {
            holder = (AplPenViewHolder) convertView.getTag();
        }

        // The listener is reattached on every bind, replacing the previous one, so the lambda can
        // capture this call's position directly. As a result, a recycled view reports the row it
        // currently shows.
        RelativeLayout all = (RelativeLayout) convertView.findViewById(R.id.aplpedallh);
        final int id = all.getId();
        final View finalConvertView = convertView;
        all.setOnClickListener(v -> callback.onItemClick(finalConvertView, parent, position, id));

        holder.mPeditemNum.setText((mList.get(position)).getRequestCode());
        holder.mPeditemName.setText((mList.get(position)).getChinName());
        holder.mPeditemDate.setText((mList.get(position)).getRequestDate());
        holder.mPeditemRequester.setText((mList.get(position)).getRequester());
        holder.mPeditemID.setText((mList.get(position)).getID());

        return convertView;
    }

    /**
     * Replaces only the list reference and does not notify the adapter; getCount and getView use
     * the new list from their next call on.
     */
    public void setListData(List<NeoApproval> list) {
        this.mList = list;
    }
}
