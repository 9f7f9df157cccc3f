/*
 * Shows the bottles of one picking order for outbound checking, and submits the order once every
 * bottle has been scanned. The pick code arrives in the launching intent's "code" extra, and
 * initView1 fetches the order through getPick, whose response fills listData and builds the list
 * adapter. Each scan from the capture screen returns through onActivityResult and marks matching
 * bottles as inspected through CheckData. The title bar's OK action runs SaveData, which needs
 * every bottle inspected, sends their ids with the pick code and, on success, posts a refresh
 * event and finishes with RESULT_OK.
 */
package com.velrorix.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velrorix.activity.CimsApplication;
import com.velrorix.activity.MyCaptureActivity;
import com.velrorix.bean.EventPicking;
import com.velrorix.bean.NeoBottle;
import com.velrorix.bean.ResultInfo;
import com.velrorix.net.APIInterface;
import com.velrorix.net.CimsServices;
import com.velrorix.util.JsonTools;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import zuo.biao.library.base.BaseActivity;
import zuo.biao.library.ui.TitleBarBuilder;
import zuo.biao.library.util.CommonUtil;
import zuo.biao.library.util.T;

/**
 * @explain 出库明细
 * 
 */
public class OutStorageDetailActivity extends BaseActivity implements View.OnClickListener {
	TextView rudate;
	/**
	 * The adapter holds this same list, so item changes show after notifyDataSetChanged, but
	 * assigning a new list to the field needs a new adapter.
	 */
	List<NeoBottle> listData;

