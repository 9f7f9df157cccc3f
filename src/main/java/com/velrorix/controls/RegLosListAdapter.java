/*
 * Binds NeoBottle records to list rows showing code, product name, warehouse, and current quantity
 * with its unit. A row is inflated only when no recycled view is passed. Its text views go into a
 * RegLosViewHolder stored as the view's tag, and click listeners are attached on the update text
 * and on the whole row layout. Each listener sends the ListItemClickHelp callback the row view,
 * the parent, a position and the tapped view's id.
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
import com.velrorix.bean.NeoBottle;

import java.util.List;

public class RegLosListAdapter extends BaseAdapter {
    private List<NeoBottle> mList;
    private LayoutInflater mInflater;
    private Context  mContext;
    private ListItemClickHelp callback ;


    public RegLosListAdapter(Context context, List<NeoBottle> list, ListItemClickHelp callBack) {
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
        final RegLosViewHolder holder;
        if (view == null) {
            holder = new RegLosViewHolder();
            final NeoBottle reglosItemInfo = mList.get(i);
            view = mInflater.inflate(R.layout.list_reglossitem, null);
            holder.mRegitemCode = (TextView) view.findViewById(R.id.reglositemcode);
            holder.mRegitemName = (TextView) view.findViewById(R.id.reglositemName);
            holder.mRegitemWare = (TextView) view.findViewById(R.id.reglositemware);
            holder.mRegitemQuantity = (TextView) view.findViewById(R.id.reglositemquantity);

            final View finalView = view;
            // The two listeners differ only in the view id they pass, which is how the callback
            // tells an update tap from a row tap.
            TextView btn = (TextView) view.findViewById(R.id.reglositemLibUpdate);
            final int id = btn.getId();
            // i is captured from the call that inflated this row; the listener is not rebuilt when
            // the row is reused.
            btn.setOnClickListener(v -> callback.onItemClick(finalView, viewGroup, i, id));

            final View finalView1 = view;
            RelativeLayout layout = (RelativeLayout) view.findViewById(R.id.reglositemall);
            final int rid = layout.getId();
            //点击item，交给回调处理
            layout.setOnClickListener(v -> callback.onItemClick(finalView1, viewGroup, i, rid));

            view.setTag(holder);
        } else {
            holder = (RegLosViewHolder) view.getTag();
        }
        holder.mRegitemCode.setText(mList.get(i).getCode());
        holder.mRegitemName.setText(mList.get(i).getProName());
        holder.mRegitemWare.setText(mList.get(i).getWarehouse());
        holder.mRegitemQuantity.setText((mList.get(i).getCurrentQuantity())+mList.get(i).getUnit());

        return view;
    }

    /**
     * Only replaces the reference; the adapter must be notified before the list redraws.
     */
    public void setListData(List<NeoBottle> list) {
        mList = list;
    }
    public class RegLosViewHolder {
        public TextView mRegitemCode;
        public TextView mRegitemName;
        public TextView mRegitemWare;
        public TextView mRegitemQuantity;
    }
}
