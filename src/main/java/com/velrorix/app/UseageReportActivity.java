/*
 * Requests last month's usage statistics from the server when the screen opens, and once the reply
 * arrives, builds a vertical pager of ContentFragment pages from it. onCreate works out the year
 * and month and enqueues a Retrofit call, with this activity as the callback. onResponse checks
 * the reply, stores its response object in a static field on ContentFragment and then calls
 * initViewPager. The pager always gets pages 0 to 3 and a closing page 9, plus other pages only
 * for the sections and items present in the reply. A code other than 100, or a missing response,
 * shows a toast and closes the screen.
 */
package com.velrorix.app;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velrorix.bean.RequestBean;
import com.velrorix.bean.UseageBean;
import com.velrorix.net.APIInterface;
import com.velrorix.ui.ContentFragment;
import com.velrorix.ui.ContentFragmentAdapter;
import com.velrorix.ui.verticalviewpager.VerticalViewPager;

import java.util.Calendar;
import java.util.Date;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import zuo.biao.library.base.BaseActivity;
import zuo.biao.library.util.T;

/**
 * 月度用量
 */
public class UseageReportActivity extends BaseActivity implements Callback {

	@BindView(R.id.vertical_viewpager)
	VerticalViewPager viewPager;
	/**
	 * Kept so that onResponse can tell, by identity, that a reply belongs to this request.
	 */
	Call<UseageBean> mUseageCall;
	/**
	 * Set in onResponse from the reply body. initViewPager reads it and relies on it and its
	 * response being non-null.
	 */
	UseageBean mUseageBean;

	@Override
	public Activity getActivity() {
		return this;
	}

