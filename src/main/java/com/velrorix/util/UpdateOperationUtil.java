/*
 * Offers an app update to the user and downloads the new APK when they accept. fetchUpdateInfo
 * compares the given version with the installed one and, only when shouldUpdate says so, calls
 * createUpdateDialog to build the prompt. Confirming starts an XUpdate download that fills the
 * progress bar and launches the installer when it finishes. A forced update ("isMust") keeps the
 * dialog open and uncancelable. The shared singleton holds one optional listener that is told when
 * the user presses cancel.
 */
package com.velrorix.util;

import android.app.Activity;
import android.app.Dialog;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velrorix.activity.CimsApplication;
import com.velrorix.app.R;
import com.daimajia.numberprogressbar.NumberProgressBar;
import com.xuexiang.xupdate.XUpdate;
import com.xuexiang.xupdate._XUpdate;
import com.xuexiang.xupdate.service.OnFileDownloadListener;
import com.xuexiang.xutil.app.PathUtils;
import com.xuexiang.xutil.tip.ToastUtils;

import java.io.File;

import zuo.biao.library.util.CommonOperationUtil;
import zuo.biao.library.util.CommonUtil;
import zuo.biao.library.util.LogUtil;
import zuo.biao.library.util.T;

/**检测更新相关单例类
 * 
 */
public class UpdateOperationUtil {

    /**
     * Created on the first getInstance call and then reused, so a listener set once stays in
     * effect for later dialogs.
     */
    private static UpdateOperationUtil instance;
    public static UpdateOperationUtil getInstance() {
        if (instance == null) {
            instance = new UpdateOperationUtil();
        }
        return instance;
    }

    /**获取最新版本
     * @param info1 更新说明
     * @param showNewestToast 为true时,已经是最新版本会提示
     */
    public void fetchUpdateInfo(Activity activity,String version, String info1, String url, boolean showNewestToast, boolean isMust) {

        // While the application-wide download flag is set, only a toast is shown and no version
        // check or dialog happens.
        if(CimsApplication.isApkUpdateDownloading){
            T.s("正在下载新版本");
        }
      else{
        // The server version is compared with the installed one from Utils.getVersion; with
        // showNewestToast false, an up-to-date app gets no feedback at all.
        boolean shouldUpdate = CommonOperationUtil.shouldUpdate(version, Utils.getVersion(activity));
        if (shouldUpdate) {
            createUpdateDialog(activity,version, info1, url, isMust);
        }
        else {
            if (showNewestToast) {
                T.s(CimsApplication.getInstance().getText(R.string.current_newest_version));
            }
        }
         }
    }


    private void createUpdateDialog(Activity activity,String version, String info1, String url, boolean isMust) {
        // Showing a dialog on a finishing or destroyed activity would fail, so the method returns
        // without doing anything.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // isDestroyed only exists from API 17, so older devices rely on the isFinishing check
        // alone.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && activity.isDestroyed()) {
            return;
        }

        LinearLayout contentView = (LinearLayout) activity.getLayoutInflater().inflate(R.layout.ll_confirm_update, null);
        Button cancel = contentView.findViewById(R.id.cancel);
        Button confirm = contentView.findViewById(R.id.ok);
        NumberProgressBar progressBar = contentView.findViewById(R.id.number_progress_bar);
        TextView infoTv1 = contentView.findViewById(R.id.info1);
        infoTv1.setText(info1);
        // An empty or null description hides its TextView instead of leaving a blank gap.
        infoTv1.setVisibility(TextUtils.isEmpty(info1) ? View.GONE : View.VISIBLE);

        final Dialog dialog = CommonUtil.createDialog(activity, contentView);
        // A forced update hides cancel and blocks both back-press and outside-touch dismissal, so
        // the user can only download.
        if (isMust) {
            cancel.setVisibility(View.GONE);
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
        } else {
            cancel.setVisibility(View.VISIBLE);
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
        }
        cancel.setOnClickListener(v -> {
            if (dialog != null && dialog.isShowing()) {
                // Only this button notifies the listener; an optional dialog closed by back-press
                // or an outside touch does not.
                if (finalDialogListener != null) {
                    finalDialogListener.FinalDialogDismiss();
                }
                dialog.dismiss();
            }
        });
        confirm.setOnClickListener(v -> {
            // Without a network the optional dialog closes, but a forced one stays open so the
            // user can retry.
            if (!CommonUtil.getNetworkStatus(activity)) {
                if (dialog != null && dialog.isShowing()) {
                    if (!isMust) {
                        dialog.dismiss();
                    }
                }
                T.s(CimsApplication.getInstance().getString(R.string.network_error));
                return;
            }
            //对下载按钮处理
            confirm.setVisibility(View.GONE);
            cancel.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
            XUpdate.newBuild(activity)
                    .apkCacheDir(PathUtils.getAppExtCachePath())
                    .supportBackgroundUpdate(true)
                    .build()
                    .download(url, new OnFileDownloadListener() {
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onProgress(float progress, long total) {
                            LogUtil.getInstance().d("下载进度==="+ Math.round(progress * 100));
                            // progress arrives as a fraction, so 0.456 becomes 46 on the bar.
                            progressBar.setProgress(Math.round(progress * 100));
                        }

                        @Override
                        public boolean onCompleted(File file) {
                            if (dialog != null && dialog.isShowing()) {
                                // A forced dialog stays on screen behind the installer, so the app
                                // stays blocked until the update is installed.
                                if (!isMust) {
                                    dialog.dismiss();
                                }
                            }
                            ToastUtils.toast("apk下载完毕，文件路径：" + file.getPath());
                            _XUpdate.startInstallApk(activity, file);
                            return false;
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            // After a failure the buttons come back for a retry, with cancel still
                            // hidden for a forced update.
                            confirm.setVisibility(View.VISIBLE);
                            cancel.setVisibility(isMust ? View.GONE : View.VISIBLE);
                            progressBar.setVisibility(View.GONE);
                            ToastUtils.toast(throwable.getMessage());
                        }
                    });
        });

        dialog.show();
    }

    /**
     * Optional and shared by every dialog this singleton creates; setting it again replaces the
     * earlier one.
     */
    private FinalDialogListener finalDialogListener;
    public void setFinalDialogListener(FinalDialogListener finalDialogListener) {
        this.finalDialogListener = finalDialogListener;
    }
    public interface FinalDialogListener {
        public void FinalDialogDismiss();
    }
}
