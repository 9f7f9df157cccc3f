/*
 * Binds a list of NeoBottle records to list rows, filling plain text fields, label-plus-value
 * spans and an expiry colour marker for each bottle. getView reuses rows through a view holder
 * kept in the row's tag, so child views are looked up and click listeners attached only when a row
 * is first inflated. Each row has two click targets, and each reports to its own ListItemClickHelp
 * callback with the row's current position and the clicked view's id. setList swaps the backing
 * list, and mList must be non-null before getCount runs.
 */
package com.velrorix.controls;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.velrorix.app.R;
import com.velrorix.bean.NeoBottle;
import com.velrorix.util.CommonEnum;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import zuo.biao.library.util.CommonOperationUtil;

/**
 * 药瓶标签申请2级列表
 * 
 */
public class RegRequestItemListAdapter extends BaseAdapter {

	/**
	 * Backing data read by getCount, getItem and getView, and replaced as a whole by setList.
	 */
	private List<NeoBottle> mList;
	private LayoutInflater mInflater;
	private Context mContext;
	/**
	 * Receives clicks on the row's image button (regitembtn), while callback1 receives clicks on
	 * the whole-row layout (regitemlistreal).
	 */
	private ListItemClickHelp callback;
	private ListItemClickHelp callback1;

	/**
	 * Only swaps the reference and does not call notifyDataSetChanged, so the shown rows change
	 * only once the list is refreshed.
	 */
	public void setList(List<NeoBottle> lit) {
		mList = lit;
	}

