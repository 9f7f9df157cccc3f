// Stand-in for the JPush Android client (cn.jpush.android.api), not served by any registry: only the members this app calls.
package cn.jpush.android.api;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.UUID;

/**
 * Plain stand-in for the push service: there is no push server behind it. It keeps the client's
 * state (started, stopped, alias) in the app's preferences and gives a stable device id.
 */
public final class JPushInterface {

    private static final String PREFS = "jpush_stand_in";
    private static final String KEY_STOPPED = "stopped";
    private static final String KEY_INITED = "inited";
    private static final String KEY_ALIAS = "alias";
    private static final String KEY_UDID = "udid";

    private JPushInterface() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** Starts the push client. */
    public static void init(Context context) {
        prefs(context).edit().putBoolean(KEY_INITED, true).apply();
    }

    /** Stops receiving pushes until resumePush. */
    public static void stopPush(Context context) {
        prefs(context).edit().putBoolean(KEY_STOPPED, true).apply();
    }

    public static void resumePush(Context context) {
        prefs(context).edit().putBoolean(KEY_STOPPED, false).apply();
    }

    public static boolean isPushStopped(Context context) {
        return prefs(context).getBoolean(KEY_STOPPED, false);
    }

    /** A stable id of this device: ANDROID_ID, or a generated id kept in preferences. */
    public static String getUdid(Context context) {
        SharedPreferences prefs = prefs(context);
        String udid = prefs.getString(KEY_UDID, null);
        if (TextUtils.isEmpty(udid)) {
            udid = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            if (TextUtils.isEmpty(udid)) {
                udid = UUID.randomUUID().toString().replace("-", "");
            }
            prefs.edit().putString(KEY_UDID, udid).apply();
        }
        return udid;
    }

    /** Sets the alias pushes are addressed to; sequence identifies the call in the real service's callback. */
    public static void setAlias(Context context, int sequence, String alias) {
        prefs(context).edit().putString(KEY_ALIAS, alias).apply();
    }
}
