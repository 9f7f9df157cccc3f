/*
 * Hosts a two-page cart screen in a ViewPager2 with two switcher tabs and a clear button. Tab
 * clicks and swipes both lead to the two styling methods, so the highlighted tab follows the
 * visible page. The clear button changes no data itself; it sets one of two LiveData flags, chosen
 * by the current page. The barcode extra from the launching intent is kept in barCode.
 */
package com.velrorix.app

import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.viewpager2.widget.ViewPager2
import com.velrorix.adapter.AdapterFragmentPager
import com.velrorix.app.databinding.ActivityNewReagentRequestCarBinding
import zuo.biao.library.base.BaseActivityKt2

class NewReagentRequestCarActivity : BaseActivityKt2<ActivityNewReagentRequestCarBinding>() {


    /**
     * 适配器
     */
    var adapter: AdapterFragmentPager? = null

    /**
     * 请领购物车
     */
    var isEmpty: MutableLiveData<Boolean>? = MutableLiveData<Boolean>()

    /**
     * 代领物车
     */
    var isUnattendedEmpty: MutableLiveData<Boolean>? = MutableLiveData<Boolean>()

    var code = ""
    var barCode: String? = null


    override fun initData() {
        val intent = intent
        intent?.getStringExtra("INTENT_EXTRA_1")
    }


    override fun initView() {

        binding.layoutBack.setOnClickListener {
            finish()
        }
        binding.tvRightText.setOnClickListener {
            emptyData()
        }

        binding.tvLeftSwitcher.setOnClickListener {
            // Styling is also applied here directly, so the tab updates even when the page already
            // shown is picked again.
            binding.myViewPager2.currentItem = 0
            setLeftTextSwitcher()
        }
        binding.tvRightSwitcher.setOnClickListener {
            binding.myViewPager2.currentItem = 1
            setRightTextSwitcher()
        }

        // The adapter gets this activity as its host, and orientation and swipe input are set
        // before it is attached.
        adapter = AdapterFragmentPager(this)
        binding.myViewPager2.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        binding.myViewPager2.isUserInputEnabled = true
        binding.myViewPager2.adapter = adapter

        // Keeps tab styling in step when the user swipes; positions other than 0 and 1 change
        // nothing.
        binding.myViewPager2.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> {
                        setLeftTextSwitcher()
                    }
                    1 -> {
                        setRightTextSwitcher()
                    }
                    else -> {

                    }
                }
            }
        })
        // Null when the launching intent has no INTENT_EXTRA_1 extra.
        barCode = intent.getStringExtra("INTENT_EXTRA_1")
    }


    override fun initListener() {}

    override fun initPresenter() {}

    override fun initImmersionBar() {
    }


    override fun initLayout(): Int {
        return R.layout.activity_new_reagent_request_car
    }


    /**
     * 清空数据
     */
    private fun emptyData() {
        // Page 1 sets isEmpty, and page 0 or any other position sets isUnattendedEmpty. This
        // method only writes true, so repeated clicks set the same value again.
        if (binding.myViewPager2.currentItem == 1) {
            isEmpty!!.value = true
        } else {
            isUnattendedEmpty!!.value = true
        }
    }

    /**
     * 设置选中请领特性
     */
    fun setLeftTextSwitcher() {
        // Left tab gets the white shape with actionbar_bg text, right tab the rectangle_not shape
        // with bg text; setRightTextSwitcher swaps these colour roles.
        binding.tvLeftSwitcher.setBackgroundResource(R.drawable.lectanglec_white)
        binding.tvLeftSwitcher.setTextColor(ContextCompat.getColor(this, R.color.actionbar_bg))
        binding.tvRightSwitcher.setBackgroundResource(R.drawable.rectangle_not)
        binding.tvRightSwitcher.setTextColor(ContextCompat.getColor(this, R.color.bg))
    }

    /**
     * 设置选中代领特性
     */
    fun setRightTextSwitcher() {
        binding.tvLeftSwitcher.setBackgroundResource(R.drawable.lectanglec_blue)
        binding.tvLeftSwitcher.setTextColor(ContextCompat.getColor(this, R.color.bg))
        binding.tvRightSwitcher.setBackgroundResource(R.drawable.rectanglec)
        binding.tvRightSwitcher.setTextColor(ContextCompat.getColor(this, R.color.actionbar_bg))
    }


}
