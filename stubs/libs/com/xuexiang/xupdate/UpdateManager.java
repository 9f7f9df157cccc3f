// Stand-in for XUpdate (com.xuexiang.xupdate), not served by any registry: only the members this app calls.
package com.xuexiang.xupdate;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.xuexiang.xupdate.service.OnFileDownloadListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads an apk over HTTP into the apk cache directory on a background thread and reports to
 * the listener on the main thread. The download runs on its own thread, so it goes on when the
 * screen that started it is closed (background update).
 */
public class UpdateManager {

    private static final int TIMEOUT_MS = 15000;
    private static final long PROGRESS_INTERVAL_MS = 200;

    private final Context mContext;
    private final String mApkCacheDir;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    private UpdateManager(Builder builder) {
        mContext = builder.context.getApplicationContext();
        mApkCacheDir = builder.apkCacheDir;
    }

    public static class Builder {
        final Context context;
        String apkCacheDir;
        boolean supportBackgroundUpdate;

        Builder(Context context) {
            this.context = context;
        }

        /** Directory the apk is saved in; the app's cache directory when not set. */
        public Builder apkCacheDir(String apkCacheDir) {
            this.apkCacheDir = apkCacheDir;
            return this;
        }

        /** Whether the download may go on in the background; it always does here (own thread). */
        public Builder supportBackgroundUpdate(boolean supportBackgroundUpdate) {
            this.supportBackgroundUpdate = supportBackgroundUpdate;
            return this;
        }

        public UpdateManager build() {
            return new UpdateManager(this);
        }
    }

    /** Downloads url into the apk cache directory, named after the last part of the URL's path. */
    public void download(final String url, final OnFileDownloadListener listener) {
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onStart();
            }
        });
        // XUpdate's own UpdateManager passes the download to its download service and the HTTP
        // service the app configured; this stub instead fetches the file itself with
        // HttpURLConnection on a plain thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    final File file = fetch(url, listener);
                    mMainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (listener.onCompleted(file)) {
                                _XUpdate.startInstallApk(mContext, file);
                            }
                        }
                    });
                } catch (final Exception e) {
                    mMainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onError(e);
                        }
                    });
                }
            }
        }, "XUpdate-download").start();
    }

    private File fetch(String url, final OnFileDownloadListener listener) throws IOException {
        File dir = mApkCacheDir != null ? new File(mApkCacheDir) : mContext.getCacheDir();
        dir.mkdirs();
        String name = new URL(url).getPath();
        name = name.substring(name.lastIndexOf('/') + 1);
        if (name.isEmpty()) {
            name = "update.apk";
        }
        File file = new File(dir, name);
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        InputStream in = null;
        OutputStream out = null;
        try {
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            int code = connection.getResponseCode();
            if (code < 200 || code >= 300) {
                throw new IOException("Download failed: HTTP " + code + " " + connection.getResponseMessage());
            }
            final long total = connection.getContentLength();
            in = connection.getInputStream();
            out = new FileOutputStream(file);
            byte[] buffer = new byte[8192];
            long current = 0;
            long lastReport = 0;
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
                current += read;
                long now = SystemClock.uptimeMillis();
                if (total > 0 && now - lastReport >= PROGRESS_INTERVAL_MS) {
                    lastReport = now;
                    final float progress = current / (float) total;
                    mMainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onProgress(progress, total);
                        }
                    });
                }
            }
            out.flush();
            final long length = current;
            mMainHandler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onProgress(1f, total > 0 ? total : length);
                }
            });
            return file;
        } catch (IOException e) {
            file.delete();
            throw e;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
            connection.disconnect();
        }
    }
}
