/*
 * Supplies a list of NeoIcon entries, each an image resource and a name, to a list widget. getView
 * inflates the drawer item layout only when no view is offered for reuse, keeps a
 * ButterKnife-bound holder in the view's tag, and writes the entry's image and name into it. Each
 * row's position also serves as its item id.
 */
package com.velrorix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velrorix.app.R;
import com.velrorix.bean.NeoIcon;

import java.util.List;

public class HomeDrawerListAdapter extends BaseAdapter {

    /**
     * Held by reference, not copied, so changes to the caller's list show up after the widget is
     * told that the data changed.
     */
    private List<NeoIcon> mList;
    private LayoutInflater mInflater;

    public HomeDrawerListAdapter(Context context, List<NeoIcon> list) {
        mList = list;
        mInflater = LayoutInflater.from(context);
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        DrawerListViewHolder holder;
        // A new row is inflated only when there is no view to recycle; its holder is stored in the
        // tag so the else branch can fetch it without another lookup.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_main_drawer_list,null);
            holder = new DrawerListViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (DrawerListViewHolder) convertView.getTag();
        }
        holder.mIvHomeDrawer.setImageResource(mList.get(position).getImage());
        holder.mTvHomeDrawer.setText(mList.get(position).getName());
        return convertView;
    }


    /**
     * Its two fields are assigned by the generated binding class when the constructor calls
     * ButterKnife.bind.
     */
    public class DrawerListViewHolder {
        @BindView(R.id.iv_home_drawer)
        ImageView mIvHomeDrawer;
        @BindView(R.id.tv_home_drawer)
        TextView mTvHomeDrawer;
        DrawerListViewHolder(View view) {
            ButterKnife.bind(this,view);
        }
    }
}
