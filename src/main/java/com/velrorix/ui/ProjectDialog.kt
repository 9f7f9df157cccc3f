/*
 * Shows a list of projects in a centered, full-width dialog, lets the user pick one row, and hands
 * that choice to a listener when OK is pressed. Callers fill the list through addData, and the
 * library base class inflates the layout and calls initView, which binds the list, the divider and
 * the three click handlers. A row tap only records the index and item in position and
 * itemResponse, and the OK handler reads them, so both fields must stay in step. Cancel and a tap
 * outside close the dialog without notifying anyone.
 */
package com.velrorix.ui

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.velrorix.adapter.ProjectAdapter
import com.velrorix.app.R
import com.velrorix.bean.Projects

import zuo.biao.library.base.BaseDialog
import zuo.biao.library.util.LogUtil
import zuo.biao.library.util.ScreenUtil
import zuo.biao.library.view.RecycleViewDivider

class ProjectDialog : BaseDialog() {
    var recyclerView: RecyclerView? = null
    var tvCancel: TextView? = null
    var tvOK: TextView? = null
    var constraintLayout: ConstraintLayout? = null
    var adapter: ProjectAdapter? = null
    /**
     * The same list object is given to the adapter in initView, so whatever addData appends here
     * is what the rows show.
     */
    var data = ArrayList<Projects.Response>()
    /**
     * -1 means no row has been tapped yet, and the OK button does nothing while it stays -1.
     */
    var position = -1

    private var projectItemDialogClickListener: ProjectItemDialogClickListener? = null

    var itemResponse: Projects.Response? = null

    fun getProjectItemDialogClickListener(): ProjectItemDialogClickListener? {
        return projectItemDialogClickListener
    }

    fun setProjectItemDialogClickListener(projectItemDialogClickListener: ProjectItemDialogClickListener) {
        this.projectItemDialogClickListener = projectItemDialogClickListener
    }

    override fun setUpLayoutId(): Int {
        return R.layout.dialog_project_layout_item
    }

    override fun initView() {
        recyclerView = view!!.findViewById(R.id.projectRecyclerView)
        constraintLayout = view!!.findViewById(R.id.layout_item)
        tvCancel = view!!.findViewById(R.id.tv_cancel)
        tvOK = view!!.findViewById(R.id.tv_ok)

        recyclerView!!.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        adapter = ProjectAdapter(R.layout.item_project, data)
        recyclerView!!.adapter = adapter

        val itemDecoration = RecycleViewDivider(
                context,
                LinearLayoutManager.HORIZONTAL,
                ScreenUtil.dp2px(1f),
                ContextCompat.getColor(context as Context, R.color.bg_color1)
        )
        recyclerView!!.addItemDecoration(itemDecoration)

        // Tapping a row keeps the dialog open and only remembers the choice; for example, a tap on
        // the third row stores 2 and data[2].
        adapter?.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                LogUtil.getInstance().d("position===$position")
                this@ProjectDialog.position = position
                itemResponse = data[position]
            }
        })

        tvCancel!!.setOnClickListener {
            dismiss()
        }

        tvOK!!.setOnClickListener {
            LogUtil.getInstance().d("position===$position")
            if (position != -1) {
                // itemResponse is set in the same handler as position, so once position is not -1
                // it is non-null here. The listener receives the item typed as Any and must cast
                // it.
                projectItemDialogClickListener?.onItemClickListener(itemResponse!!, position)
                dismiss()
            }
        }
    }

    fun addData(data: List<Projects.Response>) {
        this.data.addAll(data)
    }

    override fun initData() {

    }


    /**
     * Window settings are applied on every start, after the base dialog has its window: a clear
     * background, centered, a 0.2 dim, full width and height fitted to content.
     */
    override fun onStart() {
        super.onStart()
        val dialogWindow = dialog!!.window
        dialog!!.setCanceledOnTouchOutside(true)//点击外部可以关闭
         dialogWindow!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val metrics = DisplayMetrics()
        activity!!.windowManager.defaultDisplay.getMetrics(metrics) //获取屏幕的分辨率
        val lp = dialogWindow.attributes
        lp.gravity = Gravity.CENTER //居中
        dialogWindow.setDimAmount(0.2f) //背景暗度
        lp.width = LinearLayout.LayoutParams.MATCH_PARENT  //宽度铺满全屏
        lp.height = LinearLayout.LayoutParams.WRAP_CONTENT //高度自适应
        dialogWindow.attributes = lp
    }

    interface ProjectItemDialogClickListener {
        fun onItemClickListener(item: Any, position: Int)
    }

}
