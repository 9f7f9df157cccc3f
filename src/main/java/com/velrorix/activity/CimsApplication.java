/*
 * Application subclass whose onCreate publishes the static instance, defaults the request
 * language, registers an activity tracker and applies the server setting. It then registers
 * ARouter's route classes by reflection and initializes ARouter. The tracker adds each created
 * activity to mActivities and removes it when destroyed; exitApp reads that list on the main
 * thread and finishes every open screen. mActivities is shared by the lifecycle callbacks and
 * exitApp and is always accessed under its own lock.
 */
package com.velrorix.activity;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.velrorix.bean.UseInfoBean;
import com.velrorix.util.Utils;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The application (named in the manifest). It is the app-wide Context behind getInstance(),
 * keeps the list of open activities for exitApp(), and at start sets what the first requests and
 * screens rely on: the request language header, the saved server setting and ARouter.
 */
public class CimsApplication extends Application {

    /**
     * Null until onCreate runs; getInstance and exitApp read it.
     */
    private static CimsApplication sInstance;

    /**
     * True while an APK update download runs (DownloadApkService / UpdateOperationUtil).
     */
    public static boolean isApkUpdateDownloading = false;

    /**
     * Open activities in creation order, guarded by synchronizing on the list itself.
     */
    private final List<Activity> mActivities = new ArrayList<>();

    public static CimsApplication getInstance() {
        return sInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before any other startup step, so anything that calls getInstance during startup
        // gets this instance.
        sInstance = this;
        // Every request carries a Language header, so it needs a value before login sets it from
        // the account's language.
        if (UseInfoBean.LANGUAGE == null) {
            // Only the language part is compared: a zh device of any region gets zh-CN, and fr or
            // en gets en-US. A value that is already set is kept.
            UseInfoBean.LANGUAGE = Locale.getDefault().getLanguage().equals(Locale.CHINESE.getLanguage())
                    ? "zh-CN" : "en-US";
        }
        // Registered before any activity exists, so every activity is tracked from its creation.
        registerActivityLifecycleCallbacks(new ActivityTracker());
        Utils.setCustomServerURL();
        // ARouter finds its route classes by scanning the app's dex files, and a JVM run
        // (Robolectric) has none: register them as ARouter's build plugin (arouter-register) does.
        try {
            Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
            register.setAccessible(true);
            for (String routes : new String[]{"Root$$arouterapi", "Providers$$arouterapi", "Root$$app"}) {
                // Root$$app, for example, names
                // com.alibaba.android.arouter.routes.ARouter$$Root$$app, the root that maps the
                // app group.
                register.invoke(null, "com.alibaba.android.arouter.routes.ARouter$$" + routes);
            }
        } catch (ReflectiveOperationException e) {
            // A missing method or class stops application start instead of leaving the routes
            // unregistered.
            throw new IllegalStateException(e);
        }
        // BaseActivity2, BaseActivityKt2 and BaseFragment inject through ARouter in onCreate.
        ARouter.init(this);
    }

    /**
     * Closes every open screen (the session was refused by the server). Safe to call from any
     * thread.
     */
    public static void exitApp() {
        // With no application created yet, there is nothing to close.
        final CimsApplication app = sInstance;
        if (app == null) {
            return;
        }
        // The finishing runs on the main thread, whatever thread called exitApp.
        new Handler(Looper.getMainLooper()).post(() -> {
            List<Activity> open;
            synchronized (app.mActivities) {
                // A copy is iterated, so the lock is not held while finish runs and later removals
                // by onActivityDestroyed cannot disturb the loop.
                open = new ArrayList<>(app.mActivities);
            }
            for (Activity activity : open) {
                // Activities that are already finishing are skipped, so a repeated exitApp does
                // not finish them twice.
                if (!activity.isFinishing()) {
                    activity.finish();
                }
            }
        });
    }

    private class ActivityTracker implements ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            synchronized (mActivities) {
                mActivities.add(activity);
            }
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            synchronized (mActivities) {
                mActivities.remove(activity);
            }
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }
    }
}
