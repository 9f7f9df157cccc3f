/*
 * Shows a web page in a WebView, titled from the launching Intent. onCreate reads the "url",
 * "path" and "title" extras and puts the title in the bound title text view. It then configures
 * the WebView and loads the URL if it is non-empty, otherwise the path; when both are empty
 * nothing is loaded. Any SSL certificate error cancels the request, so such pages stay blank.
 */
package com.velrorix.app;

import android.app.Activity;
import android.content.Intent;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import zuo.biao.library.base.BaseActivity;
import zuo.biao.library.ui.TitleBarBuilder;

public class CommonWebViewActivity extends BaseActivity {
    @BindView(R.id.tv_titlebar_middle_textview)
    TextView mTvTitlebarMiddleTextview;
    /**
     * Not bound by ButterKnife; onCreate looks it up by id after the layout is set.
     */
    WebView mWv;
    String mURL = null;
    String mPath = null;
    String mTitle = null;
    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * Despite its name, this client refuses every page with a certificate error: handler.cancel()
     * stops the load instead of proceeding.
     */
    private class SSLTolerentWebViewClient extends WebViewClient {
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            handler.cancel(); // 证书无效时拒绝加载
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.activity_common_webview);
        // Binding must come after setContentView, because the title text view is looked up in the
        // inflated layout.
        ButterKnife.bind(this);

        Intent intent = getIntent();
        mURL = intent.getStringExtra("url");
        mPath = intent.getStringExtra("path");
        mTitle = intent.getStringExtra("title");

        // The title extra is optional; when it is absent the extra is null.
        mTvTitlebarMiddleTextview.setText(mTitle);

        mWv = (WebView) findViewById(R.id.cwv);
        mWv.setWebViewClient(new SSLTolerentWebViewClient());
        mWv.getSettings().setLoadsImagesAutomatically(true);
        // JavaScript is on, so script-driven pages render. Images load without a separate request.
        mWv.getSettings().setJavaScriptEnabled(true);
        mWv.getSettings().setDefaultTextEncodingName("UTF-8");
        mWv.getSettings().setDefaultZoom(WebSettings.ZoomDensity.FAR);
        mWv.getSettings().setBuiltInZoomControls(true);// 启用内置缩放装置
        mWv.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);// 滚动条风格，为0就是不给滚动条留空间，滚动条覆盖在网页上

        if (!TextUtils.isEmpty(mURL)) {// 远程文件
            mWv.loadUrl(mURL);
        } else if (!TextUtils.isEmpty(mPath)) {// 本地资源
            mWv.loadUrl(mPath);
        }
    }
    public void initView() {

    }

    public void initData() {

    }

    public void initEvent() {

    }

    @Override
    public void initTitleBar() {
        new TitleBarBuilder(this)
                .setMiddleTitleTextView(getString(R.string.CommonWebViewActivity1))
                .withLeftArrowShowDefault()
                .setLeftIconListener(v -> finish());
    }
}
