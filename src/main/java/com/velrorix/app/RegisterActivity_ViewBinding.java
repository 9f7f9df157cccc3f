/*
 * Connects RegisterActivity's fields and click handler to the views of its layout, and later
 * releases them. The constructor looks up each view by id, failing if a required view is missing
 * or has the wrong type. Clicks on the send-code and agreement views are routed to onViewClicked
 * through debouncing listeners. unbind clears the activity's fields and both listeners, and can
 * succeed only once.
 */
package com.velrorix.app;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  private View tvSendCodeView;
  private View tvAggrementView;

  /**
   * Searches the window's decor view, so the activity's content view must already be set, as
   * onCreate does before binding.
   */
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    target.mEtForgetPwdPhoneNum = Utils.findRequiredViewAsType(source, R.id.et_forget_pwd_phone_num, "field 'mEtForgetPwdPhoneNum'", EditText.class);
    target.mEtForgetPwdVerifyCode = Utils.findRequiredViewAsType(source, R.id.et_forget_pwd_verify_code, "field 'mEtForgetPwdVerifyCode'", EditText.class);
    // The send-code view both fills a field and takes a click listener, so it is found once and
    // then cast. The reference is kept so that unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.tv_send_code, "field 'mTvSendCode' and method 'onViewClicked'");
    target.mTvSendCode = Utils.castView(view, R.id.tv_send_code, "field 'mTvSendCode'", TextView.class);
    tvSendCodeView = view;
    // DebouncingOnClickListener collapses rapid repeated taps into one call, so a double tap does
    // not start two send-code requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mEtForgetPwdNewPwd = Utils.findRequiredViewAsType(source, R.id.et_forget_pwd_new_pwd, "field 'mEtForgetPwdNewPwd'", EditText.class);
    target.mEtRealname = Utils.findRequiredViewAsType(source, R.id.et_realname, "field 'mEtRealname'", EditText.class);
    target.mEtMail = Utils.findRequiredViewAsType(source, R.id.et_mail, "field 'mEtMail'", EditText.class);
    target.mCbAgree = Utils.findRequiredViewAsType(source, R.id.cb_agree, "field 'mCbAgree'", CheckBox.class);
    // The agreement view has no field on the activity. It is held here only so unbind can clear
    // its listener.
    view = Utils.findRequiredView(source, R.id.tv_aggrement, "method 'onViewClicked'");
    tvAggrementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // Clearing target first makes a second unbind call throw IllegalStateException instead of
    // touching views that are already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtForgetPwdPhoneNum = null;
    target.mEtForgetPwdVerifyCode = null;
    target.mTvSendCode = null;
    target.mEtForgetPwdNewPwd = null;
    target.mEtRealname = null;
    target.mEtMail = null;
    target.mCbAgree = null;

    tvSendCodeView.setOnClickListener(null);
    tvSendCodeView = null;
    tvAggrementView.setOnClickListener(null);
    tvAggrementView = null;
  }
}
