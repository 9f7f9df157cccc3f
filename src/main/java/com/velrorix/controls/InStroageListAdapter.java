/*
 * Binds NeoBottleStorage entries to reusable rows showing each code, styled blue on a selected
 * background when chosen and black otherwise. The text turns red when an entry is not stored and
 * carries a non-empty message. Unlike the adapters that attach listeners once, this one reassigns
 * the row's click listener on every getView call, so the position passed to the callback always
 * matches the record shown.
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
import com.velrorix.bean.NeoBottleStorage;

import java.util.List;

/**
 * 入库
 *
 */

public class InStroageListAdapter extends BaseAdapter {
    private List<NeoBottleStorage> mList;
    private Context mContext;
    private LayoutInflater mInflater;

    private ListItemClickHelp callback;

    //填充数据的list
    public InStroageListAdapter(Context context, List<NeoBottleStorage> NeoBottleStorage, ListItemClickHelp callback) {
        mList = NeoBottleStorage;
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
        final View item;
        final StroageViewHolder holder;
        if (view == null) {
            holder = new StroageViewHolder();
            item = mInflater.inflate(R.layout.list_item, null);
            holder.mSitemName = (TextView) item.findViewById(R.id.ItemCode);
            //处理Item
            holder.mSitemReal = (RelativeLayout) item.findViewById(R.id.ItemReal);
            item.setTag(holder);
        } else {
            holder = (StroageViewHolder) view.getTag();
            item = view;
        }
        // The row layout's id is passed as index so the callback can tell this target from others.
        final int realKey = holder.mSitemReal.getId();
        // Reassigned on each bind because the lambda captures i directly; replacing it keeps a
        // recycled row from reporting its earlier position.
        holder.mSitemReal.setOnClickListener(view14 -> callback.onItemClick(item, viewGroup, i, realKey));
        holder.mSitemName.setText(mList.get(i).getCode());
        // Both branches set the background and the text color, so a recycled row never keeps the
        // previous entry's selection look.
        if (mList.get(i).isIsSelected()) {
            holder.mSitemReal.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.edit_bg_select));
            holder.mSitemName.setTextColor(mContext.getResources().getColor(R.color.lightblue));
        } else {
            holder.mSitemReal.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.edit_bg));
            holder.mSitemName.setTextColor(mContext.getResources().getColor(R.color.black));
        }
        // Checked after the selection colors so red wins: an unselected, unstored entry with a
        // one-letter message ends red, not black. getMessage must not return null, since trim is
        // called on it.
        if (!mList.get(i).isIsStorage()&&mList.get(i).getMessage().trim().length()>0){
            holder.mSitemName.setTextColor(mContext.getResources().getColor(R.color.red));
        }
        return item;
    }

    /**
     * Inner non-static class, so each holder keeps a reference to its adapter; holders are created
     * only inside getView.
     */
    public class StroageViewHolder {
        //Item名称
        public TextView mSitemName;
        //Item点击
        public RelativeLayout mSitemReal;
    }
}
