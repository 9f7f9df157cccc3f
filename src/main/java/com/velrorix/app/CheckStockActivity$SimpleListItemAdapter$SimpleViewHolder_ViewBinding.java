/*
 * Connects the seven TextViews of one check-stock list row to the holder's fields by looking each
 * id up in the row view. A missing view, or one that is not a TextView, fails with the quoted
 * field name. unbind clears the fields again and may run only once per binding.
 */
package com.velrorix.app;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CheckStockActivity$SimpleListItemAdapter$SimpleViewHolder_ViewBinding implements Unbinder {
  private CheckStockActivity.SimpleListItemAdapter.SimpleViewHolder target;

  /**
   * Each lookup casts to TextView; the quoted field name is used only in the error raised when the
   * id cannot be found in source.
   */
  public CheckStockActivity$SimpleListItemAdapter$SimpleViewHolder_ViewBinding(CheckStockActivity.SimpleListItemAdapter.SimpleViewHolder target,
      View source) {
    this.target = target;

    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvStatue = Utils.findRequiredViewAsType(source, R.id.tv_statue, "field 'mTvStatue'", TextView.class);
    target.mTvApplyerCode = Utils.findRequiredViewAsType(source, R.id.tv_applyer_code, "field 'mTvApplyerCode'", TextView.class);
    target.mTvApplyerOuttime = Utils.findRequiredViewAsType(source, R.id.tv_applyer_outtime, "field 'mTvApplyerOuttime'", TextView.class);
    target.mTvApplyerSpec = Utils.findRequiredViewAsType(source, R.id.tv_applyer_spec, "field 'mTvApplyerSpec'", TextView.class);
    target.mTvApplyerPurity = Utils.findRequiredViewAsType(source, R.id.tv_applyer_purity, "field 'mTvApplyerPurity'", TextView.class);
    target.mTvApplyerUnit = Utils.findRequiredViewAsType(source, R.id.tv_applyer_unit, "field 'mTvApplyerUnit'", TextView.class);
  }

  @Override
  public void unbind() {
    CheckStockActivity.SimpleListItemAdapter.SimpleViewHolder target = this.target;
    // Copying target to a local and nulling the field first makes a second unbind throw instead of
    // clearing the holder twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvName = null;
    target.mTvStatue = null;
    target.mTvApplyerCode = null;
    target.mTvApplyerOuttime = null;
    target.mTvApplyerSpec = null;
    target.mTvApplyerPurity = null;
    target.mTvApplyerUnit = null;
  }
}
