/*
 * Looks up seven filter TextViews in a holder's root view, stores them in the holder's fields and
 * clears those fields again on unbind. The constructor does every lookup at once, so the layout
 * passed as source must contain each listed id, and unbind may run only once after construction.
 */
package com.velrorix.app;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ReagentRequestActivity$FilterViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. Unbind sets it to null, and that null is how a second unbind is detected.
   */
  private ReagentRequestActivity.FilterViewHolder target;

  public ReagentRequestActivity$FilterViewHolder_ViewBinding(ReagentRequestActivity.FilterViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an error naming the quoted field if the id is absent from source or
    // is not a TextView. A layout missing any one label therefore breaks construction, and the
    // lines after it never run.
    target.mTvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'mTvAll'", TextView.class);
    target.mTvPendingApprove = Utils.findRequiredViewAsType(source, R.id.tv_pending_approve, "field 'mTvPendingApprove'", TextView.class);
    target.mTvPendingSign = Utils.findRequiredViewAsType(source, R.id.tv_pending_sign, "field 'mTvPendingSign'", TextView.class);
    target.mTvRefused = Utils.findRequiredViewAsType(source, R.id.tv_refused, "field 'mTvRefused'", TextView.class);
    target.mTvSigned = Utils.findRequiredViewAsType(source, R.id.tv_signed, "field 'mTvSigned'", TextView.class);
    target.mTvReturned = Utils.findRequiredViewAsType(source, R.id.tv_returned, "field 'mTvReturned'", TextView.class);
    target.mTvScraped = Utils.findRequiredViewAsType(source, R.id.tv_scraped, "field 'mTvScraped'", TextView.class);
  }

  @Override
  public void unbind() {
    ReagentRequestActivity.FilterViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvAll = null;
    target.mTvPendingApprove = null;
    target.mTvPendingSign = null;
    target.mTvRefused = null;
    target.mTvSigned = null;
    target.mTvReturned = null;
    target.mTvScraped = null;
  }
}
