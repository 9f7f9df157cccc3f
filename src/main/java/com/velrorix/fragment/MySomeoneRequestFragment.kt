/*
 * Shows a paged, pull-to-refresh list of request rows loaded through MyUnmannedRequestViewModel,
 * with the host NewMyRequestActivity supplying a search code and a type filter through LiveData.
 * Refresh, load-more, search and filter changes each set page and isLoadMore and then call
 * getWatchList or getPendingApprovalOrOther, which request 10 rows per page. The list observer
 * then either replaces or extends the shared list. Stock-return and batch-scrap results, and a
 * matching activity result, reload from page 1. initPresenter must have run before initListener,
 * which dereferences the view model with !!.
 */
package com.velrorix.fragment

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velrorix.adapter.MySomeoneRequestAdapter
import com.velrorix.app.BottleDetailActivity
import com.velrorix.app.NewMyRequestActivity
import com.velrorix.app.R
import com.velrorix.app.databinding.FragmentMySomeoneRequestBinding
import com.velrorix.bean.MyRequestBean
import com.velrorix.bean.ReturnReasonBean
import com.velrorix.bean.UnmanWareHouseListResponseBean
import com.velrorix.bean.UseInfoBean
import com.velrorix.bean.parameter.CollectionHistoryParam
import com.velrorix.util.RequestCode
import com.velrorix.viewmodel.MyUnmannedRequestViewModel
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import zuo.biao.library.util.ScreenUtil
import zuo.biao.library.util.ToastUtils
import zuo.biao.library.view.RecycleViewDivider

