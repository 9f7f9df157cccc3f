/*
 * Writes string values into the "userInfo" preferences file through one lazily created instance.
 * Utils reads and writes the same file for the auto-login flag.
 */
package com.velrorix.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.velrorix.activity.CimsApplication;

/**
 * The saved login: the "userInfo" file that LoginActivity reads (USER_NAME, PASSWORD, LoginTime).
 */
public class SharedPreferencesUtils {

    /**
     * Same name as Utils.USER_INFO, so keys written here and there share one file and must not
     * clash.
     */
    private static final String FILE_NAME = "userInfo";

    private static SharedPreferencesUtils sInstance;

    private SharedPreferencesUtils() {
    }

    private SharedPreferences sp() {
        return CimsApplication.getInstance().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static synchronized SharedPreferencesUtils getInstance() {
        // Created once, on the first call, under the class lock.
        if (sInstance == null) {
            sInstance = new SharedPreferencesUtils();
        }
        return sInstance;
    }

    public void putString(String key, String value) {
        // apply() saves in the background; the value can be read at once.
        sp().edit().putString(key, value).apply();
    }
}
