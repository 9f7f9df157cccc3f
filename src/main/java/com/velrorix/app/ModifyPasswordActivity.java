/*
 * Checks a password-change form, sends it to the account service, and logs the user out to the
 * login screen when the service accepts it. The submit click runs updatePassword, which checks the
 * three fields locally and then enqueues the modify call with this activity as the Retrofit
 * callback. The optional strength rule used in that check is loaded in initData. onResponse
 * matches the call by identity against mModifyPWDCall, and newPwdString is kept in a field so the
 * success path can store the value that was sent.
 */
package com.velrorix.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.velrorix.bean.CommonResultResponseBean;
import com.velrorix.bean.PwdInfoBean;
import com.velrorix.bean.RequestBean;
import com.velrorix.bean.UseInfoBean;
import com.velrorix.net.APIInterface;
import com.velrorix.net.CimsServices;
import com.velrorix.net.ServerGenerator;
import com.velrorix.util.SPPswUtil;
import com.velrorix.util.Utils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import zuo.biao.library.base.BaseActivity;
import zuo.biao.library.ui.TitleBarBuilder;
import zuo.biao.library.util.T;

public class ModifyPasswordActivity extends BaseActivity implements Callback {

    @BindView(R.id.et_old_pwd)
    EditText mEtOldPwd;
    @BindView(R.id.et_new_pwd)
    EditText mEtNewPwd;
    @BindView(R.id.et_new_pwd_again)
    EditText mEtNewPwdAgain;

    /**
     * Held so onResponse can tell this request from any other call by reference.
     */
    Call<CommonResultResponseBean>  mModifyPWDCall;
    private String newPwdString;
    /**
     * Read from SPPswUtil under "PwdInfo" in initData; when it is null, the strength check is
     * skipped.
     */
    private PwdInfoBean pwdInfoBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_modify_password);
        ButterKnife.bind(this);
        initView();
        initData();
        initEvent();
    }

    /**
     * 密码修改
     */
    public void updatePassword() {
        String oldPwd = mEtOldPwd.getText().toString();
        newPwdString = mEtNewPwd.getText().toString();
        String newPwdAgain = mEtNewPwdAgain.getText().toString();
        // The checks run in order and stop at the first failure with a toast. For example, old
        // "a", new "a" and again "a" pass the empty and match checks but fail the same-as-old
        // check.
        if (TextUtils.isEmpty(oldPwd) ||
                TextUtils.isEmpty(newPwdString) || TextUtils.isEmpty(newPwdAgain)) {
            T.s(getString(R.string.ModifyPasswordActivity1));
            return;
        }else if (!newPwdString.equals(newPwdAgain)) {//两次输入的新密码不一致
            T.s(getString(R.string.ModifyPasswordActivity2));
            return;

        } else if (newPwdString.equals(oldPwd)) {
            T.s(getString(R.string.ModifyPasswordActivity3));
            return;
        }else if (pwdInfoBean != null && pwdInfoBean.isIsStrongCheck()){
            // The strong rule is a regex that must match the whole confirmation string; since that
            // string equals newPwdString by this point, it tests the new password.
            if (!newPwdAgain.matches(pwdInfoBean.getStrongRule())) {
                T.s(getString(R.string.ModifyPasswordActivity4));
                return;
            }

        }
        // The dialog shown here is dismissed in onResponse for this call and in onFailure.
        showProgressDialog(getString(R.string.process_in_progress));
        RequestBean bean=new RequestBean();
        // Only the old password goes through CimsServices.getMd5; the new one is sent as typed.
        bean.setOldPassword(CimsServices.getMd5(oldPwd));
        bean.setNewPassword(newPwdString);
        bean.setAccountId(UseInfoBean.getUserId());

        mModifyPWDCall = APIInterface.getUcAPIInterface().modifyPWD(bean);
        mModifyPWDCall.enqueue(this);
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        pwdInfoBean = (PwdInfoBean) SPPswUtil.getObject("PwdInfo");
    }

    @Override
    public void initEvent() {

    }

    @OnClick(R.id.rl_submit)
    public void onViewClicked() {
        updatePassword();
    }

    /**
     * 顶部栏设置
     */
    @Override
    public void initTitleBar() {
        new TitleBarBuilder(this).setMiddleTitleTextView(getString(R.string.ModifyPasswordActivity5))
                .withLeftArrowShowDefault()
                .setLeftIconListener(view-> finish());
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void onResponse(Call call, Response response) {
        // Responses for any other call fall through this check untouched.
        if (call == mModifyPWDCall) {
            dismissProgressDialog();
            CommonResultResponseBean bean = (CommonResultResponseBean) (response.body());
            // A null body shows the HTTP status message instead of a server message.
            if (bean == null) {
                T.s(response.message());
                return;
            }

            // Code 100 takes the logout path. It stores the new password, stops push, opens
            // LoginActivity with type "1", finishes the main and home singletons if they exist,
            // clears the login and auto-login flags, and closes this screen.
            if (bean.getCode() == 100) {
                T.s(getString(R.string.ModifyPasswordActivity6));
                SPPswUtil.putString("pswStr", newPwdString);
                JPushInterface.stopPush(getApplicationContext());
                intent = new Intent(this, LoginActivity.class);
                // CLEAR_TOP together with SINGLE_TOP reuses a LoginActivity already in the task
                // and drops the activities above it.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                Bundle bundle = new Bundle();
                bundle.putString("type", "1");
                intent.putExtras(bundle);
                toActivity(intent);
                if (MainActivity.instance != null) {
                    MainActivity.instance.finish();
                }
                if (HomeActivity.instance != null) {
                    HomeActivity.instance.finish();
                }
                UseInfoBean.setIsLogin(false);
                ServerGenerator.setPerviousTimeMile(0);
                Utils.setAutoLogin(false);
                finish();
            }

            // The server message is toasted for every non-null body, including after the success
            // branch has run.
            T.s(bean.getMessage());
        }
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        dismissProgressDialog();
        T.s(t.getMessage());
    }
}
