/*
 * Only forwards the three standard view constructors to BridgeWebView and adds no behaviour;
 * layout inflation uses the two-argument form.
 */
package com.velrorix.ui;

import android.content.Context;
import android.util.AttributeSet;

import com.github.lzyzsd.jsbridge.BridgeWebView;

/**
 * The web view of the structure editor (ModEditSearchActivity): a JsBridge BridgeWebView, so the
 * page can call the handlers the activity registers.
 */
public class CustomWebView extends BridgeWebView {

    public CustomWebView(Context context) {
        super(context);
    }

    public CustomWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
