/*
 * Binds a list of NeoBottle items to list_simpleitem rows that show product name and code, plus a
 * checkbox whose checked state comes from each item. Items that are not check-enabled get an
 * invisible checkbox with no listener. For enabled items a checkbox click goes to the
 * ListItemClickHelp callback with the row view, the parent, the position and the checkbox's id.
 * Row views are recycled through a SimpleViewHolder stored in the view tag, and the checkbox's
 * state, visibility and listener are rebuilt each time a row is reused.
 */
package com.velrorix.controls;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.velrorix.app.R;
import com.velrorix.bean.NeoBottle;

import java.util.List;

public class SimpleListItemAdapter extends BaseAdapter {

    private LayoutInflater mInflater;
    private Context mContext;
    private List<NeoBottle> mList;
    private ListItemClickHelp callback;

    public SimpleListItemAdapter(Context context, List<NeoBottle> data, ListItemClickHelp callback) {
        this.mList = data;
        this.mContext = context;
        mInflater = LayoutInflater.from(mContext);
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

    /**
     * Holds the text views looked up once per inflated row, so reused rows skip findViewById for
     * them.
     */
    public class SimpleViewHolder{

        public TextView mSitemName;
        public TextView mSitemCode;
        public CheckBox mSitemckb;

    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SimpleViewHolder viewHolder = null;
        NeoBottle mNeoBattle;
        int id ;
        if (convertView == null) {
            viewHolder = new SimpleViewHolder();
            mNeoBattle = mList.get(position);
            convertView = mInflater.inflate(R.layout.list_simpleitem, null);
            viewHolder.mSitemName = convertView.findViewById(R.id.sitemname);
            viewHolder.mSitemCode = convertView.findViewById(R.id.sitemcode);
            CheckBox cx = convertView.findViewById(R.id.schb);
            id = cx.getId();
            // INVISIBLE keeps the checkbox's space in the row, so name and code stay aligned
            // across enabled and disabled items.
            if (!mNeoBattle.isEnableChecked())
                cx.setVisibility(View.INVISIBLE);
            else {
                cx.setChecked(mNeoBattle.isChecked());
                View itemView = convertView;
                // The lambda captures position and id, and the reuse branch replaces this listener
                // every time the row is rebound, so an old position is not kept.
                cx.setOnClickListener(v -> callback.onItemClick(itemView, parent, position, id));
            }

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (SimpleViewHolder) convertView.getTag();
            CheckBox ch = convertView.findViewById(R.id.schb);
            // A recycled row may still carry the previous item's state, so checked state,
            // visibility and listener are all reset from the current item: a row reused from an
            // enabled item for a disabled one is hidden and loses its listener, and the reverse
            // makes it VISIBLE again.
            ch.setChecked(mList.get(position).isChecked());
            if (!mList.get(position).isEnableChecked()) {
                ch.setVisibility(View.INVISIBLE);
                ch.setOnClickListener(null);
            } else {
                ch.setVisibility(View.VISIBLE);
                View itemView = convertView;
                int chId = ch.getId();
                ch.setOnClickListener(v -> callback.onItemClick(itemView, parent, position, chId));
            }

        }
        viewHolder.mSitemName.setText(mList.get(position).getProName());
        viewHolder.mSitemCode.setText(mList.get(position).getCode());
        return convertView;
    }
    /**
     * Only the reference changes; getCount and getView read the new list from their next call.
     */
    public void setListData(List<NeoBottle> mList) {
        this.mList = mList;
    }
}
