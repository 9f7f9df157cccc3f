// Stand-in for JsBridge (com.github.lzyzsd.jsbridge), not served by any registry: only the members this app calls.
package com.github.lzyzsd.jsbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * A WebView whose page can call Java handlers. When a page has loaded, it is given
 * window.WebViewJavascriptBridge with callHandler(name, data, callback), send(data, callback),
 * registerHandler and init, and a "WebViewJavascriptBridgeReady" event is fired on document.
 * A call runs the handler registered under its name on the main thread (the default handler when
 * there is none); the handler's answer goes to the page's callback. Calls from Java into the page
 * are not offered (the app makes none), so handlers the page registers are kept but never called.
 */
public class BridgeWebView extends WebView {

    private static final String NATIVE_NAME = "__jsBridgeNative";

    private static final String BRIDGE_JS = "(function() {"
            + "if (window.WebViewJavascriptBridge) { return; }"
            + "var nativeSide = window." + NATIVE_NAME + ";"
            + "var callbacks = {};"
            + "var pageHandlers = {};"
            + "var nextId = 1;"
            + "function toText(data) {"
            + "  if (data === undefined || data === null) { return ''; }"
            + "  return typeof data === 'string' ? data : JSON.stringify(data);"
            + "}"
            + "var bridge = {"
            + "  init: function(messageHandler) { pageHandlers[''] = messageHandler; },"
            + "  registerHandler: function(name, handler) { pageHandlers[name] = handler; },"
            + "  callHandler: function(name, data, responseCallback) {"
            + "    var id = '';"
            + "    if (typeof responseCallback === 'function') { id = 'cb_' + (nextId++); callbacks[id] = responseCallback; }"
            + "    nativeSide.send(name || '', toText(data), id);"
            + "  },"
            + "  send: function(data, responseCallback) { bridge.callHandler('', data, responseCallback); },"
            + "  _handleResponse: function(id, data) {"
            + "    var callback = callbacks[id];"
            + "    if (callback) { delete callbacks[id]; callback(data); }"
            + "  }"
            + "};"
            + "window.WebViewJavascriptBridge = bridge;"
            + "var event = document.createEvent('Events');"
            + "event.initEvent('WebViewJavascriptBridgeReady');"
            + "event.bridge = bridge;"
            + "document.dispatchEvent(event);"
            + "})();";

    private final Map<String, BridgeHandler> mHandlers = new HashMap<>();
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private BridgeHandler mDefaultHandler = new DefaultHandler();

    public BridgeWebView(Context context) {
        super(context);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    private void init() {
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new NativeSide(), NATIVE_NAME);
        setWebViewClient(new BridgeWebViewClient());
    }

    /** Handler for calls that name no registered handler. */
    public void setDefaultHandler(BridgeHandler handler) {
        mDefaultHandler = handler;
    }

    /** Makes handler answer the page's callHandler(name, ...). */
    public void registerHandler(String name, BridgeHandler handler) {
        if (handler == null) {
            mHandlers.remove(name);
        } else {
            mHandlers.put(name, handler);
        }
    }

    private void dispatch(String name, String data, final String callbackId) {
        BridgeHandler handler = name == null || name.isEmpty() ? null : mHandlers.get(name);
        if (handler == null) {
            handler = mDefaultHandler;
        }
        if (handler == null) {
            return;
        }
        handler.handler(data, new CallBackFunction() {
            @Override
            public void onCallBack(String answer) {
                if (callbackId == null || callbackId.isEmpty()) {
                    return;
                }
                final String script = "window.WebViewJavascriptBridge._handleResponse("
                        + JSONObject.quote(callbackId) + "," + JSONObject.quote(answer == null ? "" : answer) + ");";
                mMainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        evaluateJavascript(script, null);
                    }
                });
            }
        });
    }

    /** Receives the page's calls (on the WebView's JavaScript thread) and moves them to the main thread. */
    private class NativeSide {
        @JavascriptInterface
        public void send(final String name, final String data, final String callbackId) {
            mMainHandler.post(new Runnable() {
                @Override
                public void run() {
                    dispatch(name, data, callbackId);
                }
            });
        }
    }

    /** Gives each loaded page the bridge object. */
    protected class BridgeWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            view.evaluateJavascript(BRIDGE_JS, null);
        }
    }
}
