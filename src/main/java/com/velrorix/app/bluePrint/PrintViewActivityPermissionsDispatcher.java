/*
 * Gates PrintViewActivity.showCameraPermission behind three permissions: coarse location, extra
 * location commands and Bluetooth. The entry method calls it directly when all three are held and
 * otherwise requests them. onRequestPermissionsResult then routes the answer to the granted,
 * denied or never-ask handler.
 */
package com.velrorix.app.bluePrint;

import android.Manifest;

import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class PrintViewActivityPermissionsDispatcher {
  /**
   * Request code matched in onRequestPermissionsResult; results carrying any other code are
   * ignored.
   */
  private static final int REQUEST_SHOWCAMERAPERMISSION = 4;

  private static final String[] PERMISSION_SHOWCAMERAPERMISSION = new String[] {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS, Manifest.permission.BLUETOOTH};

  private PrintViewActivityPermissionsDispatcher() {
  }

  static void showCameraPermissionWithCheck(PrintViewActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_SHOWCAMERAPERMISSION)) {
      target.showCameraPermission();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_SHOWCAMERAPERMISSION, REQUEST_SHOWCAMERAPERMISSION);
    }
  }

  static void onRequestPermissionsResult(PrintViewActivity target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_SHOWCAMERAPERMISSION:
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.showCameraPermission();
      } else {
        // A false rationale after a denial is taken as "don't ask again", so the never-ask handler
        // runs.
        if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SHOWCAMERAPERMISSION)) {
          target.showNeverAskForCamera();
        } else {
          target.showDeniedForCamera();
        }
      }
      break;
      default:
      break;
    }
  }
}
