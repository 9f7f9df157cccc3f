/*
 * Receives JPush broadcasts, logs their extras and, when a push notification is opened, routes to
 * ShoppingApprovePendingActivity. onReceive dispatches on the intent action, and only the
 * opened-notification branch acts: it takes an approval code from the PurchaseLink field of the
 * JSON extra. printBundle formats every extra for the log and expands the JSON extra into one line
 * per key. Any exception in onReceive is swallowed, so a malformed push does nothing and does not
 * crash the receiver.
 */
package com.velrorix.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.velrorix.app.ShoppingApprovePendingActivity;
import com.velrorix.util.Utils;
import com.orhanobut.logger.Logger;

import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自定义接收器
 */
public class MyReceiver extends BroadcastReceiver {
    private static final String TAG = "JIGUANG-Example";

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            Bundle bundle = intent.getExtras();
            // printBundle runs before the dispatch, so an intent without extras makes it throw on
            // the null bundle and no branch below runs.
            Logger.d(TAG, "[MyReceiver] onReceive - " + intent.getAction() + ", extras: " + printBundle(bundle));

            if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
                String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
                Logger.d(TAG, "[MyReceiver] 接收Registration Id : " + regId);

            } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
                Logger.d(TAG, "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.MESSAGE"));

            } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
                Logger.d(TAG, "[MyReceiver] 接收到推送下来的通知");
                int notifactionId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
                Logger.d(TAG, "[MyReceiver] 接收到推送下来的通知的ID: " + notifactionId);

            } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
                Logger.d(TAG, "[MyReceiver] 用户点击打开了通知");
                // The JSON extra becomes a map; a missing PurchaseLink key gives null, which the
                // isEmpty check rejects.
                Map mMap = Utils.jsonToMap(bundle.getString("cn.jpush.android.EXTRA"));
                String purchaseLink = (String) mMap.get("PurchaseLink");
                if (!TextUtils.isEmpty(purchaseLink)) {
                    if (purchaseLink.contains("applicant")) {
                        // The code is the text after the last '=' in the last '/' segment: a link
                        // ending in "detail?code=A12" gives the segment "detail?code=A12" and the
                        // code "A12". A segment with no '=' is used whole, and split drops
                        // trailing empty pieces, so "x/y/" gives the segment "y".
                        String[] mLinks = purchaseLink.split("/");
                        // split returns an empty array for input made only of slashes, and this
                        // guard stops the index from running below zero.
                        if (mLinks.length > 0) {
                            String mCodeTemp = mLinks[mLinks.length - 1];
                            String[] mCodesTemp = mCodeTemp.split("=");
                            // Likewise, a segment made only of '=' splits into nothing and the
                            // notification is ignored.
                            if (mCodesTemp.length == 0) return;
                            String mCode = mCodesTemp[mCodesTemp.length - 1];
                            Intent intent1 = new Intent(context, ShoppingApprovePendingActivity.class);
                            Bundle bundleNew = new Bundle();
                            bundleNew.putString("code", mCode);
                            // The activity gets the code plus INTENT_EXTRA_TAG_1 set to true;
                            // NEW_TASK is required because a receiver's context has no activity
                            // task.
                            bundleNew.putBoolean("INTENT_EXTRA_TAG_1", true);
                            intent1.putExtras(bundleNew);
                            intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent1);
                        }
                    }
                }

            } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
                Logger.d(TAG, "[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString("cn.jpush.android.EXTRA"));

            } else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
                boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
                Logger.w(TAG, "[MyReceiver]" + intent.getAction() + " connected state change to " + connected);
            } else {
                Logger.d(TAG, "[MyReceiver] Unhandled intent - " + intent.getAction());
            }
        } catch (Exception e) {

        }

    }

    // 打印所有的 intent extra 数据
    private static String printBundle(Bundle bundle) {
        StringBuilder sb = new StringBuilder();
        // Known keys are read with their real types, so the log shows the int notification id and
        // the boolean connection flag.
        for (String key : bundle.keySet()) {
            if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
                sb.append("\nkey:").append(key).append(", value:").append(bundle.getInt(key));
            } else if (key.equals("cn.jpush.android.CONNECTION_CHANGE")) {
                sb.append("\nkey:").append(key).append(", value:").append(bundle.getBoolean(key));
            } else if (key.equals("cn.jpush.android.EXTRA")) {
                // An empty or absent EXTRA is logged once and skipped, so JSON parsing is never
                // tried on it.
                if (TextUtils.isEmpty(bundle.getString("cn.jpush.android.EXTRA"))) {
                    Logger.i(TAG, "This message has no Extra data");
                    continue;
                }

                try {
                    JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
                    Iterator<String> it = json.keys();

                    while (it.hasNext()) {
                        String myKey = it.next();
                        // Each JSON entry becomes its own line under the EXTRA key: {"a":"1"} is
                        // logged as key:cn.jpush.android.EXTRA, value: [a - 1].
                        sb.append("\nkey:").append(key).append(", value: [").
                                append(myKey).append(" - ").append(json.optString(myKey)).append("]");
                    }
                } catch (JSONException e) {
                    // A malformed EXTRA only adds an error log; the remaining keys are still
                    // printed.
                    Logger.e(TAG, "Get message extra JSON error!");
                }

            } else {
                sb.append("\nkey:").append(key).append(", value:").append(bundle.get(key));
            }
        }
        return sb.toString();
    }
}
