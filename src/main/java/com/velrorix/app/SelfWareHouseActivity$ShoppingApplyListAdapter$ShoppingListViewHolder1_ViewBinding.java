/*
 * Connects the code text and delete button of a scanned-code row holder to views found by id in
 * the row, and sets both fields back to null on unbind. Each lookup throws when the id is missing
 * or the view has another type.
 */
package com.velrorix.app;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SelfWareHouseActivity$ShoppingApplyListAdapter$ShoppingListViewHolder1_ViewBinding implements Unbinder {
  private SelfWareHouseActivity.ShoppingApplyListAdapter.ShoppingListViewHolder1 target;

  public SelfWareHouseActivity$ShoppingApplyListAdapter$ShoppingListViewHolder1_ViewBinding(
      SelfWareHouseActivity.ShoppingApplyListAdapter.ShoppingListViewHolder1 target, View source) {
    this.target = target;

    target.mTvUnmanWarhouseCode = Utils.findRequiredViewAsType(source, R.id.tv_unman_warhouse_code, "field 'mTvUnmanWarhouseCode'", TextView.class);
    target.mTvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'mTvDelete'", TextView.class);
  }

  @Override
  public void unbind() {
    SelfWareHouseActivity.ShoppingApplyListAdapter.ShoppingListViewHolder1 target = this.target;
    // Clearing target before the fields means a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvUnmanWarhouseCode = null;
    target.mTvDelete = null;
  }
}