	// 扫码结果
	private static final int SCANNIN_GREQUEST_CODE = 1;
	ListView mListView;
	SwipeListAdapter adapter;
	ImageButton scan;
	TextView checklibdExplain;
	TextView checkliibnspect;
	CimsServices cimsService;
	/**
	 * Scan mode set by scanning and read in onActivityResult: "list" reloads the order from the
	 * scanned code, and any other value checks a bottle.
	 */
	String strCode = "";
	CimsApplication app;
	/**
	 * Code of the order being picked; it is sent with the ids on save and quoted in the not-found
	 * message.
	 */
	String pickCode = "";
	private Context context;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_outstorage_deatil);
		ButterKnife.bind(this);
		initView1();
		initEvent1();
	}

	@Override
	public void initData() {

	}

	@Override
	public void initEvent() {

	}

	@Override
	public void initView() {
	}

	@Override
	public void initTitleBar() {
		new TitleBarBuilder(this)
				.setMiddleTitleTextView(getString(R.string.pick_product))
				.setRightTextView(getActivity().getString(R.string.OK))
				.setRightIconListener(v -> {
					// Submitting an empty list is refused with a message instead of sending no
					// ids.
					if (listData.size() == 0) {
						T.s(getString(R.string.OutStorageDetailActivity6));
						return;
					}
					SaveData();
				})
				.withLeftArrowShowDefault()
				.setLeftIconListener(v -> {
					finish();
				});
	}

	@Override
	public Activity getActivity() {
		return this;
	}

	@Override
	public void onClick(View view) {
		// Both text views start a scan in "check" mode, so either one leads to CheckData rather
		// than to a reload.
		switch (view.getId()) {

			case R.id.checklibdExplain:
				scanning("check");
				break;
			case R.id.checkliibnspect:
				scanning("check");

				break;

			default:
				break;
		}

	}

	private void scanning(String strCode) {
		// 扫描二维码的代码
		this.strCode = strCode;
		Intent openCameraIntent = new Intent();
		openCameraIntent.setClass(OutStorageDetailActivity.this, MyCaptureActivity.class);
		openCameraIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivityForResult(openCameraIntent, SCANNIN_GREQUEST_CODE);
	}

	/**
	 * 处理二维码扫描结果
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only a successful scan for request code 1 is handled; a cancelled scan leaves the list
		// untouched.
		if (requestCode == SCANNIN_GREQUEST_CODE) {
			if (resultCode == RESULT_OK) {
				Bundle bundle = data.getExtras();
				// 扫描出来鼡的字符串
				String str = bundle.getString("result");
				if (strCode.trim().equals("list")) {
					pickCode = str;
					showProgressDialog(getString(R.string.loading_in_progress));
					getPick(pickCode);
				} else {
					CheckData(str);
				}
			}
		}
	}

	private void getPick(String pickCode) {
		APIInterface.getCimsInterface().picking(pickCode, true)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Consumer<ResponseBody>() {
					@Override
					public void accept(ResponseBody responseBody) throws Exception {
						String jsonStr = responseBody.string();
						ResultInfo result;
						// Parse failures become an unsuccessful ResultInfo, so they are shown
						// through the same message path as server errors.
						try {
							result = JsonTools.getResultCommonInfo(jsonStr);
						} catch (Exception e) {
							result = new ResultInfo();
							result.setIsSuccess(false);
							result.setResultmessage("服务器连接错误请重新尝试！");
						}
						if (result != null && result.getIsSuccess()) {
							// A successful response replaces listData with the parsed rows; on
							// failure the previous list stays.
							listData = JsonTools.getNeoPickListBottle(result.getRows());
						} else {
							T.s(result.getResultmessage());
						}
						dismissProgressDialog();
						// Runs for both outcomes, so a failed reload still rebuilds the adapter
						// over whatever listData currently holds.
						initListdata1();
					}
				}, new Consumer<Throwable>() {
					@Override
					public void accept(Throwable throwable) throws Exception {
						OutStorageDetailActivity.this.dismissProgressDialog();
						T.s(throwable.getMessage());
					}
				});
	}

	public void initView1() {
		context = this;
		app = (CimsApplication) getApplication();
		mListView = (ListView) findViewById(R.id.checkliblistView);
		scan = (ImageButton) findViewById(R.id.checklibibscan);
		checklibdExplain = (TextView) findViewById(R.id.checklibdExplain);
		checkliibnspect = (TextView) findViewById(R.id.checkliibnspect);
		rudate = (TextView) findViewById(R.id.checklibpckdate);
		Date currentTime = new Date();
		// listData starts empty, so CheckData and the OK action work on an empty list until the
		// first response arrives.
		listData = new ArrayList<>();
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
		String dateString = formatter.format(currentTime);
		rudate.setText(dateString);
		// The launching intent must carry extras with a "code" entry, which becomes the pick code
		// for the first fetch.
		Bundle bd = getIntent().getExtras();
		pickCode = bd.getString("code");
		showProgressDialog(getString(R.string.loading_in_progress));
		getPick(pickCode);
	}

	public void initEvent1() {
		checklibdExplain.setOnClickListener(this);
		checkliibnspect.setOnClickListener(this);

	}

	public class SwipeViewHolder {
		public TextView mSitemName;
		public TextView mStatusText;
		public TextView mCodeText;
		public TextView mLocationText;
	}

	/**
	 * Renders each bottle with its name, code and sublocation, plus a status text coloured green
	 * when inspected and red otherwise.
	 */
	public class SwipeListAdapter extends BaseAdapter {
		private Context mContext;
		private List<NeoBottle> mList;
		private LayoutInflater mInflater;

		public SwipeListAdapter(Context context, List<NeoBottle> list) {
			this.mList = list;
			this.mContext = context;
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
		public View getView(int position, View convertView, ViewGroup parent) {
			SwipeViewHolder viewHolder;
			// Rows are inflated only when no recycled view is offered; the holder stored as the
			// tag lets recycled rows skip the findViewById lookups.
			if (convertView == null) {
				viewHolder = new SwipeViewHolder();
				NeoBottle item = mList.get(position);
				convertView = mInflater.inflate(R.layout.list_swipeitem, null);
				viewHolder.mSitemName = (TextView) convertView.findViewById(R.id.swipeName);
				viewHolder.mStatusText = (TextView) convertView.findViewById(R.id.swipeStatusText);
				viewHolder.mCodeText = (TextView) convertView.findViewById(R.id.swipeCodeText);
				viewHolder.mLocationText = (TextView) convertView.findViewById(R.id.swipeLocationText);

				convertView.setTag(viewHolder);
			} else {
				viewHolder = (SwipeViewHolder) convertView.getTag();
			}
			// Every field, including the status colour, is set on each call, so a recycled row
			// never keeps the previous bottle's state.
			viewHolder.mSitemName.setText(mList.get(position).getProName());
			viewHolder.mCodeText.setText(mList.get(position).getCode());
			if (mList.get(position).isInspect()) {
				viewHolder.mStatusText.setText(getString(R.string.OutStorageDetailActivity7));
				viewHolder.mStatusText.setTextColor(mContext.getResources().getColor(R.color.green));
			} else {
				viewHolder.mStatusText.setText(getString(R.string.OutStorageDetailActivity8));
				viewHolder.mStatusText.setTextColor(mContext.getResources().getColor(R.color.red));
			}
			viewHolder.mLocationText.setText(mList.get(position).getSublocation());
			return convertView;
		}
	}


	public void initListdata1() {
		adapter = new SwipeListAdapter(OutStorageDetailActivity.this, listData);
		mListView.setAdapter(this.adapter);
		this.mListView
				.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
					@Override
					public boolean onItemLongClick(AdapterView<?> parent,
																				 final View view, final int position, long id) {

						CommonUtil.showConfirmDeleteDialog((Activity) view.getContext(),
								new CommonUtil.OnDialogClickListener() {
									@Override
									public void onConfirm() {
										// The name is read for the message before removal, while
										// position still points at that bottle.
										T.s(getString(R.string.OutStorageDetailActivity1) + listData.get(position).getProName() + getString(R.string.OutStorageDetailActivity2));
										listData.remove(position);
										adapter.notifyDataSetChanged();

									}

									@Override
									public void onCancel() {

									}
								});

						return true;
					}
				});
	}

	private void CheckData(String str) {
		Boolean flag = false;
		// Every bottle whose code equals the scanned string is marked, with no trimming; with
		// codes A, B, A, scanning A marks the first and third.
		for (NeoBottle item : listData) {
			if (item.getCode().equals(str)) {
				item.setInspect(true);
				flag = true;
			}
		}
		// adapter is created in initListdata1 after the first pick response; a scan before it, or
		// after a network error, only marks listData.
		if (adapter != null) {
			adapter.notifyDataSetChanged();
		}
		// If nothing matched, the message quotes the scanned value and the pick code; scanning X
		// against order P shows [X] and 【P】.
		if (!flag) {
			T.s(getString(R.string.OutStorageDetailActivity3) + "[" + str + "]" + getString(R.string.OutStorageDetailActivity4)
					+ "【" + pickCode + "】");
		}
	}

	private void SaveData() {
		String id = "";
		Boolean flag = true;
		for (NeoBottle item : listData) {
			if (!item.isInspect()) {
				flag = false;
			}
		}
		if (!flag) {
			T.s(getString(R.string.OutStorageDetailActivity5));
			return;
		}
		// Builds a comma-separated id list, so ids 11, 12 and 13 give "11,12,13"; while the
		// accumulator is still blank, the next id replaces it instead of being appended.
		for (NeoBottle item : listData) {
			if (id.trim().length() == 0) {
				id = item.getId();
			} else {
				id += "," + item.getId();
			}
		}
		// Runs on its own thread; the result is handled back on the main thread.
		String ids = id;
		showProgressDialog(getString(R.string.loading_in_progress));
		runThread("Picking", () -> {
			ResultInfo result = CimsServices.Picking(pickCode, ids, app);
			runUiThread(() -> {
				dismissProgressDialog();
				// On success, listeners are told to refresh through EventBus, the caller gets
				// RESULT_OK and the screen closes; otherwise the server message is shown and the
				// screen stays open for another try.
				if (result != null && result.getIsSuccess()) {
					T.s(result.getResultmessage());
					EventPicking event = new EventPicking();
					event.setRefresh(true);
					EventBus.getDefault().post(event);
					setResult(RESULT_OK);
					finish();
				} else {
					T.s(result.getResultmessage());
				}
			});
		});
	}

	public void FindPickingsByCode(String code) {
		// Fetches the order on the calling thread and replaces listData, but neither rebuilds nor
		// notifies the adapter.
		ResultInfo result = CimsServices.FindPickingsByCode(code, app);
		if (result != null && result.getIsSuccess()) {
			listData = JsonTools.getNeoPickListBottle(result.getRows());
		} else {
			T.s(result.getResultmessage());
		}
	}

}
