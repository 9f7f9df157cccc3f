/*
 * Binds and releases the four text views of one approval-history row for the order-list view
 * holder. The constructor looks up each view by id in the row view and stores it in the holder's
 * fields; unbind nulls those fields and the stored holder, so a second unbind throws.
 */
package com.velrorix.app;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ShoppingRequestSubmitActivity$ApprovelListAdapter$OrderListViewHolder_ViewBinding implements Unbinder {
  /**
   * Held so unbind clears the same holder; it becomes null after the first unbind.
   */
  private ShoppingRequestSubmitActivity.ApprovelListAdapter.OrderListViewHolder target;

  public ShoppingRequestSubmitActivity$ApprovelListAdapter$OrderListViewHolder_ViewBinding(
      ShoppingRequestSubmitActivity.ApprovelListAdapter.OrderListViewHolder target, View source) {
    this.target = target;

    // Butter Knife throws if an id is missing or has another type; the quoted text names the field
    // in that error.
    target.mTvApproveRank = Utils.findRequiredViewAsType(source, R.id.tv_approve_rank, "field 'mTvApproveRank'", TextView.class);
    target.mTvApproveName = Utils.findRequiredViewAsType(source, R.id.tv_approve_name, "field 'mTvApproveName'", TextView.class);
    target.mTvApproveStatus = Utils.findRequiredViewAsType(source, R.id.tv_approve_status, "field 'mTvApproveStatus'", TextView.class);
    target.mTvApproveTime = Utils.findRequiredViewAsType(source, R.id.tv_approve_time, "field 'mTvApproveTime'", TextView.class);
  }

  @Override
  public void unbind() {
    ShoppingRequestSubmitActivity.ApprovelListAdapter.OrderListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvApproveRank = null;
    target.mTvApproveName = null;
    target.mTvApproveStatus = null;
    target.mTvApproveTime = null;
  }
}
