/*
 * Downloads an update APK on the IntentService worker, checks it by MD5 and hands it to the system
 * package installer. The static startDownload helpers put the link, MD5, version and an optional
 * silence flag into an intent. onHandleIntent reads them back and calls handleDownload.
 * handleDownload either reuses a verified cached file or clears the download folder and starts an
 * HttpUtils download, whose callback drives the progress notification, the status broadcasts and
 * installation. The start and end broadcasts keep CimsApplication.isApkUpdateDownloading in step
 * with the "DOWNLOAD_ACTION" intents.
 */
package com.velrorix.service;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.widget.RemoteViews;

import com.velrorix.activity.CimsApplication;
import com.velrorix.app.R;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;

import zuo.biao.library.util.CommonConstant;
import zuo.biao.library.util.T;

/**
 * An {@link IntentService} subclass for handling asynchronous task requests in
 * a service on a separate handler thread.
 */
public class DownloadApkService extends IntentService {
    static final String TAG = "DownloadApkService";
    private static final String DOWNLOAD_APK_ACTION = "DownloadApkService_action";
    private static final String EXTRA_PARAM_LINK = "DownloadApkService_download_link";
    private static final String EXTRA_PARAM_VERSION = "DownloadApkService_apk_version";
    private static final String EXTRA_PARAM_MD5 = "DownloadApkService_apk_md5";
    private static final String EXTRA_PARAM_SILENCE = "DownloadApkService_install_silence";
    /**
     * Shared by initNotificationView, onLoading and onSuccess, so every update and cancel targets
     * the same notification.
     */
    public static final int NOTIFICATION_DOWNLOAD_ID = 1024;
    /**
     * These three fields are built together in initNotificationView and stay null for silent
     * downloads, so every use below is guarded by the silence flag.
     */
    RemoteViews remoteViews;
    NotificationManager mNotificationManager;
    Notification mNotification;

    /**
     * Starts this service to download the apk with the given parameters. If
     * the service is already performing a task this action will be queued.
     *
     * @see IntentService
     */
    public static void startDownload(Context context, String link, String md5, String version) {
        // No silence extra is put here, so onHandleIntent reads false and the download shows its
        // notification and installs.
        Intent intent = new Intent(context, DownloadApkService.class);
        intent.setAction(DOWNLOAD_APK_ACTION);
        intent.putExtra(EXTRA_PARAM_LINK, link);
        intent.putExtra(EXTRA_PARAM_MD5, md5);
        intent.putExtra(EXTRA_PARAM_VERSION, version);
        context.startService(intent);
    }

    /**
     * Same as the overload above, except that when silence is true, onStart builds no progress
     * notification and a verified cached file is not installed; a freshly downloaded file that
     * passes the MD5 check is still installed by onSuccess.
     */
    public static void startDownload(Context context, String link, String md5, String version, boolean silence) {
        Intent intent = new Intent(context, DownloadApkService.class);
        intent.setAction(DOWNLOAD_APK_ACTION);
        intent.putExtra(EXTRA_PARAM_LINK, link);
        intent.putExtra(EXTRA_PARAM_MD5, md5);
        intent.putExtra(EXTRA_PARAM_VERSION, version);
        intent.putExtra(EXTRA_PARAM_SILENCE, silence);
        context.startService(intent);
    }

    public DownloadApkService() {
        super(TAG);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // Intents that are null or carry another action are dropped without any broadcast.
        if (intent != null) {
            final String action = intent.getAction();
            if (DOWNLOAD_APK_ACTION.equals(action)) {
                final String link = intent.getStringExtra(EXTRA_PARAM_LINK);
                final String md5 = intent.getStringExtra(EXTRA_PARAM_MD5);
                final String version = intent.getStringExtra(EXTRA_PARAM_VERSION);
                // Defaults to false when the four-argument startDownload was used.
                final boolean silence = intent.getBooleanExtra(EXTRA_PARAM_SILENCE, false);
                handleDownload(link, md5, version, silence);
            }
        }
    }

