/*
 * Shows a centered, full-width list of Projects.Response rows over a lightly dimmed screen.
 * Tapping a row passes that row and its position to the registered ProjectItemDialogClickListener,
 * if any, and then closes the dialog. Rows are appended through addData into the data list, which
 * initView hands to the adapter. addData does not notify the adapter, so rows are expected to be
 * added before the views are created.
 */
package com.velrorix.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.ViewGroup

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
import zuo.biao.library.util.ScreenUtil
import zuo.biao.library.view.RecycleViewDivider

class ProjectItemDialog : BaseDialog {
    var recyclerView: RecyclerView? = null
    var adapter: ProjectAdapter? = null
    /**
     * Handed to the adapter in initView; addData appends to this list.
     */
    var data = ArrayList<Projects.Response>()

    var projectItemDialogClickListener: ProjectItemDialogClickListener?=null
        private set
    /**
     * Replaces any previous listener. The property's own setter is private, so this is the only
     * way to set it from outside.
     */
    fun setProjectItemDialogClickListener(projectItemDialogClickListener: ProjectItemDialogClickListener) {
        this.projectItemDialogClickListener = projectItemDialogClickListener
    }

    constructor(){

    }

    interface ProjectItemDialogClickListener {
        /**
         * Receives the tapped row, typed as Any, together with its adapter position.
         */
        fun onItemClickListener(project: Any, position: Int)
    }

    var constraintLayout: ConstraintLayout? = null
    override fun setUpLayoutId(): Int = R.layout.dialog_project_item

    override fun initView() {
        recyclerView = view!!.findViewById(R.id.projectRecyclerView)
        constraintLayout = view!!.findViewById(R.id.layout_item)
        recyclerView!!.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        adapter = ProjectAdapter(R.layout.item_project, data)
        recyclerView!!.adapter = adapter

        // Adds a divider decoration in the bg_color1 color, one dp thick after conversion to
        // pixels.
        recyclerView!!.addItemDecoration(RecycleViewDivider(context, LinearLayoutManager.HORIZONTAL, ScreenUtil.dp2px(1f), ContextCompat.getColor(context!!, R.color.bg_color1)))


        if (adapter != null) {
            adapter!!.setOnItemClickListener(object : OnItemClickListener {
                override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                    // Reads the row from the adapter's own data at the clicked position, so it
                    // matches what was displayed.
                    val project = adapter.data[position]
                    if (projectItemDialogClickListener != null) {
                        projectItemDialogClickListener!!.onItemClickListener(project!!, position)
                    }

                    // Dismisses even when no listener is set.
                    dismiss()
                }
            })
        }
    }

    fun addData(data: List<Projects.Response>) {
        this.data.addAll(data)
    }

    override fun onStart() {
        super.onStart()
        val window = dialog!!.window
        dialog!!.setCanceledOnTouchOutside(true)
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val metrics = DisplayMetrics()
        activity!!.windowManager.defaultDisplay.getMetrics(metrics)
        val lp = window.attributes
        lp.gravity = Gravity.CENTER
        // Sets the dim behind the dialog to 0.2 on the 0 to 1 scale, a light shade.
        window.setDimAmount(0.2f);
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window.attributes = lp

    }

    override fun initData() {

    }
}
