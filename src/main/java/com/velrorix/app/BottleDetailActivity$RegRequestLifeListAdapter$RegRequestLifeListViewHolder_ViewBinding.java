/*
 * Wires one row held by RegRequestLifeListViewHolder to five views in its source view: a
 * CircleRelativeLayout, an ImageView and three TextViews, each found by id and checked by type.
 * unbind clears them again; it must follow construction and may run only once per binding.
 */
package com.velrorix.app;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrorix.ui.CircleRelativeLayout;

public class BottleDetailActivity$RegRequestLifeListAdapter$RegRequestLifeListViewHolder_ViewBinding implements Unbinder {
  private BottleDetailActivity.RegRequestLifeListAdapter.RegRequestLifeListViewHolder target;

  public BottleDetailActivity$RegRequestLifeListAdapter$RegRequestLifeListViewHolder_ViewBinding(
      BottleDetailActivity.RegRequestLifeListAdapter.RegRequestLifeListViewHolder target,
      View source) {
    this.target = target;

    // The view at this id must be a CircleRelativeLayout from com.velrorix.ui; these ids mix
    // capital letters, as in _Icon, and must match the layout exactly.
    target.mCrlCompoundDetailLifeCircleIcon = Utils.findRequiredViewAsType(source, R.id.crl_compound_detail_life_circle_Icon, "field 'mCrlCompoundDetailLifeCircleIcon'", CircleRelativeLayout.class);
    // Shares the _Icon suffix with the circle layout above but differs in its crl_ versus iv_
    // prefix, so each lookup depends on its full id.
    target.mIvCompoundDetailLifeCircleIcon = Utils.findRequiredViewAsType(source, R.id.iv_compound_detail_life_circle_Icon, "field 'mIvCompoundDetailLifeCircleIcon'", ImageView.class);
    target.mTvCompoundDetailLifeCircleIconTxt = Utils.findRequiredViewAsType(source, R.id.tv_compound_detail_life_circle_IconTxt, "field 'mTvCompoundDetailLifeCircleIconTxt'", TextView.class);
    target.mTvCompoundDetailLifeCircleRemark = Utils.findRequiredViewAsType(source, R.id.tv_compound_detail_life_circle_remark, "field 'mTvCompoundDetailLifeCircleRemark'", TextView.class);
    target.mTvCompoundDetailLifeCircleTime = Utils.findRequiredViewAsType(source, R.id.tv_compound_detail_life_circle_time, "field 'mTvCompoundDetailLifeCircleTime'", TextView.class);
  }

  @Override
  public void unbind() {
    // The local copy keeps the holder reachable for the nulling below after this.target is
    // cleared.
    BottleDetailActivity.RegRequestLifeListAdapter.RegRequestLifeListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops every view reference set in the constructor, so the holder no longer holds the row's
    // views.
    target.mCrlCompoundDetailLifeCircleIcon = null;
    target.mIvCompoundDetailLifeCircleIcon = null;
    target.mTvCompoundDetailLifeCircleIconTxt = null;
    target.mTvCompoundDetailLifeCircleRemark = null;
    target.mTvCompoundDetailLifeCircleTime = null;
  }
}
