/*
 * Binds five column-title views of a list header holder from its row view and releases them on
 * unbind. Every id must exist in source, and unbind may be called only once.
 */
package com.velrorix.app;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ReagentRequestActivity$RegRequestListAdapter$ListHeaderViewHolder_ViewBinding implements Unbinder {
  private ReagentRequestActivity.RegRequestListAdapter.ListHeaderViewHolder target;

  public ReagentRequestActivity$RegRequestListAdapter$ListHeaderViewHolder_ViewBinding(
      ReagentRequestActivity.RegRequestListAdapter.ListHeaderViewHolder target, View source) {
    this.target = target;

    target.mTvNoTitle = Utils.findRequiredViewAsType(source, R.id.tv_no_title, "field 'mTvNoTitle'", TextView.class);
    target.mTvCurrentQuailityTitle = Utils.findRequiredViewAsType(source, R.id.tv_current_quaility_title, "field 'mTvCurrentQuailityTitle'", TextView.class);
    target.mTvTypeTitle = Utils.findRequiredViewAsType(source, R.id.tv_type_title, "field 'mTvTypeTitle'", TextView.class);
    target.mTvPositionTitle = Utils.findRequiredViewAsType(source, R.id.tv_position_title, "field 'mTvPositionTitle'", TextView.class);
    // mBtRequestTitle is read as a TextView, so the bt_request_title view must be a TextView or a
    // subclass of it. A Button qualifies, because Button extends TextView.
    target.mBtRequestTitle = Utils.findRequiredViewAsType(source, R.id.bt_request_title, "field 'mBtRequestTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    ReagentRequestActivity.RegRequestListAdapter.ListHeaderViewHolder target = this.target;
    // The field is copied into a local first, so the check and the clearing below use one
    // reference. A second call finds null and throws instead of touching the holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvNoTitle = null;
    target.mTvCurrentQuailityTitle = null;
    target.mTvTypeTitle = null;
    target.mTvPositionTitle = null;
    target.mBtRequestTitle = null;
  }
}
