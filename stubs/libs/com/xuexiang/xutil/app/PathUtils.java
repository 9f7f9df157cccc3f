// Stand-in for XUtil (com.xuexiang.xutil), not served by any registry: only the members this app calls.
package com.xuexiang.xutil.app;

import android.content.Context;

import com.xuexiang.xutil.XUtil;

import java.io.File;

public final class PathUtils {

    private PathUtils() {
    }

    /** The app's cache directory on external storage (internal cache when there is none). */
    public static String getAppExtCachePath() {
        Context context = XUtil.getContext();
        File dir = context.getExternalCacheDir();
        return (dir != null ? dir : context.getCacheDir()).getPath();
    }
}
