/*
 * Shows a paged list of approval records, with the query chosen by a status flag from the
 * launching Intent, plus a search box and a scan button that filter by code. Each fetch runs on a
 * worker thread through getListInfoByStatus into mNeoApprovalList. The UI thread then wraps that
 * list in a MyApplyListAdapter and an AplOnScrollListener, and the scroll listener calls
 * loadMoreData to append later pages. A submitted search, cleared search text, a returned scan or
 * an Intent code all set mScanCode and go through searchListByCode, which restarts at page 1.
 * mItemCount, mCurrentItemCount and mNeoApprovalList are shared by the worker and UI steps.
 */
package com.velrorix.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velrorix.activity.CimsApplication;
import com.velrorix.activity.MyCaptureActivity;
import com.velrorix.bean.NeoApproval;
import com.velrorix.bean.ResultInfo;
import com.velrorix.controls.AplOnScrollListener;
import com.velrorix.controls.ListItemClickHelp;
import com.velrorix.controls.MyApplyListAdapter;
import com.velrorix.net.CimsServices;
import com.velrorix.util.JsonTools;

import java.util.ArrayList;
import java.util.List;

import zuo.biao.library.base.BaseActivity;
import zuo.biao.library.ui.TitleBarBuilder;
import zuo.biao.library.util.T;

public class MyRequestActivity extends BaseActivity implements ListItemClickHelp, AplOnScrollListener.OnloadDataListenerApl{

	/**
	 * Request code passed to startActivityForResult in scanning and matched again in
	 * onActivityResult.
	 */
	private static final int SCANNIN_GREQUEST_CODE = 1;
	CimsApplication app;
	CimsServices cimsService;
	AplOnScrollListener pedScrollListener;
	@BindView(R.id.tv_empty_hint)
	TextView mTvEmptyTxt;
	@BindView(R.id.iv_empty_pic)
	ImageView mIvEmptyImg;
    @BindView(R.id.sv_apply_code)
    SearchView mSvApplyCode;
	@BindView(R.id.tv_data_count)
	TextView mTvDataCount;
	@BindView(R.id.lv_apply)
	ListView mLvApply;
	TitleBarBuilder titleBarBuilder;
	MyApplyListAdapter mMyApplyListAdapter;
	List<NeoApproval> mNeoApprovalList;
	String strType = "";
	View mFooter;
	int mItemCount = 0;  //单据总数
	/**
	 * Last page number fetched. loadMoreData asks for the page after it and then increments it,
	 * and searchListByCode resets it to 1.
	 */
	int mCurrentItemCount = 1;
	/**
	 * Code passed unchanged to every list query. It is set from the search text, a scan result or
	 * the launching Intent.
	 */
	String mScanCode = "";
	/**
	 * Chooses both the title and which CimsServices query runs, and defaults to apply_all.
	 */
	String mRequestStatusFlag = "";

