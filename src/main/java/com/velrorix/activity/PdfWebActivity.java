/*
 * onCreate reads the url extra, inflates web_view_new_activity and calls initView, which
 * configures the WebView and loads the url. initTitleBar builds the title bar with the file name
 * and a back arrow that acts like the back key. initData and initEvent are empty.
 */
package com.velrorix.activity;

import android.app.Activity;
import android.net.http.SslError;
import android.os.Bundle;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.velrorix.app.R;

import zuo.biao.library.base.BaseActivity;
import zuo.biao.library.ui.TitleBarBuilder;

/**
 * Shows a file (an MSDS or attachment: PDF or picture) from the "url" extra in a WebView. The
 * title is the file name, the last segment of the url.
 */
public class PdfWebActivity extends BaseActivity {

    private String url = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // May be null when the extra is absent, and initTitleBar allows for that; it must be set
        // before initView loads it.
        url = getIntent().getStringExtra("url");
        setContentView(R.layout.web_view_new_activity);
        initView();
    }

    @Override
    public void initTitleBar() {
        // Takes everything after the last /, so a url ending in /files/a.pdf gives a.pdf; a url
        // with no / is used whole.
        String name = url == null ? "" : url.substring(url.lastIndexOf('/') + 1);
        new TitleBarBuilder(this).setMiddleTitleTextView(name).withLeftArrowShowDefault()
                .setLeftIconListener(v -> onBackPressed());
    }

    @Override
    public void initView() {
        WebView webView = findViewById(R.id.webView);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setDefaultTextEncodingName("UTF-8");
        // Pinch zoom works without on-screen zoom buttons; wide viewport with overview mode fits
        // the page width to the screen.
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // On any certificate error the load is cancelled, so the page is not shown.
                handler.cancel();
            }
        });
        webView.loadUrl(url);
    }

    @Override
    public void initData() {
    }

    @Override
    public void initEvent() {
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
