/*
 * Shows a paged, selectable list of rows in the request state given by CommonEnum.CheckOutState,
 * with search, scan, filter and confirm actions, and passes all loading and submitting to
 * PickingScreeningPresenter. Every load goes through initData, which builds its request from the
 * shared fields BottleName, warehouseId, recipientsID, pageIndex and pageSize. The presenter's
 * replies (onGetListSuccess, onError, onSuccess, the warehouse and user callbacks) then update the
 * shared list and the refresh layout. Refresh, clearing the search box, a confirmed submit and an
 * EventBus PicErrorBean each reset paging to page 1 before reloading. The presenter must be
 * attached in initPresenter before initData runs, and EventBus registration in onCreate is paired
 * with unregistering in onDestroy.
 */
package com.velrorix.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.velrorix.activity.MyCaptureActivity;
import com.velrorix.adapter.PickingScreeningAdapter;
import com.velrorix.app.R;
import com.velrorix.app.databinding.FragmentPickingListBinding;
import com.velrorix.bean.DirectUser;
import com.velrorix.bean.PicErrorBean;
import com.velrorix.bean.PikingBean;
import com.velrorix.bean.SignForDeliveryBean;
import com.velrorix.bean.WareHouseBean;
import com.velrorix.bean.parameter.RequestsPageParam;
import com.velrorix.contract.PickingScreeningContract;
import com.velrorix.presenter.PickingScreeningPresenter;
import com.velrorix.ui.dialog.MyAlertDialog;
import com.velrorix.ui.dialog.ScreenDialog;
import com.velrorix.util.CommonEnum;
import com.velrorix.util.InputMethodUtils;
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
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import zuo.biao.library.util.LogUtil;
import zuo.biao.library.util.ScreenUtil;
import zuo.biao.library.util.ToastUtils;
import zuo.biao.library.view.RecycleViewDivider;

public class FragmentDirectList extends BaseFragment<FragmentPickingListBinding> implements PickingScreeningContract.View, OnRefreshListener, OnLoadmoreListener, View.OnClickListener, CompoundButton.OnCheckedChangeListener, TextWatcher, TextView.OnEditorActionListener {
    private String tag;
    /**
     * One-based page number; a load-more only advances it after rows arrive in onGetListSuccess.
     */
    private int pageIndex = 1;
    /**
     * This same list instance is handed to the adapter in initView, so it is changed in place with
     * clear/addAll followed by notifyDataSetChanged rather than replaced.
     */
    private List<SignForDeliveryBean.RowsBean> list = new ArrayList<>();
    private PickingScreeningAdapter pickingScreeningAdapter;
    private SmartRefreshLayout srlCompoundWikiInfo;
    private boolean isLoadMore;
    private PickingScreeningPresenter pickingScreeningPresenter;
    private ScreenDialog screenDialog;
    /**
     * Warehouse rows from onGetWareHouseList, passed to the filter dialog when it is created.
     */
    private ArrayList<WareHouseBean.RowsBean> rows = new ArrayList<>();
    private int pageSize = 10;
    /**
     * Requester filter chosen in the dialog; unlike warehouseId it is not cleared by RefreshData,
     * onSuccess or an error event, so it stays in later requests.
     */
    private String recipientsID = "";
    private String warehouseId = "";
    private ArrayList<DirectUser.RowsBean> rowsBeans = new ArrayList<>();
    /**
     * Search text sent as the bottle name; it is null until the first reset or search, so the
     * first initData sends null.
     */
    private String BottleName;


    /**
     * Stores the tag in the arguments bundle, which onCreate reads back, so the fragment should be
     * built through this method.
     */
    public static FragmentDirectList newInstance(String tag) {
        FragmentDirectList newInstance = new FragmentDirectList();
        final Bundle args = new Bundle();
        args.putString("TAG", tag);
        newInstance.setArguments(args);
        return newInstance;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is null if the fragment was not made by newInstance, which would throw
        // here.
        tag = getArguments().getString("TAG");
        EventBus.getDefault().register(this);
        // The progress dialog opened here is closed by dismissProgressDialog in the list, error or
        // errorInfo callbacks.
        showLoading();
    }

