/*
 * Binds NeoIcon entries to grid cells showing a name, a code and an icon, and forwards a tap on a
 * cell to a ListItemClickHelp callback with the cell layout's id as index. Cells are recycled
 * through a holder kept as the view tag, and the listener is attached only when a cell is
 * inflated. The name turns gray when isJurisdiction is false. Icons are loaded through the
 * CimsApplication singleton's resources, because the adapter keeps no Context after construction.
 */
package com.velrorix.controls;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velrorix.activity.CimsApplication;
import com.velrorix.app.R;
import com.velrorix.bean.NeoIcon;

import java.util.List;

//自定义适配器和布局
public class GridSetListAdapter extends BaseAdapter {
    private List<NeoIcon> mList;
    private LayoutInflater mInflater;
    /**
     * Receives every tap, with the position and the id of the tapped cell layout.
     */
    private ListItemClickHelp callback;

    //构造函数
    public GridSetListAdapter(Context context, List<NeoIcon> mMyClick, ListItemClickHelp callback) {
        mList = mMyClick;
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
        final View item;
        //优化listview
        final GridHomeViewHolder holder;
        // A new cell is inflated only when the list offers no view to reuse; otherwise the holder
        // stored in its tag is read back.
        if (view == null) {
            holder = new GridHomeViewHolder();
            item = mInflater.inflate(R.layout.item_home_me_girdview, null);
            holder.tvStatus = (TextView) item.findViewById(R.id.tvStatus);
            holder.ibIcon = (ImageButton) item.findViewById(R.id.ibIcon);
            holder.mHomeCode = (TextView) item.findViewById(R.id.myhomeCode);
            holder.rlItem = (RelativeLayout) item.findViewById(R.id.rl_homne_me_gridview_item);
            final int index = holder.rlItem.getId();
            holder.rlItem.setOnClickListener(v -> callback.onItemClick(item, viewGroup, i, index));

            item.setTag(holder);
        } else {
            holder = (GridHomeViewHolder) view.getTag();
            item = view;
        }

        holder.tvStatus.setText(mList.get(i).getName());
        if (!mList.get(i).isJurisdiction()) {
            holder.tvStatus.setTextColor(Color.GRAY);
        }
        holder.mHomeCode.setText(mList.get(i).getCode());
        // getImage must return a drawable resource id, or getDrawable throws
        // Resources.NotFoundException.
        holder.ibIcon.setBackgroundDrawable(CimsApplication.getInstance().getResources().getDrawable((mList).get(i).getImage()));
        return item;
    }

    /**
     * Fields are package-private and reachable only within this package; this is a separate class
     * from GridHomeListAdapter's holder, which has the same simple name.
     */
    public static class GridHomeViewHolder {
        //Item名称
        TextView tvStatus;
        //Item图标
        ImageButton ibIcon;
        //Item点击
        RelativeLayout rlItem;
        //Item状态
        TextView mHomeCode;

    }
}
