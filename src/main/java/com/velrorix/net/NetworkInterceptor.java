/*
 * OkHttp interceptor that adds fixed client headers to every request and, when a user is logged
 * in, also adds session identity plus a timestamp and signature. The timestamp and signature are
 * recomputed at most once every five seconds and shared across calls through static fields guarded
 * by the class lock. A 401 reply to a logged-in request is turned into a localized message, saved
 * to preferences, and the app is exited before the response is returned.
 */
package com.velrorix.net;

import com.velrorix.activity.CimsApplication;
import com.velrorix.app.R;
import com.velrorix.bean.UseInfoBean;
import com.velrorix.util.SPNetUtil;
import com.velrorix.util.Utils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds common and authentication headers to requests
 */

public class NetworkInterceptor implements Interceptor {
    private Response response;
    /**
     * Authentication interval
     */
    private static final long INTERVAL_TIMEMILE = 5000;
    /**
     * Time of the last signature refresh in milliseconds; starting at 0 makes the first logged-in
     * request refresh. It is static, so all instances share it, and it is separate from the
     * ServerGenerator field of the same name.
     */
    private static long sPerviousTimeMile = 0;
    /**
     * Cached timestamp that, with sSignatureStr, is reused by every logged-in request inside the
     * five-second window.
     */
    private static String sTimeStamp = "";
    /**
     * Requestd signature string
     */
    private static String sSignatureStr = "";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response;

        // addHeader appends rather than replaces, so a same-named header already on the incoming
        // request is kept beside these.
        Request request = chain.request()
                .newBuilder()
                .addHeader("accept", "*/*")
                .addHeader("connection", "Keep-Alive")
                .addHeader("Accept-Encoding", "gzip")
                .addHeader("Content-Type", "application/json")
                .addHeader("charset", "utf-8")
                .addHeader("ProductType", "CIMS")
                .addHeader("LoginClient", "Android")
                .addHeader("Language", UseInfoBean.LANGUAGE)
                .build();


        // Anonymous requests skip both signing and the 401 handling and go straight to the else
        // branch.
        if (UseInfoBean.isIsLogin()) {

            long pasteTimeMile = System.currentTimeMillis();

            String getToken = UseInfoBean.getHead().getToken();
            String getIdentity = UseInfoBean.getHead().getIdentity();
            String getOrgan = UseInfoBean.getHead().getOrgan();
            String getUid = UseInfoBean.getHead().getUid();

            // The class lock makes the check, the cache update and the header read one step, so a
            // request never pairs one refresh's timestamp with another refresh's signature.
            synchronized (NetworkInterceptor.class) {
            // The comparison is strict: with the last refresh at 100000 ms, a request at 105000
            // (difference 5000) reuses the cache, while one at 105001 fetches a server timestamp,
            // signs it with the current token and uid, and restarts the window at 105001.
            if (pasteTimeMile - sPerviousTimeMile > INTERVAL_TIMEMILE) {
                String timeStamp = String.valueOf(Utils.getTimeSampByServer()).trim();
                String signatureStr = Utils.getSignature(UseInfoBean.getHead().getToken(), UseInfoBean.getHead().getUid(), timeStamp);
                sTimeStamp = timeStamp;
                sSignatureStr = signatureStr;

                sPerviousTimeMile = pasteTimeMile;

                //用新的signatureStr修饰request
                request = request.newBuilder()
                        .addHeader("Token", getToken)
                        .addHeader("Identity", getIdentity)
                        .addHeader("Organ", getOrgan)
                        .addHeader("Timesamp", sTimeStamp)
                        .addHeader("Signature", sSignatureStr)
                        .addHeader("Uid", getUid)
                        .build();
            } else {
                // Inside the window the cached Timesamp and Signature are sent again, while token,
                // identity, organ and uid are still read fresh for each request.
                request = request.newBuilder()
                        .addHeader("Token", getToken)
                        .addHeader("Identity", getIdentity)
                        .addHeader("Organ", getOrgan)
                        .addHeader("Timesamp", sTimeStamp)
                        .addHeader("Signature", sSignatureStr)
                        .addHeader("Uid", getUid)
                        .build();
            }
            }

            response = chain.proceed(request);
            // session失效
            if (response.code() == 401) {
                // peekBody reads a copy of the body without consuming it, so the returned response
                // stays readable. Surrounding quotes are stripped, so a JSON string body of
                // "TOKEN_EXP" compares as TOKEN_EXP.
                String auth_url = response.peekBody(Long.MAX_VALUE).string().replace("\"", "");
                if (auth_url.equals("NO_TOKEN")) {
                    // Recognised codes are replaced by localized string resources; any other body
                    // text is stored unchanged.
                    auth_url = CimsApplication.getInstance().getString(R.string.NO_TOKEN);
                } else if (auth_url.equals("LOGIN_AUTH_EXP")) {
                    auth_url = CimsApplication.getInstance().getString(R.string.LOGIN_AUTH_EXP);
                } else if (auth_url.equals("TOKEN_EXP")) {
                    auth_url = CimsApplication.getInstance().getString(R.string.TOKEN_EXP);
                } else if (auth_url.equals("VERI_FAILED")) {
                    auth_url = CimsApplication.getInstance().getString(R.string.VERI_FAILED);
                } else if (auth_url.equals("SIGN_EXP")) {
                    auth_url = CimsApplication.getInstance().getString(R.string.SIGN_EXP);
                } else if (auth_url.equals("SIGN_ERR")) {
                    auth_url = CimsApplication.getInstance().getString(R.string.SIGN_ERR);
                } else if (auth_url.equals("AUTH_FAILED")) {
                    auth_url = CimsApplication.getInstance().getString(R.string.AUTH_FAILED);
                } else if (auth_url.equals("UNKNOWN_ERR")) {
                    auth_url = CimsApplication.getInstance().getString(R.string.UNKNOWN_ERR);
                } else if (auth_url.equals("ACC_ANOT_LOGIN")) {
                    auth_url = CimsApplication.getInstance().getString(R.string.ACC_ANOT_LOGIN);
                }
                // The message is stored under show_auth_str before exitApp so that it outlives the
                // exit.
                SPNetUtil.putString("show_auth_str", auth_url);
                // The 401 response is still returned to the caller after exitApp is invoked.
                CimsApplication.exitApp();
            }
        } else {
            response = chain.proceed(request);
        }


        return response;
    }
}
