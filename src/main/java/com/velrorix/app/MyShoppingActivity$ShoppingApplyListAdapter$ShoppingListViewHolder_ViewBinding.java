/*
 * Binds the four views of one shopping-application row to a ShoppingListViewHolder, and later
 * clears them. The constructor looks up each id under the given row view and casts the view to the
 * type of the holder's field. unbind nulls the same fields and may be called only once.
 */
package com.velrorix.app;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MyShoppingActivity$ShoppingApplyListAdapter$ShoppingListViewHolder_ViewBinding implements Unbinder {
  private MyShoppingActivity.ShoppingApplyListAdapter.ShoppingListViewHolder target;

  /**
   * Each required lookup fails with an exception that names the field if the row layout lacks the
   * id or the view has another type. The holder therefore never holds a null view after
   * construction.
   */
  public MyShoppingActivity$ShoppingApplyListAdapter$ShoppingListViewHolder_ViewBinding(MyShoppingActivity.ShoppingApplyListAdapter.ShoppingListViewHolder target,
      View source) {
    this.target = target;

    target.mTvShoppingApplyChineseName = Utils.findRequiredViewAsType(source, R.id.tv_shopping_apply_chinese_name, "field 'mTvShoppingApplyChineseName'", TextView.class);
    target.mTvShoppingApplyStatus = Utils.findRequiredViewAsType(source, R.id.tv_shopping_apply_status, "field 'mTvShoppingApplyStatus'", TextView.class);
    target.mTvShoppingApplyTime = Utils.findRequiredViewAsType(source, R.id.tv_shopping_apply_time, "field 'mTvShoppingApplyTime'", TextView.class);
    target.mBtnShopping = Utils.findRequiredViewAsType(source, R.id.bt_shopping, "field 'mBtnShopping'", Button.class);
  }

  @Override
  public void unbind() {
    MyShoppingActivity.ShoppingApplyListAdapter.ShoppingListViewHolder target = this.target;
    // The first call nulls target, so any later call throws here instead of touching the holder
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvShoppingApplyChineseName = null;
    target.mTvShoppingApplyStatus = null;
    target.mTvShoppingApplyTime = null;
    target.mBtnShopping = null;
  }
}
