/*
 * Shows one page at a time of pick lists fetched through a PickingScreeningPresenter, with
 * pull-to-refresh, load-more, a search box, barcode scanning and a screening dialog as filters.
 * Every filter path sets PickCode or WarehouseName, resets pageIndex and isLoadMore, then calls
 * initData or getData to build a PicksPageParam. The presenter answers through
 * onResquestPickingsSuccess or onError, which use isLoadMore to append rows to pikingList or
 * replace them. An EventBus event can also force a reload.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.velrorix.activity.MyCaptureActivity;
import com.velrorix.adapter.PickingListPickingAdapter;
import com.velrorix.app.OutStorageDetailActivity;
import com.velrorix.app.R;
import com.velrorix.app.databinding.FragmentDirectBinding;
import com.velrorix.bean.DirectUser;
import com.velrorix.bean.EventPicking;
import com.velrorix.bean.PikingBean;
import com.velrorix.bean.SignForDeliveryBean;
import com.velrorix.bean.WareHouseBean;
import com.velrorix.bean.parameter.PicksPageParam;
import com.velrorix.contract.PickingScreeningContract;
import com.velrorix.presenter.PickingScreeningPresenter;
import com.velrorix.ui.dialog.ScreenDialog;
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

import zuo.biao.library.util.ScreenUtil;
import zuo.biao.library.view.RecycleViewDivider;

/**
 * 领料单拣货 未拣货单列表
 */
public class FragmentPickingListPicking extends BaseFragment<FragmentDirectBinding> implements PickingScreeningContract.View, OnLoadmoreListener, OnRefreshListener, TextView.OnEditorActionListener, TextWatcher {
    /**
     * The page whose rows are now in the list, starting at 1; only a successful load-more moves it
     * forward.
     */
    private int pageIndex = 1;
    /**
     * Passed to the adapter by reference, so it is always changed in place and followed by
     * notifyDataSetChanged.
     */
    private List<PikingBean.RowsBean> pikingList = new ArrayList<>();
    private ScreenDialog screenDialog;
    private PickingListPickingAdapter adapter;
    /**
     * Set before each request so the presenter callbacks know whether to append to the list or
     * replace it.
     */
    private boolean isLoadMore;
    private SmartRefreshLayout srlCompoundWikiInfoRight;
    private PickingScreeningPresenter pickingScreeningPresenter;
    /**
     * Pick-code filter for getData: null until a search, scan or refresh sets it, and an empty
     * string after a refresh.
     */
    private String PickCode;
    private int PageSize = 10;
    /**
     * Holds the staff id picked in the screening dialog and is sent as the picker filter, not a
     * warehouse name.
     */
    private String WarehouseName;
    /**
     * Filled by onGetWareHouseList and passed to ScreenDialog when the dialog is created.
     */
    private ArrayList<WareHouseBean.RowsBean> rows = new ArrayList<>();
    /**
     * Filled by onGetUserListSuccess and passed to ScreenDialog together with the warehouse rows.
     */
    private ArrayList<DirectUser.RowsBean> rowsBeans = new ArrayList<>();

