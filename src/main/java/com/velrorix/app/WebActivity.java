/*
 * Shows a web page in a WebView, taking the address and title from the launching intent's url and
 * title extras. JavaScript and automatic image loading are on, links open in the same view, and a
 * page with an SSL error is not loaded.
 */
package com.velrorix.app;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import zuo.biao.library.base.BaseActivity;
import zuo.biao.library.ui.TitleBarBuilder;
import zuo.biao.library.util.LogUtil;

public class WebActivity extends BaseActivity {
	// 通用头部;
	private TitleBarBuilder titleBarBuilder;

	@Override
	public Activity getActivity() {
		return null;
	}

	@Override
	public void initData() {
	}

	@Override
	public void initEvent() {
	}

	private String url = "";
	private String title = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.web_view_new_activity);
		url = getIntent().getStringExtra("url");
		title = getIntent().getStringExtra("title");
		// titleBarBuilder is only created in initTitleBar, so the title is set here only if that
		// method has already run.
		if (titleBarBuilder != null) {
			titleBarBuilder.setMiddleTitleTextView(title);
		}
		// initView runs here, after url has been read, because the page load at its end uses url.
		initView();
	}

	@Override
	public void initTitleBar() {
		titleBarBuilder = new TitleBarBuilder(this);
		// The left arrow acts as the system back action.
		titleBarBuilder.withLeftArrowShowDefault().setLeftIconListener(view -> onBackPressed());
	}

	@Override
	public void initView() {
		WebView webView = (WebView) findView(R.id.webView);
		webView.getSettings().setLoadsImagesAutomatically(true);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setDefaultTextEncodingName("UTF-8");
		// setMixedContentMode exists only from API 21. On older versions the WebView's default
		// handling of mixed content applies.
		if (Build.VERSION.SDK_INT >= 21) {
			webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
		}
		webView.setWebViewClient(new WebViewClient() {
			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
			}

			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				view.loadUrl(url);//点击网页里的链接还是在当前的webView里跳转
				return super.shouldOverrideUrlLoading(view, url);
			}

			@Override
			public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
				// Cancelling stops the load of any page whose certificate check fails, instead of
				// showing that page.
				handler.cancel();
			}
		});

		webView.setWebChromeClient(new WebChromeClient() {
			@Override
			public void onProgressChanged(WebView view, int newProgress) {
			}
		});
		// Logs the address just before it is loaded.
		LogUtil.getInstance().d("url====" + url);
		webView.loadUrl(url);
	}
}
