/*
 * Shows a paged list of history rows for one stock item, whose barcode comes from the launching
 * Intent. The presenter fetches a page and calls back onGetListSuccess or onError. Pull-to-refresh
 * reloads page 1 and replaces the rows, while load-more asks for the next page and appends it.
 * rows is the same list the adapter displays, so it is edited in place and each change is followed
 * by notifyDataSetChanged.
 */
package com.velrorix.app;

import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.velrorix.adapter.CollectHistoryAdapter;
import com.velrorix.app.databinding.CollectHistoryActivtyBinding;
import com.velrorix.bean.CollectHistoryBean;
import com.velrorix.bean.MaterialSearchBean;
import com.velrorix.bean.parameter.CollectHistoryParam;
import com.velrorix.contract.CollectHistoryContract;
import com.velrorix.presenter.CollectHistoryPresenter;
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
import zuo.biao.library.util.ToastUtils;

public class CollectHistoryActivity extends BaseActivity2<CollectHistoryActivtyBinding> implements CollectHistoryContract.View, OnRefreshListener, OnLoadmoreListener {
    private CollectHistoryPresenter collectHistoryPresenter;
    private MaterialSearchBean.RowsBean.StockBean stockBean;
    private CollectHistoryAdapter collectHistoryAdapter;
    private SmartRefreshLayout srlCompoundWikiInfo;
    /**
     * Tells the callbacks whether the pending request came from load-more, which appends, or from
     * refresh, which replaces.
     */
    private boolean isLoadMore;
    /**
     * PageIndex is the page last requested and starts at 1; PageSize is the fixed number of rows
     * asked for per page.
     */
    private int PageIndex = 1, PageSize = 10;
    private List<CollectHistoryBean.RowsBean> rows = new ArrayList<>();

    @Override
    protected void initData() {
        // Builds the request from the current PageIndex, so callers set the page first; stockBean
        // must already have been read in initView.
        CollectHistoryParam collectHistoryParam = new CollectHistoryParam();
        collectHistoryParam.setBarcode(stockBean.getBarcode());
        collectHistoryParam.setPageIndex(PageIndex);
        collectHistoryParam.setPageSize(PageSize);
        collectHistoryPresenter.getCollectHistory(collectHistoryParam);
    }

    @Override
    protected void initPresenter() {
        collectHistoryPresenter = new CollectHistoryPresenter();
        collectHistoryPresenter.attachView(this);
    }

    @Override
    protected void initView() {
        getBinding().titleLayout.setActivity(this);
        // The launching Intent must carry the StockBean under the extra key "stockBean".
        stockBean = (MaterialSearchBean.RowsBean.StockBean) getIntent().getExtras().getSerializable("stockBean");
        getBinding().mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        srlCompoundWikiInfo = getBinding().srlCompoundWikiInfo;
        srlCompoundWikiInfo.setOnRefreshListener(this);
        srlCompoundWikiInfo.setOnLoadmoreListener(this);
        //是否使能加载
        srlCompoundWikiInfo.setEnableLoadmore(true);
        // The adapter keeps this rows list, which is why later updates change the list's contents
        // instead of assigning a new list.
        collectHistoryAdapter = new CollectHistoryAdapter(R.layout.comllecthistory_item, rows);
        getBinding().mRecyclerView.setAdapter(collectHistoryAdapter);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected int initLayout() {
        return R.layout.collect_history_activty;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(String error) {
        ToastUtils.showLongToast(error);
        // A failed load-more undoes its page increment: if page 3 fails, PageIndex returns to 2
        // and the next load-more asks for 3 again. A failed refresh empties the list.
        if (isLoadMore) {
            PageIndex = PageIndex - 1;
            srlCompoundWikiInfo.finishLoadmore(true);
        } else {
            rows.clear();
            collectHistoryAdapter.notifyDataSetChanged();
            srlCompoundWikiInfo.finishRefresh(true);
        }
    }

    @Override
    public void onGetListSuccess(List<CollectHistoryBean.RowsBean> respoentity) {
        // Refresh clears the old rows before adding and load-more keeps them; in both cases the
        // new page is appended at the end.
        if (isLoadMore) {
            srlCompoundWikiInfo.finishLoadmore(true);
        } else {
            rows.clear();
            srlCompoundWikiInfo.finishRefresh(true);
        }
        rows.addAll(respoentity);
        collectHistoryAdapter.notifyDataSetChanged();
    }

    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        // Subscriptions converted with this are disposed when the activity reaches ON_DESTROY.
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching removes the presenter's link to this view.
        collectHistoryPresenter.detachView();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        isLoadMore = false;
        PageIndex = 1;
        initData();
    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        isLoadMore = true;
        PageIndex = PageIndex + 1;
        initData();
    }
}
