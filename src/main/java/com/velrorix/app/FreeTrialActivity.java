/*
 * Collects a trial application. initData fills the name, phone, email and organization fields from
 * UseInfoBean, and the title bar's right text submits the form through registAccount. The checks
 * run in a fixed order, stopping at the first failure with a toast: phone empty, phone format,
 * email format, then name empty. If all pass, it builds a RequestBean with the registration time
 * from UseInfoBean, shows a progress dialog and enqueues a Retrofit call. onResponse closes the
 * screen when the response code is 100.
 */
package com.velrorix.app;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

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

public class FreeTrialActivity extends BaseActivity implements Callback {

    @BindView(R.id.et_free_trial_name)
    EditText mEtFreeTrialName;
    @BindView(R.id.et_free_trial_phone_number)
    EditText mEtFreeTrialPhoneNumber;
    @BindView(R.id.et_free_trial_mail)
    EditText mEtFreeTrialMail;
    @BindView(R.id.et_free_trial_org)
    EditText mEtFreeTrialOrg;

    @Override
    public void initView() {

    }

    /**
     * Holds the submitted call so onResponse can match the response by reference.
     */
    Call<CommonResultResponseBean> mFreeTrialCall;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_free_trial);
        ButterKnife.bind(this);
        // initData writes into the bound EditTexts, so it has to follow ButterKnife.bind.
        initView();
        initData();
        initEvent();
    }

    @Override
    public void initTitleBar() {
        // The right-side text submits the form, and the left arrow uses the library's default
        // listener.
        new TitleBarBuilder(this)
                .setMiddleTitleTextView(getString(R.string.try_use_apply))
                .withLeftArrowShowDefault()
                .withLeftIconDefaultListener()
                .setRightTextView(getString(R.string.apply))
                .setRightIconListener(v -> registAccount());
    }

    @Override
    public void initData() {
        mEtFreeTrialName.setText(UseInfoBean.getNickName());
        mEtFreeTrialPhoneNumber.setText(UseInfoBean.getMobilePhone());
        mEtFreeTrialMail.setText(UseInfoBean.getEmail());
        mEtFreeTrialOrg.setText(UseInfoBean.getDeptName());
    }

    @Override
    public void initEvent() {

    }

    public void registAccount() {
        String phoneNumber = mEtFreeTrialPhoneNumber.getText().toString();
        String name = mEtFreeTrialName.getText().toString();
        // Only phone, email and name are read back for the request.
        String email = mEtFreeTrialMail.getText().toString();


        if (phoneNumber.trim().length() == 0) {
            T.s(getString(R.string.phone_empty_remind));
            return;
        }
        if (!Utils.isMobile(phoneNumber)) {
            T.s(getString(R.string.phone_rule_remind));
            return;
        }
        // The email check comes before the name check, so a form with a bad email and an empty
        // name shows only the email message.
        if (!Utils.isMailAddress(email)) {
            T.s(getString(R.string.email_rule_remind));
            return;
        }
        // TextUtils.isEmpty does not trim, so a name made only of spaces passes this check.
        if (TextUtils.isEmpty(name)) {
            T.s(getString(R.string.name_empty_remind));
            return;
        }

        RequestBean req = new RequestBean();
        req.setMobilePhone(phoneNumber);
        req.setEmail(email);
        req.setRealName(name);
        req.setRegTime(UseInfoBean.getRegTime());

        // The dialog is dismissed in both onResponse and onFailure, so each outcome of the call
        // closes it.
        showProgressDialog(R.string.loading_in_progress);
        mFreeTrialCall = APIInterface.getUcAPIInterface().freeTrial(req);
        mFreeTrialCall.enqueue(this);
    }

    @Override
    public void onResponse(Call call, Response response) {
        dismissProgressDialog();
        if (call == mFreeTrialCall) {
            CommonResultResponseBean resp = (CommonResultResponseBean) response.body();
            // A code of 100 closes the screen; the server message is shown as a toast in both
            // cases.
            if (resp.getCode() == 100) {
                finish();
            }
            T.s(resp.getMessage());
        }
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        dismissProgressDialog();
        T.s(t.getMessage());
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
