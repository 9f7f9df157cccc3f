/*
 * Single-button message dialog that reuses MyAlertDialog's views. Its overrides only narrow the
 * return type, so the chain stays typed as MyAlertDialog2 and can reach setNegativeButton(String).
 * Inherited setters not overridden here, such as setTitle, return MyAlertDialog.
 */
package com.velrorix.ui.dialog;

import android.content.Context;

/**
 * Message-only variant of MyAlertDialog with a single closing button:
 * new MyAlertDialog2(ctx).builder().setGone().setMsg(..).setNegativeButton(text).show().
 */
public class MyAlertDialog2 extends MyAlertDialog {

    public MyAlertDialog2(Context context) {
        super(context);
    }

    @Override
    public MyAlertDialog2 builder() {
        super.builder();
        return this;
    }

    @Override
    public MyAlertDialog2 setGone() {
        super.setGone();
        return this;
    }

    @Override
    public MyAlertDialog2 setMsg(String msg) {
        super.setMsg(msg);
        return this;
    }

    /**
     * The button only closes the dialog.
     */
    public MyAlertDialog2 setNegativeButton(String text) {
        super.setNegativeButton(text, null);
        return this;
    }
}
