/*
 * A lazily created singleton that writes debug messages under one fixed tag; String.valueOf turns
 * a null message into the text null instead of failing.
 */
package zuo.biao.library.util;

/**
 * 调试日志单例
 */
public class LogUtil {

    private static final String TAG = "LogUtil";

    private static LogUtil instance;

    public static LogUtil getInstance() {
        if (instance == null) {
            instance = new LogUtil();
        }
        return instance;
    }

    private LogUtil() {
    }

    public void d(String msg) {
        android.util.Log.d(TAG, String.valueOf(msg));
    }
}
