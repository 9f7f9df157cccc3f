/*
 * Checks and requests the camera and external storage permissions that the main activity needs
 * before showCameraPermission may run. showCameraPermissionWithCheck is the entry point; when a
 * permission is missing it either passes a request object to showRationaleForCamera or calls the
 * system directly. The system reply has to be forwarded into onRequestPermissionsResult. There it
 * ends in showCameraPermission, showNeverAskForCamera or showDeniedForCamera. One array and one
 * request code are shared by the entry point, the handler and the nested request.
 */
package com.velrorix.app;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

/**
 * 描述：摄像头权限
 */
final class MainActivityPermissionsDispatcher {

    /**
     * Request code 3; the handler acts only on this value, leaving replies to the other request
     * codes (1, 2 and 5) alone.
     */
    private static final int REQUEST_SHOWCAMERAPERMISSION = 3;

    private static final String[] PERMISSION_SHOWCAMERAPERMISSION = new String[]{"android.permission.CAMERA","android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.READ_EXTERNAL_STORAGE"};

    private MainActivityPermissionsDispatcher() {
    }

    static void showCameraPermissionWithCheck(MainActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_SHOWCAMERAPERMISSION)) {
            target.showCameraPermission();
        } else {
            // Only when the system says a rationale is due does the activity get a request object;
            // otherwise the system dialog opens with no explanation first.
            if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SHOWCAMERAPERMISSION)) {
                target.showRationaleForCamera(new MainActivityPermissionsDispatcher.ShowCameraPermissionPermissionRequest(target));
            } else {
                ActivityCompat.requestPermissions(target, PERMISSION_SHOWCAMERAPERMISSION, REQUEST_SHOWCAMERAPERMISSION);
            }
        }
    }

    static void onRequestPermissionsResult(MainActivity target, int requestCode, int[] grantResults) {
        if (requestCode == REQUEST_SHOWCAMERAPERMISSION) {
            // On pre-API 23 targets grants happen at install, so a permission still lacking is
            // treated as denied without reading grantResults.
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

        private final WeakReference<MainActivity> weakTarget;

        private ShowCameraPermissionPermissionRequest(MainActivity target) {
            // The weak reference lets the main activity be collected while a rationale dialog
            // still holds the request; proceed and cancel then return.
            this.weakTarget = new WeakReference(target);
        }

        public void proceed() {
            MainActivity target = weakTarget.get();
            if (target == null) {
                return;
            }
            ActivityCompat.requestPermissions(target, PERMISSION_SHOWCAMERAPERMISSION, REQUEST_SHOWCAMERAPERMISSION);
        }

        public void cancel() {
            MainActivity target = weakTarget.get();
            if (target == null) {
                return;
            }
            target.showDeniedForCamera();
        }
    }
}