	@Override
	public void initTitleBar() {
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_useage_report);
		ButterKnife.bind(this);
		RequestBean mRequestBean = new RequestBean();
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(new Date());// 设置当前日期
		// Calendar.MONTH is zero-based, so its value read as a one-based month already names the
		// previous month. In March it returns 2, which is sent as February.
		int month = calendar.get(Calendar.MONTH);// 获得前一个月
		// In January the value is 0. It becomes 12, and the check below moves the year back by
		// one, so the request asks for month 12 of the previous year.
		if (month == 0) {
			month = 12;
		}
		int year = calendar.get(Calendar.YEAR);// 获取年份
		if (month == 12) {
			year = year - 1;
		}
		mRequestBean.setYear(year);
		mRequestBean.setMonth(month);
		// The call runs asynchronously, and the result goes to onResponse or onFailure. Both of
		// them dismiss the progress dialog shown on the next line.
		mUseageCall = APIInterface.getCimsInterface().getUsage(mRequestBean);
		mUseageCall.enqueue(this);
		showProgressDialog(R.string.loading_in_progress);
	}

	@Override
	public void initView() {
	}

	@Override
	public void initData() {
	}

	@Override
	public void initEvent() {
	}

	public void initFinisListdata() {
	}

	/**
	 * Builds the pager's pages in a fixed order from mUseageBean, so it must run only after
	 * onResponse has checked that the bean and its response exist. Each page is a ContentFragment
	 * created with an integer argument. After the first four pages, a page is added only where the
	 * matching section or item in the reply is non-null.
	 */
	private void initViewPager() {
		viewPager = (VerticalViewPager) this.findViewById(R.id.vertical_viewpager);
		// Pages 0 to 3 are added whatever the reply contains.
		ContentFragmentAdapter.Holder holder = new ContentFragmentAdapter.Holder(getSupportFragmentManager())
				.add(ContentFragment.newInstance("ContentFragment",0))
				.add(ContentFragment.newInstance("ContentFragment", 1))
				.add(ContentFragment.newInstance("ContentFragment", 2))
				.add(ContentFragment.newInstance("ContentFragment", 3));

		// Each of the stock section's seven items, when present, adds one page, numbered 4 and
		// then 41 to 46 in the order checked. For example, a reply with only CR and C1 adds pages
		// 4 and 45.
		if (mUseageBean.getResponse().getMaterielStock() != null) {
			UseageBean.ResponseBean.MaterielStockBean.CRBean CR = mUseageBean.getResponse().getMaterielStock().getCR();
			UseageBean.ResponseBean.MaterielStockBean.BRBean BR = mUseageBean.getResponse().getMaterielStock().getBR();
			UseageBean.ResponseBean.MaterielStockBean.CMBean CM = mUseageBean.getResponse().getMaterielStock().getCM();
			UseageBean.ResponseBean.MaterielStockBean.INBean IN = mUseageBean.getResponse().getMaterielStock().getIN();
			UseageBean.ResponseBean.MaterielStockBean.PRBean PR = mUseageBean.getResponse().getMaterielStock().getPR();
			UseageBean.ResponseBean.MaterielStockBean.C1Bean C1 = mUseageBean.getResponse().getMaterielStock().getC1();
			UseageBean.ResponseBean.MaterielStockBean.C2Bean C2 = mUseageBean.getResponse().getMaterielStock().getC2();
			if(CR!=null){
				holder.add(ContentFragment.newInstance("ContentFragment", 4));
			}
			if(BR!=null){
				holder.add(ContentFragment.newInstance("ContentFragment", 41));
			}
			if(CM!=null){
				holder.add(ContentFragment.newInstance("ContentFragment", 42));
			}
			if(IN!=null){
				holder.add(ContentFragment.newInstance("ContentFragment", 43));
			}
			if(PR!=null){
				holder.add(ContentFragment.newInstance("ContentFragment", 44));
			}
			if(C1!=null){
				holder.add(ContentFragment.newInstance("ContentFragment", 45));
			}
			if(C2!=null){
				holder.add(ContentFragment.newInstance("ContentFragment", 46));
			}
		}
		// The three request sections follow the same pattern with four items each: pages 5 and 51
		// to 53 here, 6 and 61 to 63 for getMaterielRequestMoney, and 7 and 71 to 73 for
		// getMaterielRequestLab.
		if(mUseageBean.getResponse().getMaterielRequestUser()!=null){
			UseageBean.ResponseBean.MaterielRequestUserBean.CRBeanX CR = mUseageBean.getResponse().getMaterielRequestUser().getCR();
			UseageBean.ResponseBean.MaterielRequestUserBean.BRBeanX BR = mUseageBean.getResponse().getMaterielRequestUser().getBR();
			UseageBean.ResponseBean.MaterielRequestUserBean.CMBeanX CM = mUseageBean.getResponse().getMaterielRequestUser().getCM();
			UseageBean.ResponseBean.MaterielRequestUserBean.INBeanX IN = mUseageBean.getResponse().getMaterielRequestUser().getIN();
			if(CR!=null){
				holder = holder.add(ContentFragment.newInstance("ContentFragment", 5));
			}
			if(BR!=null){
				holder = holder.add(ContentFragment.newInstance("ContentFragment", 51));
			}
			if(CM!=null){
				holder = holder.add(ContentFragment.newInstance("ContentFragment", 52));
			}
			if(IN!=null){
				holder = holder.add(ContentFragment.newInstance("ContentFragment", 53));
			}
		}
		if(mUseageBean.getResponse().getMaterielRequestMoney()!=null){
			UseageBean.ResponseBean.MaterielRequestMoneyBean.CRBeanXX CR = mUseageBean.getResponse().getMaterielRequestMoney().getCR();
			UseageBean.ResponseBean.MaterielRequestMoneyBean.BRBeanXX BR = mUseageBean.getResponse().getMaterielRequestMoney().getBR();
			UseageBean.ResponseBean.MaterielRequestMoneyBean.CMBeanXX CM = mUseageBean.getResponse().getMaterielRequestMoney().getCM();
			UseageBean.ResponseBean.MaterielRequestMoneyBean.INBeanXX IN = mUseageBean.getResponse().getMaterielRequestMoney().getIN();

			if(CR!=null){
				holder = holder.add(ContentFragment.newInstance("ContentFragment", 6));
			}
			if(BR!=null){
				holder = holder.add(ContentFragment.newInstance("ContentFragment", 61));
			}
			if(CM!=null){
				holder = holder.add(ContentFragment.newInstance("ContentFragment", 62));
			}
			if(IN!=null){
				holder = holder.add(ContentFragment.newInstance("ContentFragment", 63));
			}
		}
		if(mUseageBean.getResponse().getMaterielRequestLab()!=null){
			UseageBean.ResponseBean.MaterielRequestLabBean.CRBeanXXX CR = mUseageBean.getResponse().getMaterielRequestLab().getCR();
			UseageBean.ResponseBean.MaterielRequestLabBean.BRBeanXXX BR = mUseageBean.getResponse().getMaterielRequestLab().getBR();
			UseageBean.ResponseBean.MaterielRequestLabBean.CMBeanXXX CM = mUseageBean.getResponse().getMaterielRequestLab().getCM();
			UseageBean.ResponseBean.MaterielRequestLabBean.INBeanXXX IN = mUseageBean.getResponse().getMaterielRequestLab().getIN();
			if(CR!=null){
				holder = holder.add(ContentFragment.newInstance("ContentFragment", 7));
			}
			if(BR!=null){
				holder = holder.add(ContentFragment.newInstance("ContentFragment", 71));
			}
			if(CM!=null){
				holder = holder.add(ContentFragment.newInstance("ContentFragment", 72));
			}
			if(IN!=null){
				holder = holder.add(ContentFragment.newInstance("ContentFragment", 73));
			}
		}
		// One page 8 is added when this part is present. Unlike the sections above, none of its
		// contents are checked.
		if(mUseageBean.getResponse().getProjectUsageProportion()!=null){
			holder = holder.add(ContentFragment.newInstance("ContentFragment", 8));
		}

		// Page 9 is always the last page, and set() turns the collected pages into the adapter.
		ContentFragmentAdapter adapter = holder.add(ContentFragment.newInstance("ContentFragment", 9)).set();
		viewPager.setAdapter(adapter);
		viewPager.setOverScrollMode(VerticalViewPager.OVER_SCROLL_NEVER);
	}


	/**
	 * Handles the reply to the usage request and closes the progress dialog first on every path. A
	 * non-successful HTTP status only shows a failure toast and leaves the screen open. A
	 * successful reply must carry code 100 and a non-null response; otherwise the server's message
	 * or a "none" message is shown and the activity finishes.
	 */
	@Override
	public void onResponse(Call call, Response response) {
		dismissProgressDialog();
		if (response.isSuccessful()) {
			// Only the usage call is handled. A reply for any other call does nothing beyond
			// closing the dialog.
			if (call == mUseageCall) {
				mUseageBean = (UseageBean) response.body();
				if (mUseageBean.getCode() != 100) {
					T.s(mUseageBean.getMessage());
					finish();
					return;
				}
				if (mUseageBean.getResponse() == null) {
					T.s(getActivity().getString(R.string.statistic_none));
					finish();
					return;
				}
				// Stored in a static field before any page is created, so the data is already in
				// place for the fragments built in initViewPager.
				ContentFragment.mUseageBeanResponse = mUseageBean.getResponse();
				initViewPager();
			}
		} else {
			T.s(R.string.loading_failure);
		}
	}

	/**
	 * Bound to the title bar's left area, and closes the screen.
	 */
	@OnClick(R.id.ll_titlebar_left_root)
	public void onViewClicked() {
		finish();
	}

	/**
	 * Called by Retrofit when the request cannot complete. It closes the dialog and shows the
	 * exception message, then a generic failure toast, and the screen stays open.
	 */
	@Override
	public void onFailure(Call call, Throwable t) {
		dismissProgressDialog();
		T.s(t.getMessage());
		T.s(R.string.loading_failure);
	}
}
