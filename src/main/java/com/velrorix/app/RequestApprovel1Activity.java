/*
 * Shows requests awaiting the current user's approval in three tabs: pending, finished and
 * refused. Each tab loads a paged list from its own endpoint. resetTextColor records the chosen
 * tab in mTabFlag and currentSelectedPageId. initListData, pull-to-refresh and load-more then
 * enqueue a Retrofit call with this activity as the callback. onResponse replaces the rows for
 * page 1 or appends them for later pages, then initFinisListdata pushes them to the adapter. On
 * the pending tab, rows can be checked one by one or all at once. Approve and refuse each send the
 * checked rows in one bean and reload the list on success. Child screens started for a result also
 * reload the list through onActivityResult.
 */
package com.velrorix.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velrorix.activity.MyCaptureActivity;
import com.velrorix.bean.ApplyApproveListResponseBean;
import com.velrorix.bean.CommonResultResponseBean;
import com.velrorix.bean.ReagentApproveBean;
import com.velrorix.bean.RequestBean;
import com.velrorix.bean.UseInfoBean;
import com.velrorix.net.APIInterface;
import com.velrorix.util.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import zuo.biao.library.base.BaseActivity;
import zuo.biao.library.ui.TitleBarBuilder;
import zuo.biao.library.util.CommonOperationUtil;
import zuo.biao.library.util.CommonUtil;
import zuo.biao.library.util.StringUtil;
import zuo.biao.library.util.T;

/**
 * 申请审核项
 */
public class RequestApprovel1Activity extends BaseActivity implements View.OnClickListener,Callback{

	/**
	 * Tab values kept in mTabFlag. Every request path switches on it to choose the pending,
	 * finished or refused endpoint.
	 */
	public static final int TAB_SELF_GET = 0;
	public static final int TAB_SELF_OUT = 1;
	public static final int TAB_SELF_RETURN = 2;

	@BindView(R.id.tv_empty_hint)
	TextView mTvEmptyHint;
	@BindView(R.id.iv_empty_pic)
	ImageView mIvEmptyPic;
	@BindView(R.id.emptyView)
	FrameLayout mEmptyView;
	@BindView(R.id.ll_banner)
	LinearLayout mLlBanner;
	@BindView(R.id.tv_switcher_self_get)
	TextView mTvSwitcherSelfGet;
	@BindView(R.id.tv_switcher_self_out)
	TextView mTvSwitcherSelfOut;
	@BindView(R.id.tv_switcher_return)
	TextView mTvSwitcherReturn;
	@BindView(R.id.tv_count)
	TextView mTvCount;
	@BindView(R.id.cb_all)
	CheckBox mCbAll;
	@BindView(R.id.tv_selectall)
	TextView mTvSelectAll;
	@BindView(R.id.ll_bottom_bar)
	LinearLayout mLlBottomBar;
	@BindView(R.id.lv_shoopping)
    ListView mLvShoopping;
	@BindView(R.id.bt_ok)
	Button mBtOk;
	@BindView(R.id.bt_refuse)
	Button mBtRefuse;
	@BindView(R.id.srl_shoopping)
	SmartRefreshLayout mSrlShoopping;

	/**
	 * 当前选择的tabid
	 */
	int currentSelectedPageId;
	/**
	 * Rows on screen. The adapter holds this same reference, so after the list is replaced (page 1
	 * loads and failures), initFinisListdata must hand the new list to the adapter.
	 */
	List<ApplyApproveListResponseBean.RowsBean> mListData = new ArrayList<>();

	/**
	 * These calls are kept so the shared callbacks can tell which request finished by identity.
	 * Once a field holds a newer call, a response from the older call matches no branch.
	 */
	Call<ApplyApproveListResponseBean> mPendingListCall;
	Call<CommonResultResponseBean> mApproveCall;
	Call<CommonResultResponseBean> mRefuseCall;
	RegRequestCarListAdapter mRegRequestCarListAdapter;

