/*
 * A Handler bound to the main looper: any message it handles, whatever its what value or delay,
 * sets the activity's exit flag back to false, provided the activity still exists.
 */
package com.velrorix.handler;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.velrorix.app.MainActivity;

import java.lang.ref.WeakReference;

/**
 * MainActivity's "press back twice to leave" timer: any message clears the activity's exit flag.
 * The activity is held weakly so a pending message does not keep it alive.
 */
public class MyHandler extends Handler {

    private final WeakReference<MainActivity> mActivity;

    public MyHandler(MainActivity activity) {
        // Binding to the main looper makes handleMessage run on the UI thread, where the activity
        // may be touched.
        super(Looper.getMainLooper());
        mActivity = new WeakReference<>(activity);
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        MainActivity activity = mActivity.get();
        if (activity != null) {
            activity.setIsExit(false);
        }
    }
}