    @Override
    protected void initListener() {
        getBinding().ivScreen.setOnClickListener(this);
        getBinding().selectAll.setOnCheckedChangeListener(this);
        getBinding().pickingError.setOnClickListener(this);
        getBinding().tvConfirm.setOnClickListener(this);
        getBinding().picklistscan.setOnClickListener(this);
        getBinding().editQuery.setOnEditorActionListener(this);
        getBinding().editQuery.addTextChangedListener(this);
        getBinding().ivClose.setOnClickListener(this);
        getBinding().ivScreenRLayout.setOnClickListener(this);
    }

    /**
     * 拣货异常：仅选中一条时跳转
     */
    private void getSelectNum() {
        List<SignForDeliveryBean.RowsBean> select = pickingScreeningAdapter.getSelect();
        if (select.size() != 0 && select.size() > 1) {
            ToastUtils.showLongToast(getString(R.string.Only_one_record_can_be_selected));
        } else if (select.size() != 0) {
            SignForDeliveryBean.RowsBean rowsBean = select.get(0);
            ARouter.getInstance()
                    .build("/app/pickingErrorActivity")
                    .withSerializable("rowsBean", rowsBean)
                    .navigation();

        } else {
            ToastUtils.showLongToast(getString(R.string.Only_one_record_can_be_selected));
        }
    }

    /**
     * The dialog is cached until dismissed, and onDismiss nulls it so the next open builds it
     * again with the current warehouse and user lists.
     */
    private void showDialog() {
        if (screenDialog == null) {
            screenDialog = ScreenDialog.newInstance(rows, rowsBeans);
            LogUtil.getInstance().d("showDialog==");
        }
        screenDialog.showSingle(getActivity().getSupportFragmentManager(), ScreenDialog.class.getSimpleName());
        // The listener is set again on every open, after showSingle.
        screenDialog.setOnDialogClickListener(new ScreenDialog.OnDialogClickListener() {

            @Override
            public void onCancel() {

            }

            @Override
            public void onDetermine(String warehouse, String mRecipientsID, String time) {
                showLoading();
                warehouseId = warehouse;
                recipientsID = mRecipientsID;
                pageIndex = 1;
                isLoadMore = false;
                RequestsPageParam requestsPageParam = new RequestsPageParam();
                requestsPageParam.setBottleName(BottleName);
                requestsPageParam.setPageIndex(pageIndex);
                requestsPageParam.setPageSize(pageSize);
                requestsPageParam.setSort(1);
                requestsPageParam.setRequestState(CommonEnum.CheckOutState.getIndex());
                requestsPageParam.setRequesterId(recipientsID);
                requestsPageParam.setWarehouseId(warehouse);
                requestsPageParam.setNeedKeeperAuth(true);
                //RequesterId 申请人id
                pickingScreeningPresenter.getList(requestsPageParam);

            }

            @Override
            public void onDismiss() {
                screenDialog = null;
            }
        });
    }


    /**
     * Guards against being called before initView has created the adapter.
     */
    private void setSelectAll(boolean selectAll) {
        if (pickingScreeningAdapter != null)
            pickingScreeningAdapter.setSelectAll(selectAll);
    }

    @Override
    protected void initData() {
        //人员列表、仓库列表
        pickingScreeningPresenter.getUserList();
        pickingScreeningPresenter.warehouseList();
        RequestsPageParam requestsPageParam = new RequestsPageParam();
        requestsPageParam.setBottleName(BottleName);
        requestsPageParam.setPageIndex(pageIndex);
        requestsPageParam.setPageSize(pageSize);
        requestsPageParam.setSort(1);
        requestsPageParam.setRequestState(CommonEnum.CheckOutState.getIndex());
        requestsPageParam.setRequesterId(recipientsID);
        requestsPageParam.setWarehouseId(warehouseId);
        requestsPageParam.setNeedKeeperAuth(true);
        pickingScreeningPresenter.getList(requestsPageParam);
    }

    @Override
    protected void initPresenter() {
        pickingScreeningPresenter = new PickingScreeningPresenter();
        pickingScreeningPresenter.attachView(this);
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.fragment_picking_list;
    }

