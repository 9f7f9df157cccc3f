/*
 * Binds the four text views of one approval-history row to its holder and later releases them. The
 * constructor looks up each view by id in the row's root view and stores it on the holder. unbind
 * clears the stored holder first and then nulls its four fields. A second unbind call throws.
 */
package com.velrorix.app;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ShoppingApprovePendingActivity$ApprovelListAdapter$ShoppingListViewHolder_ViewBinding implements Unbinder {
  private ShoppingApprovePendingActivity.ApprovelListAdapter.ShoppingListViewHolder target;

  /**
   * Each lookup fails with an error naming the field if the id is missing or the view is not a
   * TextView. The row layout must therefore contain all four ids as TextViews.
   */
  public ShoppingApprovePendingActivity$ApprovelListAdapter$ShoppingListViewHolder_ViewBinding(ShoppingApprovePendingActivity.ApprovelListAdapter.ShoppingListViewHolder target, View source) {
    this.target = target;

    target.mTvApproveRank = Utils.findRequiredViewAsType(source, R.id.tv_approve_rank, "field 'mTvApproveRank'", TextView.class);
    target.mTvApproveName = Utils.findRequiredViewAsType(source, R.id.tv_approve_name, "field 'mTvApproveName'", TextView.class);
    target.mTvApproveStatus = Utils.findRequiredViewAsType(source, R.id.tv_approve_status, "field 'mTvApproveStatus'", TextView.class);
    target.mTvApproveTime = Utils.findRequiredViewAsType(source, R.id.tv_approve_time, "field 'mTvApproveTime'", TextView.class);
  }

  @Override
  public void unbind() {
    ShoppingApprovePendingActivity.ApprovelListAdapter.ShoppingListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvApproveRank = null;
    target.mTvApproveName = null;
    target.mTvApproveStatus = null;
    target.mTvApproveTime = null;
  }
}
