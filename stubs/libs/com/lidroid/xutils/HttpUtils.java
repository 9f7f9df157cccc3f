// Stand-in for xUtils 2 (com.lidroid.xutils), not served by any registry: only the members this app calls.
package com.lidroid.xutils;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * HTTP client; here only file downloads. download() fetches the URL on a background thread into
 * the target file and reports to the callback on the main thread.
 */
public class HttpUtils {

    private static final int TIMEOUT_MS = 15000;
    private static final long PROGRESS_INTERVAL_MS = 300;

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    /**
     * @param autoResume continue a partly downloaded target file (HTTP Range) instead of starting over
     * @param autoRename name the file after the server's file name; not done here (the app passes false)
     */
    public void download(final String url, final String target, final boolean autoResume,
                         boolean autoRename, final RequestCallBack<File> callBack) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                runDownload(url, target, autoResume, callBack);
            }
        }, "HttpUtils-download").start();
    }

    private void runDownload(String url, String target, boolean autoResume, final RequestCallBack<File> callBack) {
        post(new Runnable() {
            @Override
            public void run() {
                callBack.onStart();
            }
        });
        final File file = new File(target);
        HttpURLConnection connection = null;
        InputStream in = null;
        OutputStream out = null;
        try {
            long existing = autoResume && file.isFile() ? file.length() : 0;
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            if (existing > 0) {
                connection.setRequestProperty("Range", "bytes=" + existing + "-");
            }
            final int code = connection.getResponseCode();
            if (code == 416 && existing > 0) {
                // The range starts at the end: the file is already complete.
                success(callBack, file, code);
                return;
            }
            if (code < 200 || code >= 300) {
                fail(callBack, new HttpException(code, connection.getResponseMessage()));
                return;
            }
            boolean append = code == HttpURLConnection.HTTP_PARTIAL && existing > 0;
            long start = append ? existing : 0;
            long length = connection.getContentLength();
            final long total = length < 0 ? -1 : start + length;
            File parent = file.getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            in = connection.getInputStream();
            out = new FileOutputStream(file, append);
            byte[] buffer = new byte[8192];
            long current = start;
            long lastReport = 0;
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
                current += read;
                long now = SystemClock.uptimeMillis();
                if (now - lastReport >= PROGRESS_INTERVAL_MS) {
                    lastReport = now;
                    progress(callBack, total, current);
                }
            }
            out.flush();
            progress(callBack, total < 0 ? current : total, current);
            success(callBack, file, code);
        } catch (IOException e) {
            fail(callBack, new HttpException(e));
        } finally {
            closeQuietly(in);
            closeQuietly(out);
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private void progress(final RequestCallBack<File> callBack, final long total, final long current) {
        post(new Runnable() {
            @Override
            public void run() {
                callBack.onLoading(total, current, false);
            }
        });
    }

    private void success(final RequestCallBack<File> callBack, final File file, final int code) {
        post(new Runnable() {
            @Override
            public void run() {
                callBack.onSuccess(new ResponseInfo<File>(file, code));
            }
        });
    }

    private void fail(final RequestCallBack<File> callBack, final HttpException error) {
        post(new Runnable() {
            @Override
            public void run() {
                callBack.onFailure(error, error.getMessage());
            }
        });
    }

    private void post(Runnable runnable) {
        mMainHandler.post(runnable);
    }

    private static void closeQuietly(java.io.Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }
}
