/*
 * Binds NeoBottle distribution orders to reusable rows showing the order number and person, and
 * forwards taps on the details text or the whole row to a ListItemClickHelp callback. Listeners
 * are attached only when a row is inflated. They read the position from a row tag that every
 * getView call refreshes, so they follow the record currently shown. The tapped view's id goes in
 * the callback's index argument to tell the two targets apart.
 */
package com.velrorix.controls;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velrorix.app.R;
import com.velrorix.bean.NeoBottle;

import java.util.List;

/**
 * 分发
 */

public class DistriListAdapter extends BaseAdapter {
    /**
     * Kept by reference, so the caller's changes appear after the list is told to redraw.
     */
    private List<NeoBottle> mList;
    private Context mContext;
    private LayoutInflater mInflater;

    private ListItemClickHelp callback;

    //填充数据的list
    public DistriListAdapter(Context context, List<NeoBottle> pbottleItem, ListItemClickHelp callback) {
        mList = pbottleItem;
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
        final DistriViewHolder holder;
        if (view == null) {
            holder = new DistriViewHolder();
            item = mInflater.inflate(R.layout.list_distributionitem, null);
            holder.mSitemName = (TextView) item.findViewById(R.id.distriItemCode);

            holder.mSitemPerson = (TextView) item.findViewById(R.id.distriPreson);
            final TextView mItemDetailText = (TextView) item.findViewById(R.id.distriDetails);
            final int index = mItemDetailText.getId();
            // The position comes from the row tag when the tap happens; capturing i here would go
            // stale once the row is recycled.
            mItemDetailText.setOnClickListener(view1 -> callback.onItemClick(item, viewGroup, (Integer) item.getTag(R.id.distriall), index));

            //处理Item
            RelativeLayout mSitemReal = (RelativeLayout) item.findViewById(R.id.distriall);
            final int index1 = mSitemReal.getId();
            mSitemReal.setOnClickListener(view12 -> callback.onItemClick(item, viewGroup, (Integer) item.getTag(R.id.distriall), index1));
            item.setTag(holder);
        } else {
            holder = (DistriViewHolder) view.getTag();
            item = view;
        }
        holder.mSitemName.setText(mList.get(i).getDisOrderNo());
        holder.mSitemPerson.setText(mList.get(i).getDisOrderPerson());
        // Keyed by the row layout's id and written on each bind, so a row reused for position 4
        // reports 4 from either tap.
        item.setTag(R.id.distriall, i);
        return item;
    }

    /**
     * Converts density-independent pixels to pixels with the context's display metrics. For
     * example, 10 dp at density 2.0 gives 20, and the int cast truncates, so 3 dp at density 1.5
     * (4.5) gives 4.
     */
    public int dp2px(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, mContext.getResources().getDisplayMetrics());
    }
}
