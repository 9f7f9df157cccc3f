/*
 * Binds the five column-title views of a RegRequestListAdapter.ListHeaderViewHolder to views found
 * by id under a source view. mBtRequestTitle is looked up and cast as a TextView, so the
 * bt_request_title view must be a TextView or a subclass of it. Each lookup throws if its id is
 * missing. unbind nulls every field so the holder stops holding the views, and a second unbind
 * throws because the target is already cleared.
 */
package com.velrorix.app;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ChMatlerActivity$RegRequestListAdapter$ListHeaderViewHolder_ViewBinding implements Unbinder {
  private ChMatlerActivity.RegRequestListAdapter.ListHeaderViewHolder target;

  public ChMatlerActivity$RegRequestListAdapter$ListHeaderViewHolder_ViewBinding(ChMatlerActivity.RegRequestListAdapter.ListHeaderViewHolder target,
      View source) {
    this.target = target;

    target.mTvNoTitle = Utils.findRequiredViewAsType(source, R.id.tv_no_title, "field 'mTvNoTitle'", TextView.class);
    target.mTvCurrentQuailityTitle = Utils.findRequiredViewAsType(source, R.id.tv_current_quaility_title, "field 'mTvCurrentQuailityTitle'", TextView.class);
    target.mTvTypeTitle = Utils.findRequiredViewAsType(source, R.id.tv_type_title, "field 'mTvTypeTitle'", TextView.class);
    target.mTvPositionTitle = Utils.findRequiredViewAsType(source, R.id.tv_position_title, "field 'mTvPositionTitle'", TextView.class);
    target.mBtRequestTitle = Utils.findRequiredViewAsType(source, R.id.bt_request_title, "field 'mBtRequestTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    ChMatlerActivity.RegRequestListAdapter.ListHeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvNoTitle = null;
    target.mTvCurrentQuailityTitle = null;
    target.mTvTypeTitle = null;
    target.mTvPositionTitle = null;
    target.mBtRequestTitle = null;
  }
}
