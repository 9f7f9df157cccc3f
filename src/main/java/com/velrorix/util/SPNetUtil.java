/*
 * Wraps the network-settings preferences file with typed get and put calls.
 * Utils.setCustomServerURL reads the server fields from here to build the private-server URLs.
 */
package com.velrorix.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.velrorix.activity.CimsApplication;

/**
 * Network settings kept in their own preferences file: the chosen server (cloudType and the
 * private-server host, scheme and ports), the local-account flag and one-off flags such as
 * show_auth_str.
 */
public class SPNetUtil {

    private static final String FILE_NAME = "net_setting";

    private static SharedPreferences sp() {
        return CimsApplication.getInstance().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void putString(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    public static String getString(String key) {
        // Missing strings read as "", which setCustomServerURL treats as no scheme or no port.
        return getString(key, "");
    }

    public static String getString(String key, String defValue) {
        return sp().getString(key, defValue);
    }

    public static void putInt(String key, int value) {
        sp().edit().putInt(key, value).apply();
    }

    public static int getInt(String key) {
        // Missing ints read as 0, so cloudType is not the private-server type until a value is
        // saved.
        return getInt(key, 0);
    }

    public static int getInt(String key, int defValue) {
        return sp().getInt(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        // As with every put here, apply() makes the value visible at once and saves it
        // asynchronously.
        sp().edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return sp().getBoolean(key, defValue);
    }
}
