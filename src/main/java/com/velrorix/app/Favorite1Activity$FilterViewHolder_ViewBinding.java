/*
 * Wires the seven status-filter TextViews of a filter holder to their ids and releases them again.
 * The holder's own constructor reaches this binding through ButterKnife.bind.
 */
package com.velrorix.app;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class Favorite1Activity$FilterViewHolder_ViewBinding implements Unbinder {
  private Favorite1Activity.FilterViewHolder target;

  public Favorite1Activity$FilterViewHolder_ViewBinding(Favorite1Activity.FilterViewHolder target, View source) {
    this.target = target;

    // Every lookup is required, so a layout lacking any of these ids makes construction throw with
    // the field's name.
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
    Favorite1Activity.FilterViewHolder target = this.target;
    // Only the first unbind succeeds, and later calls see a null target and throw
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these fields are cleared, the holder cannot be used until it is bound again.
    target.mTvAll = null;
    target.mTvPendingApprove = null;
    target.mTvPendingSign = null;
    target.mTvRefused = null;
    target.mTvSigned = null;
    target.mTvReturned = null;
    target.mTvScraped = null;
  }
}
