/*
 * Shows a paged list of requests in the picking-finished state and lets the user sign selected
 * rows out of stock. Every load goes through SignForDeliveryPresenter. getList and
 * screeningResults build a RequestsPageParam from pageIndex, pageSize and the current filters: the
 * bottle name from the search box, and the requester, lab and project code from SignForDialog. The
 * presenter answers through the View callbacks, which either replace or append to the list shared
 * with SignForDeliveryAdapter. Row check boxes and the select-all box decide whether tvConfirm is
 * enabled, and signFor sends the checked barcodes. A successful out-stock resets to page 1 and
 * reloads. initPresenter must run before initData or any load, since each of them uses
 * signForDeliveryPresenter.
 */
package com.velrorix.app;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.velrorix.adapter.SignForDeliveryAdapter;
import com.velrorix.app.databinding.SingnForDeliveryActivityBinding;
import com.velrorix.bean.DirectUser;
import com.velrorix.bean.LabBean;
import com.velrorix.bean.ProjectBean;
import com.velrorix.bean.UseInfoBean;
import com.velrorix.bean.parameter.OutStockParam;
import com.velrorix.bean.parameter.RequestsPageParam;
import com.velrorix.contract.SignForDeliveryContract;
import com.velrorix.presenter.SignForDeliveryPresenter;
import com.velrorix.ui.dialog.MyAlertDialog;
import com.velrorix.ui.dialog.ScreenDialog;
import com.velrorix.ui.dialog.SignForDialog;
import com.velrorix.util.CommonEnum;
import com.velrorix.util.InputMethodUtils;
import com.velrorix.voBean.SignForDeliveryVo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.ArrayList;
import java.util.List;

import zuo.biao.library.base.BaseActivity2;
import zuo.biao.library.util.LogUtil;
import zuo.biao.library.util.ScreenUtil;
import zuo.biao.library.util.ToastUtils;
import zuo.biao.library.view.RecycleViewDivider;