class MySomeoneRequestFragment : BaseFragment<FragmentMySomeoneRequestBinding>(),
    OnRefreshListener, OnLoadmoreListener {


    var myUnmannedRequestViewModel: MyUnmannedRequestViewModel? = null

    var adapter: MySomeoneRequestAdapter? = null

    /**
     * Set true only by onLoadmore and false by every reload path; it decides whether arriving rows
     * are appended or replace the list, and which indicator is finished.
     */
    private var isLoadMore = false

    var myActivity: NewMyRequestActivity? = null

    var type: String? = null

    /**
     * The same instance is handed to the adapter in initView, so it is changed in place and
     * followed by notifyDataSetChanged; assigning a new list would leave the adapter showing the
     * old one.
     */
    var list: ArrayList<MyRequestBean.RowsBean> = ArrayList()
    /**
     * One-based page number sent with each request at 10 rows a page; after a refresh and two
     * load-mores it is 3.
     */
    var page: Int = 1

    /**
     * Search code from the activity, sent with every request; the requestCode parameter of
     * onActivityResult shadows it.
     */
    var requestCode: String = ""

    /**
     * True for the unfiltered list and false once a type is applied; copied to adapter.isAll
     * whenever rows or an error arrive.
     */
    var isShowAll = true

    override fun setLayoutResourceID(): Int {
        return R.layout.fragment_my_someone_request
    }

    override fun initListener() {
        // On a refresh the old rows are cleared before the new page is added; on load-more the
        // page is appended to what is shown.
        myUnmannedRequestViewModel!!.list.observe(this, { t: MyRequestBean ->
            if (isLoadMore) {
                binding!!.srlCompoundWikiInfo.finishLoadmore(true)
            } else {
                list.clear()
                binding!!.srlCompoundWikiInfo.finishRefresh(true)
            }
            list.addAll(t.rows)

            adapter!!.isAll = isShowAll

            adapter!!.notifyDataSetChanged()

        })

        // A failed load-more keeps the rows already shown, while a failed refresh empties the list
        // so no stale rows remain.
        myUnmannedRequestViewModel!!.errorLiveData.observe(this, {
            if (isLoadMore) {
                binding!!.srlCompoundWikiInfo.finishLoadmore(true)
            } else {
                list.clear()

                adapter!!.isAll = isShowAll

                adapter!!.notifyDataSetChanged()

                binding!!.srlCompoundWikiInfo.finishRefresh(true)
            }
            ToastUtils.showLongToast(it)
        })


        // A stock return changes the rows, so the list is reloaded from page 1 rather than
        // patched.
        myUnmannedRequestViewModel!!.returnStockLiveData.observe(this, {
            page = 1
            isLoadMore = false
            getWatchList()

            ToastUtils.showLongToast(it)
        })

        myUnmannedRequestViewModel!!.batchScrapLiveData.observe(this, {
            page = 1
            isLoadMore = false
            getWatchList()

            ToastUtils.showLongToast(it)
        })


        // The reasons are copied only onto rows loaded when they arrive; rows loaded afterwards do
        // not receive them here.
        myUnmannedRequestViewModel!!.scopeLiveData.observe(this, {
            list.forEach { t ->
                t.listReason = it
            }
        })

        myUnmannedRequestViewModel!!.scrapReasonLiveData.observe(this, {
            list.forEach { t ->
                t.listScrap = it
            }

        })

        // A new search code restarts paging at page 1 and keeps the current type.
        myActivity?.searchContent?.observe(this,{
            requestCode = it
            page = 1
            isLoadMore = false
            getWatchList()
        })

        // An empty value clears the filter and loads the full list; any other value loads the
        // first page of that type.
        myActivity!!.typeLiveData.observe(this) {

            if (TextUtils.isEmpty(it)) {
                type = ""
                page = 1
                isLoadMore = false
                getWatchList()
            } else {
                page = 1
                isLoadMore = false
                getPendingApprovalOrOther(it)
            }
        }
    }

    /**
     * Stores the type so that refresh and load-more repeat it, and marks the adapter for filtered
     * display; the request carries page, page size 10, the search code and the user id.
     */
    fun getPendingApprovalOrOther(type: String) {
        this.type = type
        isShowAll = false

        myUnmannedRequestViewModel!!.getPendingApprovalOrOther(
            CollectionHistoryParam(
                "", "", "", true, "", "", page, 10, requestCode, "", "", "",
                UseInfoBean.getUserId().toInt(), 0, ""
            ), type
        )
    }

    override fun initData() {
        // A filter the activity opens on is loaded by the typeLiveData observer alone.
        if (myActivity!!.typeLiveData.value == null) getWatchList()
    }

    /**
     * The result comes back through scrapReasonLiveData, whose observer copies it onto every
     * loaded row.
     */
    fun getScrapReason() {
        myUnmannedRequestViewModel!!.getScrapReasonReason("ScrapReason")
    }

    /**
     * Passes the current type when one is set, so it differs from getPendingApprovalOrOther mainly
     * in setting isShowAll to true and in the trailing null argument.
     */
    fun getWatchList() {
        isShowAll = true
        myUnmannedRequestViewModel!!.getPendingApprovalOrOther(
            CollectionHistoryParam(
                "", "", "", true, "", "", page, 10, requestCode, "", "", "",
                UseInfoBean.getUserId().toInt(), 0, "", null
            ), if(TextUtils.isEmpty(type)) "" else type!!
        )
    }

    override fun initPresenter() {

        myUnmannedRequestViewModel = ViewModelProviders.of(this).get(
            MyUnmannedRequestViewModel::class.java)

        // Registering the view model as a lifecycle observer lets it follow this fragment's
        // lifecycle events.
        lifecycle.addObserver(myUnmannedRequestViewModel!!)
    }


    override fun initView() {
        binding!!.mRecyclerView.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL,false)

        adapter = MySomeoneRequestAdapter(R.layout.item_my_someone_request, list,activity!!.supportFragmentManager)


        binding!!.mRecyclerView.adapter = adapter


        binding!!.mRecyclerView.addItemDecoration(RecycleViewDivider(
            activity, LinearLayoutManager.HORIZONTAL, ScreenUtil.dp2px(5f),
            ContextCompat.getColor(activity!!, R.color.bg_color1)
        ))

        binding!!.srlCompoundWikiInfo.setOnRefreshListener(this)
        binding!!.srlCompoundWikiInfo.setOnLoadmoreListener(this)
        binding!!.srlCompoundWikiInfo.setEnableLoadmore(true)

        // Throws ClassCastException if the fragment is hosted by any other activity.
        myActivity = activity as NewMyRequestActivity

        adapter!!.animationEnable = true


        // Each callback passes the chosen reason and the row it was picked for; the results arrive
        // through returnStockLiveData and batchScrapLiveData.
        adapter!!.setItemDialogClickListener(object :MySomeoneRequestAdapter.ItemDialogClickListener{
            override fun onItemClickListener(any: Any, position: Int, rows: Any) {
                myUnmannedRequestViewModel!!.returnStock(any as ReturnReasonBean.RowsBean, rows as MyRequestBean.RowsBean)
            }

            override fun onItemStockReturnClickListener(any: Any, position: Int, any2: Any) {
                myUnmannedRequestViewModel!!.batchScrap(any as ReturnReasonBean.RowsBean, any2 as MyRequestBean.RowsBean)
            }
        })

        adapter?.let {
            // Tapping a row opens the detail screen for its barcode with ordering disabled.
            it.setOnItemClickListener { adapter, view, position ->

                val rowsBean = it.data[position]

                val intent = Intent(activity, BottleDetailActivity::class.java)
                val bundle = Bundle()
                bundle.putString("code", rowsBean.barcode)
                bundle.putBoolean("canorder", false)
                intent.putExtras(bundle)
                startActivity(intent)
            }
        }

        adapter!!.setItemClickListener(object : MySomeoneRequestAdapter.ItemClickListener{
            override fun onItemClickListener(data: UnmanWareHouseListResponseBean.RowsBean, cls: Class<*>) {
                val intent = Intent(activity, cls)

                intent.putExtra("data", data)

                // Started for a result so that onActivityResult can reload the list when the
                // opened screen reports a change.
                startActivityForResult(intent, RequestCode.MySomeoneRequestFragmentRequestCode)

            }
        })
    }


    /**
     * Repeats whichever query is active: the typed query when type is set, otherwise the full
     * list.
     */
    override fun onRefresh(refreshlayout: RefreshLayout) {
        page = 1
        isLoadMore = false

        if (TextUtils.isEmpty(type)) {
            getWatchList()
        } else
            getPendingApprovalOrOther(type!!)
    }

    override fun onLoadmore(refreshlayout: RefreshLayout) {
        // The page advances before the request, so a load-more from page 1 asks for page 2.
        page++
        isLoadMore = true

        if (TextUtils.isEmpty(type)) {
            getWatchList()
        } else
            getPendingApprovalOrOther(type!!)
    }



    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both the request code and the result code must match; any other result is ignored.
        if (requestCode == RequestCode.MySomeoneRequestFragmentRequestCode && resultCode == RequestCode.ResultCode) {
            page = 1
            isLoadMore = false
            getWatchList()
        }
    }
}
