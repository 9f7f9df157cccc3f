/*
 * Looks up the seven TextViews of one list row by id and stores them in the holder's fields,
 * failing if a view is missing or has the wrong type. unbind() reverses this once by nulling every
 * field, and a second call throws because target is cleared first.
 */
package com.velrorix.app;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class OutTimeActivity$OutTimeListAdapter$ShoppingListViewHolder_ViewBinding implements Unbinder {
  private OutTimeActivity.OutTimeListAdapter.ShoppingListViewHolder target;

  public OutTimeActivity$OutTimeListAdapter$ShoppingListViewHolder_ViewBinding(
      OutTimeActivity.OutTimeListAdapter.ShoppingListViewHolder target, View source) {
    this.target = target;

    // Each description string goes into findRequiredViewAsType's error message, so it names the
    // holder field rather than the view id.
    target.tvShoppingApplyStatus = Utils.findRequiredViewAsType(source, R.id.tv_shopping_apply_status, "field 'tvShoppingApplyStatus'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvStock = Utils.findRequiredViewAsType(source, R.id.tv_stock, "field 'tvStock'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvSpec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'tvSpec'", TextView.class);
    target.tvPurity = Utils.findRequiredViewAsType(source, R.id.tv_purity, "field 'tvPurity'", TextView.class);
    target.tvCustom = Utils.findRequiredViewAsType(source, R.id.tv_custom, "field 'tvCustom'", TextView.class);
  }

  @Override
  public void unbind() {
    OutTimeActivity.OutTimeListAdapter.ShoppingListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvShoppingApplyStatus = null;
    target.tvName = null;
    target.tvStock = null;
    target.tvNum = null;
    target.tvSpec = null;
    target.tvPurity = null;
    target.tvCustom = null;
  }
}