	public RegRequestItemListAdapter(Context context, List<NeoBottle> list, ListItemClickHelp callback,
			ListItemClickHelp callback1) {
		this.mList = list;
		this.mContext = context;
		this.mInflater = LayoutInflater.from(context);
		this.callback = callback;
		this.callback1 = callback1;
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
		final RegRequestItemViewHolder holder;
		final NeoBottle bottl;
		// A null convertView means no recycled row is available, so the layout is inflated, each
		// child view is looked up once into the holder, and the listeners are attached; a recycled
		// row skips all of this.
		if (convertView == null) {
			holder = new RegRequestItemViewHolder();
			bottl = mList.get(position);
			convertView = mInflater.inflate(R.layout.list_regrequestitem1, null);
			holder.mRegRequestSpec = (TextView) convertView.findViewById(R.id.regruestitemSpec);
			holder.mRegRequestSpec1 = (TextView) convertView.findViewById(R.id.tv_spec);
			holder.mRegRequestPurity = (TextView) convertView.findViewById(R.id.regruestitemPurity);
			holder.mRegRequestPurity1 = (TextView) convertView.findViewById(R.id.tv_purity);
			holder.mRegRequestCurQuantity = (TextView) convertView.findViewById(R.id.regruestitemCurquantity);
			holder.mRegRequestCurQuantity1 = (TextView) convertView.findViewById(R.id.tv_current);
			holder.mTvCatalogNum = (TextView) convertView.findViewById(R.id.tv_catalog_num);
			holder.mTvLotNumber = (TextView) convertView.findViewById(R.id.tv_lot_num);
			holder.mTvSupper = (TextView) convertView.findViewById(R.id.tv_suppler);

			holder.mRegRequestLocation = (TextView) convertView.findViewById(R.id.regruestitemLocation);

			holder.mRegRequestLocation1 = (TextView) convertView.findViewById(R.id.tv_position);

			holder.mRegRequestWare = (TextView) convertView.findViewById(R.id.regitemware);

			holder.mRegRequestCode = (TextView) convertView.findViewById(R.id.regitemcode);
			holder.mRegRequestUnit = (TextView) convertView.findViewById(R.id.regitenumit);
			holder.mRegRequestCompoudId = (TextView) convertView.findViewById(R.id.regitencompoundid);
			holder.mRegRequestChname = (TextView) convertView.findViewById(R.id.regitenchname);
			holder.mRegRequestBarCode = (TextView) convertView.findViewById(R.id.regitembarcode);

			holder.bottleName = (TextView) convertView.findViewById(R.id.bottle_name);
			holder.cas = (TextView) convertView.findViewById(R.id.cas_name);
			holder.mdl = (TextView) convertView.findViewById(R.id.mdl_number);
			holder.mRegRequestbtns = (ImageButton) convertView.findViewById(R.id.regitembtn);
			holder.mIvExpira = (ImageView) convertView.findViewById(R.id.v_expira);

			ImageButton thumb = (ImageButton) convertView.findViewById(R.id.regitembtn);

			final View view = convertView;
			// View 中的每个子元素相应的点击事件
			final int id = thumb.getId();
			thumb.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					// Reads holder.mPosition at click time instead of capturing position, because
					// a recycled row is rebound to other items and mPosition is updated on every
					// bind.
					callback.onItemClick(view, parent, holder.mPosition, id);
				}
			});

			LinearLayout realAll = (LinearLayout) convertView.findViewById(R.id.regitemlistreal);
			final int alllayout = realAll.getId();
			// 添加监听器
			realAll.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					// Same pattern as the button listener, but it reports through callback1 with
					// the layout's id, so the receiver can tell the two targets apart.
					callback1.onItemClick(view, parent, holder.mPosition, alllayout);
				}
			});

			convertView.setTag(holder);
		} else {
			holder = (RegRequestItemViewHolder) convertView.getTag();
		}
		// Set on every bind, recycled rows included, because both click listeners report this
		// value.
		holder.mPosition = position;
		// Both branches set the background, so a recycled row never keeps the previous item's
		// button image.
		if (mList.get(position).isApplyPruch()) {
			holder.mRegRequestbtns.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.shopping_dwon));
		} else {
			holder.mRegRequestbtns
					.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.ic_compound_car));
		}

		holder.mRegRequestSpec.setText(mList.get(position).getSpecification());
		holder.mRegRequestPurity.setText(mList.get(position).getPurity());
		holder.mRegRequestCurQuantity.setText(mList.get(position).getCurrentQuantity());

		holder.mRegRequestLocation.setText(mList.get(position).getSublocation());
		holder.mRegRequestWare.setText(mList.get(position).getWarehouseId());
		holder.mRegRequestCode.setText(mList.get(position).getId());

		holder.mRegRequestUnit.setText(mList.get(position).getUnit());
		holder.mRegRequestCompoudId.setText(mList.get(position).getCompoundId());
		holder.mRegRequestChname.setText(mList.get(position).getProName());
		holder.mRegRequestBarCode.setText(mList.get(position).getCode());

		holder.bottleName.setText(mList.get(position).getBottname());
		holder.cas.setText(mList.get(position).getCasNumber());
		holder.mdl.setText(mList.get(position).getMdl());
		// Builds a two-colour span: the label string in request_black2, followed by the value in
		// request_black. filterNull is applied to catalog number, lot number and supplier, while
		// the spans below append their values directly.
		holder.mTvCatalogNum.setText(new SpanUtils().append(mContext.getString(R.string.article_no_point)).setForegroundColor(mContext.getResources().getColor(R.color.request_black2)).append( CommonOperationUtil.filterNull( mList.get(position).getCatalogNumber())).setForegroundColor(mContext.getResources().getColor(R.color.request_black)).create());
		holder.mTvLotNumber.setText(new SpanUtils().append(mContext.getString(R.string.lot_number_point)).setForegroundColor(mContext.getResources().getColor(R.color.request_black2)).append(  CommonOperationUtil.filterNull(mList.get(position).getLotNumber())).setForegroundColor(mContext.getResources().getColor(R.color.request_black)).create());
		holder.mTvSupper.setText(new SpanUtils().append(mContext.getString(R.string.supplier_point)).setForegroundColor(mContext.getResources().getColor(R.color.request_black2)).append( CommonOperationUtil.filterNull(mList.get(position).getSupplier())).setForegroundColor(mContext.getResources().getColor(R.color.request_black)).create());

		holder.mRegRequestSpec1.setText(new SpanUtils().append(mContext.getString(R.string.package_model_point)).setForegroundColor(mContext.getResources().getColor(R.color.request_black2)).append(mList.get(position).getSpecification()).setForegroundColor(mContext.getResources().getColor(R.color.request_black)).create());
		holder.mRegRequestPurity1.setText(new SpanUtils().append(mContext.getString(R.string.purity_point)).setForegroundColor(mContext.getResources().getColor(R.color.request_black2)).append(mList.get(position).getPurity()).setForegroundColor(mContext.getResources().getColor(R.color.request_black)).create());
		// Unlike the other spans, the label gets a trailing space and the value is the current
		// quantity followed directly by the unit, so 5 and "g" give "5g".
		holder.mRegRequestCurQuantity1.setText(new SpanUtils().append(mContext.getString(R.string.current_quantity_point)+" ").setForegroundColor(mContext.getResources().getColor(R.color.request_black2)).append(mList.get(position).getCurrentQuantity()+""+mList.get(position).getUnit()).setForegroundColor(mContext.getResources().getColor(R.color.request_black)).create());

		holder.mRegRequestLocation1.setText(new SpanUtils().append(mContext.getString(R.string.stock_location_point)).setForegroundColor(mContext.getResources().getColor(R.color.request_black2)).append(mList.get(position).getSublocation()).setForegroundColor(mContext.getResources().getColor(R.color.request_black)).create());
		//时间格式yyyy-MM-dd
		if (!TextUtils.isEmpty(mList.get(position).getExpiryDate())){
			String expiryDate = mList.get(position).getExpiryDate();

			SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
			// Warning window in milliseconds: sExpiraDays days times 86,400,000 ms per day.
			long expiraCurrentTime = CommonEnum.sExpiraDays * 24 * 60 * 60 * 1000;
			try {

				// The yyyy-MM-dd pattern yields midnight, device time zone, of the expiry day.
				// Text that does not match throws ParseException and falls through to the green
				// marker below.
				Date parse = simpleDateFormat.parse(expiryDate);
				Calendar calendar = Calendar.getInstance();
				long currentTime = calendar.getTimeInMillis();
				calendar.setTime(parse);
				long expiraDateTime = calendar.getTimeInMillis();
				// Red once the current time is past expiry midnight, so an item expiring today is
				// already red.
				if (currentTime > expiraDateTime){
					holder.mIvExpira.setImageResource(R.drawable.shape_round_red);
				} else {
					// Yellow when the expiry falls inside the window from now. With a 30-day
					// window, for example, an item expiring in 10 days is yellow and one expiring
					// in 40 days is green.
					if ((currentTime + expiraCurrentTime) > expiraDateTime){
						holder.mIvExpira.setImageResource(R.drawable.shape_round_yellow);
					} else {
						holder.mIvExpira.setImageResource(R.drawable.shape_round_green);
					}
				}

			} catch (ParseException e) {
				e.printStackTrace();
				// A date that cannot be parsed is shown green instead of leaving the marker with
				// whatever it showed before.
				holder.mIvExpira.setImageResource(R.drawable.shape_round_green);
			}
		} else {
			// Reached when the expiry date is null or empty; clearing the image stops a recycled
			// row from showing a stale colour.
			holder.mIvExpira.setImageDrawable(null);
		}

		return convertView;
	}

	/**
	 * Caches one row's child views plus the position it is bound to; one instance is created per
	 * inflated row.
	 */
	public class RegRequestItemViewHolder {
		public TextView mRegRequestSpec;
		public TextView mRegRequestSpec1;
		public TextView mRegRequestPurity;
		public TextView mRegRequestPurity1;
		public TextView mRegRequestCurQuantity;
		public TextView mRegRequestAvaQuantity;
		public TextView mRegRequestLocation;
		public TextView mRegRequestLocation1;
		public TextView mRegRequestCurQuantity1;

		public TextView mRegRequestWare;
		public TextView mRegRequestCode;
		public TextView mRegRequestUnit;
		public TextView mRegRequestCompoudId;
		public TextView mRegRequestChname;
		public TextView mRegRequestBarCode;

		public TextView bottleName;
		public TextView cas;
		public TextView mdl;
		public TextView mTvCatalogNum;
		public TextView mTvLotNumber;
		public TextView mTvSupper;

		public ImageButton mRegRequestbtns;
		public ImageView mIvExpira;
		/**
		 * Position of the item this row currently shows, read by both click listeners.
		 */
		public int mPosition;
	}

}
