/*
 * Delete confirmation dialog, centered on screen at full width, that reports its two buttons to a
 * listener set through setDeleteDialogClickListener. Cancel notifies and then closes the dialog,
 * while confirm only notifies.
 */
package com.velrorix.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.LinearLayout

import com.velrorix.app.R

import zuo.biao.library.base.BaseDialog

class DeleteDialog : BaseDialog(){
    override fun setUpLayoutId(): Int {
        return R.layout.dialog_delete
    }

    private var deleteDialogClickListener: DeleteDialogClickListener? = null

    fun getDeleteDialogClickListener(): DeleteDialogClickListener? {
        return deleteDialogClickListener
    }

    fun setDeleteDialogClickListener(deleteDialogClickListener: DeleteDialogClickListener) {
        this.deleteDialogClickListener = deleteDialogClickListener
    }

    override fun initView() {
        var ok = view!!.findViewById<Button>(R.id.ok)!!
        var cancel = view!!.findViewById<Button>(R.id.cancel)!!
        // Confirm does not call dismiss, so the dialog stays up afterwards unless the listener
        // closes it; with no listener set, pressing it has no effect.
        ok.setOnClickListener(View.OnClickListener {
            if(deleteDialogClickListener != null) {
                deleteDialogClickListener!!.onConfirm()
            }
        })

        // Cancel closes the dialog even when no listener is set.
        cancel.setOnClickListener(View.OnClickListener {
            if(deleteDialogClickListener != null) {
                deleteDialogClickListener!!.onCancel()
            }
            dismiss()
        })
    }

    override fun initData() {
    }

    /**
     * Each start applies the same window setup: outside taps close the dialog, a clear background,
     * a 0.2 dim, full width and height fitted to content.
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

    interface DeleteDialogClickListener {
        fun onConfirm()
        fun onCancel()
    }
}
