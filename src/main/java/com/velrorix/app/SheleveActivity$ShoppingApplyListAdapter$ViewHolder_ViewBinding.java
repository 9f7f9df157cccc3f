/*
 * Binds the five TextViews of one list row to the fields of SheleveActivity's adapter ViewHolder,
 * and clears them again in unbind. Each lookup throws if its id is missing under the row view or
 * the view found is not a TextView.
 */
package com.velrorix.app;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SheleveActivity$ShoppingApplyListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SheleveActivity.ShoppingApplyListAdapter.ViewHolder target;

  /**
   * source must be the inflated row layout that contains all five ids.
   */
  public SheleveActivity$ShoppingApplyListAdapter$ViewHolder_ViewBinding(
      SheleveActivity.ShoppingApplyListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mTvBarcode = Utils.findRequiredViewAsType(source, R.id.tv_barcode, "field 'mTvBarcode'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvCurrentSum = Utils.findRequiredViewAsType(source, R.id.tv_current_sum, "field 'mTvCurrentSum'", TextView.class);
    target.mTvSpec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'mTvSpec'", TextView.class);
    target.mTvPurity = Utils.findRequiredViewAsType(source, R.id.tv_purity, "field 'mTvPurity'", TextView.class);
  }

  @Override
  public void unbind() {
    SheleveActivity.ShoppingApplyListAdapter.ViewHolder target = this.target;
    // Clearing target first makes a second unbind throw instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvBarcode = null;
    target.mTvName = null;
    target.mTvCurrentSum = null;
    target.mTvSpec = null;
    target.mTvPurity = null;
  }
}
