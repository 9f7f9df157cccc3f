// Stand-in for XUtil (com.xuexiang.xutil), not served by any registry: only the members this app calls.
package com.xuexiang.xutil;

import android.annotation.SuppressLint;
import android.content.Context;

/**
 * Gives the library's static helpers the application context. The app never calls XUtil.init, so
 * the context is taken from the running process (ActivityThread.currentApplication).
 */
public final class XUtil {

    @SuppressLint("StaticFieldLeak")
    private static Context sContext;

    private XUtil() {
    }

    public static Context getContext() {
        // Unlike the real XUtil, which throws here until XUtil.init has run, this stub takes the
        // running application through reflection.
        if (sContext == null) {
            try {
                Object app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
                sContext = ((Context) app).getApplicationContext();
            } catch (Exception e) {
                throw new IllegalStateException("No application context", e);
            }
        }
        return sContext;
    }
}
