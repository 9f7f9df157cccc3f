/*
 * Binds LabBean.RowsBean entries to reusable lab rows showing a name, an id and an optional
 * description, and forwards taps on the enter text and on the whole row to a ListItemClickHelp
 * callback. Both listeners are attached once, when a row is inflated, and read the position from
 * the tapped view's own tag. addData appends to the same list in place; the view refreshes only
 * after notifyDataSetChanged.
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
import com.velrorix.bean.LabBean;

import java.util.List;

/**
 *加入实验室
 */

//加入实验室
public class LaboratoryAdapter extends BaseAdapter {
    /**
     * The caller's list, kept by reference, so addData also changes the caller's copy.
     */
    private List<LabBean.RowsBean> mList2;
    private LayoutInflater mInflater;
    private Context mContext;
    private ListItemClickHelp callback;

    //构造函数
    public LaboratoryAdapter(Context context, List<LabBean.RowsBean> laboratory, ListItemClickHelp listItemClickHelp) {
        mList2 = laboratory;
        //上下文
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
        callback = listItemClickHelp;
    }

    /**
     * Needs a non-null list that supports add; a fixed-size list such as one from Arrays.asList
     * throws UnsupportedOperationException when rows is non-empty.
     */
    public void addData(List<LabBean.RowsBean> rows){
        mList2.addAll(rows);
    }

    @Override
    public int getCount() {

        // A null list counts as empty, so the list never asks getItem or getView for a row.
        if (mList2 != null) {
            return mList2.size();
        } else {
            return 0;
        }
    }

    @Override
    public Object getItem(int i) {
        return mList2.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    /**
     * Rows are reused: holder lookups and click wiring happen only on inflate, while the name,
     * description and the clickable views' position tags are set on every call.
     */
    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        //优化listview
        final View item;
        final LaboratoryHolder holder;
        if (view == null) {
            holder = new LaboratoryHolder();
            item = mInflater.inflate(R.layout.list_laboratoryitem, null);
            holder.mLabName = (TextView) item.findViewById(R.id.labName);
            holder.mLabCode = (TextView)item.findViewById(R.id.labProCode);
            holder.mLabId = (TextView)item.findViewById(R.id.labProId);
            holder.mLabDescribe = (TextView)item.findViewById(R.id.labDescribe);
            //处理Item
            TextView mSitemReal = (TextView) item.findViewById(R.id.labenter);
            final int labenterKey = mSitemReal.getId();
            // index carries the tapped view's id so the callback can tell the enter text from the
            // row body.
            mSitemReal.setOnClickListener(view1 -> callback.onItemClick(item, viewGroup, (Integer) view1.getTag(), labenterKey));

            //整个Item的点击
            RelativeLayout mReagItemLayout = (RelativeLayout) item.findViewById(R.id.regitemlistall);
            final int index = mReagItemLayout.getId();
            mReagItemLayout.setOnClickListener(view14 -> callback.onItemClick(item, viewGroup, (Integer) view14.getTag(), index));
            item.setTag(holder);
        } else {
            holder = (LaboratoryHolder) view.getTag();
            item = view;
        }
        // A row first inflated for position 2 and reused for position 9 then reports 9 from either
        // tap.
        item.findViewById(R.id.labenter).setTag(i);
        item.findViewById(R.id.regitemlistall).setTag(i);
        holder.mLabName.setText(mList2.get(i).getLabName());
        // String.valueOf turns the id into text before setText, where a bare int would be read as
        // a string resource id.
        holder.mLabId.setText(String.valueOf(mList2.get(i).getID()));
        // Visibility is set in both branches, so a reused row does not keep the previous item's
        // hidden or shown state.
        if(mList2.get(i).getLabDescription()==null){
            // Only null hides the description; an empty string leaves the view visible with no
            // text.
            holder.mLabDescribe.setVisibility(View.GONE);
        } else{
            holder.mLabDescribe.setVisibility(View.VISIBLE);
            holder.mLabDescribe.setText(mList2.get(i).getLabDescription());
        }
        return item;
    }
}