    /**
     * The tag is stored in the arguments under "TAG".
     */
    public static FragmentPickingListPicking newInstance(String tag) {
        FragmentPickingListPicking fragment = new FragmentPickingListPicking();
        Bundle bundle = new Bundle();
        bundle.putString("TAG", tag);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.fragment_direct;
    }
    @Override
    protected void initListener() {
        getBinding().ivScreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDialog();
            }
        });
        getBinding().picklistscan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                scanning();
            }
        });

    }

    /**
     * Request code 4 is the one onActivityResult checks to read the scanned code.
     */
    private  void scanning(){
        Intent intent = new Intent();
        intent.setClass(getActivity(), MyCaptureActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivityForResult(intent, 4);
    }
    @Override
    protected void initData() {
        // Each call reloads the user and warehouse lists for the dialog as well as the current
        // page, so every refresh, search and load-more sends three requests.
        pickingScreeningPresenter.getUserList();//用户列表--拣货人
        pickingScreeningPresenter.warehouseList();
        getData();
    }

    /**
     * Reads pageIndex at the moment it is called, so callers set pageIndex and isLoadMore first;
     * the pick state, sort and keeper-auth values are fixed.
     */
    public void getData() {
        PicksPageParam param = new PicksPageParam();
        param.setPickCode(PickCode);
        param.setPageIndex(pageIndex);
        param.setPageSize(PageSize);
        param.setPicker(WarehouseName);
        param.setPickState(0);
        param.setSort(1);
        param.setNeedKeeperAuth(true);
        pickingScreeningPresenter.getResquestPickingsData(param);
    }

    @Override
    protected void initPresenter() {
        // initData calls this presenter, so it has to be created and attached before any load
        // starts.
        pickingScreeningPresenter = new PickingScreeningPresenter();
        pickingScreeningPresenter.attachView(this);
    }

    @Override
    protected void initView() {
        // Paired with the unregister in onDestroy so that getPicKingEvent stops once the fragment
        // is gone.
        EventBus.getDefault().register(this);
        getBinding().mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        RecycleViewDivider divider = new RecycleViewDivider(getActivity(), LinearLayoutManager.HORIZONTAL, ScreenUtil.dp2px(5.0f), ContextCompat.getColor(getActivity(), R.color.bg_color1));
        getBinding().mRecyclerView.addItemDecoration(divider);
        adapter = new PickingListPickingAdapter(R.layout.picking_list_item,pikingList);
        getBinding().mRecyclerView.setAdapter(adapter);
        srlCompoundWikiInfoRight = getBinding().srlCompoundWikiInfo;
        srlCompoundWikiInfoRight.setOnRefreshListener(this);
        srlCompoundWikiInfoRight.setOnLoadmoreListener(this);
        srlCompoundWikiInfoRight.setEnableLoadmore(true);
        // Opens the detail screen for the tapped row, passing its pick code under "code".
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Intent intent = new Intent(getActivity(), OutStorageDetailActivity.class);
                String  pickCode = pikingList.get(position).getPickCode();
                Bundle bundle = new Bundle();
                bundle.putString("code",pickCode);
                intent.putExtras(bundle);
                startActivityForResult(intent,1035);
            }
        });
        getBinding().editQuery.setOnEditorActionListener(FragmentPickingListPicking.this);
        getBinding().editQuery.addTextChangedListener(FragmentPickingListPicking.this);
        // Empties the search box, hides the keyboard and reloads from page 1 with no pick code.
        getBinding().ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getBinding().editQuery.setText("");
                InputMethodUtils.hideInputMethod(getActivity());
                RefreshData();
            }
        });
    }

    @Override
    public void onResquestPickingsSuccess(List<PikingBean.RowsBean> rowsBeanList) {
        // On load-more the page that was asked for becomes current (1 becomes 2) and the rows are
        // appended; otherwise the old rows are dropped first.
        if (isLoadMore) {
            pageIndex++;
            srlCompoundWikiInfoRight.finishLoadmore(true);
        } else {
            srlCompoundWikiInfoRight.finishRefresh(true);
            pikingList.clear();
        }

        pikingList.addAll(rowsBeanList);
        adapter.notifyDataSetChanged();
    }
    @Override
    public void onError(String message) {
        // A failed load-more keeps the rows already shown; a failed refresh or search empties the
        // list so stale rows are not shown for a new filter.
        if (isLoadMore) {
            srlCompoundWikiInfoRight.finishLoadmore(true);
        } else {
            pikingList.clear();
            adapter.notifyDataSetChanged();
            srlCompoundWikiInfoRight.finishRefresh(true);
        }
    }

    @Override
    public void onGetWareHouseList(List<WareHouseBean.RowsBean> rows1) {
        // Swaps in the presenter's list object, so a dialog created earlier keeps the list it was
        // given.
        rows = (ArrayList<WareHouseBean.RowsBean> )rows1;
    }

    @Override
    public void onGetUserListSuccess(List<DirectUser.RowsBean> rows2) {
        rowsBeans = (ArrayList<DirectUser.RowsBean>)rows2;
    }

    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        // Presenter streams bound through this converter are disposed when the fragment reaches
        // ON_DESTROY.
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY));
    }


    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        // Example: with pageIndex at 2, the request asks for page 3, pageIndex goes back to 2, and
        // only onResquestPickingsSuccess moves it to 3.
        isLoadMore = true;
        pageIndex++;
        initData();
        // The next page counts only once its rows arrive, so a failed load-more asks for it again.
        pageIndex--;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Returns to page 1 and uses the current filters; the success callback then replaces the
        // list.
        isLoadMore = false;
        pageIndex = 1;
        initData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The scanned code is read from the "result" extra and becomes the pick-code filter for a
        // fresh first page.
        if (requestCode == 4 && resultCode == Activity.RESULT_OK) {
            Bundle bundle = data.getExtras();
            PickCode = bundle.getString("result");
            isLoadMore = false;
            pageIndex = 1;
            initData();
            //设置查询框有值
            getBinding().editQuery.setText(PickCode);
        }
    }

    private void showDialog() {
        // Created lazily with the current user and warehouse lists; it is set back to null on
        // confirm or dismiss, so the next opening gets fresh lists.
        if (screenDialog == null) {
            screenDialog = ScreenDialog.newInstance(rows,rowsBeans);
        }
        screenDialog.showSingle(getActivity().getSupportFragmentManager(), ScreenDialog.class.getSimpleName());
        // The listener is set again each time the dialog is shown, on the instance that is shown.
        screenDialog.setOnDialogClickListener(new ScreenDialog.OnDialogClickListener() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onDetermine(String selectNumStr, String StaffId, String warehouseName) {
                // The sheet's third value is always empty; the person chosen (its id) goes to the
                // picker filter in getData. PickCode and the warehouse are left as they are.
                WarehouseName = StaffId;
                pageIndex = 1;
                isLoadMore = false;
                getData();
                screenDialog = null;
            }

            @Override
            public void onDismiss() {
                // Dropping the instance makes the next showDialog build a new dialog.
                screenDialog = null;
            }

        });

    }
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the search key starts a query; the list is cleared at once so old rows vanish while
        // the request runs, and returning true consumes the key.
        if (actionId == EditorInfo.IME_ACTION_SEARCH){
            InputMethodUtils.hideInputMethod(getActivity());
            pikingList.clear();
            adapter.notifyDataSetChanged();
            query(v.getText().toString());
            return true;
        }
        return false;
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaching the presenter here matches the attach in initPresenter.
        EventBus.getDefault().unregister(this);
        pickingScreeningPresenter.detachView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getPicKingEvent(EventPicking eventPicking) {

        // Only events that request a refresh reload; this clears the pick-code filter and calls
        // getData, so the user and warehouse lists are not fetched again.
        if (eventPicking.isRefresh()) {
            PickCode = "";
            isLoadMore = false;
            pageIndex = 1;
            getData();
        }


    }
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Text present shows the close button; an empty box reloads page 1 without a pick code and
        // hides the button.
        if (!TextUtils.isEmpty(getBinding().editQuery.getText().toString())){
            getBinding().ivClose.setVisibility(View.VISIBLE);
        }else {
            RefreshData();
            getBinding().ivClose.setVisibility(View.GONE);
        }
    }

    /**
     * The box text, even an empty string, becomes the pick-code filter for page 1.
     */
    private void query(String content) {
        PickCode = content;
        isLoadMore = false;
        pageIndex = 1;
        initData();
    }
    /**
     * Clears the pick-code filter but keeps the picker filter chosen in the dialog.
     */
    public void RefreshData(){
        PickCode = "";
        isLoadMore = false;
        pageIndex = 1;
        initData();
    }



    /**
     * The refresh layout's own indicator is closed in the result callbacks, so these loading hooks
     * do nothing.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Other callbacks of the shared contract are not used by this list and are left empty.
     */
    @Override
    public void onDirectPickingsListSuccess(List<PikingBean.RowsBean> rowsBeanList) {

    }

    @Override
    public void onGetListSuccess(List<SignForDeliveryBean.RowsBean> list) {

    }

    @Override
    public void onErrorInfo(String message) {

    }

    @Override
    public void onSuccess(String message) {

    }

    @Override
    public void onGetSelectNum(int num) {

    }
}
