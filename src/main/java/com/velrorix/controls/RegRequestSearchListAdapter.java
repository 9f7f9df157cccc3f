/*
 * Binds NeoLab records to grid cells showing name, lab id and code, and highlights cells whose
 * item is checked. Each cell's clickable area stores its current position in its own tag, and the
 * single callback receives that position together with the area's id. The static
 * setListViewHeightBasedOnChildren sets a GridView's height to the summed height of its rows, so
 * the whole grid can be laid out at full size.
 */
package com.velrorix.controls;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velrorix.app.R;
import com.velrorix.bean.NeoLab;

import java.util.List;

/**
 * 申请标签搜索适配器
 * 
 */
public class RegRequestSearchListAdapter extends BaseAdapter {

	private List<NeoLab> mList;
	private Context mContext;
	private LayoutInflater mInflater;
	private ListItemClickHelp callback;

	public RegRequestSearchListAdapter(Context context, List<NeoLab> list,
			ListItemClickHelp callback) {
		this.mList = list;
		this.mContext = context;
		this.mInflater = LayoutInflater.from(context);
		this.callback = callback;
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

	/**
	 * Steps over every second item: for 5 items it measures items 0, 2 and 4, one cell per row of
	 * a two-column grid, and adds their heights.
	 */
	public static void setListViewHeightBasedOnChildren(GridView listView) {
		// 获取listview的adapter
		ListAdapter listAdapter = listView.getAdapter();
		// With no adapter there is nothing to measure, and the layout params are left unchanged.
		if (listAdapter == null) {
			return;
		}
		int totalHeight = 0;
		// Each cell is measured with measure(0, 0), which passes UNSPECIFIED specs, so every cell
		// reports its natural height.
		for (int i = 0; i < listAdapter.getCount(); i = i + 2) {
			// listAdapter.getCount()返回数据项的数目
			View listItem = listAdapter.getView(i, null, listView);
			// 计算子项View 的宽高
			listItem.measure(0, 0);
			// 统计所有子项的总高度
			totalHeight += listItem.getMeasuredHeight();
		}

		ViewGroup.LayoutParams params = listView.getLayoutParams();

		params.height = totalHeight;
		// params.height最后得到整个ListView完整显示需要的高度
		ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) params;
		// The cast above requires the grid's layout params to be MarginLayoutParams. A 10-pixel
		// margin is then set on each side.
		marginParams.setMargins(10, 10, 10, 10);
		
		// Reapplying the params requests a new layout with the computed height.
		listView.setLayoutParams(params);
		
	}

	public View getView(final int position, View convertView,
			final ViewGroup parent) {
		/**
		 * 使用ViewHolder优化ListView
		 * 
		 */
		final RegRequestSearchViewHolder holder;
		final NeoLab layout;
		if (convertView == null) {
			holder = new RegRequestSearchViewHolder();
			layout = mList.get(position);
			convertView = mInflater.inflate(R.layout.gird_searchitem, null);
			holder.mRegSearchName = (TextView) convertView
					.findViewById(R.id.grid_itemText);
			holder.mRegSearchValue = (TextView) convertView
					.findViewById(R.id.grid_itemValue);
			holder.mRegSearchMValue = (TextView) convertView
					.findViewById(R.id.grid_itemMValue);
			holder.mRegSearchbtn = (RelativeLayout) convertView
					.findViewById(R.id.grid_btn);

			RelativeLayout thumb = (RelativeLayout) convertView
					.findViewById(R.id.grid_btn);

			final View view = convertView;
			// View 中的每个子元素相应的点击事件
			final int id = thumb.getId();
			thumb.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					// Takes the position from the clicked view's tag, which is set on every bind
					// below, so a recycled cell reports the item it currently shows.
					callback.onItemClick(view, parent, (Integer) v.getTag(), id);
				}
			});
			convertView.setTag(holder);
		} else {
			holder = (RegRequestSearchViewHolder) convertView.getTag();
		}
		
		// Both branches set a background, so a recycled cell never keeps another item's highlight.
		if (mList.get(position).isChecked()) {
			holder.mRegSearchbtn.setBackgroundDrawable(mContext
					.getResources().getDrawable(R.drawable.corners_grid));
		} else {
			holder.mRegSearchbtn.setBackgroundDrawable(mContext.getResources()
					.getDrawable(R.color.itembg_color));
		}

		holder.mRegSearchName.setText(mList.get(position).getName());
		holder.mRegSearchValue.setText(mList.get(position).getLabId());
		holder.mRegSearchMValue.setText(mList.get(position).getMCode());
		holder.mRegSearchbtn.setTag(position);

		return convertView;
	}

	public class RegRequestSearchViewHolder {
		public TextView mRegSearchName;
		public TextView mRegSearchValue;
		public TextView mRegSearchMValue;
		public RelativeLayout mRegSearchbtn;
	}
}
