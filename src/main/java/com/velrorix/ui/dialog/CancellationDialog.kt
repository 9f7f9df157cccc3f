/*
 * Two-button confirmation dialog whose layout comes from the library base class; each button
 * reports to the optional listener and then closes the dialog.
 */
package com.velrorix.ui.dialog

import android.view.View
import android.widget.TextView

import com.velrorix.app.R

import zuo.biao.library.base.BaseDialog

class CancellationDialog : BaseDialog() {
    private var tvCancel: TextView? =null
    private var tv_ok: TextView? =null
    var onCommonDialogClickListener: OnCommonDialogClickListener? = null

    override fun setUpLayoutId(): Int {
        return R.layout.cancellation_dialog
    }

    override fun initView() {
        tvCancel = view!!.findViewById(R.id.tv_cancel)
        tv_ok = view!!.findViewById(R.id.tv_ok)

        // The listener is called before dismiss, so it runs while the dialog is still attached;
        // with no listener set, either button just closes the dialog.
        tvCancel?.setOnClickListener(
                View.OnClickListener {
                    onCommonDialogClickListener?.onCancel()
                    dismiss()
                }
        )
        tv_ok?.setOnClickListener(
                View.OnClickListener {
                    onCommonDialogClickListener?.onConfirm()
                    dismiss()
                }
        )
    }

    override fun initData() {

    }

    interface OnCommonDialogClickListener {
        fun onCancel()
        fun onConfirm()
    }
}
