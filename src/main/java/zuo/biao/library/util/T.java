/*
 * Shows short or long toasts from any thread, using the application instance as context. On the
 * main thread the toast appears at once. From any other thread, show posts it to a Handler on the
 * main looper, because toasts need a looper thread.
 */
package zuo.biao.library.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.velrorix.activity.CimsApplication;

/**
 * Toast 工具：s 短提示，l 长提示；用应用的 Context，调用处不必传 Context
 */
public class T {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void s(CharSequence text) {
        show(text, Toast.LENGTH_SHORT);
    }

    public static void s(int resId) {
        // The string resource is resolved at call time, on the calling thread, before any posting.
        show(context().getText(resId), Toast.LENGTH_SHORT);
    }

    public static void l(CharSequence text) {
        show(text, Toast.LENGTH_LONG);
    }

    private static Context context() {
        return CimsApplication.getInstance();
    }

    private static void show(final CharSequence text, final int duration) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(context(), text, duration).show();
        } else {
            MAIN.post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(context(), text, duration).show();
                }
            });
        }
    }
}
