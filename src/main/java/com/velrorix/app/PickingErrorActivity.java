/*
 * Shows a pull-to-refresh, paged list of rematch rows for one delivery row (rowsBean), fetched
 * through PickingErrorPresenter, where rows can be ticked with the select-all box or by scanning a
 * barcode. After a confirm dialog the whole adapter list, with each row's select flag, is
 * submitted either as a rematch or as a picking-failure report. onRefresh and onLoadmore set
 * isLoadMore and PageIndex before calling initData, and the list callbacks read isLoadMore to
 * decide between replacing and appending. A successful submit posts a PicErrorBean with refresh
 * set to true on EventBus and closes the screen.
 */
package com.velrorix.app;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.CompoundButton;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.velrorix.activity.MyCaptureActivity;
import com.velrorix.adapter.PickingErrorAdapter;
import com.velrorix.app.databinding.PickingRrrorActivityBinding;
import com.velrorix.bean.PicErrorBean;
import com.velrorix.bean.PickingErrorBean;
import com.velrorix.bean.SignForDeliveryBean;
import com.velrorix.bean.parameter.BottleRMPageParam;
import com.velrorix.contract.PickingErrorContract;
import com.velrorix.presenter.PickingErrorPresenter;
import com.velrorix.ui.dialog.MyAlertDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import zuo.biao.library.base.BaseActivity2;
import zuo.biao.library.util.ScreenUtil;
import zuo.biao.library.util.ToastUtils;
import zuo.biao.library.view.RecycleViewDivider;

public class PickingErrorActivity extends BaseActivity2<PickingRrrorActivityBinding> implements PickingErrorContract.View, OnRefreshListener, OnLoadmoreListener, CompoundButton.OnCheckedChangeListener {


    private RecyclerView mRecyclerView;
    private SmartRefreshLayout srlCompoundWikiInfo;
    private PickingErrorAdapter pickingErrorAdapter;
    /**
     * Written by onRefresh and onLoadmore just before initData; every list callback reads it to
     * pick append versus replace and finishLoadmore versus finishRefresh.
     */
    private boolean isLoadMore;
    /**
     * One-based page number sent with each request: reset to 1 on refresh, raised by one on each
     * load-more.
     */
    private int PageIndex = 1;
    private int PageSize = 10;
    @Autowired
    SignForDeliveryBean.RowsBean rowsBean;
    private PickingErrorPresenter pickingErrorPresenter;
    /**
     * The one list instance handed to the adapter in initView; it is only cleared and appended to,
     * never reassigned, so notifyDataSetChanged is enough to redraw.
     */
    private List<PickingErrorBean.RowsBean> rows = new ArrayList<>();
    /**
     * Confirm button's original background, saved in initView so getPickingSuccess can restore it
     * after onGetListError swapped in the grey colour.
     */
    private Drawable confirmBackground;

    @Override
    protected int initLayout() {
        return R.layout.picking_rrror_activity;
    }

