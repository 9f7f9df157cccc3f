/*
 * Binds a list of NeoApproval records to list rows, each showing the request code, Chinese name
 * and request date. getView inflates a row only when no recycled view is passed. It keeps the
 * row's text views in an AplPenViewHolder stored as the view's tag and attaches one click listener
 * to the row layout. That listener reports the row through the ListItemClickHelp callback.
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

public class MyApplyListAdapter extends BaseAdapter {
    private List<NeoApproval> mList;
    private LayoutInflater mInflater;
    private Context mContext;
    private ListItemClickHelp callback;

    public MyApplyListAdapter(Context context, List<NeoApproval> list, ListItemClickHelp callBack) {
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
    public Object getItem(int i) {
        return mList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The row id is the position itself, so ids change whenever the list is replaced.
        return i;
    }

    @Override
    public View getView(final int i, View view, final ViewGroup viewGroup) {
        final AplPenViewHolder holder;
        if (view == null) {
            holder = new AplPenViewHolder();
            final NeoApproval peditemInfo = mList.get(i);
            view = mInflater.inflate(R.layout.list_setsignitem, null);
            holder.mPeditemNum = (TextView) view.findViewById(R.id.setaplpedName);
            holder.mPeditemName = (TextView) view.findViewById(R.id.setaplpedname);
            holder.mPeditemDate = (TextView) view.findViewById(R.id.setaplpeddate);
            holder.mPeditemID = (TextView) view.findViewById(R.id.setaplpedpID);

            final View finalView = view;
            // The listener is attached once per inflated row. It reads the position from the
            // layout's tag at click time instead of capturing i.
            RelativeLayout layout = (RelativeLayout) view.findViewById(R.id.setaplpedall);
            final int id = layout.getId();
            //点击item，交给回调处理
            layout.setOnClickListener(v -> callback.onItemClick(finalView, viewGroup, (Integer) v.getTag(), id));
            view.setTag(holder);
        } else {
            holder = (AplPenViewHolder) view.getTag();
        }
        // Rewritten on every bind so a reused row reports its current position, e.g. a row built
        // for position 0 and reused for position 12 reports 12.
        view.findViewById(R.id.setaplpedall).setTag(i);
        holder.mPeditemNum.setText(mList.get(i).getRequestCode());
        holder.mPeditemName.setText(mList.get(i).getChinName());
        holder.mPeditemDate.setText(mList.get(i).getRequestDate());

        return view;
    }

    /**
     * Only swaps the reference; call notifyDataSetChanged afterwards for the list to redraw.
     */
    public void setListData(List<NeoApproval> list) {
        mList = list;
    }

}
