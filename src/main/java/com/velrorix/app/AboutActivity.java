/*
 * About screen that shows the app version and opens the privacy policy and user agreement pages.
 * onCreate binds the views with ButterKnife and then fills them, so the version text can be set in
 * initView. Tapping the version row starts an asynchronous version check whose result comes back
 * to onResponse or onFailure on this activity. A reply to that call with a usable body is handed
 * to UpdateOperationUtil. The two document rows open CommonWebViewActivity with a bundled HTML
 * page, in English or the default language according to UseInfoBean.LANGUAGE.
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

import com.velrorix.bean.ApkVersionBean;
import com.velrorix.bean.UseInfoBean;
import com.velrorix.net.APIInterface;
import com.velrorix.util.UpdateOperationUtil;
import com.velrorix.util.Utils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import zuo.biao.library.base.BaseActivity;
import zuo.biao.library.ui.TitleBarBuilder;

public class AboutActivity extends BaseActivity implements View.OnClickListener, Callback {

    @BindView(R.id.tv_version)
    TextView mTvVersion;
    @BindView(R.id.rl_check_verison)
    RelativeLayout mTvCheckVersion;
    @BindView(R.id.rl_privacy)
    RelativeLayout mTvPrivacy;
    /**
     * Holds the latest version check call so onResponse can tell its reply apart by identity.
     */
    Call<ApkVersionBean> mCheckVersionCall;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cims_about);
        // Binding must come before initView, which writes into mTvVersion.
        ButterKnife.bind(this);
        initView();
        initData();
        initEvent();
    }


    @Override
    public void onClick(View v) {
        // Only a view with id mback is handled; other ids do nothing.
        int id = v.getId();
        if (id == R.id.mback) {
            finish();
        }
    }


    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // The "_release" part of the version name is removed, so "2.3_release" is shown as "2.3"
        // after the AboutActivity2 label.
        mTvVersion.setText(getString(R.string.AboutActivity2)+Utils.getVersion(this).replace("_release",""));
    }

    @Override
    public void initEvent() {

    }

    @Override
    public void initTitleBar() {
        new TitleBarBuilder(this).setMiddleTitleTextView(getString(R.string.AboutActivity1))
                .withLeftArrowShowDefault()
                .setLeftIconListener(view -> finish());
    }

    @Override
    public void onResponse(Call call, Response response) {
        dismissProgressDialog();
        // Only the reply to the current version check is handled; a reply to an earlier call fails
        // this identity check.
        if (call == mCheckVersionCall) {
            ApkVersionBean apkVersion = (ApkVersionBean) response.body();
            // A missing body or a body without a response part leads to no update prompt.
            if (apkVersion != null && apkVersion.getResponse()!= null) {
                UpdateOperationUtil.getInstance().fetchUpdateInfo(this, apkVersion.getResponse().getLatestVersionNumber(),
                        apkVersion.getResponse().getRemark(), apkVersion.getResponse().getDownloadLinks(), true, apkVersion.getResponse().isForceUpgrade());
            }
        }

    }

    @Override
    public void onFailure(Call call, Throwable t) {
        dismissProgressDialog();
    }



    @OnClick({R.id.rl_check_verison, R.id.rl_privacy, R.id.tv_aggrement})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.rl_check_verison:
                // Each tap creates a new call and replaces the field, so only the newest request's
                // reply is acted on.
                mCheckVersionCall = APIInterface.getUcAPIInterface().checkVersion("CIMS", "Android");
                mCheckVersionCall.enqueue(this);
                break;
            case R.id.rl_privacy:
                intent = new Intent(this, CommonWebViewActivity.class);
                // Exactly "en-US" selects the English page; any other language value gets the
                // default page.
                if (UseInfoBean.LANGUAGE.equals("en-US")) {
                    intent.putExtra("path", "file:///android_asset/agreement_privacy_en.html");
                } else {
                    intent.putExtra("path", "file:///android_asset/agreement_privacy.html");
                }
                intent.putExtra("title", getString(R.string.AboutActivity4));
                startActivity(intent);
                break;
            case R.id.tv_aggrement:
                intent = new Intent(this, CommonWebViewActivity.class);
                if (UseInfoBean.LANGUAGE.equals("en-US")) {
                    intent.putExtra("path", "file:///android_asset/agreement_page_new_en.html");
                } else {
                    intent.putExtra("path", "file:///android_asset/agreement_page_new.html");
                }
                // The path and title extras are what CommonWebViewActivity is given to choose the
                // page and its heading.
                intent.putExtra("title", getString(R.string.AboutActivity3));
                startActivity(intent);
                break;
        }
    }
}
