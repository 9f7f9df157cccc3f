/*
 * Shows one pending approval request, identified by the "code" extra, and lets the user approve it
 * or refuse it with a reason. onCreate binds the views and reads the code, which must exist. A
 * worker thread then fetches the details, and the UI thread fills the text views and sets dataapl
 * and mRequestId, which both buttons need. Approve and refuse each build a one-entry
 * ReagentApproveBean and send it through Retrofit with this activity as the shared callback. A
 * reply with code 100 opens RequestApproveActivity and closes this screen.
 */
package com.velrorix.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velrorix.activity.CimsApplication;
import com.velrorix.bean.ApplyApproveListResponseBean;
import com.velrorix.bean.CommonResultResponseBean;
import com.velrorix.bean.NeoApproval;
import com.velrorix.bean.ReagentApproveBean;
import com.velrorix.bean.ResultInfo;
import com.velrorix.bean.UseInfoBean;
import com.velrorix.net.APIInterface;
import com.velrorix.net.CimsServices;
import com.velrorix.util.JsonTools;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import zuo.biao.library.base.BaseActivity;
import zuo.biao.library.ui.TitleBarBuilder;
import zuo.biao.library.util.CommonUtil;
import zuo.biao.library.util.StringUtil;
import zuo.biao.library.util.T;

public class RequestApprovePendingActivity extends BaseActivity implements View.OnClickListener, Callback {
	// 用来保存页面上显示的数据的对象
	NeoApproval dataapl;
	//请求ID/单号
	String code = "";
	/**
	 * Filled from the loaded details and sent as the order id, so it is empty until the load
	 * finishes.
	 */
	String mRequestId = "";
	RelativeLayout btnSure;
	TextView aplsingecode;
	TextView aplsingename;
	TextView aplsingequantity;
	TextView aplsingeperson;
	TextView aplsingelab;
	TextView aplsingedate;
	TextView aplsingeproject;
	RelativeLayout btnRefuse;
	
	CimsApplication app;
	CimsServices cimsService;
	
	/**
	 * Bound by Butter Knife, while the other views are looked up by hand in initView1.
	 */
	@BindView(R.id.ll_approve_bar)
    LinearLayout mLLApproveBar;
	/**
	 * Read from the "INTENT_EXTRA_TAG_1" extra. When it is true, the approve bar is shown only to
	 * users listed as approvers.
	 */
	boolean mShouldCheckAuth = false;
	boolean mBackToList = false;
	
