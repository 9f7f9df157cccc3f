/*
 * Shows a grid of filter options, three per row, pinned to the top of the screen, and reports the
 * tapped option to a listener before closing. The companion keeps a single dialog instance plus
 * the option list and the selected position. newInstance refreshes those before each show, and
 * initView reads them when building the adapter. A tap maps the row index to a fixed status label,
 * passes the label and index on, dismisses the dialog and refreshes the grid. An optional destroy
 * listener lets the caller react when the dialog is torn down.
 */
package com.velrorix.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.velrorix.adapter.FilterDialogAdapter
import com.velrorix.app.R

import zuo.biao.library.base.BaseDialog
import zuo.biao.library.util.LogUtil

/**
 * The constructor is private, so newInstance is the only way to get a dialog.
 */
class FilterDialog private constructor() : BaseDialog() {
    var adapter: FilterDialogAdapter? = null

    interface OnItemClickListener {
        fun onClick(text: String?, position: Int)
    }

    override fun setUpLayoutId(): Int {
        return R.layout.dialog_filter
    }

    override fun initView() {
        LogUtil.getInstance().d("初始化initView")

        adapter = FilterDialogAdapter(R.layout.item_filter, list)
        val mRecyclerView: RecyclerView = view!!.findViewById(R.id.mRecyclerView)!!
        mRecyclerView.layoutManager = GridLayoutManager(context, 3)
        mRecyclerView.adapter = adapter
        // Hands the stored position to the adapter as its starting index; for example,
        // newInstance(list, 2) sets index to 2.
        adapter!!.index = position
        adapter!!.setOnItemClickListener(object : com.chad.library.adapter.base.listener.OnItemClickListener {
            // Here position is the tapped row, not the companion's position, which a tap leaves
            // unchanged; the caller must pass the new choice back in the next newInstance call.
            override fun onItemClick(adapters: BaseQuickAdapter<*, *>, view: View, position: Int) {
                adapter!!.index = position
                if (onItemClickListener != null) {
                    var str = ""
                    // Row 0 and any row past 8 fall to else and send an empty label along with
                    // their index.
                    when (position) {
                        1 -> {
                            str = "待审批"
                        }
                        2 -> {
                            str = "待签收"
                        }
                        3 -> {
                            str = "已拒绝"
                        }
                        4 -> {
                            str = "已签收"
                        }
                        5 -> {
                            str = "已签收(有人值守)"
                        }
                        6 -> {
                            str = "已退库"
                        }
                        7 -> {
                            str = "已报废"
                        }
                        8 -> {
                            str = "已分装"
                        }
                        else -> {
                        }
                    }
                    onItemClickListener!!.onClick(str, position)
                }
                // Dismiss runs before the refresh, and the new index is already on the adapter
                // when notifyDataSetChanged redraws the rows.
                dismiss()
                adapter!!.notifyDataSetChanged()
            }
        })
    }

    private var onItemClickListener: OnItemClickListener? = null

    fun getOnItemClickListener(): OnItemClickListener? {
        return onItemClickListener
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    override fun initData() {}


    override fun onStart() {
        super.onStart()
        val dialogWindow = dialog!!.window
        dialog!!.setCanceledOnTouchOutside(true) //点击外部可以关闭
        dialogWindow!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val metrics = DisplayMetrics()
        activity!!.windowManager.defaultDisplay.getMetrics(metrics) //获取屏幕的分辨率
        val lp = dialogWindow.attributes
        lp.gravity = Gravity.TOP //顶部
        lp.width = LinearLayout.LayoutParams.MATCH_PARENT //宽度铺满全屏
        lp.height = LinearLayout.LayoutParams.WRAP_CONTENT //高度自适应
        dialogWindow.attributes = lp
    }

    private var onDestroyListener: OnDestroyListener? = null

    fun getOnDestroyListener(): OnDestroyListener? {
        return onDestroyListener
    }

    fun setOnDestroyListener(onDestroyListener: OnDestroyListener) {
        this.onDestroyListener = onDestroyListener
    }

    interface OnDestroyListener {
        fun onDestroy()
    }

    /**
     * Calls the destroy listener, if one was set, after the base class has finished tearing down.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (onDestroyListener != null) {
            onDestroyListener!!.onDestroy()
        }
    }

    companion object {
        var filterDialog: FilterDialog? = null
        var list = ArrayList<String>()
        var position = 0
        /**
         * Creates the dialog only on the first call and returns that same instance afterwards. The
         * list is cleared and refilled in place rather than replaced, so its contents always match
         * the latest call.
         */
        fun newInstance(list: ArrayList<String>, position: Int): FilterDialog {
            if (filterDialog == null) {
                filterDialog = FilterDialog()
            }
            Companion.list.clear()
            Companion.list.addAll(list)
            Companion.position = position
            return filterDialog as FilterDialog
        }
    }
}
