/*
 * Lets the user cancel their account: the button acts only while the agreement checkbox is ticked,
 * and confirming the dialog asks CancellationViewModel to cancel. The result observers are
 * attached only if model is already set when initListener runs, so initPresenter has to run before
 * it. On success the app stops push, opens the login screen, finishes the main and home screens
 * and resets login state; on failure it only shows the message.
 */
package com.velrorix.app

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import cn.jpush.android.api.JPushInterface
import com.velrorix.activity.CimsApplication
import com.velrorix.app.databinding.ActivityCancellationBinding
import com.velrorix.bean.UseInfoBean
import com.velrorix.net.ServerGenerator
import com.velrorix.ui.dialog.CancellationDialog
import com.velrorix.util.Utils
import com.velrorix.viewmodel.CancellationViewModel
import zuo.biao.library.base.BaseActivityKt2
import zuo.biao.library.util.T

class CancellationActivity : BaseActivityKt2<ActivityCancellationBinding>() {
    /**
     * Null until initPresenter runs; each use checks it first.
     */
    var model: CancellationViewModel? = null


    override fun initLayout(): Int {
        return R.layout.activity_cancellation
    }

    override fun initView() {
        binding.tvCancellation.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Taps are ignored while the checkbox is unticked; the background set by the
                // checkbox listener only signals this state.
                if (binding.checkbox.isChecked) {
                    val mOnCommonDialog = CancellationDialog()
                    mOnCommonDialog.show(supportFragmentManager)
                    mOnCommonDialog.onCommonDialogClickListener = object : CancellationDialog.OnCommonDialogClickListener {
                        override fun onConfirm() {
                            // The progress dialog stays up until one of the two observers in
                            // initListener dismisses it.
                            showProgressDialog(getString(R.string.loading_in_progress))
                            //注销
                            if (model != null) {
                                model!!.cancellation()
                            }
                        }

                        override fun onCancel() {}
                    }
                }
            }
        })

        binding.checkbox.setOnCheckedChangeListener() { buttonView, isChecked ->
            if (isChecked) {
                binding.tvCancellation.setBackgroundResource(R.drawable.corners_login)
            } else {
                binding.tvCancellation.setBackgroundResource(R.drawable.corners_login_off)
            }
        }

        binding.titleLayout.setActivity(this)
    }

    override fun initPresenter() {
        model = ViewModelProviders.of(this).get(CancellationViewModel::class.java)
        // Registering the view model as a lifecycle observer lets it receive this activity's
        // lifecycle events.
        lifecycle.addObserver(model!!)
    }

    override fun initListener() {
        //注销成功观察者
        if (model != null && model!!.getLiveData() != null) {
            model!!.getLiveData()!!.observe(this, object : Observer<String?> {
                override fun onChanged(s: String?) {
                    dismissProgressDialog()
                    T.s(s)
                    JPushInterface.stopPush(CimsApplication.getInstance())
                    // Assigning intent replaces the activity's own intent, so the getIntent calls
                    // below configure and start this new login intent.
                    intent = Intent(this@CancellationActivity, LoginActivity::class.java)
                    // CLEAR_TOP with SINGLE_TOP reuses a login screen already in the task and
                    // clears the activities above it instead of stacking a new one.
                    getIntent().setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    getIntent().addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    val _bundle = Bundle()
                    _bundle.putString("type", "1")
                    getIntent().putExtras(_bundle)
                    startActivity(getIntent())
                    if (MainActivity.instance != null) {
                        MainActivity.instance!!.finish()
                    }
                    if (HomeActivity.instance != null) {
                        HomeActivity.instance!!.finish()
                    }
                    // Login state, auto-login and PerviousTimeMile are reset only after the other
                    // screens are closed, and then this screen finishes too.
                    UseInfoBean.setIsLogin(false)
                    ServerGenerator.setPerviousTimeMile(0)
                    Utils.setAutoLogin(false)
                    finish()
                }
            })
        }
        //注销失败观察者
        if (model != null && model!!.getErrorLiveData() != null) {
            model!!.getErrorLiveData()!!.observe(this, object : Observer<String?> {
                override fun onChanged(s: String?) {
                    // Failure keeps the user on this screen with the message; no state is reset.
                    dismissProgressDialog()
                    T.s(s)
                }
            })
        }
    }

    override fun initImmersionBar() {}
    override fun initData() {}
}