	/**
	 * Total row count reported by the server. mTotalPage is derived from it in onResponse.
	 */
	int mTotalSize;
	/**
	 * Status sent by refresh and load-more requests and parsed with Integer.parseInt, so it must
	 * stay numeric. resetTextColor sets "500" for the refused tab and "19" for the finished tab.
	 * The pending tab keeps whatever value it had before.
	 */
	String mApplyStatus = "19";
    /**
     * One-based page of the last list request. Page 1 means the response replaces the rows instead
     * of appending to them.
     */
    int mCurrentPage = 1;
	int mTotalPage = 1;
	int mTabFlag = TAB_SELF_GET;
	/**
	 * True while at least one row is checked. checkOutPageIsCheckBoxSelected keeps it in step with
	 * the rows, and a successful approve or refuse resets it.
	 */
	boolean mIsItemSelected = false;
    String mScanCode = "";
    /**
     * While true, each successful list load replays mScanCode through onActivityResult as if it
     * were a scan result.
     */
    boolean mShouldLoadListFirst = false;

    /**
     * Search code used by refresh and load-more. initListData does not send it.
     */
    private String mApproveSearchCode = "";
	String mCodeString;
	String sid = "";
	String fid = "";
	String lstate = "";
	String skey = "";
	/**
	 * The views must be bound before initViewPage1 and resetTextColor touch them. The tab comes
	 * from mTabFlag, which starts as TAB_SELF_GET, so the first load fetches the pending list.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_request_approvel1);
		ButterKnife.bind(this);
		mListData = new ArrayList<>();
		initViewPage1();
		mTvCount.setVisibility(View.INVISIBLE);
		switch (mTabFlag) {
			case TAB_SELF_GET:
				currentSelectedPageId=mTvSwitcherSelfGet.getId();
				break;
			case TAB_SELF_OUT:
				currentSelectedPageId=mTvSwitcherSelfOut.getId();
				break;
			case TAB_SELF_RETURN:
				currentSelectedPageId=mTvSwitcherReturn.getId();
				break;
		}
		resetTextColor(currentSelectedPageId);

		initListData();
	}


	/**
	 * Restarts at page 1, shows a progress dialog and requests the current tab's list for the
	 * logged-in approver. The user id is parsed as an int, so a non-numeric id throws here.
	 */
	private void initListData(){
		mCurrentPage = 1;
		showProgressDialog(getString(R.string.loading_in_progress));
		RequestBean bean = new RequestBean(mCurrentPage);
		bean.setApproverId(Integer.parseInt(UseInfoBean.getUserId()));

		switch (mTabFlag) {
			case TAB_SELF_GET:
				mPendingListCall = APIInterface.getCimsInterface().getApplyApprovePendingListData(bean);
				mPendingListCall.enqueue(this);
				break;
			case TAB_SELF_OUT:
				mPendingListCall = APIInterface.getCimsInterface().getApplyApproveFinishedListData(bean);
				mPendingListCall.enqueue(this);
				break;
			case TAB_SELF_RETURN:
				mPendingListCall = APIInterface.getCimsInterface().getApplyApproveRefusedListData(bean);
				mPendingListCall.enqueue(this);
				break;
		}

	}


	/**
	 * Switches the tab in the UI and in state. All three titles are reset to black and the bottom
	 * bar is hidden first, then only the chosen tab is highlighted. The bottom bar and select-all
	 * appear only for the pending tab. An id that matches no tab still becomes
	 * currentSelectedPageId, but every title stays black.
	 */
	private void resetTextColor(int textviewId){
		mTvSwitcherSelfOut.setTextColor(CommonOperationUtil.getColor(R.color.request_black));
		mTvSwitcherSelfGet.setTextColor(CommonOperationUtil.getColor(R.color.request_black));
		mTvSwitcherReturn.setTextColor(CommonOperationUtil.getColor(R.color.request_black));
		mLlBottomBar.setVisibility(View.GONE);
		switch (textviewId){
			case R.id.tv_switcher_return:
				mTvSwitcherReturn.setTextColor(CommonOperationUtil.getColor(R.color.request_puplr4));
				mCbAll.setVisibility(View.GONE);
				mLlBottomBar.setVisibility(View.GONE);
				mApplyStatus = "500";
                mTabFlag = TAB_SELF_RETURN;
				mIvEmptyPic.setImageResource(R.drawable.empty_self_return);
				break;
			case R.id.tv_switcher_self_get:
				mTvSwitcherSelfGet.setTextColor(CommonOperationUtil.getColor(R.color.request_puplr4));
                mTabFlag = TAB_SELF_GET;
				mLlBottomBar.setVisibility(View.VISIBLE);
                mCbAll.setVisibility(View.VISIBLE);
                mTvSelectAll.setVisibility(View.VISIBLE);
				mIvEmptyPic.setImageResource(R.drawable.empty_direct_get);
				break;
			case R.id.tv_switcher_self_out:
				mTvSwitcherSelfOut.setTextColor(CommonOperationUtil.getColor(R.color.request_puplr4));
                mApplyStatus = "19";
                mTabFlag = TAB_SELF_OUT;
				mCbAll.setVisibility(View.GONE);
                mLlBottomBar.setVisibility(View.GONE);
                mTvSelectAll.setVisibility(View.GONE);
				mIvEmptyPic.setImageResource(R.drawable.empty_self_out);
				break;
			default:
				break;
		}
		currentSelectedPageId =textviewId;
	}