public class SignForDeliveryActivity extends BaseActivity2<SingnForDeliveryActivityBinding> implements SignForDeliveryContract.View,
        OnLoadmoreListener, OnRefreshListener, View.OnClickListener, CompoundButton.OnCheckedChangeListener, TextView.OnEditorActionListener, TextWatcher {

    /**
     * Backing list handed to the adapter in initView; refresh results replace its contents and
     * load-more results are appended, so it is changed in place and never reassigned.
     */
    private List<SignForDeliveryVo> data = new ArrayList<>();
    private SignForDeliveryAdapter adapter;

    /**
     * One-based page that getList requests next; refresh, search, filtering and out-stock success
     * reset it to 1, and loadMore advances it before requesting.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    /**
     * True while the latest request is for a following page, which tells the result callbacks to
     * append and finish load-more instead of clearing and finishing refresh.
     */
    private boolean isLoadMore;
    /** A load-more page is on its way; only its own failure steps pageIndex back. */
    private boolean loadMorePending;

    /**
     * Filters sent with every list request; BottleName comes from the search box and is cleared by
     * refresh, while the other three come from the filter dialog and survive refresh.
     */
    private String BottleName;
    private String recipients;
    private String laboratoryName;
    private String projectCode;

    private SignForDialog signForDialog;
    private SignForDeliveryPresenter signForDeliveryPresenter;
    private SmartRefreshLayout srlCompoundWikiInfo;
    /**
     * Choice lists for SignForDialog, replaced as a whole by the presenter callbacks started in
     * initData.
     */
    private ArrayList<DirectUser.RowsBean> rows = new ArrayList<>();
    private ArrayList<LabBean.RowsBean> LabBeans = new ArrayList<>();
    private ArrayList<ProjectBean.RowsBean> ProjectBeans = new ArrayList<>();
    /**
     * Set after a successful out-stock so that, if the follow-up reload fails, its error toast is
     * not shown; the first-page branch of the error callback clears it again.
     */
    private boolean isWarehouse = false;
    /**
     * Only assigned here, so the check on it in onCheckedChanged always passes.
     */
    private boolean state = true;

    @Override
    protected int initLayout() {
        return R.layout.singn_for_delivery_activity;
    }

    @Override
    protected void initListener() {
        getBinding().ivScreen.setOnClickListener(this);
        getBinding().selectAll.setOnCheckedChangeListener(this);
        getBinding().tvConfirm.setOnClickListener(this);
        getBinding().ivScreenRLayout.setOnClickListener(this);
        getBinding().editQuery.setOnEditorActionListener(this);
        getBinding().editQuery.addTextChangedListener(this);
        getBinding().ivClose.setOnClickListener(this);

        // Nothing is selected at start, so signing stays disabled until a row or select-all is
        // checked.
        getBinding().tvConfirm.setEnabled(false);
        getBinding().tvConfirm.setBackgroundResource(R.color.gray_1);
    }

    /**
     * 签收
     */
    private void signFor() {
        MyAlertDialog myDialog = new MyAlertDialog(this).builder();
        myDialog.setGone().setTitle("")
                .setMsg(getString(R.string.out_stock_sure))
                .setNegativeButton(getString(R.string.cancel), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        myDialog.dismiss();
                    }
                }).setPositiveButton(getString(R.string.sure), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoading();
                OutStockParam outStockParam = new OutStockParam();
                // Keeps only the barcodes of checked rows in the adapter's list; with 20 rows
                // loaded and 3 checked, 3 barcodes are sent.
                List<SignForDeliveryVo> data = adapter.getData();
                ArrayList<String> arrayList = new ArrayList<>();
                for (int i = 0; i < data.size(); i++) {
                    SignForDeliveryVo signForDeliveryVo = data.get(i);
                    if (signForDeliveryVo.isSelect()) {
                        arrayList.add(signForDeliveryVo.getBarcode());
                    }
                }
                outStockParam.setBarcodes(arrayList);
                outStockParam.setCreateUser(UseInfoBean.getNickName());
                // Concatenating with an empty string turns the numeric user id into the string the
                // parameter takes.
                outStockParam.setCreateUserId(UseInfoBean.getUserId() + "");
                signForDeliveryPresenter.outStock(outStockParam);
            }
        }).show();
    }

    @Override
    protected void initData() {
        // The three lookups fill the filter dialog's choices; getList then loads page 1 with every
        // filter still null.
        signForDeliveryPresenter.getUserList();
        signForDeliveryPresenter.getLaboratory();
        signForDeliveryPresenter.getProject();
        getList();
    }

    /**
     * Builds the request only from the current paging and filter fields, so callers set pageIndex,
     * isLoadMore and filters first; the result arrives in signForDeliverySuccess or
     * signForDeliveryError.
     */
    public void getList() {
        RequestsPageParam requestsPageParam = new RequestsPageParam();
        requestsPageParam.setPageIndex(pageIndex);
        requestsPageParam.setPageSize(pageSize);
        requestsPageParam.setRequestState(CommonEnum.PickingFinishState.getIndex());
        requestsPageParam.setBottleName(BottleName);
        requestsPageParam.setRequester(recipients);
        requestsPageParam.setLab(laboratoryName);
        requestsPageParam.setProjectCode(projectCode);
        requestsPageParam.setSort(1);
        requestsPageParam.setNeedKeeperAuth(true);
        signForDeliveryPresenter.getSignForDeliveryData(requestsPageParam);
    }

    @Override
    protected void initPresenter() {
        signForDeliveryPresenter = new SignForDeliveryPresenter();
        // The presenter calls back into this view, so it is attached here and detached in
        // onDestroy.
        signForDeliveryPresenter.attachView(this);
    }

    @Override
    protected void initView() {
        showLoading();
        srlCompoundWikiInfo = getBinding().srlCompoundWikiInfo;
        getBinding().mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        RecycleViewDivider divider = new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, ScreenUtil.dp2px(5.0F), ContextCompat.getColor(this, R.color.bg_color1));    //flag: 0：横向，1：纵向
        getBinding().mRecyclerView.addItemDecoration(divider);

        // The adapter wraps the data field, so later changes to that list appear after
        // notifyDataSetChanged.
        adapter = new SignForDeliveryAdapter(R.layout.new_singn_deliver_adapter, data);
        getBinding().mRecyclerView.setAdapter(adapter);
        srlCompoundWikiInfo.setOnRefreshListener(this);
        srlCompoundWikiInfo.setOnLoadmoreListener(this);
        srlCompoundWikiInfo.setEnableLoadmore(true);
        getBinding().titleLayout.setActivity(this);

        adapter.setOnItemCheckBoxOnClickListener(new SignForDeliveryAdapter.OnCheckBoxClickListener() {
            @Override
            public void onItemCheckBoxOnClickListener(View view) {
                // After each row click, the confirm button follows the adapter's selection state.
                boolean select = adapter.isSelect();
                LogUtil.getInstance().d("点击了全选");
                if (select) {
                    getBinding().tvConfirm.setEnabled(true);
                    getBinding().tvConfirm.setBackgroundResource(R.color.blue_627);
                } else {
                    getBinding().tvConfirm.setEnabled(false);
                    getBinding().tvConfirm.setBackgroundResource(R.color.gray_1);
                }

                int i = adapter.selectAllNumber();
                // When every loaded row is checked, select-all is ticked with its listener
                // attached, which also calls adapter.selectAll(true); otherwise it is unticked
                // silently so the remaining row choices are not cleared.
                if (adapter.getData().size() == i) {
                    getBinding().selectAll.setChecked(true);
                } else {
                    removeOnCheckedChangeListener();
                    AddOnCheckedChangeListener();
                }
            }
        });
    }

    /**
     * Unticks select-all without running onCheckedChanged, which would otherwise call
     * adapter.selectAll(false) and drop every row choice; callers must call
     * AddOnCheckedChangeListener right after to restore the listener.
     */
    private void removeOnCheckedChangeListener() {
        getBinding().selectAll.setOnCheckedChangeListener(null);
        getBinding().selectAll.setChecked(false);
    }

    private void AddOnCheckedChangeListener() {
        getBinding().selectAll.setOnCheckedChangeListener(this);
    }

    @Override
    public void signForDeliverySuccess(List<SignForDeliveryVo> data, int total) {
        // Any successful answer ends a pending page, so a later error cannot step pageIndex back
        // for it.
        loadMorePending = false;
        if (isLoadMore) {
            srlCompoundWikiInfo.finishLoadmore(true);
            // New rows arrive unchecked, so select-all is cleared silently while existing choices
            // are kept.
            removeOnCheckedChangeListener();
            AddOnCheckedChangeListener();
        } else {
            // On a fresh first page the box is cleared with its listener attached, so if it was
            // ticked, onCheckedChanged also deselects the rows before the old list is dropped.
            getBinding().selectAll.setChecked(false);
            this.data.clear();
            getBinding().tvConfirm.setEnabled(false);
            getBinding().tvConfirm.setBackgroundResource(R.color.gray_1);
            srlCompoundWikiInfo.finishRefresh(true);
        }
        this.data.addAll(data);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void signForDeliveryError(String message) {
        if (isLoadMore) {
            // Steps back only for a failed following page: after page 2, loadMore asks for 3, the
            // failure returns pageIndex to 2, and the next pull asks for 3 again.
            if (loadMorePending) {
                pageIndex--;
            }
            loadMorePending = false;
            srlCompoundWikiInfo.finishLoadmore(true);
        } else {
            // A failed reload right after an out-stock stays silent; any other first-page failure
            // is shown, and in both cases the list is emptied.
            if (!isWarehouse) {
                ToastUtils.showLongToast(message);
            }
            isWarehouse = false;
            data.clear();
            adapter.notifyDataSetChanged();
            srlCompoundWikiInfo.finishRefresh(true);
        }
    }

    @Override
    public void signForDeliverySuccess(String message) {
        ToastUtils.showLongToast(message);
        // Drops only the bottle-name filter and reloads page 1 with isWarehouse set, so an error
        // on this reload shows no toast.
        BottleName = "";
        isLoadMore = false;
        pageIndex = 1;
        isWarehouse = true;
        getList();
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
        // Presenter subscriptions bound with this converter are disposed when the activity reaches
        // ON_DESTROY.
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY));
    }


    @Override
    public void getUserList(List<DirectUser.RowsBean> rows) {
        // The cast requires the presenter to pass an ArrayList; the list is kept by reference for
        // SignForDialog.
        this.rows = (ArrayList<DirectUser.RowsBean>) rows;
    }

    @Override
    public void getLaboratoryList(List<LabBean.RowsBean> rows) {
        this.LabBeans = (ArrayList<LabBean.RowsBean>) rows;
    }

    @Override
    public void getProjectsListSuccess(List<ProjectBean.RowsBean> rows) {
        this.ProjectBeans = (ArrayList<ProjectBean.RowsBean>) rows;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        signForDeliveryPresenter.detachView();
    }

    @Override
    public void onLoadmore(@NonNull RefreshLayout refreshLayout) {
        loadMore();
    }

    /**
     * pageIndex moves before the request and loadMorePending marks it, which lets
     * signForDeliveryError undo the step.
     */
    private void loadMore() {
        isLoadMore = true;
        pageIndex++;
        loadMorePending = true;
        getList();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        refresh();
    }

    /**
     * Pull-to-refresh and the close icon drop only the bottle-name filter; requester, lab and
     * project stay.
     */
    private void refresh() {
        BottleName = "";
        isLoadMore = false;
        pageIndex = 1;
        getList();
    }

    /**
     * Search entry point: requests page 1 with the typed bottle name and leaves the dialog filters
     * in place.
     */
    public void getOutStockList(String BottleName) {
        isLoadMore = false;
        pageIndex = 1;
        this.BottleName = BottleName;
        getList();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivScreen:
            case R.id.ivScreenRLayout:
                showDialog();
                break;
            case R.id.ivClose:
                getBinding().editQuery.setText("");
                getBinding().ivClose.setVisibility(View.GONE);
                refresh();
                break;
            case R.id.tvConfirm:
                signFor();
                break;
        }
    }

    private void showDialog() {
        // Built with the current choice lists; both callbacks below reset it to null, so the next
        // opening rebuilds it with any lists that arrived meanwhile.
        if (signForDialog == null) {
            signForDialog = SignForDialog.newInstance(rows, LabBeans, ProjectBeans);
        }
        signForDialog.showSingle(getSupportFragmentManager(), ScreenDialog.class.getSimpleName());

        signForDialog.setOnDialogClickListener(new SignForDialog.OnDialogClickListener() {
            @Override
            public void onDetermine(String recipients, String laboratoryName, String projectCode) {
                screeningResults(recipients, laboratoryName, projectCode);
                signForDialog = null;
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onDismiss() {
                signForDialog = null;
            }
        });
    }

    /**
     * Stores the dialog's filters and requests page 1 with the same fields as getList, keeping the
     * current bottle name.
     */
    private void screeningResults(String recipients, String laboratoryName, String projectCode) {
        showLoading();
        pageIndex = 1;
        isLoadMore = false;
        this.recipients = recipients;
        this.projectCode = projectCode;
        this.laboratoryName = laboratoryName;

        RequestsPageParam requestsPageParam = new RequestsPageParam();
        requestsPageParam.setPageIndex(pageIndex);
        requestsPageParam.setPageSize(pageSize);
        requestsPageParam.setBottleName(BottleName);
        requestsPageParam.setRequester(this.recipients);
        requestsPageParam.setRequestState(CommonEnum.PickingFinishState.getIndex());
        requestsPageParam.setLab(this.laboratoryName);
        requestsPageParam.setProjectCode(this.projectCode);
        requestsPageParam.setSort(1);
        requestsPageParam.setNeedKeeperAuth(true);
        signForDeliveryPresenter.getSignForDeliveryData(requestsPageParam);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Skipped while the adapter is not yet created; isChecked drives both the confirm button
        // and every row's selection.
        if (adapter != null && state) {
            if (isChecked) {
                getBinding().tvConfirm.setEnabled(true);
                getBinding().tvConfirm.setBackgroundResource(R.color.blue_627);
            } else {
                getBinding().tvConfirm.setEnabled(false);
                getBinding().tvConfirm.setBackgroundResource(R.color.gray_1);
            }
            adapter.selectAll(isChecked);
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            InputMethodUtils.hideInputMethod(this);//隐藏软键盘
            // Blank or whitespace-only text hides the keyboard but starts no search, and the
            // action is still consumed by returning true.
            if (!TextUtils.isEmpty(v.getText().toString().trim())) {
                getOutStockList(v.getText().toString().trim());
            }
            return true;
        }
        return false;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // The close icon shows for any non-empty text, spaces included, because this check does
        // not trim.
        if (!TextUtils.isEmpty(getBinding().editQuery.getText().toString())) {
            getBinding().ivClose.setVisibility(View.VISIBLE);
        } else {
            getBinding().ivClose.setVisibility(View.GONE);
        }
    }
}