	// 初始化方法
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_approvel_pending);
		// Has to come after setContentView, because the bound view lives in that layout.
		ButterKnife.bind(this);
		
		Intent data = getIntent();
		if(data != null) {
			mShouldCheckAuth = data.getBooleanExtra("INTENT_EXTRA_TAG_1", false);
			mBackToList = true;
		}
		
		// Must run before the background load starts, because it sets code and app, and the worker
		// thread reads both.
		initView1();
		initEvent1();
		// 调入详细数据
		showProgressDialog(getString(R.string.loading_in_progress));
        // Runs the blocking detail lookup off the UI thread, then posts the result back so the
        // views are only touched on the UI thread.
        runThread("Favorites", () -> {
            ResultInfo resultinfo = CimsServices.FindApprovalDetailsByCode(code, app);
            runUiThread(() -> {
                dismissProgressDialog();
                initListdata1(resultinfo);
            });
        });
        showProgressDialog(R.string.loading_in_progress);
	}
	
	// 初始化内容
	private void initView1() {
		aplsingecode = (TextView) findViewById(R.id.aplsingecode);
		aplsingeproject = (TextView) findViewById(R.id.aplsingeproject);
		aplsingename = (TextView) findViewById(R.id.aplsingename);
		aplsingequantity = (TextView) findViewById(R.id.aplsingequantity);
		aplsingelab = (TextView) findViewById(R.id.aplsingelab);
		aplsingeperson = (TextView) findViewById(R.id.aplsingeperson);
		aplsingedate = (TextView) findViewById(R.id.aplsingedate);
		btnSure = (RelativeLayout) findViewById(R.id.apsingebtnsure);
		btnRefuse = (RelativeLayout) findViewById(R.id.apsingebtnrefuse);
		app = (CimsApplication)getApplication();
		// 接收上一个界面的跳转传值
		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			code = bundle.getString("code");
		}
		if (TextUtils.isEmpty(code) || TextUtils.isEmpty(code))
			throw new UnsupportedOperationException("Should have bundle!!!");
	}
	
	private void initEvent1() {
		btnSure.setOnClickListener(this);
		btnRefuse.setOnClickListener(this);
	}
	
	// 用来处理同意和拒绝按钮被点击的方法
	@Override
	public void onClick(View v) {
		// Dispatches on the view id. Each button sends a list holding exactly one entry for the
		// loaded request.
		switch (v.getId()) {
		case R.id.apsingebtnsure: {// 同意按钮
			if (dataapl == null) {
				T.s(getString(R.string.remind_no_data_now));
				break;
			}
			ReagentApproveBean approveBean = new ReagentApproveBean();
			approveBean.setOrganCode(UseInfoBean.getHead().getOrgan());
			List<ReagentApproveBean.ApproveListBean> approveList = new ArrayList<>();
			ReagentApproveBean.ApproveListBean bean = new ReagentApproveBean.ApproveListBean();
			bean.setApproveResult(0);
			bean.setRemarks(getString(R.string.remarks_approved));
			// Integer.valueOf and parseInt throw NumberFormatException if the user id, flow node
			// id or approve state is not numeric. Nothing catches it in this handler.
			bean.setApproveUser(Integer.valueOf(UseInfoBean.getUserId()));
			bean.setFlowNodeId(Integer.parseInt(dataapl.getFlowNodeId()));
			bean.setOrderId(mRequestId);
			bean.setOrderApproveStatus(Integer.parseInt(dataapl.getApproveState()));
			bean.setOrderNumber(dataapl.getRequestCode());
			bean.setApproveUsers(dataapl.getApproveUsers());
			approveList.add(bean);
			approveBean.setApproveList(approveList);
			submitApproveCall(approveBean);
			break;
		}
		case R.id.apsingebtnrefuse: {// 拒绝按钮
			if (dataapl == null) {
				T.s(getString(R.string.remind_no_data_now));
				break;
			}
			// Refusing asks for a reason first. Only a confirm with a non-empty reason builds and
			// sends the request, and an empty reason just shows a hint.
			CommonUtil.showConfirmInputDialog(context, getString(R.string.approve_refuse), new CommonUtil.OnDialogClickListener1() {
				
				@Override
				public void onConfirm(String s) {
					String approveReason = s;
					if(StringUtil.isEmpty(approveReason)) {
			    		T.s(getString(R.string.remind_reason));
			    		return;
			    	}
					
					ReagentApproveBean approveBean = new ReagentApproveBean();
				approveBean.setOrganCode(UseInfoBean.getHead().getOrgan());	
				List<ReagentApproveBean.ApproveListBean> approveList = new ArrayList<>();
				ReagentApproveBean.ApproveListBean bean = new ReagentApproveBean.ApproveListBean();
				bean.setApproveResult(0);
				bean.setRemarks(approveReason);
				bean.setApproveUser(Integer.valueOf(UseInfoBean.getUserId()));
				bean.setFlowNodeId(Integer.parseInt(dataapl.getFlowNodeId()));
				bean.setOrderId(mRequestId);
				bean.setOrderApproveStatus(Integer.parseInt(dataapl.getApproveState()));
				bean.setOrderNumber(dataapl.getRequestCode());
				bean.setApproveUsers(dataapl.getApproveUsers());
				approveList.add(bean);
				approveBean.setApproveList(approveList);
				submitRefuseCall(approveBean);
				}
				
				@Override
				public void onCancel() {
				}
			});
			break;
			
		}
		}
	}
	
	
	/**
	 * Kept so onResponse can tell which request replied by comparing the call references.
	 */
	Call<CommonResultResponseBean> mApproveCall;
	Call<CommonResultResponseBean> mRefuseCall;
	Call<ApplyApproveListResponseBean> mRequestPendingListCall;
	
	private void submitApproveCall(ReagentApproveBean approveBean) {
		showProgressDialog(R.string.loading_in_progress);
		// enqueue returns at once, and Retrofit delivers the result to onResponse or onFailure on
		// the main thread on Android.
		mApproveCall = APIInterface.getCimsInterface().apporveApply(approveBean);
		mApproveCall.enqueue(this);
	}

	private void submitRefuseCall(ReagentApproveBean approveBean) {
		showProgressDialog(R.string.loading_in_progress);
		mRefuseCall = APIInterface.getCimsInterface().refuseApply(approveBean);
		mRefuseCall.enqueue(this);
	}
	

	
	@Override
	public void onResponse(Call call, Response response) {
		dismissProgressDialog();
		// Both branches only treat a body with code 100 as success. A null body, which Retrofit
		// returns for non-2xx replies, or any other code only closes the dialog.
		if (call == mApproveCall) {
			CommonResultResponseBean responseBean = (CommonResultResponseBean) response.body();
			if(responseBean != null && responseBean.getCode() == 100 ) {
				T.s(responseBean.getMessage());
				Intent requestapproveintent = new Intent(RequestApprovePendingActivity.this,
							RequestApproveActivity.class);

				Bundle bundle = new Bundle();
				// Passes "currentpage" as "0" to the list screen. finish() then removes this
				// screen, so Back does not return to a request that has already been handled.
				bundle.putString("currentpage", "0");
				requestapproveintent.putExtras(bundle);
				startActivity(requestapproveintent);
				finish();
			}
			
		} else if(call == mRefuseCall) {
			CommonResultResponseBean responseBean = (CommonResultResponseBean) response.body();
			if(responseBean != null && responseBean.getCode() == 100 ) {
				T.s(responseBean.getMessage());
				Intent requestapproveintent = new Intent(RequestApprovePendingActivity.this,
							RequestApproveActivity.class);
				Bundle bundle = new Bundle();
				bundle.putString("currentpage", "0");
				requestapproveintent.putExtras(bundle);
				startActivity(requestapproveintent);
				finish();
			}
		}
	}
	
	@Override
	public void onFailure(Call call, Throwable t) {
		dismissProgressDialog();
		// Network or conversion failures show the exception's message, and the screen stays open
		// for another try.
		T.s(t.getMessage());
	}
	
	// 调入详细数据显示页面
	public void initListdata1(ResultInfo resultinfo) {
		// When the lookup fails, dataapl stays null, so both buttons keep showing the no-data
		// message.
		if (resultinfo.getIsSuccess()) {
			dataapl = JsonTools.getNeoApproval(resultinfo.getResponse());
			aplsingecode.setText(dataapl.getRequestCode());
			aplsingeproject.setText(dataapl.getProjectCode());
			aplsingename.setText(dataapl.getChinName());
			aplsingequantity.setText(dataapl.getRequestQuantity());
			aplsingelab.setText(dataapl.getLab());
			aplsingeperson.setText(dataapl.getRequester());
			aplsingedate.setText(dataapl.getRequestDate());
			// Later approve and refuse requests use this as their order id.
			mRequestId = dataapl.getRequestId();

			if(mShouldCheckAuth) {		//判断有无权限审批
				checkHasAuthorToApprove();
			}
		} else {
			T.s(getString(R.string.remind_no_data_now));
		}
	}

	private void checkHasAuthorToApprove() {
		// Hidden first, so the bar shows only when a match is found.
		mLLApproveBar.setVisibility(View.GONE);
 
		String approveUsers = dataapl.getApproveUsers();
		if(!TextUtils.isEmpty(approveUsers)) {
			// Compares each comma-separated id exactly, with no trimming. For example, "12,34"
			// with user "34" shows the bar, but "12, 34" does not, because " 34" is not equal to
			// "34".
			String[] approverList = approveUsers.split(",");
			String userId = UseInfoBean.getUserId();
			for(String s: approverList) {
				if(s.equals(userId)) {
					mLLApproveBar.setVisibility(View.VISIBLE);
					break;
				}
			}
		}
	}
	
	// 继承来的重写方法
	@Override
	public void initView() {

	}

	/**
	 * The base-class setup hooks are left empty, and setup is done instead by initView1 and
	 * initEvent1, which onCreate calls.
	 */
	@Override
	public void initData() {

	}

	@Override
	public void initEvent() {

	}
	
	@Override
	public void initTitleBar() {
		
		// The left arrow only finishes the activity and sends nothing.
		new TitleBarBuilder(this)
				.setMiddleTitleTextView(getString(R.string.apply_detail))
				.withLeftArrowShowDefault()
				.setLeftIconListener(v -> finish());
	}
	
	@Override
	public Activity getActivity() {
		return this;
	}

}
