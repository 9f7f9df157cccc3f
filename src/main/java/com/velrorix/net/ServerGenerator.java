/*
 * Builds lazily cached Retrofit clients for several backends, each taking its base URL from Utils
 * on first use and sharing one OkHttp configuration. Every client gets its own OkHttpClient from
 * getCustomClient, whose interceptors log full bodies and add fixed headers plus, for a logged-in
 * user, session identity and a signature refreshed at most every five seconds. A 401 reply is
 * turned into a localized message stored in preferences before the app is exited. resetRetrofit
 * drops every cached client so later getters rebuild with the current base URLs, and
 * setPerviousTimeMile shifts the signature window.
 */
package com.velrorix.net;

import com.velrorix.activity.CimsApplication;
import com.velrorix.app.R;
import com.velrorix.bean.UseInfoBean;
import com.velrorix.util.SPNetUtil;
import com.velrorix.util.Utils;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import zuo.biao.library.util.LogUtil;

public class ServerGenerator {
    /**
     * URL of Server
     */
    public static final String SERVER_BASE_URL_UC =
            "https://ucapi." + CimsServices.IRequestAPI.SERVER_URL_BASE;
    /**
     * URL of MOL
     */
    public static final String SERVER_BASE_URL_MOL =
            "https://molapi." + CimsServices.IRequestAPI.SERVER_URL_BASE;
    /**
     * URL of Server
     */
    public static final String SERVER_BASE_URL_CIMS =
            "https://cimsapi." + CimsServices.IRequestAPI.SERVER_URL_BASE;

    /**
     * Photo URL
     */
    public static final String PHOTO_URL = "https://cims." + CimsServices.IRequestAPI.SERVER_URL_BASE;
    /**
     * Unlike the URL constants above, this one is not built from the shared base domain.
     */
    public static final String HEADER_PIC = "https://www.chemstock.example";

    /**
     * Custom URL of Photo
     */
    public static String PHOTO_URL_CUSTOM = "";
    /**
     * Custom URL of Server
     */
    public static String SERVER_BASE_URL_CUSTOM_UC = "";
    public static String SERVER_BASE_URL_CUSTOM_MOL = "";
    public static String SERVER_BASE_URL_CUSTOM_CIMS = "";

    /**
     * Each cache stays null until its getter first runs, and becomes null again after
     * resetRetrofit.
     */
    private static Retrofit sUcRetrofit = null;
    private static Retrofit sCimsRetrofit = null;
    private static Retrofit sMolRetrofit = null;
    private static Retrofit rxRetrofit = null;
    private static Retrofit oldCimsRetrofit = null;
    private static Retrofit oldCimsRetrofit2 = null;

    /**
     * One logging interceptor is shared by every client built here.
     */
    private static HttpLoggingInterceptor logging;

    /**
     * Signature cache for the header interceptor in getCustomClient, guarded by the
     * ServerGenerator class lock. It is static and separate from the NetworkInterceptor fields
     * with the same names.
     */
    private static long sPerviousTimeMile = 0;
    private static String sTimeStamp = "";
    private static String sSignatureStr = "";
    /**
     * Authentication interval
     */
    private static final long INTERVAL_TIMEMILE = 5000;

    /**
     * Shifts the start of the signature window. Setting 0 makes the next logged-in request fetch a
     * new timestamp and signature; setting the current time makes requests reuse the cached pair
     * for the next five seconds.
     */
    public static void setPerviousTimeMile(long perviousTimeMile) {
        sPerviousTimeMile = perviousTimeMile;
    }

    /**
     * Throws even when reached through reflection, so the class is used only through its static
     * members.
     */
    private ServerGenerator() {
        throw new UnsupportedOperationException("Should not instance...");
    }

    /**
     * reset retrofit builder
     */
    public static void resetRetrofit() {
        // Clients already handed out keep working; only later getter calls build new instances
        // from the base URLs Utils returns at that time.
        sUcRetrofit = null;
        sCimsRetrofit = null;
        sMolRetrofit = null;
        rxRetrofit = null;
        oldCimsRetrofit = null;
        oldCimsRetrofit2 = null;
    }

