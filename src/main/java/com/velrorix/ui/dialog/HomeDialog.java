/*
 * Themed Dialog with no content of its own; callers set its window and content.
 */
package com.velrorix.ui.dialog;

import android.app.Dialog;
import android.content.Context;

/**
 * Plain Dialog with a theme, for the home screen's "more" menu; MainActivity sets its window and
 * content.
 */
public class HomeDialog extends Dialog {

    public HomeDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