    @Override
    protected void initListener() {
        getBinding().picklistscan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scanning();
            }
        });

        getBinding().pickingError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickingError();
            }
        });

        getBinding().tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                matching();
            }
        });
        getBinding().selectAll.setOnCheckedChangeListener(this);
    }

    /**
     * @describe 确认后提交重新匹配
     */
    private void matching() {
        // Asks for confirmation first; only the positive button sends anything, and its result
        // comes back through onSubmitSuccess or onSubmitError, which dismiss the loading dialog
        // shown here.
        MyAlertDialog myDialog = new MyAlertDialog(this).builder();
        myDialog.setGone()
                .setTitle("")
                .setMsg(getString(R.string.are_you_sure_you_want_to_rematch))
                .setNegativeButton(getString(R.string.cancel), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        myDialog.dismiss();
                    }
                })
                .setPositiveButton(getString(R.string.sure), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showLoading();
                        // The full adapter list goes to the presenter, not a filtered one; each
                        // row carries its own select flag.
                        List<PickingErrorBean.RowsBean> data = pickingErrorAdapter.getData();
                        pickingErrorPresenter.matching(data, rowsBean);
                    }
                }).show();

    }

    /**
     * @describe 反馈拣货失败
     */
    private void pickingError() {
        // Same confirm-then-submit flow as matching, but calls the presenter's pickingError with
        // the same arguments.
        MyAlertDialog myDialog = new MyAlertDialog(this).builder();
        myDialog.setGone()
                .setTitle("")
                .setMsg(getString(R.string.are_you_sure_to_submit_picking_failed))
                .setNegativeButton(getString(R.string.cancel), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        myDialog.dismiss();
                    }
                })
                .setPositiveButton(getString(R.string.sure), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showLoading();
                        List<PickingErrorBean.RowsBean> data = pickingErrorAdapter.getData();
                        pickingErrorPresenter.pickingError(data, rowsBean);
                    }
                }).show();

    }

    @Override
    protected void initData() {
        // The single & evaluates both null checks; the request is sent only when the injected row
        // and the presenter both exist, otherwise nothing is requested.
        if ((rowsBean != null) & (pickingErrorPresenter != null)) {
            BottleRMPageParam bottleRMPageParam = new BottleRMPageParam();
            // Example: after two load-mores PageIndex is 3, so page 3 of size 10 is requested for
            // this row's request code.
            bottleRMPageParam.setPageIndex(PageIndex);
            bottleRMPageParam.setPageSize(PageSize);
            bottleRMPageParam.setRequestCode(rowsBean.getRequestCode());
            bottleRMPageParam.setSort(0);
            pickingErrorPresenter.getBottleReMatchInfo(bottleRMPageParam);
        }
    }

    @Override
    protected void initPresenter() {
        pickingErrorPresenter = new PickingErrorPresenter();
        pickingErrorPresenter.attachView(this);
    }

    @Override
    protected void initView() {
        showLoading();
        getBinding().titleLayout.setActivity(this);
        confirmBackground = getBinding().tvConfirm.getBackground();
        mRecyclerView = getBinding().mRecyclerView;
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        RecycleViewDivider recycleViewDivider = new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, ScreenUtil.dp2px(5.0F),
                ContextCompat.getColor(this, R.color.bg_color1));
        mRecyclerView.addItemDecoration(recycleViewDivider);
        pickingErrorAdapter = new PickingErrorAdapter(R.layout.picking_item, rows);
        mRecyclerView.setAdapter(pickingErrorAdapter);
        srlCompoundWikiInfo = getBinding().srlCompoundWikiInfo;
        srlCompoundWikiInfo.setOnRefreshListener(this);
        srlCompoundWikiInfo.setOnLoadmoreListener(this);
        // Load-more is switched on here; every load-more request then reuses initData with the
        // raised PageIndex.
        srlCompoundWikiInfo.setEnableLoadmore(true);
    }

    private void scanning() {
        //跳至扫描页面
        Intent intent = new Intent();
        intent.setClass(PickingErrorActivity.this, MyCaptureActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivityForResult(intent, 2);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The bottle scanned (request code 2, see scanning) is ticked alone, as a tap on its box.
        if (requestCode == 2 && resultCode == RESULT_OK && data != null) {
            // Every row whose barcode equals the scanned "result" extra is handled, so duplicate
            // barcodes are all ticked; with no match nothing is ticked but the list is still
            // redrawn.
            for (int i = 0; i < rows.size(); i++) {
                if (rows.get(i).getBarcode().equals(data.getStringExtra("result"))) {
                    pickingErrorAdapter.SingleCheckbox(i);
                    rows.get(i).setSelect(true);
                }
            }
            pickingErrorAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showLoading() {
        showProgressDialog(getString(R.string.loading_in_progress));
    }

    @Override
    public void hideLoading() {
        dismissProgressDialog();
    }

    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        // Streams converted with this are disposed when the activity reaches ON_DESTROY.
        return AutoDispose.autoDisposable(
                AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY));
    }

    @Override
    public void getPickingSuccess(List<PickingErrorBean.RowsBean> rowsBeans) {
        // Load-more appends the page (10 rows plus a new page of 10 gives 20); a refresh clears
        // first so the list holds only page 1.
        if (isLoadMore == true) {
            srlCompoundWikiInfo.finishLoadmore(true);
        } else {
            rows.clear();
            srlCompoundWikiInfo.finishRefresh(true);
        }
        rows.addAll(rowsBeans);
        // A successful load always re-enables the confirm button and restores its saved
        // background.
        getBinding().tvConfirm.setEnabled(true);
        getBinding().tvConfirm.setBackground(confirmBackground);
        pickingErrorAdapter.notifyDataSetChanged();
    }

    @Override
    public void getPickingError(String error) {
        dismissProgressDialog();
        // A failed load-more keeps the rows already shown; a failed refresh empties the list.
        if (isLoadMore == true) {
            srlCompoundWikiInfo.finishLoadmore(true);
        } else {
            rows.clear();
            pickingErrorAdapter.notifyDataSetChanged();
            srlCompoundWikiInfo.finishRefresh(true);
        }
    }

    @Override
    public void onSubmitSuccess(String message) {
        dismissProgressDialog();
        ToastUtils.showLongToast(message);
        PicErrorBean picErrorBean = new PicErrorBean();
        picErrorBean.setRefresh(true);
        // Subscribers elsewhere receive refresh set to true before this screen finishes.
        EventBus.getDefault().post(picErrorBean);
        finish();
    }

    @Override
    public void onSubmitError(String message) {
        dismissProgressDialog();
        // The screen stays open with the current selection, so the submit can be tried again.
        ToastUtils.showLongToast(message);
    }

    @Override
    public void onGetListError(String message) {
        dismissProgressDialog();
        // On a failed load-more no toast is shown and the rows stay.
        if (isLoadMore == true) {
            srlCompoundWikiInfo.finishLoadmore(true);
        } else {
            ToastUtils.showLongToast(message);
            rows.clear();
            // After a failed refresh the confirm button is disabled and greyed out. A later
            // successful load enables it again.
            getBinding().tvConfirm.setEnabled(false);
            getBinding().tvConfirm.setBackgroundResource(R.color.gray_1);
            pickingErrorAdapter.notifyDataSetChanged();
            srlCompoundWikiInfo.finishRefresh(true);
        }

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        isLoadMore = false;
        // Refresh always restarts from page 1, and the success callback then replaces the list.
        PageIndex = 1;
        initData();

    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        isLoadMore = true;
        // Example: PageIndex 2 becomes 3, and the result is appended to the rows.
        PageIndex += 1;
        initData();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Both ticking and unticking select-all pass straight to the adapter, for user taps and
        // programmatic changes alike.
        setSelectAll(isChecked);
    }

    private void setSelectAll(boolean isSelect) {
        // Does nothing if the adapter has not been created yet in initView.
        if (null != pickingErrorAdapter) {
            pickingErrorAdapter.setSelectAll(isSelect);
        }
    }
}
