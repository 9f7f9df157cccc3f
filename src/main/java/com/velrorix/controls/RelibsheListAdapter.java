/*
 * Lists NeoBottle records as rows of product name, code, warehouse and storage time. Clicks on the
 * libsheLibUpdate text and on the whole llibsheall layout both go to the single callback, along
 * with the row's current position and the clicked view's id, which is what separates the two
 * targets. Child views are looked up and listeners attached only when a row is inflated; recycled
 * rows reuse the holder stored in their tag.
 */
package com.velrorix.controls;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velrorix.app.R;
import com.velrorix.bean.NeoBottle;

import java.util.List;

/**
 * 接收待处理列表
 *
 */
public class RelibsheListAdapter extends BaseAdapter {

	private List<NeoBottle> mList;
	private Context mContext;
	private LayoutInflater mInflater;
	private ListItemClickHelp callback;

	public RelibsheListAdapter(Context context,List<NeoBottle> list, ListItemClickHelp callback) {
		this.mList = list;
		this.mContext = context;
		this.mInflater = LayoutInflater.from(context);
		this.callback=callback;
	}

	public int getCount() {
		return mList.size();
	}

	public Object getItem(int position) {
		return mList.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(final int position, View convertView, final ViewGroup parent) {
		/**
		 * 使用ViewHolder优化ListView
		 *
		 */
		final RelibsheViewHolder holder;
        final NeoBottle libsheRequ;
		// A fresh row is inflated and wired here; the else branch only retrieves the cached
		// holder, so listeners are never added twice to one view.
		if (convertView == null) {
			holder = new RelibsheViewHolder();
            libsheRequ=mList.get(position);
			convertView = mInflater.inflate(R.layout.list_libshelvesitem, null);
			holder.mShitemName = (TextView) convertView.findViewById(R.id.libsheName);
            holder.mShitemCode = (TextView) convertView.findViewById(R.id.libshecode);

			holder.mShitemWare = (TextView) convertView.findViewById(R.id.libsheware);

			holder.mShitemDate = (TextView) convertView.findViewById(R.id.libshedate);

			final View view = convertView;
			TextView thumb = (TextView) convertView.findViewById(R.id.libsheLibUpdate);
			// View 中的每个子元素相应的点击事件
			final int id = thumb.getId();
			thumb.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					// Reads holder.position when clicked instead of capturing position, since the
					// row may have been rebound to another item.
					callback.onItemClick(view, parent, holder.position, id);
				}
			});

            RelativeLayout lLayout = (RelativeLayout) convertView.findViewById(R.id.llibsheall);
            // View 中的每个子元素相应的点击事件
            final int lid = lLayout.getId();
            lLayout.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the layout's id rather than the text's, so one callback can handle
                    // both targets.
                    callback.onItemClick(view, parent, holder.position, lid);
                }
            });

			convertView.setTag(holder);
		} else {
			holder = (RelibsheViewHolder) convertView.getTag();
		}

        // Updated on every bind, recycled rows included, so clicks report the item now shown.
        holder.position = position;
        holder.mShitemName.setText(mList.get(position).getProName());
        holder.mShitemCode.setText(mList.get(position).getCode());

        // Uses getWarehouse here, whereas the item adapter shows getWarehouseId.
        holder.mShitemWare.setText(mList.get(position).getWarehouse());

        holder.mShitemDate.setText(mList.get(position).getStorageTime());
		return convertView;
	}

	public class RelibsheViewHolder {
		public TextView mShitemName;
        public TextView mShitemCode;
        public TextView mShitemWare;
        public TextView mShitemDate;
        /**
         * Bound position shared between getView and the two click listeners.
         */
        public int position;
	}

}
