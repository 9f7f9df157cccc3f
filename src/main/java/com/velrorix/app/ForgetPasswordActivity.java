/*
 * Resets a forgotten password in two steps. First it requests a verification code for the entered
 * phone number, then it submits that number with the code and a new password. Both buttons go
 * through onViewClicked, and each step checks its inputs locally and stops at the first failed
 * check with a toast. Otherwise the step enqueues a Retrofit call and keeps it in a field. Both
 * calls use this activity as their callback, and onResponse tells them apart by comparing the call
 * it receives with the stored fields.
 */
package com.velrorix.app;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velrorix.bean.CommonResultResponseBean;
import com.velrorix.bean.RequestBean;
import com.velrorix.net.APIInterface;
import com.velrorix.util.Utils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import zuo.biao.library.base.BaseActivity;
import zuo.biao.library.ui.TitleBarBuilder;
import zuo.biao.library.util.T;

public class ForgetPasswordActivity extends BaseActivity implements Callback {

    @BindView(R.id.et_forget_pwd_phone_num)
    EditText mEtForgetPwdPhoneNum;
    @BindView(R.id.et_forget_pwd_verify_code)
    EditText mEtForgetPwdVerifyCode;
    @BindView(R.id.btn_forget_pwd_get_verify_code)
    Button mBtnForgetPwdGetVerifyCode;
    @BindView(R.id.et_forget_pwd_new_pwd)
    EditText mEtForgetPwdNewPwd;
    @BindView(R.id.btn_forget_pwd_submit)
    Button mBtnForgetPwdSubmit;

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {

    }

    @Override
    public void initTitleBar() {
        new TitleBarBuilder(this)
                .setMiddleTitleTextView(getString(R.string.ForgetPassword))
                .withLeftArrowShowDefault()
                .withLeftIconDefaultListener();

    }

    /**
     * These hold the latest call of each kind, so onResponse can identify a response by reference;
     * a new request replaces the old one.
     */
    Call<CommonResultResponseBean> mRestPWDCall;
    Call<CommonResultResponseBean> mSendCodeCall;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgetpassword);

        // Binding has to come after setContentView and before the init hooks, so that the EditText
        // and Button fields are set.
        ButterKnife.bind(this);

        initView();
        initData();
        initEvent();

    }

    public void resetPassword() {
        String phoneNum = mEtForgetPwdPhoneNum.getText().toString();
        String code = mEtForgetPwdVerifyCode.getText().toString();
        String password = mEtForgetPwdNewPwd.getText().toString();

        // Only the trimmed length of the code is checked, and the untrimmed value is sent. For
        // example, "12 34" trims to 5 characters and fails the length check, while "1234567"
        // passes.
        if (code.trim().length() == 0) {
            T.s(getString(R.string.ycode_empty_remind));
            return;
        }
        if (code.trim().length() < 6) {
            T.s(getString(R.string.code_length_remind));
            return;
        }
        // The password also needs at least 6 characters after trimming: "  abc  " fails at 3, and
        // " abcdef" passes and is sent with its space. The phone number is not checked in this
        // step.
        if (password.trim().length() < 6) {
            T.s(getString(R.string.psw_length_remind));
            return;
        }
        RequestBean req = new RequestBean();
        req.setAccount(phoneNum);
        req.setVerificationCode(code);
        req.setNewPassword(password);
        mRestPWDCall = APIInterface.getUcAPIInterface().resetPwd(req);
        mRestPWDCall.enqueue(this);
    }

    public void sendVerifyCode() {
        String phoneNum = mEtForgetPwdPhoneNum.getText().toString();
        if (phoneNum.trim().length() == 0) {
            T.s(getString(R.string.phone_empty_remind));
            return;
        }
        if (!Utils.isMobile(phoneNum)) {
            T.s(getString(R.string.phone_rule_remind));
            return;
        }
        RequestBean req = new RequestBean();
        req.setAccount(phoneNum);
        // Along with the phone number, the request carries check type "2".
        req.setCheckType("2");
        mSendCodeCall = APIInterface.getUcAPIInterface().sendSMS(req);
        mSendCodeCall.enqueue(this);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void onResponse(Call call, Response response) {
        dismissProgressDialog();
        // The two checks are separate ifs, but a single call can match only one of the stored
        // fields.
        if (call == mSendCodeCall) {
            CommonResultResponseBean resp = (CommonResultResponseBean) response.body();
            if (resp != null) {
                T.s(resp.getMessage());
            }
        }
        if (call == mRestPWDCall) {
            CommonResultResponseBean resp = (CommonResultResponseBean) response.body();
            if (resp == null) {
                return;
            }
            // When the code is 100 the screen closes, and the server message is shown as a toast
            // either way.
            if (resp.getCode() == 100) {
                finish();
            }
            T.s(resp.getMessage());
        }
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        dismissProgressDialog();
        // Any network or conversion failure of either call shows the throwable's message as a
        // toast.
        T.s(t.getMessage());
    }

    @OnClick({R.id.btn_forget_pwd_get_verify_code, R.id.btn_forget_pwd_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_forget_pwd_get_verify_code:
                sendVerifyCode();
                break;
            case R.id.btn_forget_pwd_submit:
                resetPassword();
                break;
        }
    }
}
