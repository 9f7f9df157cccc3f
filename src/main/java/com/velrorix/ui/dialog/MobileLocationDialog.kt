/*
 * Presents a centered list of location rows under a title, with cancel and confirm buttons. Each
 * button notifies an optional MobileLocationDialogInterface and then closes the dialog. Rows and
 * title come from the two-argument constructor, which copies the given rows into the dialog's own
 * list. initView binds the RecyclerView to an adapter over that list, and initData fills in the
 * count and title text.
 */
package com.velrorix.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.velrorix.adapter.MobileLocationDialogAdapter
import com.velrorix.app.R
import com.velrorix.bean.MobileLocationResponseRow

import zuo.biao.library.base.BaseDialog

class MobileLocationDialog : BaseDialog {

    var tvNumber:TextView?=null
    var mRecyclerView: RecyclerView?=null
    var tvLocationName:TextView?=null
    /**
     * Created lazily on first access, so the constructor's addAll fills it before any view reads
     * it.
     */
    val list: ArrayList<MobileLocationResponseRow> by lazy { ArrayList<MobileLocationResponseRow>() }
    var adapter: MobileLocationDialogAdapter? = null
    var tvCancel: TextView?=null
    var tvAccept: TextView?=null
    var mobileLocationDialogInterface:MobileLocationDialogInterface ?=null
    var name: String? = null

    override fun setUpLayoutId(): Int = R.layout.dialog_mobile_location
    constructor(){

    }
    /**
     * Copies the rows instead of keeping the caller's list, so later changes to the argument list
     * do not reach the dialog.
     */
    constructor(name: String, list: ArrayList<MobileLocationResponseRow>){
        this.name = name
        this.list.addAll(list)
    }
    override fun initView() {
        tvNumber=view?.findViewById(R.id.tv_number)
        mRecyclerView=view?.findViewById(R.id.mRecyclerView)
        tvLocationName=view?.findViewById(R.id.tv_location_name)
        mRecyclerView!!.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        adapter = MobileLocationDialogAdapter(R.layout.item_mobilelocation_dialog, list)
        mRecyclerView!!.adapter = adapter
        tvCancel=view?.findViewById(R.id.tv_cancel)
        tvAccept=view?.findViewById(R.id.tv_accept)
        adapter = MobileLocationDialogAdapter(R.layout.activity_tab_layout, list)

        tvCancel!!.setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View) {
                // With no interface set, the call is skipped and the button only dismisses.
                mobileLocationDialogInterface?.cancel()
                dismiss()
            }
        })
        tvAccept!!.setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View) {
                mobileLocationDialogInterface?.confirm()
                dismiss()
            }
        })

    }


    override fun initData() {
        // Shows the row count in fixed text; for example, three rows give 共(3条).
        tvNumber!!.text="共("+list.size+"条)"
        tvLocationName!!.text=name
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
        // Full width and content height, centered, over a transparent window background, so only
        // the layout's own shape shows.
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window.attributes = lp
    }

    interface MobileLocationDialogInterface{
        fun confirm()
        fun cancel()
    }
}
