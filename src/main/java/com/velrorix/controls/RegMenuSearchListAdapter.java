/*
 * Binds NeoRsMenu entries to list rows. Each row holds a name, a code, the currently selected name
 * and code, an expand button and a nested GridView of labels. getView inflates a row only when no
 * recycled view is passed, keeps its views in a RegMenuSearchViewHolder stored as the view's tag,
 * and wires the button to report the row through the ListItemClickHelp callback. On every bind,
 * the entry's isAll flag picks the arrow drawable and whether the grid shows the full or partial
 * label list, through a new RegRequestSearchListAdapter sharing the same callback.
 * setListViewHeightBasedOnChildren then fixes the grid's height so all its rows fit within the
 * list row.
 */
package com.velrorix.controls;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.velrorix.app.R;
import com.velrorix.bean.NeoRsMenu;

import java.util.List;

import zuo.biao.library.util.ScreenUtil;

/**
 * 自定义适配器
 */
public class RegMenuSearchListAdapter extends BaseAdapter {
    private List<NeoRsMenu> mList;
    private LayoutInflater mInflater;
    private Context mContext;
    private ListItemClickHelp callback ;

    public RegMenuSearchListAdapter(Context context, List<NeoRsMenu> list, ListItemClickHelp callBack) {
        mList = list;
        mContext = context;
        mInflater = LayoutInflater.from(context);
        this.callback = callBack;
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
    public View getView(final int i, View view, final ViewGroup viewGroup) {
        final RegMenuSearchViewHolder holder;
        if (view == null) {
            holder = new RegMenuSearchViewHolder();
            final NeoRsMenu neoRsMenu = mList.get(i);
            view = mInflater.inflate(R.layout.gird_rqsearchitem, null);
            holder.mRegSName = (TextView) view.findViewById(R.id.grqName);
            holder.mRegMCode= (TextView) view.findViewById(R.id.grqMCode);
            holder.mRegName= (TextView) view.findViewById(R.id.grqSelectName);
            holder.mRegCode= (TextView) view.findViewById(R.id.grqSelectCode);
            holder.mRegbtn= (ImageButton) view.findViewById(R.id.grqbtn);
            holder.mRegListView=(GridView) view.findViewById(R.id.gridView);

            final View finalView = view;
            ImageButton ibtn = (ImageButton) view.findViewById(R.id.grqbtn);
            final int id = ibtn.getId();
            // Reports the position i captured at inflation together with the button's id.
            ibtn.setOnClickListener(v -> callback.onItemClick(finalView, viewGroup, i, id));

            view.setTag(holder);
        } else {
            holder = (RegMenuSearchViewHolder) view.getTag();
        }
        // isAll true means the grid is expanded: the up arrow is shown and the full label list is
        // used below.
        if (mList.get(i).isAll()){
            holder.mRegbtn.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.regrequest_drop_up));
        }else{
            holder.mRegbtn.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.regrequest_drop_down));
        }
        holder.mRegSName.setText(mList.get(i).getName());
        holder.mRegName.setText(mList.get(i).getSName());
        // The selected name is black when it equals the whole string resource, and red for any
        // other selection.
        if (mList.get(i).getSName().equals(mContext.getString(R.string.whole))){
            holder.mRegName.setTextColor(mContext.getResources().getColor(R.color.black));
        }else{
            holder.mRegName.setTextColor(mContext.getResources().getColor(R.color.red));
        }
        holder.mRegCode.setText(mList.get(i).getSCode());
        holder.mRegMCode.setText(mList.get(i).getCode());
        // Rows whose entry has no label list keep whatever grid adapter and height their recycled
        // view last had.
        if (mList.get(i).getListLab()!=null){
            // 调用自定义GridView适配器
            RegRequestSearchListAdapter adapter = new RegRequestSearchListAdapter(
                    mContext, mList.get(i).getListLab(),callback);
            if (mList.get(i).isAll()){
                adapter = new RegRequestSearchListAdapter(
                        mContext, mList.get(i).getListLab(),callback);
            }else{
                adapter = new RegRequestSearchListAdapter(
                        mContext, mList.get(i).getListPartLab(),callback);
            }

            holder.mRegListView.setAdapter(adapter);
            setListViewHeightBasedOnChildren(holder.mRegListView);
            adapter.notifyDataSetChanged();
        }
        return view;
    }

    public void setListData(List<NeoRsMenu> list) {

        mList = list;
    }
    /**
     * 自定义控件存放数据
     */
    public class RegMenuSearchViewHolder {
        public TextView mRegSName,mRegMCode,mRegName,mRegCode;
        public ImageButton mRegbtn;
        public GridView mRegListView;
    }


    /**
     * 动态设置GridView布局以适应自适应
     */
    public  void setListViewHeightBasedOnChildren(GridView gridView) {
        // 获取gridView的Adapter
        ListAdapter listAdapter = gridView.getAdapter();
        // Without an adapter there is nothing to measure, so the current height is left alone.
        if (listAdapter == null) {
            return;
        }
        // 初始高度预留20dp
        int totalHeight = ScreenUtil.dp2px(20);
        // 计算gridView的总高度，每两项取一项的高度（每行两列）
        for (int i=0;i<listAdapter.getCount();i+=2) { // listAdapter.getCount()返回数据项的数目

            // The loop steps by two and measures only the first item of each pair, assuming two
            // columns of equal height. E.g. 5 items measure items 0, 2 and 4, giving 20 dp plus
            // three row heights.
            View listItem = listAdapter.getView(i, null, gridView);
            // measure(0, 0) passes UNSPECIFIED specs for both axes, so each item reports its
            // natural size, unconstrained by the grid's column width.
            listItem.measure(0,0); // 计算子项View 的宽高
            totalHeight += listItem.getMeasuredHeight(); // 统计所有子项的总高度
        }
        ViewGroup.LayoutParams params = gridView.getLayoutParams();
        params.height = totalHeight;
        // The cast needs the grid's parent to supply MarginLayoutParams; margins are set in
        // pixels, not dp.
        ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) params;
        mlp.setMargins(10, 10, 10, 10);
        gridView.setLayoutParams(params);
    }
}
