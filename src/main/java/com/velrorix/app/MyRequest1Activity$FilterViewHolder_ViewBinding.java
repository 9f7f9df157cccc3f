/*
 * Looks up the seven filter-option text views of MyRequest1Activity.FilterViewHolder by id in a
 * given root view, stores them in the holder's fields, and clears them again in unbind.
 * Utils.findRequiredViewAsType throws when an id is missing or the view has another type, so the
 * popup layout must contain every listed id.
 */
package com.velrorix.app;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MyRequest1Activity$FilterViewHolder_ViewBinding implements Unbinder {
  private MyRequest1Activity.FilterViewHolder target;

  public MyRequest1Activity$FilterViewHolder_ViewBinding(MyRequest1Activity.FilterViewHolder target,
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
    // unbind works once per binding. It drops its own reference first, so a second call finds null
    // and throws. It then nulls every view field so the holder no longer keeps the views
    // reachable.
    MyRequest1Activity.FilterViewHolder target = this.target;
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