	/**
	 * ListView shows mEmptyView whenever the adapter has no rows. The empty picture is swapped per
	 * tab in resetTextColor.
	 */
	private void initViewPage1(){
		mLvShoopping.setEmptyView(mEmptyView);
		mIvEmptyPic.setImageResource(R.drawable.empty_direct_get);
		// Pull-to-refresh reloads page 1 using the search code and status, and shows no progress
		// dialog. onResponse or onFailure closes the refresh indicator.
		mSrlShoopping.setOnRefreshListener(refreshLayout -> {
            mCurrentPage = 1;
			RequestBean bean = new RequestBean(mApproveSearchCode,mApplyStatus,1);
			bean.setRequestUnattendedOperationState(Integer.parseInt(mApplyStatus));
			switch (mTabFlag) {
				case TAB_SELF_GET:
					mPendingListCall = APIInterface.getCimsInterface().getApplyApprovePendingListData(bean);
					mPendingListCall.enqueue(this);
					break;
				case TAB_SELF_OUT:
					mPendingListCall = APIInterface.getCimsInterface().getApplyApproveFinishedListData(bean);
					mPendingListCall.enqueue(this);
					break;
				case TAB_SELF_RETURN:
					mPendingListCall = APIInterface.getCimsInterface().getApplyApproveRefusedListData(bean);
					mPendingListCall.enqueue(this);
					break;
			}

        });

		mSrlShoopping.setOnLoadmoreListener(refreshLayout -> {
			// Loads more only while pages remain. For example, with mTotalPage 3 and mCurrentPage
			// 3, it shows the end toast and closes the footer after 500 ms. The page is raised
			// before the request, and an unsuccessful response lowers it again.
			if(mCurrentPage<mTotalPage){
                mCurrentPage += 1;
				RequestBean bean = new RequestBean(mApproveSearchCode,mApplyStatus,mCurrentPage);
				bean.setRequestUnattendedOperationState(Integer.parseInt(mApplyStatus));
				switch (mTabFlag) {
					case TAB_SELF_GET:
						mPendingListCall = APIInterface.getCimsInterface().getApplyApprovePendingListData(bean);
						mPendingListCall.enqueue(this);
						break;
					case TAB_SELF_OUT:
						mPendingListCall = APIInterface.getCimsInterface().getApplyApproveFinishedListData(bean);
						mPendingListCall.enqueue(this);
						break;
					case TAB_SELF_RETURN:
						mPendingListCall = APIInterface.getCimsInterface().getApplyApproveRefusedListData(bean);
						mPendingListCall.enqueue(this);
						break;
				}

			}else {
				T.s(getString(R.string.list_footer_end));
				refreshLayout.finishLoadmore(500);
			}

		});

		// Copies the select-all state onto every row. initFinisListdata then re-syncs the buttons
		// and redraws the list.
		mCbAll.setOnClickListener(v -> {
            boolean isAllCheckBoxSelected = mCbAll.isChecked();
            for (ApplyApproveListResponseBean.RowsBean bean : mListData) {
                bean.setChecked(isAllCheckBoxSelected);
            }
            initFinisListdata();
        });
	}


	@Override
    public void initView() {
	}

	@Override
    public void initEvent() {
    }

	@Override
    public void onClick(View v) {
		
	}


	@Override
	public void initTitleBar() {
		// The left arrow closes this screen.
		new TitleBarBuilder(this).setMiddleTitleTextView(getString(R.string.receive_apply))
				.withLeftArrowShowDefault()
				.setLeftIconListener((v1) -> finish());

	}

