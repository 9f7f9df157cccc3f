/*
 * Forwards OkHttp logging output to the Android debug log under tag MyOkHttp when that tag is
 * loggable at DEBUG, then hands each message to showLogCompletion.
 */
package com.velrorix.net;

import android.util.Log;

import okhttp3.logging.HttpLoggingInterceptor;

//okhttp日志管理
public class Logger implements HttpLoggingInterceptor.Logger {
    private int LOG_MAXLENGTH = 50;
    private String TAG = "MyOkHttp";

    @Override
    public void log(String message) {
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, "log: " + message);
        }
        showLogCompletion(message);

    }


    public void showLogCompletion(String msg) {

    }
}
