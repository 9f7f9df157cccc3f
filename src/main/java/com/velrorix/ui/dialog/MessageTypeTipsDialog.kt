/*
 * Shows a bottom-anchored, full-width choice sheet with three message filters (all, read, unread).
 * Tapping one passes the choice to the registered MessageTypeListener and then closes the dialog.
 * The listener must be set with setOnMessageTypeListener before any option is tapped. onStart
 * restyles the host window each time the dialog starts.
 */
package com.velrorix.ui.dialog

import android.view.Gravity
import android.view.View
import android.view.Window
import android.widget.TextView

import com.velrorix.app.R
import com.velrorix.ui.listener.MessageTypeListener

import zuo.biao.library.base.BaseDialog

class MessageTypeTipsDialog : BaseDialog() {

    private var messageTypeListener: MessageTypeListener? = null
    /**
     * Holds the dialog's window, which onStart captures. It stays null until the dialog has
     * started, and only this class can assign it.
     */
    var window: Window? = null
        private set

    override fun setUpLayoutId(): Int = R.layout.message_type_tips_dialog
    override fun initView() {
      val tvAll=view!!.findViewById<TextView>(R.id.tv_all)!!
        val tvRead=view!!.findViewById<TextView>(R.id.tv_read)!!
        val tvUnread=view!!.findViewById<TextView>(R.id.tv_unread)!!
        tvAll.setOnClickListener(object :View.OnClickListener{
            override fun onClick(view: View) {
                // The listener is dereferenced with !!, so a tap with no listener set throws
                // before dismiss is reached.
                messageTypeListener!!.onAll()
                dismiss()
            }
        })
        tvRead.setOnClickListener(object :View.OnClickListener{
            override fun onClick(view: View) {
                messageTypeListener!!.onRead()
                dismiss()
            }
        })
        tvUnread.setOnClickListener(object :View.OnClickListener{
            override fun onClick(view: View) {
                messageTypeListener!!.onUnread()
                dismiss()
            }
        })
    }
    fun setOnMessageTypeListener(messageTypeListener: MessageTypeListener){
        this.messageTypeListener=messageTypeListener
    }
    override fun onStart() {
        super.onStart()
        window = dialog!!.window
        window!!.setBackgroundDrawableResource(android.R.color.transparent)
        dialog!!.setCanceledOnTouchOutside(true)
        window!!.setWindowAnimations(R.style.bottomDialog)

        val lp = window!!.attributes
        lp.gravity = Gravity.BOTTOM

        // Uses the full screen width in pixels so the sheet spans edge to edge at the bottom.
        lp.width = resources.displayMetrics.widthPixels
        window!!.attributes = lp
    }
    override fun initData() {

    }

}
