/*
 * Binds eight views of a sub-list row holder from the row view and nulls them on unbind. The views
 * are four text columns, a request Button, two image views and a RelativeLayout background. Its
 * holder shares a simple name with the outer list's row holder but is a separate nested type under
 * SubListAdapter. The two bindings therefore take different holder types and cannot be swapped.
 */
package com.velrorix.app;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ReagentRequestActivity$SubListAdapter$RegRequestViewHolder_ViewBinding implements Unbinder {
  private ReagentRequestActivity.SubListAdapter.RegRequestViewHolder target;

  public ReagentRequestActivity$SubListAdapter$RegRequestViewHolder_ViewBinding(
      ReagentRequestActivity.SubListAdapter.RegRequestViewHolder target, View source) {
    this.target = target;

    target.mTvNo = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'mTvNo'", TextView.class);
    target.mTvCurrentQuaility = Utils.findRequiredViewAsType(source, R.id.tv_current_quaility, "field 'mTvCurrentQuaility'", TextView.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
    target.mTvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'mTvPosition'", TextView.class);
    target.mBtRequest = Utils.findRequiredViewAsType(source, R.id.bt_request, "field 'mBtRequest'", Button.class);
    // The field is named mImgBtRequest but is taken from img_request, and it must be an ImageView.
    target.mImgBtRequest = Utils.findRequiredViewAsType(source, R.id.img_request, "field 'mImgBtRequest'", ImageView.class);
    target.mImgType = Utils.findRequiredViewAsType(source, R.id.img_type, "field 'mImgType'", ImageView.class);
    // historyBg is typed as RelativeLayout, so the history_bg view must be that class or a
    // subclass. Any other container type fails at construction.
    target.historyBg = Utils.findRequiredViewAsType(source, R.id.history_bg, "field 'historyBg'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ReagentRequestActivity.SubListAdapter.RegRequestViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvNo = null;
    target.mTvCurrentQuaility = null;
    target.mTvType = null;
    target.mTvPosition = null;
    target.mBtRequest = null;
    target.mImgBtRequest = null;
    target.mImgType = null;
    target.historyBg = null;
  }
}
