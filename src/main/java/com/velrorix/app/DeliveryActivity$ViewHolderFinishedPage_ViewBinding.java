/*
 * Fills the finished-page holder's view fields from the given page view and sends clicks on its
 * scan button to onFinishedScanClicked, and unbind undoes both. The constructor binds once; unbind
 * may run only once after that, because a second call finds the target cleared and throws.
 */
package com.velrorix.app;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DeliveryActivity$ViewHolderFinishedPage_ViewBinding implements Unbinder {
  private DeliveryActivity.ViewHolderFinishedPage target;

  /**
   * Kept so that unbind can take the click listener off the scan button again.
   */
  private View ibFinishedScanView;

  public DeliveryActivity$ViewHolderFinishedPage_ViewBinding(
      final DeliveryActivity.ViewHolderFinishedPage target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the page view or has another widget type, and
    // the quoted text names the field in that error.
    target.mSvFinishedNum = Utils.findRequiredViewAsType(source, R.id.sv_finished_num, "field 'mSvFinishedNum'", SearchView.class);
    target.mTvFinishedCount = Utils.findRequiredViewAsType(source, R.id.tv_finished_count, "field 'mTvFinishedCount'", TextView.class);
    target.mLvFinished = Utils.findRequiredViewAsType(source, R.id.lv_finished, "field 'mLvFinished'", ListView.class);
    target.mIvEmptyPic = Utils.findRequiredViewAsType(source, R.id.iv_empty_pic, "field 'mIvEmptyPic'", ImageView.class);
    target.mTvEmptyHint = Utils.findRequiredViewAsType(source, R.id.tv_empty_hint, "field 'mTvEmptyHint'", TextView.class);
    target.mTvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'mTvAdd'", TextView.class);
    // The quoted text names the click method, so a missing scan button is reported against it.
    view = Utils.findRequiredView(source, R.id.ib_finished_scan, "method 'onFinishedScanClicked'");
    ibFinishedScanView = view;
    // The debouncing listener holds back quick repeat clicks before it calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFinishedScanClicked();
      }
    });
  }

  @Override
  public void unbind() {
    DeliveryActivity.ViewHolderFinishedPage target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields makes a second unbind fail at the null check above.
    this.target = null;

    target.mSvFinishedNum = null;
    target.mTvFinishedCount = null;
    target.mLvFinished = null;
    target.mIvEmptyPic = null;
    target.mTvEmptyHint = null;
    target.mTvAdd = null;

    // Removing the listener drops the anonymous listener's hold on the holder, so the holder can
    // be collected.
    ibFinishedScanView.setOnClickListener(null);
    ibFinishedScanView = null;
  }
}
