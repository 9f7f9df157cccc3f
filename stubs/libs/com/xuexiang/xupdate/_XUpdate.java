// Stand-in for XUpdate (com.xuexiang.xupdate), not served by any registry: only the members this app calls.
package com.xuexiang.xupdate;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;

/** Library-internal helpers the app calls directly. */
public final class _XUpdate {

    /** FileProvider authority suffix (after the package name) used to hand the apk to the installer. */
    public static final String FILE_PROVIDER_SUFFIX = ".updateFileProvider";

    private _XUpdate() {
    }

    /**
     * Opens the system installer for the apk. From Android 7 on the file is passed through the
     * FileProvider "<package>.updateFileProvider", which the app's manifest must declare.
     */
    public static void startInstallApk(Context context, File apkFile) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, context.getPackageName() + FILE_PROVIDER_SUFFIX, apkFile);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(apkFile);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
