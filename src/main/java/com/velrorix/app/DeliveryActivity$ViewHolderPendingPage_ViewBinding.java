/*
 * Fills the pending-page holder's view fields from the given page view and sends clicks on its
 * scan button to onPendingScanClicked, and unbind undoes both. The constructor binds once; unbind
 * may run only once after that, because a second call finds the target cleared and throws.
 */
package com.velrorix.app;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DeliveryActivity$ViewHolderPendingPage_ViewBinding implements Unbinder {
  private DeliveryActivity.ViewHolderPendingPage target;

  /**
   * Kept so that unbind can take the click listener off the scan button again.
   */
  private View ibPendingScanView;

  public DeliveryActivity$ViewHolderPendingPage_ViewBinding(
      final DeliveryActivity.ViewHolderPendingPage target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the page view or has another widget type, and
    // the quoted text names the field in that error.
    target.mSvPendingNum = Utils.findRequiredViewAsType(source, R.id.sv_pending_num, "field 'mSvPendingNum'", SearchView.class);
    target.mTvPendingCount = Utils.findRequiredViewAsType(source, R.id.tv_pending_count, "field 'mTvPendingCount'", TextView.class);
    // Unlike the finished page, this page also binds a layout container, but it has no add label.
    target.mDistributionLinear1 = Utils.findRequiredViewAsType(source, R.id.distribution_linear1, "field 'mDistributionLinear1'", LinearLayout.class);
    target.mLvPending = Utils.findRequiredViewAsType(source, R.id.lv_pending, "field 'mLvPending'", ListView.class);
    target.mIvEmptyPic = Utils.findRequiredViewAsType(source, R.id.iv_empty_pic, "field 'mIvEmptyPic'", ImageView.class);
    target.mTvEmptyHint = Utils.findRequiredViewAsType(source, R.id.tv_empty_hint, "field 'mTvEmptyHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ib_pending_scan, "method 'onPendingScanClicked'");
    ibPendingScanView = view;
    // The debouncing listener holds back quick repeat clicks before it calls onPendingScanClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPendingScanClicked();
      }
    });
  }

  @Override
  public void unbind() {
    DeliveryActivity.ViewHolderPendingPage target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a second unbind throw instead of nulling fields twice.
    this.target = null;

    target.mSvPendingNum = null;
    target.mTvPendingCount = null;
    target.mDistributionLinear1 = null;
    target.mLvPending = null;
    target.mIvEmptyPic = null;
    target.mTvEmptyHint = null;

    // Removing the listener drops the anonymous listener's hold on the holder.
    ibPendingScanView.setOnClickListener(null);
    ibPendingScanView = null;
  }
}
