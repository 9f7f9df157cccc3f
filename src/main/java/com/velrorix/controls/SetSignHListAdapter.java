/*
 * Binds a list of NeoApproval records to rows of the list_setsignitemh layout, showing request
 * code, name, date, purity and bottle type for each row. Rows are recycled through a holder kept
 * in the row's tag. A click on the row's setaplpedhall layout is passed to the ListItemClickHelp
 * callback with the row view, the parent, the row's current position and that layout's id.
 * setListData only replaces the list reference.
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

public class SetSignHListAdapter extends BaseAdapter {

    private List<NeoApproval> mList;
    private LayoutInflater mInflater;
    private Context mContext;
    private ListItemClickHelp callback;



    /**
     * The list is held by reference, so getCount and getView see any later change made to it; the
     * context is kept only to obtain the inflater.
     */
    public SetSignHListAdapter(Context context, List<NeoApproval> mList, ListItemClickHelp callback) {
        this.mList = mList;
        this.mContext = context;
        mInflater = LayoutInflater.from(mContext);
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
        // The position serves as the id, so an id moves with its row when items are inserted or
        // removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        AplPenViewHolder holder;
        if (convertView == null) {
            holder = new AplPenViewHolder();
            NeoApproval neoApproval = mList.get(position);
            convertView = mInflater.inflate(R.layout.list_setsignitemh, null);
            holder.mPeditemNum = convertView.findViewById(R.id.setaplpedNumber);
            holder.mPeditemName = convertView.findViewById(R.id.setaplpednameh);
            holder.mPeditemSpec = convertView.findViewById(R.id.setaplpedSpech);
            holder.mPeditemPurity = convertView.findViewById(R.id.setaplpedPurityh);
            holder.mPeditemDate = convertView.findViewById(R.id.setaplpedtimeh);
            RelativeLayout lt = convertView.findViewById(R.id.setaplpedhall);
            int id = lt.getId();

            View itemView = convertView;
            // The listener is attached once per inflated row, so it reads the position from the
            // view tag when clicked instead of capturing it; id is the layout's view id, captured
            // once.
            lt.setOnClickListener((v) -> {
                callback.onItemClick(itemView, parent, (Integer) v.getTag(), id);
            });
            convertView.setTag(holder);
        } else {
            holder = (AplPenViewHolder) convertView.getTag();
        }
        // The tag is refreshed on every call, recycled rows included, so the listener set at
        // inflation reports the row now shown: a row first built for position 0 and reused for
        // position 7 reports 7.
        convertView.findViewById(R.id.setaplpedhall).setTag(position);
        holder.mPeditemNum.setText(mList.get(position).getRequestCode());
        holder.mPeditemName.setText(mList.get(position).getChinName());
        holder.mPeditemDate.setText(mList.get(position).getRequestDate());
        holder.mPeditemPurity.setText(mList.get(position).getPurity());
        holder.mPeditemSpec.setText(mList.get(position).getBottleType());
        return convertView;
    }
    public void setListData(List<NeoApproval> mList) {
        this.mList = mList;
    }
}