	/**
	 * An unrecognised flag yields an empty title rather than an exception.
	 */
	private String getTitleStringByStatus(String status){
		switch (status){
			case "apply_all":
				return this.getActivity().getString(R.string.my_receive);
			case "MApprove":
				return this.getActivity().getString(R.string.wait_apply_receive);
			case "Sign":
				return this.getActivity().getString(R.string.wait_accept_receive);
			case "YSign":
                return this.getActivity().getString(R.string.have_accepted_receive);
            case "Refuse":
				return this.getActivity().getString(R.string.have_refuse_receive);
			default:
				return "";
		}
	}
	/**
	 * The status is ignored, so every flag shows the same no-data hint.
	 */
	private String getEmptyHintStringByStatus(String status){
		return this.getActivity().getString(R.string.remind_no_data_now);
	}
	/**
	 * For example, Sign calls getReceivingHistory with the current code and page. An unknown flag
	 * returns null, which FindPedingListByCode handles as a failed fetch and sets mItemCount to 0.
	 */
	private ResultInfo getListInfoByStatus(String status,int pCurrentPage){
		switch (status){
			case "apply_all":
				return CimsServices.geRequestsHistory(mScanCode, pCurrentPage, app);
			case "MApprove":
			    return CimsServices.GetApprovalListById(mScanCode,pCurrentPage, app);
			case "Sign":
                return CimsServices.getReceivingHistory(mScanCode, pCurrentPage, app);
			case "YSign":
                return CimsServices.getReceiveHistory(mScanCode, pCurrentPage, app);
            case "Refuse":
                return CimsServices.getRefusedHistory(mScanCode, pCurrentPage, app);
			default:
				return null;
		}
	}
	@Override
	protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_apply);
		ButterKnife.bind(this);
		// A missing or empty apply_status_flag extra falls back to apply_all.
		if (getIntent() != null ){
			mRequestStatusFlag = getIntent().getStringExtra("apply_status_flag");
			mRequestStatusFlag = TextUtils.isEmpty(mRequestStatusFlag)?"apply_all":mRequestStatusFlag;
		}else {
			mRequestStatusFlag = "apply_all";
		}
        // Order matters: initView1 sets app before any query uses it, and iniData1 creates
        // mNeoApprovalList and runs processIntent once the first page is shown.
        initView1();
        initEvent1();
        iniData1();
	}
	/**
	 * Runs a code search only when the Intent carries an INTENT_EXTRA_TAG other than -1, using
	 * INTENT_EXTRA_1 as the code. It is called from iniData1's UI step, after mFooter exists,
	 * which searchListByCode needs.
	 */
	private void processIntent(){
		Intent intent = getIntent();
		if (intent!=null){
			int index = intent.getIntExtra("INTENT_EXTRA_TAG",-1);
			if (index!=-1){
				 mScanCode = intent.getStringExtra("INTENT_EXTRA_1");
				 searchListByCode();
			}
		}
	}
	
	@Override
	public Activity getActivity()
	{
		return this;
	}
    /**
     * These base-class hooks are left empty; setup goes through initView1, iniData1 and
     * initEvent1, called from onCreate.
     */
    @Override
    public void initView(){
    }
    @Override
    public void initData(){
    }
    @Override
    public void initEvent(){
    }

    public void initView1(){
		app = (CimsApplication) getApplication();
		// Relies on initTitleBar having already assigned titleBarBuilder.
		titleBarBuilder.setMiddleTitleTextView(getTitleStringByStatus(mRequestStatusFlag));
    }

    public void iniData1(){
		mNeoApprovalList = new ArrayList<>();
		showProgressDialog(getString(R.string.loading_in_progress));
		// FindPedingListByCode(1) replaces mNeoApprovalList, so the adapter built afterwards wraps
		// the fetched list, not the empty one created above.
		runThread("addfavorites", ()->{
			FindPedingListByCode(1);
			runUiThread(()->{
				dismissProgressDialog();
				mMyApplyListAdapter = new MyApplyListAdapter(this, mNeoApprovalList, this);
				mLvApply.setAdapter(mMyApplyListAdapter);
				mLvApply.setEmptyView(findViewById(R.id.layout_empty));
				mIvEmptyImg.setImageResource(R.drawable.applycar_empty);
				mTvEmptyTxt.setText(getEmptyHintStringByStatus(mRequestStatusFlag));
				// The count text is built as the all string, then mItemCount, then line_data; a
				// total of 12 puts 12 between those two strings.
				mTvDataCount.setText(getActivity().getString(R.string.all)+mItemCount+getActivity().getString(R.string.line_data));
                //SearchView 不弹出软键盘
                mSvApplyCode.clearFocus();
                mSvApplyCode.setFocusable(false);
				// The footer is added hidden and handed to AplOnScrollListener together with the
				// list.
				mFooter = LayoutInflater.from(this).inflate(R.layout.foot_boot, null);
				mFooter.setVisibility(View.GONE);
				mLvApply.addFooterView(mFooter);
				pedScrollListener = new AplOnScrollListener(mFooter, mNeoApprovalList, "pending",this);
				// MaxDateNum is the total reported by page 1, and loadMoreData stops fetching once
				// the list holds that many rows.
				pedScrollListener.MaxDateNum = mItemCount;
				pedScrollListener.setOnLoadDataListener(this);
				mLvApply.setOnScrollListener(pedScrollListener);
				processIntent();
			});
		});
		mSvApplyCode.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
			/**
			 * 点击搜索按钮时触发该回调
			 */
			@Override
			public boolean onQueryTextSubmit(String query) {
				// Empty submissions are ignored. Returning false leaves the SearchView's default
				// submit handling in place.
				if (!TextUtils.isEmpty(query)){
					mScanCode = query;
					searchListByCode();
				}
				return false;
			}
			
			/**
			 * 文本发生变化时触发该回调
			 */
			@Override
			public boolean onQueryTextChange(String newText) {
				// Clearing the text drops the code filter and reloads page 1; other edits do
				// nothing until submit.
				if (newText.equals("")) {
					mScanCode = "";
					searchListByCode(); 
				}
				return false;
			}
		});
	}
    public void initEvent1(){

	}

	/**
	 * Fetches page 1 on a worker thread and rebuilds the adapter and scroll listener, since the
	 * fetch replaces the list object they held.
	 */
	public void searchListByCode(){
		// Resets to page 1 and detaches the adapter before the worker starts, so the ListView
		// holds no adapter while the list is emptied and fetched again.
		mCurrentItemCount = 1;
		mNeoApprovalList.clear();
		mMyApplyListAdapter = null;
		mLvApply.setAdapter(null);
		runThread("searchListByCode", ()->{
			FindPedingListByCode(1);
			runUiThread(()->{
				mTvDataCount.setText(getActivity().getString(R.string.all)+mItemCount+getActivity().getString(R.string.line_data));
			    mMyApplyListAdapter = new MyApplyListAdapter(this, mNeoApprovalList, this);
				mLvApply.setAdapter(mMyApplyListAdapter);
				// A new scroll listener is needed because the old one still references the
				// replaced list and the old total.
				pedScrollListener = new AplOnScrollListener(mFooter, mNeoApprovalList, "pending",this);
				pedScrollListener.MaxDateNum = mItemCount;
				pedScrollListener.setOnLoadDataListener(this);
				mLvApply.setOnScrollListener(pedScrollListener);
			});
		});
    }
 
	/**
	 * 扫标签
	 */
	private void scanning(String  type){
		// strType records which kind of scan was requested so onActivityResult can read it; the
		// Bundle attached to the Intent is empty.
		Intent intent = new Intent();
		intent.setClass(this, MyCaptureActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		Bundle bundle = new Bundle();
		strType = type;
		intent.putExtras(bundle);
		this.startActivityForResult(intent, SCANNIN_GREQUEST_CODE);
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (requestCode) {
		case SCANNIN_GREQUEST_CODE:
			// Only a successful result starts a search, using the result extra as the code.
			if(resultCode == RESULT_OK){
				Bundle bundle = data.getExtras();
				String scanResult = bundle.getString("result");
				// Both recognised types set mScanCode the same way, and searchListByCode runs
				// whatever the type is.
				if (strType == "pending"){
					mScanCode = scanResult;
				} else if (strType == "finish"){
					mScanCode = scanResult;
				}
				searchListByCode();
			}
			break;
		}
	}

	
	/**
	 * Page 1 replaces the list object and sets mItemCount from the reported total, while later
	 * pages append to the current list. For example, page 1 with a total of 25 sets mItemCount to
	 * 25, and page 2 adds its rows. A null or unsuccessful result sets mItemCount to 0, and its
	 * message is shown through T.s only when a code filter is set.
	 */
	public void FindPedingListByCode(int pIndex) {
		ResultInfo result = getListInfoByStatus(mRequestStatusFlag,pIndex) ;
		if (result!=null&&result.getIsSuccess()){
			if (pIndex==1){
				mNeoApprovalList = JsonTools.getNeoListApproval(result.getRows());
				mItemCount = result.getTotal();
			}else{
				mNeoApprovalList.addAll(JsonTools.getNeoListApproval(result.getRows()));
			}
		}else{
			mItemCount = 0;
			if (result!=null&&mScanCode.trim().length()>0){
				  T.s(result.getResultmessage());
			}
        }
      }

	@Override
    public void onLoadData(List<NeoApproval> mlistAll, String pType){
		if(mMyApplyListAdapter==null){
			iniData1();
		}else{
			mNeoApprovalList = mlistAll;
		}
		mMyApplyListAdapter.notifyDataSetChanged();
    }
	@Override
    public void loadMoreData(List<NeoApproval> mlistAll, String pType){
		pedScrollListener.isLoading = false;
    	if (mNeoApprovalList.size()<pedScrollListener.MaxDateNum){			
			int svId = mSvApplyCode.getContext().getResources().getIdentifier("android:id/search_src_text", null, null);
			mScanCode = ((EditText)mSvApplyCode.findViewById(svId)).getText().toString();
    		FindPedingListByCode(mCurrentItemCount+1);
    		mCurrentItemCount = mCurrentItemCount+1;
    	}
    }
	
	@Override
    public void onItemClick(View Listview, View v, int position,int id) {
    	Intent intent = new Intent(MyRequestActivity.this,MyRequestDetailActivity.class);
    	TextView mCodeTV = (TextView)Listview.findViewById(R.id.setaplpedName);
    	Bundle bundle = new Bundle();
	   	bundle.putString("code", (mCodeTV.getText().toString()).trim());
		intent.putExtras(bundle);    	
    	startActivity(intent);
    }
	@Override
	public void initTitleBar()
	{
		// The back arrow finishes the activity.
		titleBarBuilder = new TitleBarBuilder(this)
				.withLeftArrowShowDefault()
				.setLeftIconListener(v -> MyRequestActivity.this.finish());
	}

	@Override
	public void showText(String text) {

	}

	/**
	 * The scan button always asks for a pending-type scan.
	 */
	@OnClick(R.id.ib_scan_code)
	public void onViewClicked() {
		scanning("pending");

	}

}
