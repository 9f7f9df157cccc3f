/*
 * Shows a long toast through the application context, on the calling thread.
 */
package zuo.biao.library.util;

import android.widget.Toast;

import com.velrorix.activity.CimsApplication;

/**
 * 长时间 Toast
 */
public class ToastUtils {

    public static void showLongToast(String text) {
        Toast.makeText(CimsApplication.getInstance(), text, Toast.LENGTH_LONG).show();
    }
}
