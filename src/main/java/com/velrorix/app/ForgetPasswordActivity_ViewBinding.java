/*
 * Binds ForgetPasswordActivity's three EditText fields and two buttons by id, and sends clicks on
 * both buttons to its onViewClicked. The button views are also stored so that unbind can remove
 * their listeners. The one-argument constructor looks up the views in the window's decor view.
 */
package com.velrorix.app;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ForgetPasswordActivity_ViewBinding implements Unbinder {
  private ForgetPasswordActivity target;

  private View viewGetVerifyCode;

  private View viewSubmit;

  public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ForgetPasswordActivity_ViewBinding(final ForgetPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.mEtForgetPwdPhoneNum = Utils.findRequiredViewAsType(source, R.id.et_forget_pwd_phone_num, "field 'mEtForgetPwdPhoneNum'", EditText.class);
    target.mEtForgetPwdVerifyCode = Utils.findRequiredViewAsType(source, R.id.et_forget_pwd_verify_code, "field 'mEtForgetPwdVerifyCode'", EditText.class);
    // The buttons are found with findRequiredView and then cast, because the untyped view is
    // needed for setOnClickListener. The EditTexts need no listener and use
    // findRequiredViewAsType.
    view = Utils.findRequiredView(source, R.id.btn_forget_pwd_get_verify_code, "field 'mBtnForgetPwdGetVerifyCode' and method 'onViewClicked'");
    target.mBtnForgetPwdGetVerifyCode = Utils.castView(view, R.id.btn_forget_pwd_get_verify_code, "field 'mBtnForgetPwdGetVerifyCode'", Button.class);
    viewGetVerifyCode = view;
    // The debouncing listener drops a click that follows another one too closely, so a fast double
    // tap does not send two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEtForgetPwdNewPwd = Utils.findRequiredViewAsType(source, R.id.et_forget_pwd_new_pwd, "field 'mEtForgetPwdNewPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_forget_pwd_submit, "field 'mBtnForgetPwdSubmit' and method 'onViewClicked'");
    target.mBtnForgetPwdSubmit = Utils.castView(view, R.id.btn_forget_pwd_submit, "field 'mBtnForgetPwdSubmit'", Button.class);
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ForgetPasswordActivity target = this.target;
    // A second unbind throws, because target is set to null right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtForgetPwdPhoneNum = null;
    target.mEtForgetPwdVerifyCode = null;
    target.mBtnForgetPwdGetVerifyCode = null;
    target.mEtForgetPwdNewPwd = null;
    target.mBtnForgetPwdSubmit = null;

    // The click listeners are detached before the view references are cleared, so the buttons stop
    // calling back into the cleared activity.
    viewGetVerifyCode.setOnClickListener(null);
    viewGetVerifyCode = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
