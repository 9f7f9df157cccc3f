/*
 * Collects a phone number, SMS verification code, password, real name and email for a new account,
 * checks them on the device, and sends them to the account service through Retrofit. The send-code
 * link and the title bar's right-hand text each start one asynchronous request. Both requests
 * report back to this activity's single Callback, which tells them apart by comparing the returned
 * Call with the two stored Call fields. A progress dialog is shown before each request and
 * dismissed on either a response or a failure, and a register reply with code 100 closes the
 * screen.
 */
package com.velrorix.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velrorix.bean.CommonResultResponseBean;
import com.velrorix.bean.RequestBean;
import com.velrorix.bean.UseInfoBean;
import com.velrorix.net.APIInterface;
import com.velrorix.util.Utils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import zuo.biao.library.base.BaseActivity;
import zuo.biao.library.ui.TitleBarBuilder;
import zuo.biao.library.util.T;

public class RegisterActivity extends BaseActivity implements Callback {
    @BindView(R.id.et_forget_pwd_phone_num)
    EditText mEtForgetPwdPhoneNum;//手机号
    @BindView(R.id.et_forget_pwd_verify_code)
    EditText mEtForgetPwdVerifyCode;
    @BindView(R.id.tv_send_code)
    TextView mTvSendCode;//发送验证码
    @BindView(R.id.et_forget_pwd_new_pwd)
    EditText mEtForgetPwdNewPwd;//密码
    @BindView(R.id.et_realname)
    EditText mEtRealname;//姓名
    @BindView(R.id.et_mail)
    EditText mEtMail;//邮箱
    @BindView(R.id.cb_agree)
    CheckBox mCbAgree;

