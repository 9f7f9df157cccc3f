/*
 * Binds NeoIcon entries to home-page grid cells showing a name, a code and a drawable taken from
 * the icon's resource id, and forwards a tap on a cell to a ListItemClickHelp callback. getView
 * ignores the recycled view and inflates a new cell on every call. Because each cell belongs to
 * one position only, the click listener can capture the position directly and pass the cell
 * layout's id as the index.
 */
package com.velrorix.controls;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velrorix.app.R;
import com.velrorix.bean.NeoIcon;

import java.util.List;

/**
 * Grid适配器
 */

public class GridHomeListAdapter extends BaseAdapter {

    private List<NeoIcon> mList;
    private Context mContext;
    private LayoutInflater mInflater;
    private ListItemClickHelp callback;

    //设置gridadapter的数据list
    public GridHomeListAdapter(Context context, List<NeoIcon> gridClick, ListItemClickHelp callback) {
        mList = gridClick;
        mContext = context;
        mInflater = LayoutInflater.from(context);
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
    public View getView(int i, View view, ViewGroup viewGroup) {
        final GridHomeViewHolder holder;
        final View item;

        // No recycling: each call builds a fresh holder and layout, so the holder tag is set but
        // never read back.
        holder = new GridHomeViewHolder();
        item = mInflater.inflate(R.layout.item_main_page_grid, null);
        holder.mHomeText = (TextView) item.findViewById(R.id.homeText);
        holder.mHomeCode = (TextView) item.findViewById(R.id.homeCode);
        holder.mHomeBtn = (ImageButton) item.findViewById(R.id.homebtn);
        holder.mRlGridItem = (RelativeLayout) item.findViewById(R.id.rl_grid_item);

        final int index = holder.mRlGridItem.getId();
        // Capturing i is correct here because this listener belongs to a view built for this
        // position alone.
        holder.mRlGridItem.setOnClickListener(v -> callback.onItemClick(item, viewGroup, i, index));
        item.setTag(holder);
        holder.mHomeText.setText((mList).get(i).getName());
        holder.mHomeCode.setText((mList).get(i).getCode());
        // getImage must return a drawable resource id; an id that does not exist makes getDrawable
        // throw Resources.NotFoundException.
        holder.mHomeBtn.setBackgroundDrawable(mContext.getResources().getDrawable((mList).get(i).getImage()));

        int GridWidth = (mContext.getResources().getDisplayMetrics()).widthPixels;
        int gridItemWidth = (GridWidth - 3) / 3;
        AbsListView.LayoutParams layoutParams = new AbsListView.LayoutParams(gridItemWidth, 272);
        return item;
    }

    /**
     * Plain holder of one cell's views; static, so it needs no adapter instance.
     */
    public static class GridHomeViewHolder {
        //Item名称
        public TextView mHomeText;
        //Item状态
        public TextView mHomeCode;
        //Image状态
        public ImageButton mHomeBtn;
        //Item点击
        public RelativeLayout mRlGridItem;
    }
}
