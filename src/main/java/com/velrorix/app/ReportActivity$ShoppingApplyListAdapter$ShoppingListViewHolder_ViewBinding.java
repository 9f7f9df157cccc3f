/*
 * Fills a row holder's fields from one inflated item_report row. The constructor finds six views
 * under source by id and type, and unbind nulls them again. No click listeners are set, so unbind
 * only clears fields.
 */
package com.velrorix.app;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrorix.ui.CircleImageView;

public class ReportActivity$ShoppingApplyListAdapter$ShoppingListViewHolder_ViewBinding implements Unbinder {
  private ReportActivity.ShoppingApplyListAdapter.ShoppingListViewHolder target;

  public ReportActivity$ShoppingApplyListAdapter$ShoppingListViewHolder_ViewBinding(ReportActivity.ShoppingApplyListAdapter.ShoppingListViewHolder target,
      View source) {
    // Kept so unbind can reach the holder; null afterwards marks it as released.
    this.target = target;

    target.mTvRank = Utils.findRequiredViewAsType(source, R.id.tv_rank, "field 'mTvRank'", TextView.class);
    target.mIvRank = Utils.findRequiredViewAsType(source, R.id.iv_rank, "field 'mIvRank'", ImageView.class);
    target.mCivMePhoto = Utils.findRequiredViewAsType(source, R.id.civ_me_photo, "field 'mCivMePhoto'", CircleImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
    // The divider is stored as a plain View, so no type cast is checked for it.
    target.mVDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'mVDivider'");
  }

  @Override
  public void unbind() {
    ReportActivity.ShoppingApplyListAdapter.ShoppingListViewHolder target = this.target;
    // Releasing twice throws rather than clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvRank = null;
    target.mIvRank = null;
    target.mCivMePhoto = null;
    target.mTvName = null;
    target.mTvCount = null;
    target.mVDivider = null;
  }
}