    @Override
    protected void initView() {
        getBinding().mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        RecycleViewDivider line = new RecycleViewDivider(getActivity(), 0, ScreenUtil.dp2px(5.0F), ContextCompat.getColor(getActivity(), R.color.bg_color1));  //分割线
        getBinding().mRecyclerView.addItemDecoration(line);
        pickingScreeningAdapter = new PickingScreeningAdapter(R.layout.pickings_item, list);
        getBinding().mRecyclerView.setAdapter(pickingScreeningAdapter);
        srlCompoundWikiInfo = getBinding().srlCompoundWikiInfo;
        srlCompoundWikiInfo.setOnRefreshListener(this);
        srlCompoundWikiInfo.setOnLoadmoreListener(this);
        srlCompoundWikiInfo.setEnableLoadmore(true);
        // When a row checkbox makes every row selected, the select-all box is checked, which also
        // reaches onCheckedChanged. Otherwise the box is unchecked silently, so rows the user
        // picked stay selected.
        pickingScreeningAdapter.setOnCheckBoxClickListener(new PickingScreeningAdapter.OnCheckBoxClickListener() {
            @Override
            public void onItemCheckBoxOnClickListener(View view) {
                int selectAllNumber = pickingScreeningAdapter.selectAllNumber();
                if (pickingScreeningAdapter.getData().size() == selectAllNumber) {
                    getBinding().selectAll.setChecked(true);
                } else {
                    removeOnCheckedChangeListener();
                    AddOnCheckedChangeListener();
                }
            }
        });
    }

    private void AddOnCheckedChangeListener() {
        getBinding().selectAll.setOnCheckedChangeListener(this);
    }

    /**
     * Detaching the listener first keeps setChecked(false) from reaching setSelectAll(false) and
     * clearing every row's selection; AddOnCheckedChangeListener must follow to re-attach it.
     */
    private void removeOnCheckedChangeListener() {
        getBinding().selectAll.setOnCheckedChangeListener(null);
        getBinding().selectAll.setChecked(false);
    }

    @Override
    public void onGetSelectNum(int num) {
    }

    @Override
    public void onSuccess(String message) {
        ToastUtils.showLongToast(message);
        BottleName = "";
        warehouseId = "";
        isLoadMore = false;
        pageIndex = 1;
        initData();
    }

    @Override
    public void onError(String message) {
        dismissProgressDialog();
        if (isLoadMore) {
            srlCompoundWikiInfo.finishLoadmore(true);
        } else {
            list.clear();
            pickingScreeningAdapter.notifyDataSetChanged();
            srlCompoundWikiInfo.finishRefresh(true);
        }
    }

    @Override
    public void onErrorInfo(String info) {
        dismissProgressDialog();
        ToastUtils.showLongToast(info);
    }

    @Override
    public void onDirectPickingsListSuccess(List<PikingBean.RowsBean> rows) {

    }

    //得到拣货申请列表数据
    @Override
    public void onGetListSuccess(List<SignForDeliveryBean.RowsBean> rows) {
        if (isLoadMore) {
            pageIndex++;
            srlCompoundWikiInfo.finishLoadmore(true);
            removeOnCheckedChangeListener();
            AddOnCheckedChangeListener();
        } else {
            getBinding().selectAll.setChecked(false);
            list.clear();
            srlCompoundWikiInfo.finishRefresh(true);
        }
        list.addAll(rows);
        pickingScreeningAdapter.notifyDataSetChanged();
        dismissProgressDialog();
    }

    @Override
    public void onResquestPickingsSuccess(List<PikingBean.RowsBean> rows) {

    }

    //仓库列表
    @Override
    public void onGetWareHouseList(List<WareHouseBean.RowsBean> rows) {
        // The cast needs the presenter to pass an ArrayList, or it throws ClassCastException; the
        // same holds for onGetUserListSuccess.
        this.rows = (ArrayList<WareHouseBean.RowsBean>) rows;
    }