    /**
     * onResponse compares against these references by identity. Each new send replaces the old
     * reference, so a reply to a replaced call matches neither field and only dismisses the
     * progress dialog.
     */
    Call<CommonResultResponseBean> mSendCodeCall;
    Call<CommonResultResponseBean> mRegisterCall;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registration_info);
        ButterKnife.bind(this);
        initView();
        initEvent();
    }

    @Override
    public void initTitleBar() {
        // The right-hand "apply" text starts registration, and the left arrow uses the library's
        // default left-icon listener.
        new TitleBarBuilder(this).setMiddleTitleTextView(getString(R.string.Register)).withLeftArrowShowDefault()
                .withLeftIconDefaultListener()
                .setRightTextView(getString(R.string.apply)).setRightIconListener(v -> {
            registAccount();
        });
    }

    @Override
    public void initView() {
        // The phone field is made focusable in touch mode before focus is requested, so the cursor
        // starts there when the screen opens.
        mEtForgetPwdPhoneNum.setFocusable(true);
        mEtForgetPwdPhoneNum.setFocusableInTouchMode(true);
        mEtForgetPwdPhoneNum.requestFocus();

    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {

    }

    /**
     * 获取验证码
     */
    public void sendVerifyCode() {
        String phone = mEtForgetPwdPhoneNum.getText().toString();
        // The blank test runs before the format test, so an empty field shows the empty-phone hint
        // rather than the format hint.
        if (phone.trim().length() == 0) {
            T.s(getString(R.string.phone_empty_remind));
            return;
        }
        if (!Utils.isMobile(phone)) {
            T.s(getString(R.string.phone_rule_remind));
            return;
        }
        // The request carries only the account and the check type. Whatever message sendSMS
        // returns is shown as a toast in onResponse.
        RequestBean requestBean = new RequestBean();
        requestBean.setAccount(phone);
        requestBean.setCheckType("1");
        showProgressDialog(R.string.loading_in_progress);
        mSendCodeCall = APIInterface.getUcAPIInterface().sendSMS(requestBean);
        mSendCodeCall.enqueue(this);
    }

    /**
     * 注册
     */
    public void registAccount() {
        // The agreement checkbox is tested before any field is read, so an unticked box blocks
        // registration whatever the fields contain.
        if (!mCbAgree.isChecked()) {
            T.s(getString(R.string.register_remind));
            return;
        }
        String phone = mEtForgetPwdPhoneNum.getText().toString();
        String yanzhengma = mEtForgetPwdVerifyCode.getText().toString();
        String pwd = mEtForgetPwdNewPwd.getText().toString();
        String realName = mEtRealname.getText().toString();
        String email = mEtMail.getText().toString();
        // Checks stop at the first failure and show one hint per attempt, in this order: blank
        // phone, phone format, blank code, code shorter than six, email format, password shorter
        // than six, empty name.
        if (phone.trim().length() == 0) {
            T.s(getString(R.string.phone_empty_remind));
            return;
        }
        if (!Utils.isMobile(phone)) {
            T.s(getString(R.string.phone_rule_remind));
            return;
        }
        if (yanzhengma.trim().length() == 0) {
            T.s(getString(R.string.ycode_empty_remind));
            return;
        }
        // Length is measured after trimming, so "12345" passes the blank test but fails here. Only
        // a lower bound is enforced, so "1234567" passes.
        if (yanzhengma.trim().length() < 6) {
            T.s(getString(R.string.code_length_remind));
            return;
        }
        if (!Utils.isMailAddress(email)) {
            T.s(getString(R.string.email_rule_remind));
            return;
        }
        // The trimmed length decides, but the untrimmed text is sent. For example, " abcde " (five
        // after trimming) is rejected, while "abc def" (seven) is accepted and sent with its inner
        // space.
        if (pwd.trim().length() < 6) {
            T.s(getString(R.string.psw_length_remind));
            return;
        }
        // TextUtils.isEmpty looks at the untrimmed text, so a name made only of spaces passes this
        // check.
        if (TextUtils.isEmpty(realName)) {
            T.s(getString(R.string.name_empty_remind));
            return;
        }
        RequestBean requestBean = new RequestBean();
        requestBean.setMobilePhone(phone);
        requestBean.setEmail(email);
        requestBean.setPassword(pwd);
        requestBean.setRealName(realName);
        requestBean.setVerificationCode(yanzhengma);
        showProgressDialog(R.string.loading_in_progress);
        mRegisterCall = APIInterface.getUcAPIInterface().register(requestBean);
        mRegisterCall.enqueue(this);
    }

    @OnClick({R.id.tv_send_code, R.id.tv_aggrement})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_send_code:
                sendVerifyCode();
                break;
            case R.id.tv_aggrement:
                Intent aggrementIntent = new Intent(this, CommonWebViewActivity.class);
                // Only a LANGUAGE value of exactly "en-US" loads the English agreement page. Any
                // other value loads the default page.
                if (UseInfoBean.LANGUAGE.equals("en-US")) {
                    aggrementIntent.putExtra("path", "file:///android_asset/agreement_page_new_en.html");
                } else {
                    aggrementIntent.putExtra("path", "file:///android_asset/agreement_page_new.html");
                }
                aggrementIntent.putExtra("title", getString(R.string.AboutActivity3));
                startActivity(aggrementIntent);
                break;
            default:
                break;
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        dismissProgressDialog();
        // Both requests share this callback, so the Call is matched by identity to decide how the
        // body is handled.
        if (call == mSendCodeCall) {
            // For a non-2xx reply, Retrofit leaves body() null, and nothing is shown beyond
            // closing the dialog.
            CommonResultResponseBean commonResultResponseBean = (CommonResultResponseBean) response.body();
            if (commonResultResponseBean != null) {
                T.s(commonResultResponseBean.getMessage());
            }
        } else if (call == mRegisterCall) {
            CommonResultResponseBean commonResultResponseBean = (CommonResultResponseBean) response.body();
            if (commonResultResponseBean != null) {
                // Code 100 finishes the activity. The server message is still shown as a toast
                // whether or not the code is 100.
                if (commonResultResponseBean.getCode() == 100) {
                    finish();
                }
                T.s(commonResultResponseBean.getMessage());
            }
        }
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        dismissProgressDialog();
        // Network or conversion failures from either request show the throwable's message as a
        // toast.
        T.s(t.getMessage());
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
