/*
 * Runs the storage-permission flow for ScrapActivity. A check either runs the protected action at
 * once, shows a rationale that holds a request object, or asks the system. The system's answer
 * comes back through onRequestPermissionsResult under request code 5. The direct request, the
 * rationale's proceed path and the result handler all share the static request code and permission
 * array, so the three must stay in step.
 */
package com.velrorix.app;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class ScrapActivityPermissionsDispatcher {

  /**
   * Request code that ties the system's result back to this flow; onRequestPermissionsResult
   * ignores any other code.
   */
  private static final int REQUEST_SHOWSTORAGEPERMISSION = 5;

  private ScrapActivityPermissionsDispatcher() {
  }

  static void showStoragePermissionWithCheck(ScrapActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_SHOWSTORAGEPERMISSION)) {
      target.showStoragePermission();
    } else {
      // The rationale path hands the activity a request object, so the user's choice decides
      // between asking the system (proceed) and falling back to the denied handler (cancel).
      if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SHOWSTORAGEPERMISSION)) {
        target.showRationaleForStorage(new ShowStoragePermissionPermissionRequest(target));
      } else {
        ActivityCompat.requestPermissions(target, PERMISSION_SHOWSTORAGEPERMISSION, REQUEST_SHOWSTORAGEPERMISSION);
      }
    }
  }

  private final static String[] PERMISSION_SHOWSTORAGEPERMISSION = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

  private final static class ShowStoragePermissionPermissionRequest implements PermissionRequest {
    /**
     * Held weakly so a pending rationale does not keep a finished activity alive; proceed and
     * cancel do nothing once it has been collected.
     */
    private final WeakReference<ScrapActivity> weakTarget;

    private ShowStoragePermissionPermissionRequest(ScrapActivity target) {
      this.weakTarget = new WeakReference<ScrapActivity>(target);
    }
    @Override
    public void proceed() {
      ScrapActivity target = weakTarget.get();
      if (target == null) return;
      ActivityCompat.requestPermissions(target, PERMISSION_SHOWSTORAGEPERMISSION, REQUEST_SHOWSTORAGEPERMISSION);
    }
    @Override
    public void cancel() {
      ScrapActivity target = weakTarget.get();
      if (target == null) return;
      
      target.showDeniedForStorage();
    }
  }

  static void onRequestPermissionsResult(ScrapActivity target, int requestCode, int[] grantResults) {
    switch (requestCode) {
    case REQUEST_SHOWSTORAGEPERMISSION:
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.showStoragePermission();
      } else {
        // A denial with no rationale left to show is treated as never-ask-again; otherwise the
        // plain denied handler runs.
        if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SHOWSTORAGEPERMISSION)) {
          target.showNeverAskForStorage();
        } else {
          target.showDeniedForStorage();
        }
      }
      break;
    default:
      break;
    }
  }
}
