/*
 * Shows NeoBottle records as rows of product name, code and storage time. Each row has two click
 * targets: the libfirLibUpdate text and the whole libfirall layout. Both report through the one
 * callback with the row's current position and the clicked view's id, and that id is what tells
 * the targets apart. Views and listeners are set up once per inflated row and reused through the
 * holder stored in the row's tag.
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
 * 首次接收、接收待处理列表
 *
 */
public class RelibfirListAdapter extends BaseAdapter {

	private List<NeoBottle> mList;
	private Context mContext;
	private LayoutInflater mInflater;
	private ListItemClickHelp callback;

	public RelibfirListAdapter(Context context,List<NeoBottle> list, ListItemClickHelp callback) {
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
		final RelibfirViewHolder holder;
        final NeoBottle libReit;
		// Only a freshly inflated row gets listeners, so a row view keeps one listener per target
		// however often it is rebound.
		if (convertView == null) {
			holder = new RelibfirViewHolder();
            libReit=mList.get(position);
			convertView = mInflater.inflate(R.layout.list_libconfiritem, null);
			holder.mReitemName = (TextView) convertView.findViewById(R.id.libfirName);
            holder.mReitemCode = (TextView) convertView.findViewById(R.id.libfircode);
			holder.mReitemDate = (TextView) convertView.findViewById(R.id.libfirdate);

			final View view = convertView;
			TextView thumb = (TextView) convertView.findViewById(R.id.libfirLibUpdate);
			// View 中的每个子元素相应的点击事件
			final int id = thumb.getId();
			thumb.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					// holder.position is read at click time rather than captured, so a recycled
					// row reports the item it currently shows.
					callback.onItemClick(view, parent, holder.position, id);
				}
			});
            RelativeLayout llayout = (RelativeLayout) convertView.findViewById(R.id.libfirall);
            // View 中的每个子元素相应的点击事件
            final int lid = llayout.getId();
            llayout.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the layout's own id instead of the text's, so the same callback can
                    // tell a row tap from a tap on the text.
                    callback.onItemClick(view, parent, holder.position, lid);
                }
            });

			convertView.setTag(holder);
		} else {
			holder = (RelibfirViewHolder) convertView.getTag();
		}

        // Runs on every bind, before any click can happen, because both listeners depend on it.
        holder.position = position;
        holder.mReitemName.setText(mList.get(position).getProName());
        holder.mReitemCode.setText(mList.get(position).getCode());

        holder.mReitemDate.setText(mList.get(position).getStorageTime());

		return convertView;
	}

	public class RelibfirViewHolder {
		public TextView mReitemName;
        public TextView mReitemCode;
        public TextView mReitemDate;
        /**
         * Position the row is bound to: written on each bind and read by the click listeners.
         */
        public int position;
	}

}
