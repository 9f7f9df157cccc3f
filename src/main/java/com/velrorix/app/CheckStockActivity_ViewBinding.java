/*
 * Binds the check-stock screen's list view and sends taps on the sublocation-scan and barcode-scan
 * buttons to the activity's onViewClicked, which tells them apart by view id. The two button views
 * are kept so that unbind can remove their listeners, and unbind may run only once.
 */
package com.velrorix.app;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CheckStockActivity_ViewBinding implements Unbinder {
  private CheckStockActivity target;

  private View sublocationScanView;

  private View codeScanView;

  public CheckStockActivity_ViewBinding(CheckStockActivity target) {
    // Uses the window's decor view as the root, so the ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public CheckStockActivity_ViewBinding(final CheckStockActivity target, View source) {
    this.target = target;

    target.mLvSublocation = Utils.findRequiredViewAsType(source, R.id.lv_sublocation, "field 'mLvSublocation'", ListView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.bt_sublocation_scan, "method 'onViewClicked'");
    sublocationScanView = view;
    // Both buttons share onViewClicked; each listener passes the tapped view on through doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_code_scan, "method 'onViewClicked'");
    codeScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    CheckStockActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLvSublocation = null;

    // Removing the click listeners stops the buttons from calling into the activity after unbind.
    sublocationScanView.setOnClickListener(null);
    sublocationScanView = null;
    codeScanView.setOnClickListener(null);
    codeScanView = null;
  }
}
