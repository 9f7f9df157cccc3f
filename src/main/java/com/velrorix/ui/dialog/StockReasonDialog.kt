/*
 * Shows a vertical list of reason rows in a RecyclerView, and tapping a row hands that row and its
 * position to the registered listener before the dialog closes. Callers fill the rows through
 * addData, and initView passes the same list to the adapter. The item layout comes from
 * setUpLayoutId. onStart then styles the window as a centered, full-width, content-high panel with
 * a light dim, which closes on an outside touch.
 */
package com.velrorix.ui.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.velrorix.adapter.StockReasonAdapter
import com.velrorix.app.R
import com.velrorix.bean.ReturnReasonBean
import zuo.biao.library.base.BaseDialog
import zuo.biao.library.util.ScreenUtil
import zuo.biao.library.view.RecycleViewDivider

class StockReasonDialog : BaseDialog() {


    /**
     * Set only through setProjectItemDialogClickListener; while it is null, a tap just dismisses
     * the dialog.
     */
    var stockReasonItemDialogClickListener: StockReasonItemDialogClickListener? = null
        private set
    public var recyclerView: RecyclerView? = null
    /**
     * Backing list for the rows; addData appends to it and initView hands this same list to the
     * adapter.
     */
    public  var data : ArrayList<ReturnReasonBean.RowsBean> = ArrayList()
    public var adapter: StockReasonAdapter? = null
    public fun setProjectItemDialogClickListener(stockReasonItemDialogClickListener: StockReasonItemDialogClickListener) {
        this.stockReasonItemDialogClickListener = stockReasonItemDialogClickListener
    }

    /**
     * Reads this.view!!, so it must run once the dialog layout has been inflated.
     */
    override fun initView() {

        recyclerView = this.view!!.findViewById<RecyclerView>(R.id.projectRecyclerView)
        constraintLayout= this.view!!.findViewById<ConstraintLayout>(R.id.layout_item)
        recyclerView!!.layoutManager = LinearLayoutManager(this.activity, RecyclerView.VERTICAL, false)
        // Each row uses item_project and is bound from the data list.
        adapter = StockReasonAdapter(R.layout.item_project, data)
        recyclerView!!.adapter = adapter

        //将 自定义分隔线 配置到 RecyclerView
        val itemDecoration: RecycleViewDivider = RecycleViewDivider(
            this.context, 0,
            ScreenUtil.dp2px(1.0f), ContextCompat.getColor(this.context as Context, R.color.bg_color1)
        )
        recyclerView!!.addItemDecoration(itemDecoration)

        adapter?.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
              // Reads the row from the adapter that raised the click, at the tapped position.
              val bean =  adapter.data[position]
                if (stockReasonItemDialogClickListener != null) {
                    // The row goes out as Any, so the receiver must cast it back to
                    // ReturnReasonBean.RowsBean; a null row throws here.
                    stockReasonItemDialogClickListener!!.onItemClickListener(bean!!, position)
                }
                // Closes the dialog after every tap, whether or not a listener is set.
                dismiss()

            }

        })
    }


    /**
     * Appends without checking, so duplicate rows are kept.
     */
    fun addData(data: List<ReturnReasonBean.RowsBean>) {
        this.data.addAll(data)
    }

    override fun setUpLayoutId() = R.layout.dialog_stock_reason

    /**
     * No rows are loaded here; the list holds only what addData supplied.
     */
    override fun initData() {}

    /**
     * Runs after the dialog exists, because dialog!! and window!! throw otherwise.
     */
    override fun onStart() {
        super.onStart()
        val window: Window? = this.dialog!!.window
        this.dialog!!.setCanceledOnTouchOutside(true)
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val dm = DisplayMetrics()
        activity!!.windowManager.defaultDisplay.getMetrics(dm)
        // The attributes are edited and then assigned back on the last line so the window picks up
        // the new gravity and size.
        val lp: WindowManager.LayoutParams = window.attributes
        lp.gravity = Gravity.CENTER
        window.setDimAmount(0.2f)
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window.attributes = lp
    }

     var constraintLayout: ConstraintLayout? = null


    /**
     * Implemented by callers to receive the tapped row and its position.
     */
    interface StockReasonItemDialogClickListener {
        fun onItemClickListener(any: Any, position: Int)

    }
}
