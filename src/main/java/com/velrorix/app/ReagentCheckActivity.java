/*
 * Shows a paged list of laboratories fetched from the server and lets the user open one in
 * ReagentReviewActivity, either by tapping a row or by scanning a code that matches a loaded lab's
 * ID. onCreate wires the views, then initListdata1 sets up the adapter and requests the first
 * page. Each load-more gesture raises the page counter and calls getLabs again, whose callback
 * appends rows to the adapter. Both the tap and the scan path hand ReagentReviewActivity the same
 * "code" and "name" extras.
 */
package com.velrorix.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.velrorix.activity.CimsApplication;
import com.velrorix.activity.MyCaptureActivity;
import com.velrorix.bean.LabBean;
import com.velrorix.bean.NeoLab;
import com.velrorix.bean.parameter.LabBeanParam;
import com.velrorix.controls.LaboratoryAdapter;
import com.velrorix.controls.ListItemClickHelp;
import com.velrorix.net.APIInterface;
import com.velrorix.net.CimsServices;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import zuo.biao.library.base.BaseActivity;
import zuo.biao.library.ui.TitleBarBuilder;
import zuo.biao.library.util.LogUtil;
import zuo.biao.library.util.T;
import zuo.biao.library.util.ToastUtils;

public class ReagentCheckActivity extends BaseActivity implements
		View.OnClickListener,  ListItemClickHelp{
	TextView mtitle,scan;
	ListView mListView;
	CimsServices cimsService;
	CimsApplication app;
	List<NeoLab> listData;
	LaboratoryAdapter adapter;
	SmartRefreshLayout smartRefreshLayout;

	/**
	 * 1-based page index sent to the server; getLabs reads it, and only the load-more listener
	 * advances it.
	 */
	private int page=1;
	/**
	 * Backing list handed to LaboratoryAdapter; the scan handler searches it for the scanned ID.
	 */
	private List<LabBean.RowsBean> list = new ArrayList<>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_reagent_check);
		initView1();
		initEvent1();
		initListdata1();

	}

	public void initView1() {
		scan = (TextView) findViewById(R.id.checkliibnspect);
		scan.setOnClickListener(this);
		smartRefreshLayout = findViewById(R.id.srl_compound_wiki_info);
		app = (CimsApplication) getApplication();
		// Pull-to-refresh is switched off below, so this listener is left empty and only load-more
		// fetches data.
		smartRefreshLayout.setOnRefreshListener((layout) -> {
		});

		// The counter is raised before the request, so the first load-more asks for page 2 after
		// the initial page 1.
		smartRefreshLayout.setOnLoadmoreListener((layout) -> {
			page++;
			getLabs();
		});

		smartRefreshLayout.setEnableLoadmore(true);
		smartRefreshLayout.setEnableRefresh(false);
	}

	public void initEvent1() {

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

	public void initListdata1() {
			mListView = findViewById(R.id.llablist);
			// The same empty layout is then given an image and a no-data hint, and is shown while
			// the adapter has no rows.
			mListView.setEmptyView(findViewById(R.id.layout_empty));
		 View emptyView = findViewById(R.id.layout_empty);
		 ImageView img = emptyView.findViewById(R.id.iv_empty_pic);
		 img.setImageResource(R.drawable.lab_empty);
		 TextView tp = emptyView.findViewById(R.id.tv_empty_hint);
		 tp.setText(getString(R.string.remind_no_data_now));

			// The activity is passed both as context and as the ListItemClickHelp that receives
			// row clicks in onItemClick.
			adapter = new LaboratoryAdapter(this, list,this);
			mListView.setAdapter(adapter);
		// The dialog is dismissed in both getLabs callbacks, whether the request succeeds, returns
		// no body or fails.
		showProgressDialog(getString(R.string.loading_in_progress));
		listData = new ArrayList<NeoLab>();
		getLabs();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.checkliibnspect:
				scanning();
				break;
		}
	}
	/**
	 * Request code of the scan started by scanning(); onActivityResult checks for it.
	 */
	private final static int SCANNIN_GREQUEST_CODE = 1;
	/*
	 * 开始扫描
	 */
	private void scanning() {
		Intent intent = new Intent();
		intent.setClass(ReagentCheckActivity.this, MyCaptureActivity.class);
		// With FLAG_ACTIVITY_CLEAR_TOP, a scanner already running in this task is brought to the
		// top, and anything above it is closed, instead of a second one being started.
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivityForResult(intent, SCANNIN_GREQUEST_CODE);
	}

	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (requestCode) {
			case SCANNIN_GREQUEST_CODE:
				if (resultCode == RESULT_OK) {
					// The scanner returns its text under the "result" extra; this bundle is later
					// reused for the review screen, so that extra travels along too.
					Bundle bundle = data.getExtras();
					String result = bundle.getString("result");
					String goodsId = "";
					String Name = "";
					// Matches the trimmed scan text against each row's ID as a string, e.g. a scan
					// of " 42 " matches the row with ID 42; the loop does not stop early, so if
					// several rows match, the last one wins.
					for (int i = 0; i < list.size(); i++) {
						if (result.trim().equals(String.valueOf(list.get(i).getID()))) {
							goodsId = String.valueOf(list.get(i).getID());
							Name = list.get(i).getLabName();
						}
					}
					// Both the ID and the lab name must be non-blank; a matching row with a blank
					// name is treated like no match and shows the not-found toast with the scanned
					// code in brackets.
					if (goodsId.trim().length() > 0 && Name.trim().length() > 0) {
						Intent mIntent = new Intent(this, ReagentReviewActivity.class);
						bundle.putString("code", goodsId);
						bundle.putString("name", Name);
						mIntent.putExtras(bundle);
						startActivity(mIntent);
					} else {
						T.s(getString(R.string.code_num1) + "[" + result.trim() + "]" + getActivity().getString(R.string.no_exist) + "！");
					}
				}
				break;
		}
	}

	// 必须 重写的方法  ，处理点击事件
	@Override
	public void onItemClick(View parent, View view, int position, int id) {
		// Only clicks reported with the list's id open the review screen; the lab id and name are
		// read back from the row's text views and trimmed.
		switch (view.getId()) {
			case R.id.llablist:
				TextView labProId = (TextView) parent.findViewById(R.id.labProId);
				TextView labName = (TextView) parent.findViewById(R.id.labName);
				Intent intent = new Intent(ReagentCheckActivity.this,ReagentReviewActivity.class);
				Bundle bundle = new Bundle();
				bundle.putString("code",labProId.getText().toString().trim());
				bundle.putString("name",labName.getText().toString().trim());
				intent.putExtras(bundle);
				startActivity(intent);
				break;
		}
	}

	public void getLabs() {
		LabBeanParam orderBaseParam = new LabBeanParam();
		// Requests pages of 10 rows with sort 0; a response code of 100 is treated as success.
		orderBaseParam.setPageIndex(page);
		orderBaseParam.setPageSize(10);
		orderBaseParam.setSort(0);
		APIInterface.getCimsInterface().getLaboratoryPage(orderBaseParam).enqueue(new Callback<LabBean>() {
			@Override
			public void onResponse(Call<LabBean> call, Response<LabBean> response) {
				LabBean respons = response.body();
				dismissProgressDialog();
				// A missing body ends the load-more as failed and skips the adapter refresh.
				if (respons == null) {
					smartRefreshLayout.finishLoadmore(false);
					return;
				}
				// On code 100 the rows are appended, so pages accumulate; any other code shows the
				// server message, yet the load-more is still finished as successful.
				if (respons.getCode() == 100) {
					List<LabBean.RowsBean> rowsBeanList = respons.getRows();
					if (rowsBeanList != null)
						adapter.addData(rowsBeanList);

				} else {
					ToastUtils.showLongToast(respons.getMessage());
				}
				adapter.notifyDataSetChanged();

				smartRefreshLayout.finishLoadmore(true);
				LogUtil.getInstance().d(adapter.getCount() + "");

			}

			@Override
			public void onFailure(Call<LabBean> call, Throwable t) {
				// Network or parsing failures close the dialog, mark the load-more as failed and
				// show the exception message as a toast.
				dismissProgressDialog();
				smartRefreshLayout.finishLoadmore(false);
				ToastUtils.showLongToast(t.getMessage());

			}


		});
	}
	@Override
	public void initTitleBar() {
		// Title bar with this screen's title and a back arrow that simply finishes the activity.
		new TitleBarBuilder(this)
			.setMiddleTitleTextView(getString(R.string.ReagentCheckActivity1))
			.withLeftArrowShowDefault()
			.setLeftIconListener(v -> finish());
	}

	@Override
	public Activity getActivity() {
		return this;
	}
}
