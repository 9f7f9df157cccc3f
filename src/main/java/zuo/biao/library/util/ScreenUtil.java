/*
 * Converts dp to pixels with the system display density and reads the screen size from a context's
 * display metrics. It also widens a view's touch target by installing a TouchDelegate on the
 * view's parent.
 */
package zuo.biao.library.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.view.TouchDelegate;
import android.view.View;

/**
 * 屏幕尺寸与单位换算
 */
public class ScreenUtil {

    public static int dp2px(float dp) {
        // The result is rounded, not truncated; for example, 100 dp at density 2.75 gives 275 px.
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * 向四周扩大 view 的点击区域（在父 View 上设置 TouchDelegate）
     *
     * @param dp 每边扩大的量，单位 dp
     */
    public static void expandTouchAreaInDp(final View view, int dp) {
        final int px = dp2px(dp);
        final View parent = (View) view.getParent();
        // Posting runs the measurement on a later message, after pending layout, so getHitRect
        // sees laid-out bounds.
        parent.post(new Runnable() {
            @Override
            public void run() {
                Rect rect = new Rect();
                view.getHitRect(rect);
                // A negative inset grows each side; for example, 10 dp at density 3 adds 30 px all
                // round.
                rect.inset(-px, -px);
                parent.setTouchDelegate(new TouchDelegate(rect, view));
            }
        });
    }
}
