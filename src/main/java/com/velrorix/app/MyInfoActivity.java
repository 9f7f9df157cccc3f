/*
 * Shows the user's profile and offers password change, about, account cancellation, a demo page
 * and logout. initData fetches the account with Retrofit, and the logout tap enqueues an exit
 * request. Both calls use this activity as their callback, and onResponse tells them apart by
 * comparing the call with mAccountBeanCall and mExitCall. Logout stops push, clears the login and
 * auto-login state, closes the main and home screens and opens the login screen without waiting
 * for the exit response.
 */
package com.velrorix.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.velrorix.bean.AccountBean;
import com.velrorix.bean.OutLoginBean;
import com.velrorix.bean.UseInfoBean;
import com.velrorix.net.APIInterface;
import com.velrorix.net.ServerGenerator;
import com.velrorix.ui.CircleImageView;
import com.velrorix.util.Utils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import zuo.biao.library.base.BaseActivity;
import zuo.biao.library.ui.TitleBarBuilder;
import zuo.biao.library.util.CommonUtil;
import zuo.biao.library.util.GlideUtil;
import zuo.biao.library.util.T;

/**
 * “我的”页面
 */
public class MyInfoActivity extends BaseActivity implements Callback {
    @BindView(R.id.civ_icon)
    CircleImageView mCivIcon;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_last_login_time)
    TextView mTvLastLoginTime;
    @BindView(R.id.tv_register_time)
    TextView mTvRegisterTime;
    @BindView(R.id.rl_header)
    RelativeLayout mRlHeader;
    /**
     * Kept so onResponse can tell which request answered; the branch is chosen by identity, not by
     * type.
     */
    private Call<AccountBean> mAccountBeanCall;
    private Call<OutLoginBean> mExitCall;
    @BindView(R.id.tv_dept)
    TextView mTvDept;
    @BindView(R.id.rl_modifypwd)
    RelativeLayout mRlModifypwd;
    @BindView(R.id.rl_about)
    RelativeLayout mRlAbout;
    @BindView(R.id.rl_exit)
    RelativeLayout mRlExit;
    @BindView(R.id.rl_name)
    RelativeLayout mRlName;
    @BindView(R.id.rl_cancellation)
    RelativeLayout mRlCancellation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seting_person);
        ButterKnife.bind(this);

        initView();
        initData();
        initEvent();
    }

    @Override
    public void initTitleBar() {
        new TitleBarBuilder(this).setMiddleTitleTextView(getString(R.string.MyInfoActivity1)).
                withLeftArrowShowDefault().withLeftIconDefaultListener();
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        // This dialog is closed by either onResponse or onFailure.
        showProgressDialog(getString(R.string.loading_in_progress));
        mAccountBeanCall = APIInterface.getUcAPIInterface().getAccountInfo(UseInfoBean.getUserId());
        mAccountBeanCall.enqueue(this);
    }

    @Override
    public void initEvent() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 888 with result code 100 opens the free trial dialog; every other
        // result is ignored.
        if (requestCode == 888 && resultCode == 100) {
            showFreeTrial();
        }
    }

    @OnClick({R.id.rl_modifypwd, R.id.rl_about, R.id.rl_cancellation, R.id.rl_exit, R.id.rl_page_me_demo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_modifypwd://修改密码
                intent = new Intent(MyInfoActivity.this, ModifyPasswordActivity.class);
                toActivity(intent);
                break;
            case R.id.rl_about://关于我们
                intent = new Intent(MyInfoActivity.this, AboutActivity.class);
                toActivity(intent);
                break;
            case R.id.rl_cancellation://账号注销
                startActivity(new Intent(this, CancellationActivity.class));
                break;
            case R.id.rl_exit://退出
                // Push stops first; the exit request is only enqueued, and the rest of this branch
                // runs at once.
                JPushInterface.stopPush(getApplicationContext());
                mExitCall = APIInterface.getUcAPIInterface().exit();
                mExitCall.enqueue(this);
                intent = new Intent(MyInfoActivity.this, LoginActivity.class);
                // CLEAR_TOP with SINGLE_TOP brings an existing LoginActivity in the task to the
                // front, removes the activities above it and hands it this intent instead of
                // recreating it.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);//清空以前的Activity
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                Bundle bundle = new Bundle();
                bundle.putString("type", "1");
                intent.putExtras(bundle);
                toActivity(intent);
                // The main and home screens are finished through their static instance fields when
                // set, so back from login cannot return to them.
                if (MainActivity.instance != null) {
                    MainActivity.instance.finish();
                }
                if (HomeActivity.instance != null) {
                    HomeActivity.instance.finish();
                }
                //更新本地登录状态
                UseInfoBean.setIsLogin(false);
                ServerGenerator.setPerviousTimeMile(0L);
                Utils.setAutoLogin(false);
                // This screen finishes last, after the login screen has been started.
                finish();
                break;
            case R.id.rl_page_me_demo:
                //APP演示页
                Utils.showIntroduce(this, true);
                break;
            default:
                break;
        }
    }

    private void showFreeTrial() {
        // Confirming opens FreeTrialActivity with type "normal"; cancelling does nothing.
        CommonUtil.showTrialDialog(context, null, "", new CommonUtil.OnDialogClickListener() {
            @Override
            public void onConfirm() {
                Intent intent1 = new Intent(MyInfoActivity.this, FreeTrialActivity.class);
                intent1.putExtra("type", "normal");
                toActivity(intent1);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    @Override
    public void onResponse(Call call, Response response) {
        // Closes the dialog for either call; a null body, which Retrofit gives for non-2xx
        // responses, leaves the views unchanged.
        dismissProgressDialog();
        if (call == mAccountBeanCall) {
            AccountBean accountBean = (AccountBean) response.body();
            if (accountBean != null) {
                // The photo value passes through Utils.getHeadPic, with ic_default_user as both
                // placeholder and error image; the department comes from UseInfoBean, not from
                // this response.
                GlideUtil.loadImage(Utils.getHeadPic(accountBean.getResponse().getPhoto()), mCivIcon,
                        R.drawable.ic_default_user, R.drawable.ic_default_user);
                mTvName.setText(accountBean.getResponse().getRealName());
                mTvDept.setText(UseInfoBean.getOrganName());
                mTvLastLoginTime.setText(accountBean.getResponse().getLastLoginTime());
                mTvRegisterTime.setText(accountBean.getResponse().getRegTime());
                T.s(accountBean.getMessage());
            }
        } else if (call == mExitCall) {
            OutLoginBean exitResultBean = (OutLoginBean) response.body();
            if (exitResultBean != null) {
                T.s(exitResultBean.getMessage());
            }
        }
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        // A failure of either call closes the dialog and shows the throwable's message.
        dismissProgressDialog();
        T.s(t.getMessage());
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