	@Override
	public void initData() {
	}	
	
	@Override
	public Activity getActivity() {
		return this;
	}
	
	/**
	 * Draws mList rows and does not copy the list, so it sees in-place changes such as appended
	 * pages. A replaced list needs setListData.
	 */
	public class RegRequestCarListAdapter extends BaseAdapter{

		private List<ApplyApproveListResponseBean.RowsBean> mList;
		private LayoutInflater mInflater;

		
		
		RegRequestCarListAdapter(Context context, List<ApplyApproveListResponseBean.RowsBean> list) {
			mList = list;
			mInflater = LayoutInflater.from(context);
		}
		
		public void setListData(List<ApplyApproveListResponseBean.RowsBean> list) {
			mList = list;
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
			// Row position doubles as the item id.
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			RegCarViewHolder viewHolder;
			// Inflates a row only when there is no view to recycle. The holder is kept in the
			// view's tag so later calls reuse its bound fields.
			if (convertView == null) {
				convertView = mInflater.inflate(R.layout.item_request_approvel, null);
				viewHolder = new RegCarViewHolder(convertView);

				convertView.setTag(viewHolder);
			}else{
				viewHolder = (RegCarViewHolder) convertView.getTag();
			}
			ApplyApproveListResponseBean.RowsBean rowBean = mList.get(position);

			viewHolder.mRvNo.setText(rowBean.getRequestCode());
			viewHolder.mTvSpec.setText(rowBean.getCategoryCode());
			viewHolder.mTvCas.setText(rowBean.getCASNumber());
			viewHolder.mTvMaterialName.setText(rowBean.getBottleName());
			viewHolder.mTvPerson.setText(rowBean.getRequester());
			viewHolder.mTvProject.setText(rowBean.getProjectCode());
			// Amount and unit are joined with no space, so 5 and "ml" show as "5ml".
			viewHolder.mTvRequestAmount.setText(rowBean.getEstimatedAmount() + rowBean.getRequestUnit());
			viewHolder.mtvComment.setText(rowBean.getComment());
			// The CAS line is shown only for categories that Utils.isChemical accepts.
			if (!Utils.isChemical(rowBean.getCategoryCode())) {
				viewHolder.mLLCas.setVisibility(View.GONE);
			} else {
				viewHolder.mLLCas.setVisibility(View.VISIBLE);
			}

			// For each flag, 0 hides the icon and any other value shows it. Both branches are
			// needed because a recycled row would otherwise keep the previous row's icon.
			if (rowBean.getDangerous() == 0){
				viewHolder.iv_dg.setVisibility(View.GONE);
			}else {
				viewHolder.iv_dg.setVisibility(View.VISIBLE);
			}

			if (rowBean.getToxic() == 0){
				viewHolder.iv_du.setVisibility(View.GONE);
			}else {
				viewHolder.iv_du.setVisibility(View.VISIBLE);
			}

			// The icon image is chosen by language. The English variant is used only when
			// UseInfoBean.LANGUAGE is exactly "en-US".
			if (UseInfoBean.LANGUAGE.equals("en-US")){
				viewHolder.iv_due.setImageResource(R.drawable.icon_dg_due_en);
			}else {
				viewHolder.iv_due.setImageResource(R.drawable.icon_dg_due);
			}

			if (rowBean.getPretoxic() == 0){
				viewHolder.iv_due.setVisibility(View.GONE);
			}else {
				viewHolder.iv_due.setVisibility(View.VISIBLE);
			}

			if (rowBean.getPsychotropic() == 0){
				viewHolder.mIvPsychic.setVisibility(View.GONE);
			}else {
				viewHolder.mIvPsychic.setVisibility(View.VISIBLE);
			}

			if (rowBean.getNarcotic() == 0){
				viewHolder.mIvNarcosis.setVisibility(View.GONE);
			}else {
				viewHolder.mIvNarcosis.setVisibility(View.VISIBLE);
			}

			if (rowBean.getRadioactive() == 0){
				viewHolder.mIvRadiation.setVisibility(View.GONE);
			}else {
				viewHolder.mIvRadiation.setVisibility(View.VISIBLE);
			}

			if (rowBean.getExplosives() == 0){
				viewHolder.mIvEasyDetonation.setVisibility(View.GONE);
			}else {
				viewHolder.mIvEasyDetonation.setVisibility(View.VISIBLE);
			}

			// Checkboxes work only on the pending tab. INVISIBLE keeps the row layout the same
			// size on the other tabs.
			if (mTabFlag == TAB_SELF_GET) {
				viewHolder.mCbSelect.setVisibility(View.VISIBLE);
			} else {
				viewHolder.mCbSelect.setVisibility(View.INVISIBLE);
			}

			// The checked state comes from the bean, not the view, so a recycled view shows the
			// state of the row it now displays.
			viewHolder.mCbSelect.setChecked(rowBean.isChecked());
			viewHolder.mCbSelect.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Flips the bean's checked state, updates the approve and refuse buttons and
					// the select-all box, then redraws.
					rowBean.setChecked(!rowBean.isChecked());
					checkOutPageIsCheckBoxSelected();
					checkAllCheckBoxShow();
					notifyDataSetChanged();
				}
			});

			viewHolder.mIvDate.setText(rowBean.getRequestDate());
			// On the pending tab, a row opens its detail screen with request code 1530 so that
			// onActivityResult reloads the list. On the finished tab it opens a screen with no
			// result expected. On the refused tab it does nothing.
			convertView.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					if (mTabFlag == TAB_SELF_GET) {
						Intent intent = new Intent(RequestApprovel1Activity.this, RequestApprovePending1Activity.class);
						Bundle bundle = new Bundle();
						bundle.putString("code", rowBean.getRequestCode());
						intent.putExtras(bundle);
						RequestApprovel1Activity.this.startActivityForResult(intent, 1530);
					} else if (mTabFlag == TAB_SELF_OUT) {
						Intent intent = new Intent(RequestApprovel1Activity.this, RequestApproveFinishedActivity.class);
						Bundle bundle = new Bundle();
						bundle.putString("code", rowBean.getRequestCode());
						intent.putExtras(bundle);
						RequestApprovel1Activity.this.startActivity(intent);
					}
				}
			});
			return convertView;
		}

		class RegCarViewHolder {

			@BindView(R.id.cb_select)
			CheckBox mCbSelect;
			@BindView(R.id.rv_no)
			TextView mRvNo;
			@BindView(R.id.iv_date)
			TextView mIvDate;
			@BindView(R.id.tv_spec)
			TextView mTvSpec;
			@BindView(R.id.tv_cas)
			TextView mTvCas;
			@BindView(R.id.tv_material_name)
			TextView mTvMaterialName;
			@BindView(R.id.tv_person)
			TextView mTvPerson;
			@BindView(R.id.tv_request_amount)
			TextView mTvRequestAmount;
			@BindView(R.id.tv_Comment)
			TextView mtvComment;

			@BindView(R.id.tv_project)
			TextView mTvProject;
			@BindView(R.id.ll_cas)
			LinearLayout mLLCas;

			@BindView(R.id.control_layout)
			LinearLayout control_layout;
			@BindView(R.id.iv_dg)
			ImageView iv_dg;
			@BindView(R.id.iv_due)
			ImageView iv_due;
			@BindView(R.id.iv_du)
			ImageView iv_du;
			@BindView(R.id.iv_narcosis)
			ImageView mIvNarcosis;
			@BindView(R.id.iv_psychic)
			ImageView mIvPsychic;
			@BindView(R.id.iv_radiation)
			ImageView mIvRadiation;
			@BindView(R.id.iv_easy_detonation)
			ImageView mIvEasyDetonation;

			/**
			 * ButterKnife.bind fills the annotated fields from the row view through the matching
			 * binding class.
			 */
			RegCarViewHolder(View view) {
				ButterKnife.bind(this, view);
			}
		}
		
	}



	/**
	 * Network failure for any call. For the list call, the refresh or load-more indicator is
	 * closed as failed and the rows are cleared. The error message is shown, followed by the
	 * generic failure toast.
	 */
	@Override
	public void onFailure(Call call, Throwable t) {
		dismissProgressDialog();
		T.s(t.getMessage());
		if (call == mPendingListCall) {
			if (mCurrentPage == 1) {
				mSrlShoopping.finishRefresh(false);
			} else {
				mSrlShoopping.finishLoadmore(false);
			}
			mListData = new ArrayList<>();
			mTotalSize = 0;
			initFinisListdata();
		}

		T.s(R.string.loading_failure);
	}

	/**
	 * Opens the capture screen with request code 1. onActivityResult reads the scanned text from
	 * the "result" extra.
	 */
	private void scanning() {
		Intent intent = new Intent();
		intent.setClass(RequestApprovel1Activity.this, MyCaptureActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		Bundle bundle = new Bundle();
		intent.putExtras(bundle);
		startActivityForResult(intent, 1);
	}

	/**
	 * First recomputes currentSelectedPageId from mTabFlag. Request 1 carries a scan result.
	 * Requests 101 and 1530 reload the current tab whatever the result code.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        switch (mTabFlag){
            case TAB_SELF_GET:
                currentSelectedPageId=mTvSwitcherSelfGet.getId();
                break;
            case TAB_SELF_OUT:
                currentSelectedPageId=mTvSwitcherSelfOut.getId();
                break;
			case TAB_SELF_RETURN:
				currentSelectedPageId=mTvSwitcherReturn.getId();
				break;
            default:
                break;
        }


		switch (requestCode) {
			case 1:
				if (resultCode == Activity.RESULT_OK) {
					// Under RESULT_OK, data and its extras must be non-null here.
					Bundle bundle = data.getExtras();
					String scanResult = bundle.getString("result");
					mCodeString = scanResult;

					if (currentSelectedPageId == mTvSwitcherSelfOut.getId()) {

						for (ApplyApproveListResponseBean.RowsBean bean : mListData) {
							// Every row with a matching barcode is checked, not only the first
							// one. getBarcode must not return null.
							if (bean.getBarcode().equals(scanResult)) {
								bean.setChecked(true);
							}
						}
						initFinisListdata();
					} else if (currentSelectedPageId == mTvSwitcherReturn.getId()) {
						boolean isFind = false;
						// Each matching row starts its own SelfReturnStockActivity with request
						// code 101, and that result triggers a reload.
						for (ApplyApproveListResponseBean.RowsBean bean : mListData) {
							if (bean.getBarcode().equals(scanResult)) {
								//查到该条瓶子信息,跳转自存页面
								isFind =true;
								Intent intent = new Intent(RequestApprovel1Activity.this, SelfReturnStockActivity.class);
								intent.putExtra("data",bean);
								startActivityForResult(intent,101);

								// When a replayed scan finds its row, the flag is cleared and this
								// screen finishes after starting the return screen.
								if (mShouldLoadListFirst){
                                    mShouldLoadListFirst = false;
                                    RequestApprovel1Activity.this.finish();
                                }
							}
						}
						if (!isFind){
							T.s(getActivity().getString(R.string.code_num_none));
						}
					}
				}
				break;
			case 101:
				//重新请求
				resetTextColor(currentSelectedPageId);
				initListData();
				break;
			case 1530:
				resetTextColor(currentSelectedPageId);
				initListData();
				break;
			default:
				break;
		}
	}


    /**
     * Syncs the select-all box and, on the pending tab, the button states with mListData. It then
     * hands the list to the adapter and creates the adapter on the first call.
     */
    public void initFinisListdata() {
		checkAllCheckBoxShow();
		if (mTabFlag == TAB_SELF_GET) {
			checkOutPageIsCheckBoxSelected();
		}
		if (mRegRequestCarListAdapter != null) {
			mRegRequestCarListAdapter.setListData(mListData);
			mRegRequestCarListAdapter.notifyDataSetChanged();
        } else {
			mRegRequestCarListAdapter = new RegRequestCarListAdapter(RequestApprovel1Activity.this, mListData);
            mLvShoopping.setAdapter(mRegRequestCarListAdapter);
        }
    }

	/**
	 * The shared Retrofit callback, branched by comparing call with the stored call fields.
	 */
	@Override
	public void onResponse(Call call, Response response) {
		dismissProgressDialog();

		if(response.isSuccessful()){
			if (call == mPendingListCall) {
				ApplyApproveListResponseBean responseBean = (ApplyApproveListResponseBean)response.body();
				List<ApplyApproveListResponseBean.RowsBean> newData = responseBean.getRows();

				// Page 1 replaces the rows and ends the refresh. Later pages append and end the
				// load-more.
				if (mCurrentPage == 1) {
					mListData = newData;
					mSrlShoopping.finishRefresh();
				} else {
					mListData.addAll(newData);
					mSrlShoopping.finishLoadmore();
				}
				mTotalSize = ((ApplyApproveListResponseBean)response.body()).getTotal();
				// Integer division plus one. For example, 25 rows give 25/10 + 1 = 3 pages and 7
				// rows give 1.
				mTotalPage = mTotalSize/Integer.valueOf("10") + 1;
				initFinisListdata();
				// Replays mScanCode as a successful scan now that the rows it must match are
				// loaded.
				if (mShouldLoadListFirst){
					Bundle bundle = new Bundle();
					bundle.putString("result", mScanCode);
					Intent intent = new Intent();
					intent.putExtras(bundle);
					onActivityResult(1, Activity.RESULT_OK,intent);
				}
			}else if (call == mApproveCall) {
				CommonResultResponseBean bean = (CommonResultResponseBean)response.body();
				// Only code 100 counts as success. It greys both buttons and reloads from page 1.
				// Any other code leaves the screen unchanged.
				if (bean != null && bean.getCode() == 100) {
					T.s(bean.getMessage());
					mIsItemSelected = false;
					mBtOk.setBackgroundColor(Color.LTGRAY);
					mBtRefuse.setBackgroundColor(Color.LTGRAY);
					initListData();
				}
			} else if (call == mRefuseCall) {
				CommonResultResponseBean bean = (CommonResultResponseBean)response.body();
				if (bean != null && bean.getCode() == 100) {
					T.s(bean.getMessage());
					mIsItemSelected = false;
					mBtOk.setBackgroundColor(Color.LTGRAY);
					mBtRefuse.setBackgroundColor(Color.LTGRAY);
					initListData();
				}
			}

		}else {
			// An unsuccessful first page clears the rows. A later page undoes the increment from
			// load-more, so the next attempt asks for the same page again.
			if (call == mPendingListCall) {
				if (mCurrentPage == 1) {
					mSrlShoopping.finishRefresh(false);
					mListData = new ArrayList<>();
					mTotalSize = 0;
					initFinisListdata();
				} else {
					mSrlShoopping.finishLoadmore(false);
					mCurrentPage -= 1;
				}
			}
			T.s(R.string.loading_failure);
		}

		dismissProgressDialog();
	}

	/**
	 * Approve and refuse act only on the pending tab. The three tab titles switch the tab and
	 * reload its first page.
	 */
	@OnClick({R.id.tv_switcher_self_get, R.id.tv_switcher_self_out, R.id.tv_switcher_return, R.id.bt_ok, R.id.bt_refuse})
	public void onViewClicked(View view) {
		if (view.getId() == R.id.bt_ok) {
			if (mTabFlag == TAB_SELF_GET) {
				ReagentApproveBean reagentApproveBean = new ReagentApproveBean();
                reagentApproveBean.setOrganCode(UseInfoBean.getHead().getOrgan());
                List<ReagentApproveBean.ApproveListBean> list = new ArrayList<>();
                skey = "";
                sid = "";
                fid = "";
                lstate = "";
                // Adds one entry per checked row. If no row is checked, an empty list is sent.
                // Flow node id and approve state are parsed as ints and throw if they are not
                // numeric.
                for (int i = 0 ; i< mListData.size() ; i++) {
                    if (mListData.get(i).isChecked()) {

                        ReagentApproveBean.ApproveListBean bean = new ReagentApproveBean.ApproveListBean();
                        // Result 0 with the fixed "approved" remark. The two actions differ in
                        // remarks and endpoint, not in this value.
                        bean.setApproveResult(0);
                        bean.setRemarks(getString(R.string.remarks_approved));
                        bean.setApproveUser(Integer.valueOf(UseInfoBean.getUserId()));
                        bean.setFlowNodeId(Integer.parseInt(mListData.get(i).getFlowNodeId()));
                        bean.setOrderId(String.valueOf(mListData.get(i).getID()));
                        bean.setOrderApproveStatus(Integer.parseInt(mListData.get(i).getApproveState()));
                        bean.setOrderNumber(mListData.get(i).getRequestCode());
						bean.setApproveUsers(mListData.get(i).getApproveUsers());
                        list.add(bean);
                    }

                }
                reagentApproveBean.setApproveList(list);

                submitApproveCall(reagentApproveBean);
            }
		} else if (view.getId() == R.id.bt_refuse) {
			if (mTabFlag == TAB_SELF_GET) {

                // Refusing asks for a reason first. An empty reason only shows a reminder and
                // sends nothing.
                CommonUtil.showConfirmInputDialog(context, getString(R.string.approve_refuse), new CommonUtil.OnDialogClickListener1() {
                    @Override
                    public void onConfirm(String content) {
                        if (StringUtil.isEmpty(content)) {
                            T.s(getString(R.string.remind_reason));
                        } else {
                            ReagentApproveBean reagentApproveBean = new ReagentApproveBean();
                            reagentApproveBean.setOrganCode(UseInfoBean.getHead().getOrgan());
                            List<ReagentApproveBean.ApproveListBean> list = new ArrayList<>();
                            skey = "";
                            sid = "";
                            fid = "";
                            lstate = "";
                            for (int i = 0 ; i< mListData.size() ; i++) {
                                if (mListData.get(i).isChecked()) {

                                    ReagentApproveBean.ApproveListBean bean = new ReagentApproveBean.ApproveListBean();
                                    bean.setApproveResult(0);
                                    bean.setRemarks(content);
                                    bean.setApproveUser(Integer.valueOf(UseInfoBean.getUserId()));
                                    bean.setFlowNodeId(Integer.parseInt(mListData.get(i).getFlowNodeId()));
                                    bean.setOrderId(String.valueOf(mListData.get(i).getID()));
                                    bean.setOrderApproveStatus(Integer.parseInt(mListData.get(i).getApproveState()));
                                    bean.setOrderNumber(mListData.get(i).getRequestCode());
									bean.setApproveUsers(mListData.get(i).getApproveUsers());
                                    list.add(bean);
                                }

                            }

							reagentApproveBean.setApproveList(list);

                            submitRefuseCall(reagentApproveBean);
                        }
                    }
                    @Override
                    public void onCancel() {

                    }
                });
			}
		} else {
			resetTextColor(view.getId());
			initListData();
		}
	}

	/**
	 * The select-all box is checked only when every row is checked, and the first unchecked row
	 * stops the loop. An empty list leaves it checked.
	 */
	private void checkAllCheckBoxShow() {
		for (ApplyApproveListResponseBean.RowsBean bean : mListData) {
			if (!bean.isChecked()) {
				mCbAll.setChecked(false);
				return;
			}
		}
		mCbAll.setChecked(true);
	}

	/**
	 * 实时监听出库checkbox是否有勾选
	 */
	private void checkOutPageIsCheckBoxSelected() {
		// Any one checked row colours both buttons. When none is checked they turn grey.
		// mIsItemSelected mirrors which case applied.
		for (ApplyApproveListResponseBean.RowsBean bean : mListData) {
			if (bean.isChecked()) {
				mIsItemSelected = true;
				mBtOk.setBackgroundColor(CommonOperationUtil.getColor(R.color.color111));
				mBtRefuse.setBackgroundColor(CommonOperationUtil.getColor(R.color.color222));
				return;
			}
		}
		mIsItemSelected = false;
		mBtOk.setBackgroundColor(Color.LTGRAY);
		mBtRefuse.setBackgroundColor(Color.LTGRAY);
	}

	/**
	 * The call is stored before it is enqueued so onResponse can match it and reload after
	 * approval.
	 */
	private void submitApproveCall(ReagentApproveBean reagentApproveBean) {
		showProgressDialog(R.string.loading_in_progress);
		mApproveCall = APIInterface.getCimsInterface().apporveApply(reagentApproveBean);
		mApproveCall.enqueue(this);
	}

	/**
	 * Stored in mRefuseCall so onResponse can match the refusal reply and reload the list.
	 */
	private void submitRefuseCall(ReagentApproveBean reagentApproveBean) {
		showProgressDialog(R.string.loading_in_progress);
		mRefuseCall = APIInterface.getCimsInterface().refuseApply(reagentApproveBean);
		mRefuseCall.enqueue(this);
	}
}
