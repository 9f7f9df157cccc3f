/*
 * Sends blocking GET, POST, PUT and DELETE calls with JSON bodies and returns the body text. One
 * base OkHttp client, with long timeouts and logging, is built lazily. Every call derives a client
 * from it with a fresh NetworkInterceptor and runs through execute, which throws on a non-2xx
 * status and unpacks gzip by hand. The overloads that take a CimsApplication ignore that argument.
 */
package com.velrorix.util;

import android.graphics.Bitmap;
import android.util.Base64;

import com.velrorix.activity.CimsApplication;
import com.velrorix.net.NetworkInterceptor;
import com.velrorix.net.ServerGenerator;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.GzipSource;
import okio.Okio;

/**
 * Blocking JSON requests for CimsServices. Each call returns the response body as text and throws
 * IOException when the server cannot be reached or answers with a non-2xx status. Requests go
 * through NetworkInterceptor, which sends the same fixed and (once logged in) signed headers as
 * ServerGenerator's clients and handles 401 the same way. Call these off the main thread.
 */
public class HttpUtils {

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    /**
     * Built once under the class lock by client() and never replaced. All derived clients share
     * its connection pool and dispatcher.
     */
    private static OkHttpClient sClient;

    private static synchronized OkHttpClient client() {
        if (sClient == null) {
            // A stalled call can block the calling thread for up to two minutes in each of
            // connect, read and write.
            sClient = new OkHttpClient.Builder()
                    .connectTimeout(2, TimeUnit.MINUTES)
                    .readTimeout(2, TimeUnit.MINUTES)
                    .writeTimeout(2, TimeUnit.MINUTES)
                    .addInterceptor(ServerGenerator.initOkttpLog())
                    .build();
        }
        return sClient;
    }

    public static String doGet(String url) throws IOException {
        return execute(new Request.Builder().url(url).get().build());
    }

    /**
     * The application argument is unused; this behaves like the one-argument form.
     */
    public static String doGet(String url, CimsApplication app) throws IOException {
        return doGet(url);
    }

    public static String doPost(String url, String json) throws IOException {
        return execute(new Request.Builder().url(url).post(body(json)).build());
    }

    public static String doPost(String url, String json, CimsApplication app) throws IOException {
        return doPost(url, json);
    }

    /**
     * PUT and DELETE exist only in this form. A null json sends an empty body that still carries
     * the JSON content type.
     */
    public static String doPut(String url, String json, CimsApplication app) throws IOException {
        return execute(new Request.Builder().url(url).put(body(json)).build());
    }

    public static String doDelete(String url, String json, CimsApplication app) throws IOException {
        return execute(new Request.Builder().url(url).delete(body(json)).build());
    }

    /**
     * JPEG (quality 100) of the bitmap as Base64 without line breaks; null for a null bitmap.
     */
    public static String bitmapToBase64(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        // Quality 100 keeps full detail at the cost of size. NO_WRAP keeps the text on one line so
        // it can sit inside a JSON string.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
        return Base64.encodeToString(bos.toByteArray(), Base64.NO_WRAP);
    }

    private static RequestBody body(String json) {
        // A null json becomes "", so every body-carrying call still gets a body.
        return RequestBody.create(JSON, json == null ? "" : json);
    }

    private static String execute(Request request) throws IOException {
        // NetworkInterceptor keeps the response in an instance field, so each call gets its own
        // interceptor; the derived client shares the connection pool.
        OkHttpClient client = client().newBuilder().addInterceptor(new NetworkInterceptor()).build();
        // try-with-resources closes the response on every path, including when the status error is
        // thrown.
        try (Response response = client.newCall(request).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code() + " " + request.method() + " " + request.url());
            }
            // The interceptor asks for gzip itself, so OkHttp leaves the body compressed.
            if ("gzip".equalsIgnoreCase(response.header("Content-Encoding"))) {
                // This branch always decodes as UTF-8, while string() below follows the charset
                // given in Content-Type.
                return Okio.buffer(new GzipSource(response.body().source())).readUtf8();
            }
            return response.body().string();
        }
    }
}
