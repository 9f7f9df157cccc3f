/*
 * Wires one list row's child views into a SimpleViewHolder and later releases them. The
 * constructor looks up each view by id under the row root and stores it in the holder's fields.
 * unbind clears those fields and may run only once per binding.
 */
package com.velrorix.app;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class DeliveryDetailActivity$SimpleListItemAdapter$SimpleViewHolder_ViewBinding implements Unbinder {
  private DeliveryDetailActivity.SimpleListItemAdapter.SimpleViewHolder target;

  /**
   * Each lookup is required. If an id is absent under source or the view has the wrong type, the
   * lookup throws, and the quoted field description names the field in the message.
   */
  public DeliveryDetailActivity$SimpleListItemAdapter$SimpleViewHolder_ViewBinding(DeliveryDetailActivity.SimpleListItemAdapter.SimpleViewHolder target,
      View source) {
    this.target = target;

    target.mTvApplyer = Utils.findRequiredViewAsType(source, R.id.tv_applyer, "field 'mTvApplyer'", TextView.class);
    target.mTvApplyerTime = Utils.findRequiredViewAsType(source, R.id.tv_applyer_time, "field 'mTvApplyerTime'", TextView.class);
    target.mTvApplyerPhone = Utils.findRequiredViewAsType(source, R.id.tv_applyer_phone, "field 'mTvApplyerPhone'", TextView.class);
    target.mTvApplyerAddress = Utils.findRequiredViewAsType(source, R.id.tv_applyer_address, "field 'mTvApplyerAddress'", TextView.class);
    target.mTvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'mTvCode'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvCas = Utils.findRequiredViewAsType(source, R.id.tv_cas, "field 'mTvCas'", TextView.class);
    target.mTvSpec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'mTvSpec'", TextView.class);
    target.mTvPurity = Utils.findRequiredViewAsType(source, R.id.tv_purity, "field 'mTvPurity'", TextView.class);
    // The divider is fetched as a plain View because the holder only toggles its visibility.
    target.mVDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'mVDivider'");
  }

  @Override
  public void unbind() {
    DeliveryDetailActivity.SimpleListItemAdapter.SimpleViewHolder target = this.target;
    // Clearing target before the fields makes a second unbind call fail fast instead of nulling
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvApplyer = null;
    target.mTvApplyerTime = null;
    target.mTvApplyerPhone = null;
    target.mTvApplyerAddress = null;
    target.mTvCode = null;
    target.mTvName = null;
    target.mTvCas = null;
    target.mTvSpec = null;
    target.mTvPurity = null;
    target.mVDivider = null;
  }
}
