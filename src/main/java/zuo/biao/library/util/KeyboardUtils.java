/*
 * Hides the soft keyboard for an Activity, and tells whether the keyboard is up by comparing the
 * root view's height with the height of the window's visible frame against a 100 dp threshold.
 */
package zuo.biao.library.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * 软键盘
 */
public class KeyboardUtils {

    /** 可见区域比根视图矮这么多（dp）以上时认为软键盘在显示 */
    private static final int KEYBOARD_MIN_HEIGHT_DP = 100;

    public static void hideSoftInput(Activity activity) {
        View view = activity.getCurrentFocus();
        // With no focused view, the decor view still supplies a window token for hiding.
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        hideSoftInput(activity, view);
    }

    public static void hideSoftInput(Activity activity, View view) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * @param rootView 所在窗口中的任一视图（一般为根布局）
     */
    public static boolean isKeyboardShown(View rootView) {
        View root = rootView.getRootView();
        Rect visible = new Rect();
        root.getWindowVisibleDisplayFrame(visible);
        // Example: a root 1920 px tall with a visible frame 1100 px tall gives 820 px, above 300
        // px at density 3, so the result is true.
        int heightDiff = root.getHeight() - visible.height();
        return heightDiff > ScreenUtil.dp2px(KEYBOARD_MIN_HEIGHT_DP);
    }
}
