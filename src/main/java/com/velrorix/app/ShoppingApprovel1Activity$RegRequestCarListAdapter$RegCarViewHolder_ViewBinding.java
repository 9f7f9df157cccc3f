/*
 * Binds the list row views of one approval item to the fields of a RegCarViewHolder, and clears
 * those fields again on unbind. ButterKnife.bind(this, view) in the holder's constructor reaches
 * this class. The constructor looks up each view by id in the inflated row, and unbind nulls the
 * same fields. The two lists must name the same fields, or a field would keep its view after
 * unbinding.
 */
package com.velrorix.app;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ShoppingApprovel1Activity$RegRequestCarListAdapter$RegCarViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets this to null, which is how a second unbind is detected.
   */
  private ShoppingApprovel1Activity.RegRequestCarListAdapter.RegCarViewHolder target;

  /**
   * Each lookup fails with an exception when the row layout lacks that id or the view has a
   * different type, so layout and holder must agree.
   */
  public ShoppingApprovel1Activity$RegRequestCarListAdapter$RegCarViewHolder_ViewBinding(
      ShoppingApprovel1Activity.RegRequestCarListAdapter.RegCarViewHolder target, View source) {
    this.target = target;

    target.mCbSelect = Utils.findRequiredViewAsType(source, R.id.cb_select, "field 'mCbSelect'", CheckBox.class);
    target.mRvNo = Utils.findRequiredViewAsType(source, R.id.rv_no, "field 'mRvNo'", TextView.class);
    target.mIvDate = Utils.findRequiredViewAsType(source, R.id.iv_date, "field 'mIvDate'", TextView.class);
    target.mTvSpec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'mTvSpec'", TextView.class);
    target.mTvCas = Utils.findRequiredViewAsType(source, R.id.tv_cas, "field 'mTvCas'", TextView.class);
    target.mLLCas = Utils.findRequiredViewAsType(source, R.id.ll_cas, "field 'mLLCas'", LinearLayout.class);
    target.mTvMaterialName = Utils.findRequiredViewAsType(source, R.id.tv_material_name, "field 'mTvMaterialName'", TextView.class);
    target.mTvProject = Utils.findRequiredViewAsType(source, R.id.tv_project, "field 'mTvProject'", TextView.class);
    target.mTvPerson = Utils.findRequiredViewAsType(source, R.id.tv_person, "field 'mTvPerson'", TextView.class);
    target.mTvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'mTvNum'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.remarksText = Utils.findRequiredViewAsType(source, R.id.remarksText, "field 'remarksText'", TextView.class);
    target.layoutControlType = Utils.findRequiredViewAsType(source, R.id.layout_control_type, "field 'layoutControlType'", LinearLayout.class);
    target.control_RecyclerView = Utils.findRequiredViewAsType(source, R.id.control_recyclerView, "field 'control_RecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // The target is read and cleared before its fields are nulled, so calling unbind twice throws
    // instead of silently doing nothing.
    ShoppingApprovel1Activity.RegRequestCarListAdapter.RegCarViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCbSelect = null;
    target.mRvNo = null;
    target.mIvDate = null;
    target.mTvSpec = null;
    target.mTvCas = null;
    target.mLLCas = null;
    target.mTvMaterialName = null;
    target.mTvProject = null;
    target.mTvPerson = null;
    target.mTvNum = null;
    target.mTvPrice = null;
    target.remarksText = null;
    target.layoutControlType = null;
    target.control_RecyclerView = null;
  }
}
