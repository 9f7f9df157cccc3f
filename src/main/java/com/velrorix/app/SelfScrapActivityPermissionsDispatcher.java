/*
 * Guards the self scrap activity's storage work behind runtime grants to read and write external
 * storage. showStoragePermissionWithCheck runs showStoragePermission when both grants are present,
 * and otherwise either asks the activity to explain via showRationaleForStorage or requests them
 * from the system. The system's reply must then be handed to onRequestPermissionsResult. That
 * handler sorts the reply into granted, denied or never ask again outcomes. The nested request
 * resumes or drops the flow once the activity's rationale is answered.
 */
package com.velrorix.app;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

/**
 * 描述：存储权限
 */
final class SelfScrapActivityPermissionsDispatcher {

    /**
     * Request code 5; other dispatchers use 1, 2 and 3, so replies meant for them fail the check
     * in onRequestPermissionsResult.
     */
    private static final int REQUEST_SHOWSTORAGEPERMISSION = 5;

    private static final String[] PERMISSION_SHOWSTORAGEPERMISSION = new String[]{"android.permission.READ_EXTERNAL_STORAGE","android.permission.WRITE_EXTERNAL_STORAGE"};

    private SelfScrapActivityPermissionsDispatcher() {
    }

    static void showStoragePermissionWithCheck(SelfScrapActivity target) {
        // Both the read and the write permission must already be granted; missing either one leads
        // to a request.
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_SHOWSTORAGEPERMISSION)) {
            target.showStoragePermission();
        } else {
            if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SHOWSTORAGEPERMISSION)) {
                target.showRationaleForStorage(new ShowStoragePermissionPermissionRequest(target));
            } else {
                ActivityCompat.requestPermissions(target, PERMISSION_SHOWSTORAGEPERMISSION, REQUEST_SHOWSTORAGEPERMISSION);
            }
        }
    }

    static void onRequestPermissionsResult(SelfScrapActivity target, int requestCode, int[] grantResults) {
        if (requestCode == REQUEST_SHOWSTORAGEPERMISSION) {
            // When the target is below API 23 grants come at install time, so a missing permission
            // is reported as denied and grantResults is skipped.
            if ((PermissionUtils.getTargetSdkVersion(target) < 23) && !PermissionUtils.hasSelfPermissions(target, PERMISSION_SHOWSTORAGEPERMISSION)) {
                target.showDeniedForStorage();
                return;
            }
            // verifyPermissions is true only if every result is granted, so read granted but write
            // denied still counts as a refusal.
            if (PermissionUtils.verifyPermissions(grantResults)) {
                target.showStoragePermission();
            } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SHOWSTORAGEPERMISSION)) {
                target.showNeverAskForStorage();
            } else {
                target.showDeniedForStorage();
            }
        }
    }

    private static final class ShowStoragePermissionPermissionRequest implements PermissionRequest {

        private final WeakReference<SelfScrapActivity> weakTarget;

        private ShowStoragePermissionPermissionRequest(SelfScrapActivity target) {
            // Holding the activity weakly lets it be collected while its rationale dialog keeps
            // the request; proceed and cancel then do nothing.
            this.weakTarget = new WeakReference(target);
        }

        public void proceed() {
            SelfScrapActivity target = weakTarget.get();
            if (target == null) {
                return;
            }
            ActivityCompat.requestPermissions(target, PERMISSION_SHOWSTORAGEPERMISSION, REQUEST_SHOWSTORAGEPERMISSION);
        }

        public void cancel() {
            SelfScrapActivity target = weakTarget.get();
            if (target == null) {
                return;
            }
            target.showDeniedForStorage();
        }
    }
}
