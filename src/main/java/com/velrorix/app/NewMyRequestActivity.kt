/*
 * Lists the user's requests on a two-page ViewPager2 with a search bar that can be shown and
 * hidden and a filter dialog. The chosen search text and filter label go out through two LiveData
 * fields, searchContent and typeLiveData. initData can preset the filter label and its position
 * from the launching intent. showFilterDialog hands that position to FilterDialog and gets a new
 * label and position back on each click, so dialogPosition is shared by initData and every dialog.
 * showFilterDialog needs newMyRequestViewModel, which only initPresenter creates.
 */
package com.velrorix.app

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.viewpager2.widget.ViewPager2
import com.velrorix.adapter.CollectFragmentPagerAdapter
import com.velrorix.app.databinding.ActivityMyRequestBinding
import com.velrorix.ui.dialog.FilterDialog
import com.velrorix.viewmodel.NewMyRequestViewModel
import zuo.biao.library.base.BaseActivityKt2

class NewMyRequestActivity : BaseActivityKt2<ActivityMyRequestBinding>() {
    var adapter: CollectFragmentPagerAdapter? = null
    var newMyRequestViewModel: NewMyRequestViewModel? = null
    /**
     * True while the search bar is open; the search icon checks it to decide between opening the
     * bar and closing it with a search.
     */
    var isSearch = false
    var searchContent: MutableLiveData<String> = MutableLiveData()
    var typeLiveData: MutableLiveData<String> = MutableLiveData()
    var dialog: FilterDialog? = null
    var dialogPosition = 0

    override fun initLayout(): Int {
        return R.layout.activity_my_request
    }

    override fun initView() {
        binding.ivRightSearch.setOnClickListener {
            if (!isSearch) {
                binding.llSearch.visibility=View.VISIBLE
                isSearch = true
            } else {
                binding.llSearch.visibility=View.GONE
                searchData()
                isSearch = false
            }
        }
        // Returning false keeps the default IME handling; a search from the keyboard publishes the
        // text but leaves the bar visible.
        binding.etRequestSearchInput.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
            if (actionId ==  EditorInfo.IME_ACTION_SEARCH) {
                searchData()
                isSearch = false
            }
            return@OnEditorActionListener false
        })
        binding.layoutBack.setOnClickListener {
            finish()
        }
        binding.ivRightScreen.setOnClickListener {
            showFilterDialog()
        }
        binding.ivClose.setOnClickListener {
            binding.etRequestSearchInput.setText("")
        }
        // This only hides the bar, so searchContent keeps its last published value.
        binding.btSearch.setOnClickListener {
            binding.llSearch.visibility=View.GONE
            isSearch = false
        }
        adapter = CollectFragmentPagerAdapter(this)
        binding.myViewPager2.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        binding.myViewPager2.isUserInputEnabled = true
        binding.myViewPager2.adapter = adapter
        // Only pages 0 and 1 are handled; any other position does nothing.
        binding.myViewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> {
                        setLeftTextSwitcher()
                    }
                    1 -> {
                        setRightTextSwitcher()
                    }
                }
            }
        })
    }

    private fun searchData() {
        val searchText = binding.etRequestSearchInput.text.toString()
        // Setting value directly needs the main thread, where these click and editor callbacks
        // run; an empty field publishes an empty string.
        searchContent.value = (searchText)
    }

    override fun initData() {
        // A home's request-state entry opens on the filter that FilterDialog publishes for that
        // state, at its position; "apply_all" and no extra keep the whole list.
        when (intent.getStringExtra("apply_status_flag")) {
            "MApprove" -> Pair("待审批", 1)
            "Sign" -> Pair("待签收", 2)
            "Refuse" -> Pair("已拒绝", 3)
            "YSign" -> Pair("已签收(有人值守)", 5)
            else -> null
        }?.let {
            typeLiveData.value = it.first
            // For example a Sign extra sets position 2, which the next showFilterDialog passes to
            // FilterDialog.newInstance.
            dialogPosition = it.second
        }
    }

    override fun initListener() {

    }

    override fun initPresenter() {
        newMyRequestViewModel= NewMyRequestViewModel()
    }

    override fun initImmersionBar() {

    }

    fun setLeftTextSwitcher() {

    }

    fun setRightTextSwitcher() {

    }

    fun showFilterDialog() {
        // getListFilter must return an ArrayList for this cast. Each call builds a new dialog, and
        // a click updates both the published label and the position given to the next dialog.
        val listFilter = newMyRequestViewModel!!.getListFilter()
        dialog = FilterDialog.newInstance(listFilter as java.util.ArrayList<String>, dialogPosition)
        dialog!!.setOnItemClickListener(object : FilterDialog.OnItemClickListener {
            override fun onClick(string: String?, position: Int) {
                typeLiveData.value =(string)
                dialogPosition = position
            }
        })
        dialog!!.setOnDestroyListener(object : FilterDialog.OnDestroyListener {
            override fun onDestroy() {
                // Clearing the field on destroy keeps this activity from holding on to a closed
                // dialog.
                dialog = null
            }
        })
        dialog!!.showSingle(supportFragmentManager, FilterDialog::class.java.simpleName)
    }


}
