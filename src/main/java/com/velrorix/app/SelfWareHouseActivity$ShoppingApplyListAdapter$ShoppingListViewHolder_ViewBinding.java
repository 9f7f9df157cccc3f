/*
 * Connects the seven views of a stock row holder, one checkbox and six text views, to views found
 * by id in the inflated row passed as source. unbind sets them back to null. Any missing id or
 * wrong view type makes the lookup throw, so the row layout must contain every id listed here. The
 * binding keeps its target only until unbind releases it.
 */
package com.velrorix.app;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SelfWareHouseActivity$ShoppingApplyListAdapter$ShoppingListViewHolder_ViewBinding implements Unbinder {
  private SelfWareHouseActivity.ShoppingApplyListAdapter.ShoppingListViewHolder target;

  public SelfWareHouseActivity$ShoppingApplyListAdapter$ShoppingListViewHolder_ViewBinding(
      SelfWareHouseActivity.ShoppingApplyListAdapter.ShoppingListViewHolder target, View source) {
    this.target = target;

    // The quoted text only names the field in the error raised when this lookup fails.
    target.mCbUnmanWarhouseSelecete = Utils.findRequiredViewAsType(source, R.id.cb_unman_warhouse_check, "field 'mCbUnmanWarhouseSelecete'", CheckBox.class);
    target.mTvUnmanWarhouseChineseName = Utils.findRequiredViewAsType(source, R.id.tv_unman_warhouse_chinese_name, "field 'mTvUnmanWarhouseChineseName'", TextView.class);
    target.mTvUnmanWarhousePosition = Utils.findRequiredViewAsType(source, R.id.tv_unman_warhouse_position, "field 'mTvUnmanWarhousePosition'", TextView.class);
    target.mTvUnmanWarhouseCode = Utils.findRequiredViewAsType(source, R.id.tv_unman_warhouse_code, "field 'mTvUnmanWarhouseCode'", TextView.class);
    target.mTvUnmanWarhouseSpec = Utils.findRequiredViewAsType(source, R.id.tv_unman_warhouse_spec, "field 'mTvUnmanWarhouseSpec'", TextView.class);
    target.mTvUnmanWarhousePurity = Utils.findRequiredViewAsType(source, R.id.tv_unman_warhouse_purity, "field 'mTvUnmanWarhousePurity'", TextView.class);
    target.mTvUnmanWarhouseRetailer = Utils.findRequiredViewAsType(source, R.id.tv_unman_warhouse_retailer, "field 'mTvUnmanWarhouseRetailer'", TextView.class);
  }

  @Override
  public void unbind() {
    SelfWareHouseActivity.ShoppingApplyListAdapter.ShoppingListViewHolder target = this.target;
    // As in the other holder binding, target is set to null before the fields are cleared, so a
    // second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCbUnmanWarhouseSelecete = null;
    target.mTvUnmanWarhouseChineseName = null;
    target.mTvUnmanWarhousePosition = null;
    target.mTvUnmanWarhouseCode = null;
    target.mTvUnmanWarhouseSpec = null;
    target.mTvUnmanWarhousePurity = null;
    target.mTvUnmanWarhouseRetailer = null;
  }
}