    /**
     * Returns a fresh builder on each call, so each Retrofit gets its own OkHttpClient and
     * connection pool while all of them share the logging interceptor.
     */
    private static OkHttpClient.Builder getCustomClient() {
        try {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            // Connect, read and write each have a two-minute limit.
            builder.connectTimeout(2, TimeUnit.MINUTES);
            builder.readTimeout(2, TimeUnit.MINUTES);
            builder.writeTimeout(2, TimeUnit.MINUTES);
            // Application interceptors run in the order they are added. This logger therefore sees
            // the request before the header interceptor below adds its headers, and sees the
            // response after that interceptor returns.
            builder.addInterceptor(initOkttpLog());//log
            //header add1
            builder.addInterceptor(chain -> {

                Request request = null;
                // These headers go on every request, logged in or not; addHeader appends, so a
                // same-named header already on the request is kept beside these.
                request = chain.request()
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


                // Only logged-in requests are signed. Unlike NetworkInterceptor, the 401 handling
                // below also runs for anonymous requests.
                if (UseInfoBean.isIsLogin()) {
                    long pasteTimeMile = System.currentTimeMillis();

                    String getToken = UseInfoBean.getHead().getToken();
                    String getIdentity = UseInfoBean.getHead().getIdentity();
                    String getOrgan = UseInfoBean.getHead().getOrgan();
                    String getUid = UseInfoBean.getHead().getUid();

                    // Holding the class lock makes the refresh check, the cache update and the
                    // header read one step, so no request mixes values from two refreshes.
                    synchronized (ServerGenerator.class) {
                    // Example: with the last refresh at 100000 ms, a request at 105000 (difference
                    // 5000, not greater) reuses the cache. A request at 105001 fetches a server
                    // timestamp, signs it with the current token and uid, and restarts the window
                    // at 105001.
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
                        // Inside the window the cached timestamp and signature are reused, while
                        // token, identity, organ and uid are read fresh for each request.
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
                }

                Response response = chain.proceed(request);
                if (response.code() == 401) {
                    // peekBody reads a copy of the body and leaves the returned response readable.
                    // Quotes are removed, so a JSON string body of "SIGN_EXP" compares as
                    // SIGN_EXP.
                    String auth_url = response.peekBody(Long.MAX_VALUE).string().replace("\"", "");
                    // Recognised codes become localized resource strings; unrecognised text is
                    // stored unchanged.
                    if (auth_url.equals("NO_TOKEN")) {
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
                    // Stored under show_auth_str before exitApp so that the message outlives the
                    // exit.
                    SPNetUtil.putString("show_auth_str", auth_url);
                    CimsApplication.exitApp();
                }
                // The response, 401 included, is returned unchanged after the side effects above.
                return response;
            });
            return builder;
        } catch (Exception e) {
            // Any failure while configuring the builder is logged and rethrown unchecked. The
            // calling getter then fails before its assignment, so its cache stays null.
            LogUtil.getInstance().d("Exception===" + e.getMessage());
            throw new RuntimeException(e);
        }
    }

    /**
     * Builds the client once, on the first call, with the UC base URL from Utils; later calls
     * return the same instance until resetRetrofit.
     */
    public static Retrofit getUcClient() {
        if (sUcRetrofit == null) {

            // Retrofit resolves relative endpoint paths under the base URL only when that URL ends
            // in a slash, hence the appended slash.
            Retrofit.Builder builder =
                    new Retrofit.Builder()
                            .baseUrl(Utils.getUCBaseUrl() + "/")
                            .addConverterFactory(GsonConverterFactory.create())
                            .client(getCustomClient().build())
                            .addCallAdapterFactory(RxJava2CallAdapterFactory.create());
            sUcRetrofit = builder.build();
        }
        return sUcRetrofit;
    }

    /**
     * Same lazy pattern as getUcClient, using the CIMS base URL.
     */
    public static Retrofit getCimsClient() {
        if (sCimsRetrofit == null) {
            Retrofit.Builder builder =
                    new Retrofit.Builder()
                            .baseUrl(Utils.getCIMSBaseUrl() + "/")
                            .addConverterFactory(GsonConverterFactory.create())
                            .client(getCustomClient().build())
                            .addCallAdapterFactory(RxJava2CallAdapterFactory.create());
            sCimsRetrofit = builder.build();
        }
        return sCimsRetrofit;
    }

    /**
     * Same lazy pattern, based on Utils.getOldUcUrl.
     */
    public static Retrofit getOldCimsClient() {
        if (oldCimsRetrofit == null) {
            Retrofit.Builder builder =
                    new Retrofit.Builder()
                            .baseUrl(Utils.getOldUcUrl() + "/")
                            .addConverterFactory(GsonConverterFactory.create())
                            .client(getCustomClient().build())
                            .addCallAdapterFactory(RxJava2CallAdapterFactory.create());
            oldCimsRetrofit = builder.build();
        }
        return oldCimsRetrofit;
    }

    /**
     * Same lazy pattern, based on Utils.getOldCimsUrl.
     */
    public static Retrofit getOldCimsClient2() {
        if (oldCimsRetrofit2 == null) {
            Retrofit.Builder builder =
                    new Retrofit.Builder()
                            .baseUrl(Utils.getOldCimsUrl() + "/")
                            .addConverterFactory(GsonConverterFactory.create())
                            .client(getCustomClient().build())
                            .addCallAdapterFactory(RxJava2CallAdapterFactory.create());
            oldCimsRetrofit2 = builder.build();
        }
        return oldCimsRetrofit2;
    }

    /**
     * No RxJava2 call adapter is registered here, so services built from this client can return
     * only Retrofit's built-in types such as Call. getRxMolServerClient targets the same base URL
     * and supports RxJava types.
     */
    public static Retrofit getMolServerClient() {
        if (sMolRetrofit == null) {
            Retrofit.Builder builder =
                    new Retrofit.Builder()
                            .baseUrl(Utils.getMOLBaseUrl() + "/")
                            .addConverterFactory(GsonConverterFactory.create())
                            .client(getCustomClient().build());
            sMolRetrofit = builder.build();
        }
        return sMolRetrofit;
    }

    /**
     * For RX- Obtain molserver networking client.
     *
     * @return Retrofit
     */
    public static Retrofit getRxMolServerClient() {
        // This cache is separate from sMolRetrofit, so both MOL clients can exist at once, each
        // with its own OkHttpClient.
        if (rxRetrofit == null) {
            Retrofit.Builder builder =
                    new Retrofit.Builder()
                            .baseUrl(Utils.getMOLBaseUrl() + "/")
                            .addConverterFactory(GsonConverterFactory.create())
                            .client(getCustomClient().build())
                            .addCallAdapterFactory(RxJava2CallAdapterFactory.create());
            rxRetrofit = builder.build();
        }
        return rxRetrofit;
    }

    /**
     * Creates the interceptor once, at BODY level, which logs request and response lines, headers
     * and bodies through Logger; every client built here reuses it.
     */
    public static HttpLoggingInterceptor initOkttpLog() {
        if (logging == null) {
            logging = new HttpLoggingInterceptor(new Logger());
            logging.setLevel(HttpLoggingInterceptor.Level.BODY);
        }
        return logging;
    }
}
