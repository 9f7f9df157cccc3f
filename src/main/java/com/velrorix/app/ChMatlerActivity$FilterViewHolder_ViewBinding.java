/*
 * Binds the seven status TextViews of a ChMatlerActivity.FilterViewHolder to views looked up by id
 * under a given source view, and releases them again on unbind. The constructor must run on a view
 * that holds every listed id with a TextView behind it, because Utils.findRequiredViewAsType
 * throws otherwise. unbind succeeds once per binding: it drops the target reference before
 * clearing the fields, so a second call finds null and throws.
 */
package com.velrorix.app;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ChMatlerActivity$FilterViewHolder_ViewBinding implements Unbinder {
  private ChMatlerActivity.FilterViewHolder target;

  public ChMatlerActivity$FilterViewHolder_ViewBinding(ChMatlerActivity.FilterViewHolder target,
      View source) {
    this.target = target;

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
    ChMatlerActivity.FilterViewHolder target = this.target;
    // Clearing this.target before the fields is what lets a repeated unbind be detected here.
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
