/*
 * Binds each view field of the cart row holder to the matching child of an inflated row view, and
 * clears those fields again on unbind. The constructor fills every field with
 * Utils.findRequiredViewAsType, passing the resource id, a field description used in its error and
 * the expected view class. unbind nulls the same set of fields and drops the holder reference, so
 * the holder can be unbound only once.
 */
package com.velrorix.app;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.suke.widget.SwitchButton;

public class ReagentRequestCarActivity$RegRequestCarListAdapter$RegCarViewHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value is how unbind tells that the
   * bindings were already cleared.
   */
  private ReagentRequestCarActivity.RegRequestCarListAdapter.RegCarViewHolder target;

  public ReagentRequestCarActivity$RegRequestCarListAdapter$RegCarViewHolder_ViewBinding(
      ReagentRequestCarActivity.RegRequestCarListAdapter.RegCarViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with an exception when the id is missing from the row layout or the view
    // is of another class, so the holder never ends up with a silently null field.
    target.mRegcarchb = Utils.findRequiredViewAsType(source, R.id.regcarchb, "field 'mRegcarchb'", CheckBox.class);
    target.mRegcarname = Utils.findRequiredViewAsType(source, R.id.regcarname, "field 'mRegcarname'", TextView.class);
    target.mTvSpec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'mTvSpec'", TextView.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
    target.mTvCurrentQuaility = Utils.findRequiredViewAsType(source, R.id.tv_current_quaility, "field 'mTvCurrentQuaility'", TextView.class);
    target.mTvCarCode = Utils.findRequiredViewAsType(source, R.id.tv_car_code, "field 'mTvCarCode'", TextView.class);
    target.mTvCarLocation = Utils.findRequiredViewAsType(source, R.id.tv_car_location, "field 'mTvCarLocation'", TextView.class);
    target.mRegcarproject = Utils.findRequiredViewAsType(source, R.id.regcarproject, "field 'mRegcarproject'", TextView.class);
    target.mTvDelivery = Utils.findRequiredViewAsType(source, R.id.tv_delivery, "field 'mTvDelivery'", TextView.class);
    target.mEtEstimateUse = Utils.findRequiredViewAsType(source, R.id.et_estimate_use, "field 'mEtEstimateUse'", EditText.class);
    target.mTvUnit = Utils.findRequiredViewAsType(source, R.id.tv_estimate_use_unit, "field 'mTvUnit'", TextView.class);
    target.mTbDelivery = Utils.findRequiredViewAsType(source, R.id.tb_delivery, "field 'mTbDelivery'", SwitchButton.class);
    target.mRegcarestiid = Utils.findRequiredViewAsType(source, R.id.regcarestiid, "field 'mRegcarestiid'", TextView.class);
    target.mIvDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'mIvDelete'", ImageView.class);
    target.editRemarksInput = Utils.findRequiredViewAsType(source, R.id.editRemarksInput, "field 'editRemarksInput'", EditText.class);
  }

  @Override
  public void unbind() {
    // The reference is read into a local and the field is cleared before the fields are nulled, so
    // a second call reaches the null check and throws IllegalStateException instead of clearing
    // again.
    ReagentRequestCarActivity.RegRequestCarListAdapter.RegCarViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls exactly the fields the constructor set, so a field added to the constructor needs a
    // matching line here.
    target.mRegcarchb = null;
    target.mRegcarname = null;
    target.mTvSpec = null;
    target.mTvType = null;
    target.mTvCurrentQuaility = null;
    target.mTvCarCode = null;
    target.mTvCarLocation = null;
    target.mRegcarproject = null;
    target.mTvDelivery = null;
    target.mEtEstimateUse = null;
    target.mTvUnit = null;
    target.mTbDelivery = null;
    target.mRegcarestiid = null;
    target.mIvDelete = null;
    target.editRemarksInput = null;
  }
}
