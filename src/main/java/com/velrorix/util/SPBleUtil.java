/*
 * Reads and writes the Bluetooth printer settings in their own private preferences file, which
 * every call looks up afresh through the application.
 */
package com.velrorix.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.velrorix.activity.CimsApplication;

/**
 * Bluetooth printer settings: the paired printer's name and address and the isPrinted flag.
 */
public class SPBleUtil {

    private static final String FILE_NAME = "ble_setting";

    private static SharedPreferences sp() {
        return CimsApplication.getInstance().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void putString(String key, String value) {
        // apply() updates the in-memory copy at once and writes to disk in the background, so a
        // get that follows sees the new value.
        sp().edit().putString(key, value).apply();
    }

    public static String getString(String key, String defValue) {
        return sp().getString(key, defValue);
    }

    public static void putInt(String key, int value) {
        sp().edit().putInt(key, value).apply();
    }

    public static int getInt(String key) {
        // A key that was never set reads as 0.
        return sp().getInt(key, 0);
    }
}