    //人员列表
    @Override
    public void onGetUserListSuccess(List<DirectUser.RowsBean> rows) {
        rowsBeans = (ArrayList<DirectUser.RowsBean>) rows;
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
        // Presenter subscriptions bound through this converter are disposed when the fragment
        // reaches ON_DESTROY.
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY));
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        RefreshData();
    }

    /**
     * Clears the search text and warehouse filter and reloads page 1.
     */
    public void RefreshData() {
        BottleName = "";
        warehouseId = "";
        isLoadMore = false;
        pageIndex = 1;
        initData();
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // initData reads pageIndex while building the request, so the request carries the next
        // page (e.g. 2) before the decrement below puts it back to 1.
        isLoadMore = true;
        pageIndex++;
        initData();
        // The next page counts only once its rows arrive, so a failed load-more asks for it again.
        pageIndex--;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // 扫描二维码/条码回传
            case 2:
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null) {
                        String result = data.getExtras().getString("result");
                        pageIndex = 1;
                        // Only fills the search box; the search runs when the user presses the
                        // keyboard's search action, or a reload follows through afterTextChanged
                        // if the result is empty.
                        getBinding().editQuery.setText(result.toString());
                        getBinding().editQuery.setSelection(result.length());
                    }
                }
                break;
        }

    }

    /**
     * 扫码，结果填入搜索框
     */
    private void scanning() {
        Intent intent = new Intent();
        intent.setClass(getActivity(), MyCaptureActivity.class);
        // Tells MyCaptureActivity this is not the sign-out flow, and FLAG_ACTIVITY_CLEAR_TOP
        // reuses an existing scanner instance on the back stack instead of stacking another.
        intent.putExtra("isSignOut", false);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivityForResult(intent, 2);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivScreen:
            case R.id.ivScreenRLayout:
                showDialog();
                break;
            case R.id.pickingError:
                getSelectNum();
                break;
            case R.id.tvConfirm:
                confirm();
                break;
            case R.id.picklistscan:
                scanning();
                break;
            case R.id.ivClose:
                // Emptying the text also reaches afterTextChanged, which itself calls RefreshData.
                getBinding().editQuery.setText("");
                InputMethodUtils.hideInputMethod(getActivity());
                RefreshData();
                break;
        }
    }

    /**
     * Asks for confirmation, then passes every row in the adapter, not only the selected ones, to
     * the presenter's filterSelect; success comes back through onSuccess.
     */
    private void confirm() {
        MyAlertDialog myDialog = new MyAlertDialog(getActivity()).builder();
        myDialog.setGone()
                .setTitle("")
                .setMsg(getString(R.string.direct_picking_tips))
                .setNegativeButton(getString(R.string.cancel),
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                myDialog.dismiss();
                            }
                        })
                .setPositiveButton(getString(R.string.sure),
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showLoading();
                                List<SignForDeliveryBean.RowsBean> data = pickingScreeningAdapter.getData();
                                // The raw List cast lets the typed row list match filterSelect's
                                // parameter type.
                                pickingScreeningPresenter.filterSelect((List) data);
                            }
                        })
                .show();
    }


    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        setSelectAll(isChecked);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        if (!TextUtils.isEmpty(getBinding().editQuery.getText().toString())) {
            getBinding().ivClose.setVisibility(View.VISIBLE);
        } else {
            RefreshData();
            getBinding().ivClose.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

        switch (actionId) {
            case EditorInfo.IME_ACTION_SEARCH:
                InputMethodUtils.hideInputMethod(getActivity());
                // Old rows are removed at once so they do not stay visible while the search is
                // loading.
                list.clear();
                pickingScreeningAdapter.notifyDataSetChanged();
                query(v.getText().toString());
                return true;
        }
        return false;
    }

    /**
     * Searches by the given text as the bottle name from page 1, keeping the current warehouse and
     * requester filters.
     */
    private void query(String barCode) {
        this.BottleName = barCode;
        isLoadMore = false;
        pageIndex = 1;
        initData();
    }

    /**
     * Runs on the main thread; an event with the refresh flag set clears the search and warehouse
     * filter and reloads page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getPicErrorBean(PicErrorBean picErrorBean) {
        if (picErrorBean.isRefresh()) {
            BottleName = "";
            warehouseId = "";
            isLoadMore = false;
            pageIndex = 1;
            initData();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches the view from the presenter and removes the EventBus subscriber registered in
        // onCreate, so no further callbacks or events reach this fragment.
        pickingScreeningPresenter.detachView();
        EventBus.getDefault().unregister(this);

    }
}
