/*
 * Runs the home activity's camera work only once the camera permission and the permissions to read
 * and write external storage are all held. showCameraPermissionWithCheck takes one of three paths:
 * it runs showCameraPermission at once, hands the activity a rationale request, or asks the system
 * directly. The system's answer must then be passed to onRequestPermissionsResult with the same
 * request code. Both paths share one permission array and one request code. The nested request
 * keeps only a weak link to the activity.
 */
package com.velrorix.app;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

/**
 * 描述：摄像头权限
 */
final class HomeActivityPermissionsDispatcher {
    /**
     * Request code 1 lets onRequestPermissionsResult skip answers to other requests; the other
     * dispatchers here use 2, 3 and 5.
     */
    private static final int REQUEST_SHOWCAMERAPERMISSION = 1;

    private static final String[] PERMISSION_SHOWCAMERAPERMISSION = new String[]{"android.permission.CAMERA","android.permission.WRITE_EXTERNAL_STORAGE","android.permission.READ_EXTERNAL_STORAGE"};

    private HomeActivityPermissionsDispatcher() {
    }

    static void showCameraPermissionWithCheck(HomeActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_SHOWCAMERAPERMISSION)) {
            target.showCameraPermission();
        } else {
            // A rationale is due when the user has denied before without choosing never ask again;
            // the activity explains and later calls proceed or cancel on the request.
            if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SHOWCAMERAPERMISSION)) {
                target.showRationaleForCamera(new ShowCameraPermissionPermissionRequest(target));
            } else {
                ActivityCompat.requestPermissions(target, PERMISSION_SHOWCAMERAPERMISSION, REQUEST_SHOWCAMERAPERMISSION);
            }
        }
    }

    static void onRequestPermissionsResult(HomeActivity target, int requestCode, int[] grantResults) {
        if (requestCode == REQUEST_SHOWCAMERAPERMISSION) {
            // Before API 23 permissions are granted at install time, so grantResults is not relied
            // on and a permission still missing counts as a denial.
            if ((PermissionUtils.getTargetSdkVersion(target) < 23) && !PermissionUtils.hasSelfPermissions(target, PERMISSION_SHOWCAMERAPERMISSION)) {
                target.showDeniedForCamera();
                return;
            }
            if (PermissionUtils.verifyPermissions(grantResults)) {
                target.showCameraPermission();
            } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SHOWCAMERAPERMISSION)) {
                target.showNeverAskForCamera();
            } else {
                target.showDeniedForCamera();
            }
        }
    }

    private static final class ShowCameraPermissionPermissionRequest implements PermissionRequest {

        private final WeakReference<HomeActivity> weakTarget;

        private ShowCameraPermissionPermissionRequest(HomeActivity target) {
            // A weak reference lets a finished activity be collected while its rationale request
            // is still held; proceed and cancel then return without acting.
            this.weakTarget = new WeakReference(target);
        }

        public void proceed() {
            HomeActivity target = weakTarget.get();
            if (target == null) {
                return;
            }
            ActivityCompat.requestPermissions(target, PERMISSION_SHOWCAMERAPERMISSION, REQUEST_SHOWCAMERAPERMISSION);
        }

        public void cancel() {
            HomeActivity target = weakTarget.get();
            if (target == null) {
                return;
            }
            target.showDeniedForCamera();
        }
    }
}
