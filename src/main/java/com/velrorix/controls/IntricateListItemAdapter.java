/*
 * Binds NeoBottle samples to reusable rows showing the product name, code and sublocation, and
 * forwards taps on one image button to a ListItemClickHelp callback. The button's listener is
 * attached once, when the row is inflated. It reads the position from the button's own tag, which
 * getView rewrites on every call, so a recycled row reports the record it now shows.
 */
package com.velrorix.controls;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.TextView;

import com.velrorix.app.R;
import com.velrorix.bean.NeoBottle;

import java.util.List;

/**
 * 疑难杂症样品
 */

public class IntricateListItemAdapter extends BaseAdapter {
    private List<NeoBottle> mList;
    private Context mContext;
    private LayoutInflater mInflater;

    private ListItemClickHelp callback;

    //填充数据的list
    public IntricateListItemAdapter(Context context, List<NeoBottle> NeoBottle, ListItemClickHelp callback) {
        mList = NeoBottle;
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
        final IntricateViewHolder holder;
        if (view == null) {
            holder = new IntricateViewHolder();
            NeoBottle myITemData = mList.get(i);
            item = mInflater.inflate(R.layout.list_detailitem, null);

            holder.mIntrName = (TextView) item.findViewById(R.id.intrName);
            holder.mIntrCode = (TextView) item.findViewById(R.id.intrCode);
            holder.mIntrLocation = (TextView) item.findViewById(R.id.intrLocation);

            ImageButton mPsScan = (ImageButton) item.findViewById(R.id.intrImageBtnPd);
            ImageButton mPedItemQuery = (ImageButton) item.findViewById(R.id.intrImageBtnPd);
            final int index = mPedItemQuery.getId();
            // The position is unboxed from the tapped button's tag, and the button's id goes in
            // the index argument.
            mPedItemQuery.setOnClickListener(view12 -> callback.onItemClick(item, viewGroup, (Integer) view12.getTag(), index));

            item.setTag(holder);
        } else {
            holder = (IntricateViewHolder) view.getTag();
            item = view;
        }
        holder.mIntrName.setText(mList.get(i).getProName());
        holder.mIntrCode.setText(mList.get(i).getCode());
        holder.mIntrLocation.setText(mList.get(i).getSublocation());
        // Looked up by id on each bind because the holder keeps no reference to the button. The
        // tag is set before the row is returned, so the listener's unboxing never sees null.
        item.findViewById(R.id.intrImageBtnPd).setTag(i);
        return item;
    }

    /**
     * Caches the row's text views; stored as the row tag and read back for recycled rows.
     */
    public class IntricateViewHolder {
        //Item名称
        public TextView mIntrName;
        public TextView mIntrCode;
        public TextView mIntrLocation;
        public TextView mIntrProCode;
    }
}