    /**
     * Handle the download in the provided background thread with the provided
     * parameters.
     */
    private void handleDownload(String link, final String md5, String version, final boolean silence) {
        final String path = CommonConstant.Update.APK_DOWNLOAD_PATH;
        File file = new File(path);
        if (!file.exists()) {
            file.mkdirs();
        }
        // There is one file name per version: version "2.1" gives cims2.1.apk in the download
        // folder, so a matching cached file can be found on a later request.
        final String localPath = CommonConstant.Update.APK_DOWNLOAD_PATH + "cims" + version + ".apk";
        Log.i(TAG, "local path: " + localPath);
        File localApk = new File(localPath);
        long size = localApk.length() / 1024;
        // A cached file is reused only if it exists, is over 1000 KB (1,048,576 bytes gives 1024)
        // and its MD5 matches; then nothing is downloaded and no broadcast is sent, and in silent
        // mode the file is simply left in place.
        if (localApk.getAbsoluteFile().exists() && Integer.parseInt(String.valueOf(size)) > 1000
                && md5Matches(localApk, md5)) {
            if (!silence)
                installApk(localPath);
            return;
        }
        // Every file in the download folder is removed, including older versions and a cached file
        // that failed the checks above, so only the new download remains.
        File files[] = file.listFiles();
        for (File item : files) {
            item.delete();
        }
        HttpUtils http = new HttpUtils();
        // From here on the result is handled in the callback: onStart, onLoading, then either
        // onSuccess or onFailure.
        http.download(link, localPath, true, false, new RequestCallBack<File>() {
            @Override
            public void onStart() {
                // The start broadcast is sent in silent mode too, so listeners hear of every real
                // download; only the notification depends on silence.
                sendDownLoadStartBroadcast();
                if (!silence) {
                    Log.i(TAG, "start");
                    T.s(getString(R.string.downloading2));
                    initNotificationView();
                }
            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {
                if (!silence) {
                    Log.i(TAG, total + "  " + current + "  ");
                    // Percent of bytes received: 512 of 2048 gives 0.25 * 100 = 25.
                    int pro = (int) ((float) current / (float) total * 100);
                    Log.i(TAG, pro + "");
                    mNotification.contentView.setProgressBar(R.id.pb_download, 100,
                            pro, false);
                    mNotification.contentView.setTextViewText(R.id.tv_progress, pro + "%");
                    mNotificationManager.notify(NOTIFICATION_DOWNLOAD_ID, mNotification);
                }
            }

            @Override
            public void onSuccess(ResponseInfo<File> fileResponseInfo) {
                if (!silence) {
                    Log.i(TAG, "download ok");
                    T.s(getString(R.string.download_over));
                }
                // The end broadcast goes out before the MD5 check, so it is sent whether the file
                // is kept or deleted.
                sendDownLoadEndBroadcast();
                File downloadApk = new File(localPath);
                // A mismatching file is deleted, so the next request downloads it again instead of
                // reusing it, and no install follows.
                if (!md5Matches(downloadApk, md5)) {
                    Log.i(TAG, "md5 mismatch");
                    downloadApk.delete();
                    if (!silence && mNotificationManager != null) {
                        mNotificationManager.cancel(NOTIFICATION_DOWNLOAD_ID);
                    }
                    return;
                }
                if (!silence) {
                    mNotification.contentView.setTextViewText(R.id.tv_progress, "100%");
                    mNotification.contentView.setTextViewText(R.id.tv_downloadstatus, getString(R.string.download_over));
                    mNotificationManager.notify(NOTIFICATION_DOWNLOAD_ID, mNotification);
                }
                T.s(getString(R.string.md5_verify_success));
                // The notification is cancelled right after being set to 100%, just before the
                // installer opens.
                if (!silence && mNotificationManager != null) {
                    mNotificationManager.cancel(NOTIFICATION_DOWNLOAD_ID);
                }
                // Runs in silent mode as well; silence only hides the download UI and the install
                // of a cached file.
                installApk(localPath);
            }

            @Override
            public void onFailure(HttpException e, String s) {
                // Both branches send the end broadcast so the downloading flag is cleared after a
                // failure; only the non-silent branch logs.
                if (silence) {
                    sendDownLoadEndBroadcast();
                    return;
                }
                Log.i(TAG, "failure");
                sendDownLoadEndBroadcast();
            }
        });
    }


    private void initNotificationView() {
        // 更新UI
        mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        mNotification = new Notification(R.drawable.cims_launcher, getString(R.string.download_new_version), System.currentTimeMillis());
        remoteViews = new RemoteViews(getPackageName(),
                R.layout.ll_download_notify);
        remoteViews.setProgressBar(R.id.pb_download, 100, 0, false);
        remoteViews.setTextViewText(R.id.tv_downloadstatus, getString(R.string.downloading));
        mNotification.contentView = remoteViews;
        mNotification.flags = Notification.FLAG_INSISTENT | Notification.FLAG_AUTO_CANCEL;
        mNotificationManager.notify(NOTIFICATION_DOWNLOAD_ID, mNotification);
    }

    private static boolean md5Matches(File file, String expected) {
        // A null expected hash, a null file or a path that is not a regular file never matches,
        // and any read or digest exception also returns false, so callers treat every failure as a
        // mismatch.
        if (expected == null || file == null || !file.isFile()) {
            return false;
        }
        InputStream in = null;
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            in = new FileInputStream(file);
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                digest.update(buffer, 0, read);
            }
            StringBuilder sb = new StringBuilder();
            for (byte b : digest.digest()) {
                // Each byte is masked to 0–255 and printed as two lowercase hex digits, giving a
                // 32-character string.
                sb.append(String.format("%02x", b & 0xff));
            }
            // The expected value is trimmed and compared case-insensitively, so uppercase or
            // padded hashes still match.
            return sb.toString().equalsIgnoreCase(expected.trim());
        } catch (Exception e) {
            return false;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    private void installApk(String url) {
        Intent i = new Intent(Intent.ACTION_VIEW);
        // The file URI is given the APK MIME type so the package installer answers the view
        // intent; NEW_TASK is needed because a Service has no activity task to start into.
        i.setDataAndType(Uri.fromFile(new File(url)), "application/vnd.android.package-archive");
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
    }

    private void sendDownLoadStartBroadcast() {
        sendDownLoadStatusBroadcast(true);
        // The static flag is set here and cleared in sendDownLoadEndBroadcast, so it always
        // matches the last broadcast sent.
        CimsApplication.isApkUpdateDownloading = true;
    }

    private void sendDownLoadEndBroadcast() {
        sendDownLoadStatusBroadcast(false);
        CimsApplication.isApkUpdateDownloading = false;
    }

    private void sendDownLoadStatusBroadcast(boolean isDownLoading) {
        // Receivers filter on the plain action "DOWNLOAD_ACTION" and read the boolean
        // "DOWNLOADING" extra, which is true at start and false at end.
        Intent openPushIntent = new Intent("DOWNLOAD_ACTION");
        openPushIntent.putExtra("DOWNLOADING", isDownLoading);
        sendBroadcast(openPushIntent);
    }
}
