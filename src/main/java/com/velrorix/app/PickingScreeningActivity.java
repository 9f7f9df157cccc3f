/*
 * Hosts two list fragments in a ViewPager under a tab title bar and routes activity results to the
 * fragment that owns each request code. Page 0 is a FragmentDirectList and page 1 a
 * FragmentPickingListPicking, both kept in fields so onActivityResult can reach them. Two
 * page-change listeners run on each page change: the activity itself hides the soft keyboard, and
 * an anonymous one resizes the tab titles. The presenter, refresh and contract callbacks are all
 * empty here.
 */
package com.velrorix.app;

import android.content.Intent;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager.widget.ViewPager;

import com.velrorix.adapter.AdapterViewpager;
import com.velrorix.app.databinding.ActivityPickingScreeningBinding;
import com.velrorix.bean.DirectUser;
import com.velrorix.bean.PikingBean;
import com.velrorix.bean.SignForDeliveryBean;
import com.velrorix.bean.WareHouseBean;
import com.velrorix.contract.PickingScreeningContract;
import com.velrorix.fragment.FragmentDirectList;
import com.velrorix.fragment.FragmentPickingListPicking;
import com.velrorix.util.InputMethodUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.ArrayList;
import java.util.List;

import zuo.biao.library.base.BaseActivity2;

public class PickingScreeningActivity extends BaseActivity2<ActivityPickingScreeningBinding> implements ViewPager.OnPageChangeListener, PickingScreeningContract.View, OnRefreshListener, OnLoadmoreListener {
    private ViewPager viewPager;
    /**
     * List order fixes the page index: 0 is the direct list and 1 the picking list; the tab
     * styling and result routing rely on it.
     */
    private List<Fragment> viewList = new ArrayList<>();
    private FragmentDirectList fragmentPickingList;
    private FragmentPickingListPicking fragmentPickingListPicking;

    @Override
    protected int initLayout() {
        return R.layout.activity_picking_screening;
    }

    @Override
    protected void initView() {
        viewPager = getBinding().viewPager;
        fragmentPickingList = FragmentDirectList.newInstance("0");
        fragmentPickingListPicking = FragmentPickingListPicking.newInstance("1");
        viewList.add(fragmentPickingList);
        viewList.add(fragmentPickingListPicking);
        // The pager adapter receives viewList, so its pages follow that order.
        AdapterViewpager adapterViewpager = new AdapterViewpager(getSupportFragmentManager(), viewList);
        viewPager.setAdapter(adapterViewpager);
        viewPager.setCurrentItem(0);
        // Selecting a page calls setPosition, which hides the keyboard.
        viewPager.addOnPageChangeListener(this);
        getBinding().titleLayout.setActivity(this);
        getBinding().titleLayout.setTabLayout(viewPager);
        //设置标题字体
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(final int pageSelect) {
                //设置页卡标题的大小
                int size = getBinding().titleLayout.getTabLayout().getTabCount();
                // Example with two tabs: selecting page 1 sets tab 1 to 15 sp and tab 0 to 13 sp;
                // the typeface reset always targets tab 0, whichever tab i is being shrunk, so it
                // runs for either selection.
                for (int i = 0; i < size; i++) {
                    if (pageSelect == i) {
                        getBinding().titleLayout.getTabLayout().getTitleView(pageSelect).setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                    } else {
                        getBinding().titleLayout.getTabLayout().getTitleView(i).setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                        getBinding().titleLayout.getTabLayout().getTitleView(0).setTypeface(Typeface.DEFAULT);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * This activity creates no presenter; the contract callbacks further down are left empty.
     */
    @Override
    public void initPresenter() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(String message) {

    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {

    }

    @Override
    public void onPageSelected(int arg0) {
        setPosition(arg0);
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {

    }

    public void setPosition(int index) {
        // When reached from onPageSelected the pager is already on index, so the visible effect is
        // hiding the keyboard; as a public method it can also switch pages directly.
        viewPager.setCurrentItem(index);
        hideInputMethod();
    }

    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        // Streams bound with this converter end at ON_DESTROY.
        return AutoDispose.autoDisposable(
                AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Routing by request code and result: 1000 with result 1100 and a non-empty "Key" extra,
        // or 2 with RESULT_OK (-1), go to the direct list; 1, 1035 and 4 with RESULT_OK go to the
        // picking list. Any other pair is dropped.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1000 && resultCode == 1100) {
            // A 1000/1100 result without data or with an empty "Key" reaches no fragment.
            if (data == null || TextUtils.isEmpty(data.getStringExtra("Key"))) {
                return;
            }
            // The null checks cover results arriving before initView has created the fragments.
            if (null != fragmentPickingList) {
                fragmentPickingList.onActivityResult(requestCode, resultCode, data);
            }
        } else if (requestCode == 1 && resultCode == -1) {
            if (null != fragmentPickingListPicking) {
                fragmentPickingListPicking.onActivityResult(requestCode, resultCode, data);
            }
        } else if (requestCode == 2 && resultCode == -1) {
            if (null != fragmentPickingList) {
                fragmentPickingList.onActivityResult(requestCode, resultCode, data);
            }
        } else if (requestCode == 1035 && resultCode == -1) {
            if (null != fragmentPickingListPicking) {
                fragmentPickingListPicking.onActivityResult(requestCode, resultCode, data);
            }
        } else if (requestCode == 4 && resultCode == -1) {
            if (null != fragmentPickingListPicking) {
                fragmentPickingListPicking.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    public void hideInputMethod() {
        InputMethodUtils.hideInputMethod(this);
    }

    @Override
    public void onSuccess(String message) {

    }

    @Override
    public void onGetListSuccess(List<SignForDeliveryBean.RowsBean> rowsBeans) {

    }

    @Override
    public void onGetWareHouseList(List<WareHouseBean.RowsBean> rowsBeans) {

    }

    @Override
    public void onGetSelectNum(int size) {

    }

    @Override
    public void onGetUserListSuccess(List<DirectUser.RowsBean> rows) {

    }

    @Override
    public void onDirectPickingsListSuccess(List<PikingBean.RowsBean> rows) {

    }

    @Override
    public void onResquestPickingsSuccess(List<PikingBean.RowsBean> rows) {

    }

    @Override
    public void onErrorInfo(String message) {

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {

    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {

    }
}
