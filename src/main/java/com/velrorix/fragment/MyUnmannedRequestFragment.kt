/*
 * Shows the current user's request rows as a paged list with pull-to-refresh and load-more,
 * fetching each page of 10 through MyUnmannedRequestViewModel. The fields page, isLoadMore,
 * requestCode and type are shared state: refresh, load-more, search and getPendingApprovalOrOther
 * set them before a request, and the LiveData observers read isLoadMore to decide whether to
 * append or replace rows. initPresenter must run before initListener, and initView must set
 * myActivity before initListener, because both dereference these with !!.
 */
package com.velrorix.fragment

import android.text.TextUtils
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velrorix.adapter.MyUnmannedRequestAdapter
import com.velrorix.app.NewMyRequestActivity
import com.velrorix.app.R
import com.velrorix.app.databinding.FragmentMyUnmannedRequestBinding
import com.velrorix.bean.MyRequestBean
import com.velrorix.bean.UseInfoBean
import com.velrorix.bean.parameter.CollectionHistoryParam
import com.velrorix.viewmodel.MyUnmannedRequestViewModel
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import zuo.biao.library.util.ScreenUtil
import zuo.biao.library.util.ToastUtils
import zuo.biao.library.view.RecycleViewDivider

class MyUnmannedRequestFragment : BaseFragment<FragmentMyUnmannedRequestBinding>(), OnRefreshListener,
    OnLoadmoreListener {
    var myUnmannedRequestViewModel: MyUnmannedRequestViewModel? = null

    var adapter: MyUnmannedRequestAdapter? = null
    /**
     * The adapter holds this same list instance, so it is only cleared and refilled, never
     * reassigned.
     */
    var list = ArrayList<MyRequestBean.RowsBean>()

    var myActivity: NewMyRequestActivity? = null

    override fun setLayoutResourceID(): Int {
        return R.layout.fragment_my_unmanned_request
    }

    override fun initListener() {
        // On load-more the result rows are appended, for example page 2 adds its rows after the
        // first 10. On refresh the list is cleared first, so it shows only the new page.
        myUnmannedRequestViewModel!!.list!!.observe(this, Observer { result: MyRequestBean ->
            if (isLoadMore) {
                binding.srlCompoundWikiInfo.finishLoadmore(true)
            } else {
                list.clear()
                binding.srlCompoundWikiInfo.finishRefresh(true)
            }
            list.addAll(result.rows)
            adapter!!.notifyDataSetChanged()
        })
        // A failed refresh empties the list, while a failed load-more keeps the rows already
        // shown. Either way the spinner is stopped and the error is toasted.
        myUnmannedRequestViewModel!!.errorLiveData!!.observe(this, Observer { error ->
            if (isLoadMore) {
                binding.srlCompoundWikiInfo.finishLoadmore(true)
            } else {
                list.clear()
                adapter!!.notifyDataSetChanged()
                binding.srlCompoundWikiInfo.finishRefresh(true)
            }
            ToastUtils.showLongToast(error)
        })

        //设置监听事件
        myActivity!!.searchContent.observe(this, Observer { value: String ->
            requestCode = value
            // A new search always restarts from page 1 in replace mode and uses the default
            // status, whatever type holds.
            page = 1
            isLoadMore = false
            initData()
        })


    }

    override fun initData() {
        // The request carries the current page, a page size of 10, the search text as a filter,
        // and the user id converted to Int.
        val getPendingApprovalOrOtherParam = CollectionHistoryParam(
            "", "", "", true, "", "", page, 10, requestCode,
            "", "", "", UseInfoBean.getUserId().toInt(), 0, ""
        )
        myUnmannedRequestViewModel!!.getPendingApprovalOrOther(getPendingApprovalOrOtherParam, "已签收")
    }


    override fun initPresenter() {
        myUnmannedRequestViewModel =
            ViewModelProviders.of(this).get(MyUnmannedRequestViewModel::class.java)
        // The ViewModel is registered with this fragment's lifecycle, so it receives lifecycle
        // events.
        lifecycle.addObserver(myUnmannedRequestViewModel!!)
    }

    override fun initView() {
        binding.mRecyclerView.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        adapter = MyUnmannedRequestAdapter(R.layout.item_my_unmaned_request, list, activity!!.supportFragmentManager)
        binding.mRecyclerView.adapter = adapter
        //分隔线
        val itemDecoration: RecyclerView.ItemDecoration = RecycleViewDivider(
            activity, LinearLayoutManager.HORIZONTAL,
            ScreenUtil.dp2px(5f), ContextCompat.getColor(activity!!, R.color.bg_color1)
        )
        binding.mRecyclerView.addItemDecoration(itemDecoration)
        binding.srlCompoundWikiInfo.setOnRefreshListener(this)
        binding.srlCompoundWikiInfo.setOnLoadmoreListener(this)
        binding.srlCompoundWikiInfo.setEnableLoadmore(true) //是否启用上拉加载功能
        // This cast assumes the fragment is hosted by NewMyRequestActivity.
        myActivity = activity as NewMyRequestActivity
    }

    /**
     * While type is null or empty, refresh and load-more use initData's fixed status. After
     * getPendingApprovalOrOther has set it, they reuse that type.
     */
    var type: String? = null
    var page = 1
    var requestCode = ""
    private var isLoadMore = false

    override fun onRefresh(refreshlayout: RefreshLayout) {
        page = 1
        isLoadMore = false
        if (TextUtils.isEmpty(type)) {
            initData()
        } else {
            getPendingApprovalOrOther(type!!)
        }
    }

    override fun onLoadmore(refreshlayout: RefreshLayout) {
        // The page advances before the request, for example from 1 to 2.
        page = page + 1
        isLoadMore = true
        if (TextUtils.isEmpty(type)) {
            initData()
        } else {
            getPendingApprovalOrOther(type!!)
        }
    }

    /**
     * This keeps the current page rather than resetting it, and stores type so later refresh and
     * load-more calls repeat this status.
     */
    fun getPendingApprovalOrOther(type: String) {
        this.type = type
        val getPendingApprovalOrOtherParam =
            CollectionHistoryParam(
                "",
                "",
                "",
                true,
                "",
                "",
                page,
                10,
                requestCode,
                "",
                "",
                "",
                UseInfoBean.getUserId().toInt(),
                0,
                ""
            )
        myUnmannedRequestViewModel!!.getPendingApprovalOrOther(getPendingApprovalOrOtherParam, type)
    }
}
