/*
 * Backs a ListView of NeoApproval records, showing request code, name, date and requester in each
 * row. Rows are inflated once, and their views are cached in an AplFinViewHolder stored as the
 * view's tag; recycled views are rebound by overwriting the text. Clicks on the update text view
 * or the enclosing RelativeLayout go to the ListItemClickHelp callback with the row's current
 * position and the clicked view's id, so the callback can tell the two targets apart.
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

public class AplFinListAdapter extends BaseAdapter {
    private List<NeoApproval> mList;
    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * Receives both kinds of row click; it must be non-null, because the listeners call it without
     * a check.
     */
    private ListItemClickHelp callback;

    public AplFinListAdapter(Context mContext, List<NeoApproval> mList, ListItemClickHelp callback) {
        this.mList = mList;
        this.mContext = mContext;
        this.mInflater = LayoutInflater.from(mContext);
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
    public View getView(int position, View convertView, ViewGroup parent) {
        AplFinViewHolder holder = null;

        if (convertView == null) {
            holder = new AplFinViewHolder();

            convertView = mInflater.inflate(R.layout.list_aplfinitem, null);
            holder.mPeditemNum = (TextView) convertView.findViewById(R.id.aplfinName);
            holder.mPeditemName = (TextView) convertView.findViewById(R.id.aplfinname);
            holder.mPeditemDate = (TextView) convertView.findViewById(R.id.aplfindate);
            holder.mPeditemRequester = (TextView) convertView.findViewById(R.id.aplfinperson);

            TextView update = (TextView) convertView.findViewById(R.id.aplfinUpdate);
            // Listeners are attached only on first inflation, so they read the position from the
            // holder at click time instead of capturing it. For example, a view built for row 0
            // and later reused for row 7 reports position 7.
            final int id = update.getId();
            final View finalConvertView = convertView;
            final AplFinViewHolder finalHolder = holder;
            update.setOnClickListener(v -> callback.onItemClick(finalConvertView, parent, finalHolder.position, id));

            RelativeLayout all = (RelativeLayout) convertView.findViewById(R.id.aplfinall);
            final int id1 = all.getId();
            final View finalConvertView1 = convertView;
            all.setOnClickListener(v -> callback.onItemClick(finalConvertView1, parent, finalHolder.position, id1));

            convertView.setTag(holder);
        } else {
            holder = (AplFinViewHolder) convertView.getTag();
        }
        // Must also run for recycled views, because the click listeners read this field.
        holder.position = position;


        holder.mPeditemNum.setText((mList.get(position)).getRequestCode());
        holder.mPeditemName.setText((mList.get(position)).getChinName());
        holder.mPeditemDate.setText((mList.get(position)).getRequestDate());
        holder.mPeditemRequester.setText((mList.get(position)).getRequester());

        return convertView;
    }

    /**
     * Swaps only the list reference and does not call notifyDataSetChanged itself.
     */
    public void setListData(List<NeoApproval> list) {
        this.mList = list;
    }

    public class AplFinViewHolder {
        public TextView mPeditemNum;
        public TextView mPeditemName;
        public TextView mPeditemDate;
        public TextView mPeditemRequester;
        public int position;

    }
}
