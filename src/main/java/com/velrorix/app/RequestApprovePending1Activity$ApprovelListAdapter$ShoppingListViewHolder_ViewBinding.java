/*
 * Fills and later clears the four text views of one approval-history row holder. The constructor
 * looks each view up by id inside the row's root view and stores it on the holder, and unbind sets
 * those same fields back to null. A binding can be unbound only once: the target reference is
 * cleared on the first unbind, so a second call throws IllegalStateException.
 */
package com.velrorix.app;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class RequestApprovePending1Activity$ApprovelListAdapter$ShoppingListViewHolder_ViewBinding implements Unbinder {
  private RequestApprovePending1Activity.ApprovelListAdapter.ShoppingListViewHolder target;

  public RequestApprovePending1Activity$ApprovelListAdapter$ShoppingListViewHolder_ViewBinding(
      RequestApprovePending1Activity.ApprovelListAdapter.ShoppingListViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an error naming the quoted field if the id is missing from the row
    // layout or the view is not a TextView.
    target.mTvApproveRank = Utils.findRequiredViewAsType(source, R.id.tv_approve_rank, "field 'mTvApproveRank'", TextView.class);
    target.mTvApproveName = Utils.findRequiredViewAsType(source, R.id.tv_approve_name, "field 'mTvApproveName'", TextView.class);
    target.mTvApproveStatus = Utils.findRequiredViewAsType(source, R.id.tv_approve_status, "field 'mTvApproveStatus'", TextView.class);
    target.mTvApproveTime = Utils.findRequiredViewAsType(source, R.id.tv_approve_time, "field 'mTvApproveTime'", TextView.class);
  }

  @Override
  public void unbind() {
    RequestApprovePending1Activity.ApprovelListAdapter.ShoppingListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvApproveRank = null;
    target.mTvApproveName = null;
    target.mTvApproveStatus = null;
    target.mTvApproveTime = null;
  }
}
