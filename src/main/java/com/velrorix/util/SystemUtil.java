/*
 * Focuses a view and opens the soft keyboard on it.
 */
package com.velrorix.util;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * System services used by the screens.
 */
public class SystemUtil {

    /**
     * Gives the view focus and opens the soft keyboard for it.
     */
    public static void openKeyboard(View view, Context context) {
        // showSoftInput acts on the view that holds input focus, so the view is made focusable and
        // focused first.
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }
}
