/*
 * Binds a list of NeoApproval records to reusable pending-approval rows and forwards taps on a
 * row's checkbox, its update text and the whole row to a ListItemClickHelp callback. getView
 * inflates a row and attaches listeners only when no recycled view is passed in. Every call then
 * stores the current position as a row tag and fills the texts, so listeners created once still
 * report the record now shown. The list reference is shared with the caller, and setListData swaps
 * it without telling the view.
 */
package com.velrorix.controls;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velrorix.app.R;
import com.velrorix.bean.NeoApproval;

import java.util.List;

/**
 * 待处理适配器
 *
 */

public class AplPenListAdapter extends BaseAdapter {
    /**
     * Kept by reference, not copied, so changes the caller makes show up on the next getView; a
     * null list fails on the first getCount.
     */
    private List<NeoApproval> mList;
    private Context mContext;
    private LayoutInflater mInflater;
    private ListItemClickHelp callback;

    //填充数据的list
    public AplPenListAdapter(Context context, List<NeoApproval> pendingLists, ListItemClickHelp callback) {
        mList = pendingLists;
        //上下文
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
        this.callback = callback;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int i) {
        return mList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        //优化listview
        final AplPenViewHolder holder;
        final View item;
        if (view == null) {
            holder = new AplPenViewHolder();
            item = mInflater.inflate(R.layout.list_aplpeditem, null);
            holder.mPeditemNum = (TextView) item.findViewById(R.id.aplpedName);
            holder.mPeditemName = (TextView) item.findViewById(R.id.aplpedname);
            holder.mPeditemDate = (TextView) item.findViewById(R.id.aplpeddate);
            holder.mPeditemRequester = (TextView) item.findViewById(R.id.aplpedperson);
            holder.mPeditemID = (TextView)item.findViewById(R.id.aplpedpID);

            //选择框
            final CheckBox cb = (CheckBox) item.findViewById(R.id.cb_pending_select_all);
            // The tapped view's resource id goes in the callback's index argument, so one callback
            // can tell the checkbox, the update text and the row body apart.
            final int index1 = cb.getId();
            // The checked state is taken from the model on every bind. A tap toggles the box on
            // screen, but the adapter writes nothing back, so the callback must update isChecked
            // or a recycled row will lose the change.
            cb.setChecked(mList.get(i).isChecked());
            // The position is read from the row tag when the tap happens, not captured here,
            // because this listener stays with the row after it is recycled for other positions.
            cb.setOnClickListener(v -> callback.onItemClick(item, viewGroup, (Integer) item.getTag(R.id.aplpedall), index1));

            final TextView textView = (TextView) item.findViewById(R.id.aplpedUpdate);
            final int index = textView.getId();
            textView.setOnClickListener(view1 -> callback.onItemClick(item, viewGroup, (Integer) item.getTag(R.id.aplpedall), index));

            //整个Item的点击
            RelativeLayout mApplItemLayout = (RelativeLayout) item.findViewById(R.id.aplpedall);
            int item_index = mApplItemLayout.getId();
            mApplItemLayout.setOnClickListener(view1 -> callback.onItemClick(item, viewGroup, (Integer) item.getTag(R.id.aplpedall), item_index));

            item.setTag(holder);
        } else {
            holder = (AplPenViewHolder) view.getTag();
            item = view;
            //选择框状态
            CheckBox cb = (CheckBox) item.findViewById(R.id.cb_pending_select_all);
            // A recycled row must reset its checkbox, or it would show the previous record's
            // state.
            cb.setChecked((mList.get(i)).isChecked());
        }

        // Written on every bind before the row is returned, so any later tap resolves to the
        // record shown; a row first built for position 0 and reused for position 7 reports 7.
        item.setTag(R.id.aplpedall, i);
        holder.mPeditemNum.setText(mList.get(i).getRequestCode());
        holder.mPeditemName.setText(mList.get(i).getChinName());
        holder.mPeditemDate.setText(mList.get(i).getRequestDate());
        holder.mPeditemRequester.setText(mList.get(i).getRequester());
        holder.mPeditemID.setText(mList.get(i).getID());
        return item;
    }

    /**
     * Replaces only the reference. Call notifyDataSetChanged afterwards so the list reads the new
     * count and rows.
     */
    public void setListData(List<NeoApproval> list) {
        mList = list;
    }

}
