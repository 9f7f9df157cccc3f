/*
 * Hosts a local chemical-structure editor page in a WebView and turns the molfile it submits into
 * a search on the compound list screen. onCreate sets up the window and the WebView, loads the
 * bundled ketcher.html, and then registers three bridge handlers that the page calls by name.
 * "openFile" and "hideInput" clear and set FLAG_ALT_FOCUSABLE_IM, so the soft keyboard is only
 * usable while drawing. "submitFromWeb" hands the molfile on and closes the editor, and onDestroy
 * detaches and destroys the WebView.
 */
package com.velrorix.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.velrorix.ui.CustomWebView;
import com.github.lzyzsd.jsbridge.DefaultHandler;

import zuo.biao.library.util.LogUtil;
import zuo.biao.library.util.ScreenshotConfig;
import zuo.biao.library.util.T;
import zuo.biao.library.util.languageLib.MultiLanguageUtil;

public class ModEditSearchActivity extends Activity{
    CustomWebView  mWvMolEdit;
    private LinearLayout linearLayout;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        //设置主页面
        setContentView(R.layout.activity_mod_edit_search);
        // Screenshots and screen recording are blocked unless the screenshot config turns them on.
        if(!ScreenshotConfig.getInstance().getConfigBean().isOpenScreenshot()){
            //禁止截图和录屏
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
        // The screen starts with FLAG_ALT_FOCUSABLE_IM set, which keeps the input method from
        // attaching to the page; the "openFile" handler clears it and "hideInput" sets it again.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM,WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        mWvMolEdit = findViewById(R.id.wv_mol_edit);
        linearLayout = findViewById(R.id.layout);
        // The default handler takes bridge messages from the page that carry no registered handler
        // name.
        mWvMolEdit.setDefaultHandler(new DefaultHandler());

        //顶级父类，一般用于帮助WebViewClient处理各种通知、请求事件
        mWvMolEdit.setWebChromeClient(new WebChromeClient() {
            //解决<input type="file"> 点击后没有响应，因为安卓端webview默认禁用文件上传，无法实现文件上传功能
            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
            }

            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType) {
            }

            public void openFileChooser(ValueCallback<Uri> valueCallback) {
            }

        });
        WebSettings webSetting = mWvMolEdit.getSettings();
        webSetting.setLoadsImagesAutomatically(true);//加载图片
        // JavaScript must be on for ketcher.html and for the bridge handlers registered below to
        // work.
        webSetting.setJavaScriptEnabled(true);//是否使用JS脚本
        webSetting.setDefaultTextEncodingName("UTF-8");

        mWvMolEdit.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
        //缩放操作
        mWvMolEdit.getSettings().setDefaultZoom(WebSettings.ZoomDensity.FAR);
        //隐藏原生的缩放控件
        mWvMolEdit.getSettings().setDisplayZoomControls(false);
        // Zoom is turned off both by gesture and by the built-in controls, so the editor keeps a
        // fixed scale.
        mWvMolEdit.getSettings().setSupportZoom(false); // 不支持缩放
        mWvMolEdit.getSettings().setBuiltInZoomControls(false);
        /**
         * 加载本地ketcher.html
         */
        mWvMolEdit.loadUrl("file:///android_asset/chemical/ketcher.html");
        //清除按键监听
        mWvMolEdit.setOnKeyListener(null);

        /**
         * 点击左上方绘制键，解除禁用
         */
        mWvMolEdit.registerHandler("openFile", (data, function) -> {
            //清除禁用
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        });
        /**
         * 搜索或者绘制后，点击界面跳转,关闭禁用输入法
         */
        mWvMolEdit.registerHandler("hideInput", (data, function) -> {
            //禁用
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM,WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        });

        /**
         * 搜索按钮，js跳转，调用中间页面
         */
        mWvMolEdit.registerHandler("submitFromWeb", (data, function) -> {
            // A null or empty molfile only shows a toast and leaves the editor open for another
            // try.
            if (TextUtils.isEmpty(data)) {
                T.s(getString(R.string.mol_empty));
                return;
            }
            // A non-empty molfile goes out under the "molfile" extra, and finish() removes the
            // editor, so Back from the result list does not return here.
            Intent intent = new Intent(ModEditSearchActivity.this, CompoundWikiSearchListActivity.class);
            intent.putExtra("molfile", data);
            startActivity(intent);
            finish();
        });
    }

    /*按当前语言设置包装Context*/
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(MultiLanguageUtil.attachBaseContext(newBase));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The WebView is removed from its parent before destroy() so it is no longer in the view
        // tree. Setting the field to null keeps a repeated call from touching a destroyed view.
        if(mWvMolEdit !=null){
            ViewParent parent = mWvMolEdit.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(mWvMolEdit);
            }
            mWvMolEdit.destroy();
            mWvMolEdit = null;
        }
    }

    /**
     * js调用java类
     * 说明：当js调用java类的方法时，必须以public并且前缀带有：@JavascriptInterface 才可以被js调用到。
     */
    class Interface{
        //点击响应
        @JavascriptInterface
        public void loadFragment(String name){
            LogUtil.getInstance().d("被点击了");
        }
    }
}
