/*
 * Fills the three text views of one approval-history row into a ShoppingListViewHolder. The
 * holder's constructor calls ButterKnife.bind with its inflated row, and unbind nulls those fields
 * only once.
 */
package com.velrorix.app;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ShoppingApporveFinishedActivity$ApprovelListAdapter$ShoppingListViewHolder_ViewBinding implements Unbinder {
  private ShoppingApporveFinishedActivity.ApprovelListAdapter.ShoppingListViewHolder target;

  /**
   * source is the inflated row, so each id is looked up only inside that row and not across the
   * whole activity.
   */
  public ShoppingApporveFinishedActivity$ApprovelListAdapter$ShoppingListViewHolder_ViewBinding(ShoppingApporveFinishedActivity.ApprovelListAdapter.ShoppingListViewHolder target,
      View source) {
    this.target = target;

    target.mTvApprovePerson = Utils.findRequiredViewAsType(source, R.id.tv_approve_person, "field 'mTvApprovePerson'", TextView.class);
    target.mTvApproveStatus = Utils.findRequiredViewAsType(source, R.id.tv_approve_status, "field 'mTvApproveStatus'", TextView.class);
    target.mTvApproveTime = Utils.findRequiredViewAsType(source, R.id.tv_approve_time, "field 'mTvApproveTime'", TextView.class);
  }

  @Override
  public void unbind() {
    ShoppingApporveFinishedActivity.ApprovelListAdapter.ShoppingListViewHolder target = this.target;
    // Guards against a second unbind, because the first call clears the stored target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvApprovePerson = null;
    target.mTvApproveStatus = null;
    target.mTvApproveTime = null;
  }
}
