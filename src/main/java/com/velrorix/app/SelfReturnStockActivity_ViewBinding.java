/*
 * Connects a SelfReturnStockActivity to its layout. The constructor looks up each required view in
 * the source view and stores it in the activity's fields. It gives five views debounced click
 * listeners that all forward to the activity's single onViewClicked method. Those five clickable
 * views are also kept in this object's own fields so unbind can detach their listeners later.
 * unbind must run once after construction: it nulls the activity's view fields and the listeners,
 * and a second call throws.
 */
package com.velrorix.app;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SelfReturnStockActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. The constructor sets it and unbind clears it, and unbind uses null here to
   * detect a repeated call.
   */
  private SelfReturnStockActivity target;

  /**
   * Warehouse-setting view, kept so unbind can remove its click listener; the other View fields
   * below do the same for the position, period, reason and title-bar save views.
   */
  private View view2131296763;

  private View view2131296764;

  private View view2131296759;

  private View view2131296758;

  /**
   * Title-bar save view; unlike the other four it is bound only for its click and has no activity
   * field.
   */
  private View view2131296270;

  /**
   * Binds against the activity's window decor view, so the activity's content must already be set
   * before this runs or the required lookups below throw.
   */
  public SelfReturnStockActivity_ViewBinding(SelfReturnStockActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required: if an id is absent from source or a view is not of the stated class,
   * ButterKnife's Utils throws with the quoted text naming the field or method, so layout and
   * fields must stay in step.
   */
  public SelfReturnStockActivity_ViewBinding(final SelfReturnStockActivity target, View source) {
    this.target = target;

    View view;
    // Clickable views are found once, cast for the field, cached in a View field and given a
    // listener; the same pattern repeats for position, period and reason below.
    view = Utils.findRequiredView(source, R.id.tv_return_good_set_warehouse, "field 'mTvReturnGoodSetWarehouse' and method 'onViewClicked'");
    target.mTvReturnGoodSetWarehouse = Utils.castView(view, R.id.tv_return_good_set_warehouse, "field 'mTvReturnGoodSetWarehouse'", TextView.class);
    view2131296763 = view;
    // DebouncingOnClickListener drops clicks that come too soon after a previous one, so a rapid
    // double tap reaches onViewClicked once; the activity tells sources apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_return_good_set_position, "field 'mTvReturnGoodSetPosition' and method 'onViewClicked'");
    target.mTvReturnGoodSetPosition = Utils.castView(view, R.id.tv_return_good_set_position, "field 'mTvReturnGoodSetPosition'", TextView.class);
    view2131296764 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEtReturnGoodSetCurrentQuanility = Utils.findRequiredViewAsType(source, R.id.tv_return_good_set_current_quanility, "field 'mEtReturnGoodSetCurrentQuanility'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_return_set_good_peroid, "field 'mTvReturnSetGoodPeroid' and method 'onViewClicked'");
    target.mTvReturnSetGoodPeroid = Utils.castView(view, R.id.tv_return_set_good_peroid, "field 'mTvReturnSetGoodPeroid'", TextView.class);
    view2131296759 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_return_good_set_reason, "field 'mTvReturnGoodSetReason' and method 'onViewClicked'");
    target.mTvReturnGoodSetReason = Utils.castView(view, R.id.tv_return_good_set_reason, "field 'mTvReturnGoodSetReason'", TextView.class);
    view2131296758 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views: they get no listener, so unbind only nulls their fields.
    target.mTvReturnGoodName = Utils.findRequiredViewAsType(source, R.id.tv_return_good_name, "field 'mTvReturnGoodName'", TextView.class);
    target.mTvReturnGoodCode = Utils.findRequiredViewAsType(source, R.id.tv_return_good_code, "field 'mTvReturnGoodCode'", TextView.class);
    target.mTvReturnGoodWarehouse = Utils.findRequiredViewAsType(source, R.id.tv_return_good_warehouse, "field 'mTvReturnGoodWarehouse'", TextView.class);
    target.mTvReturnGoodPosition = Utils.findRequiredViewAsType(source, R.id.tv_return_good_position, "field 'mTvReturnGoodPosition'", TextView.class);
    target.mTvReturnGoodWeight = Utils.findRequiredViewAsType(source, R.id.tv_return_good_weight, "field 'mTvReturnGoodWeight'", TextView.class);
    target.mTvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'mTvCompany'", TextView.class);
    // employ_quantity is cast to EditText, so the layout must declare an EditText or a subclass at
    // that id.
    target.mTvEmployQuantity = Utils.findRequiredViewAsType(source, R.id.employ_quantity, "field 'mTvEmployQuantity'", EditText.class);
    target.mTvReturnGoodSetCurrentQuanilityUntil = Utils.findRequiredViewAsType(source, R.id.tv_return_good_set_current_quanility_until, "field 'mTvReturnGoodSetCurrentQuanilityUntil'", TextView.class);
    target.layoutGrossWeight = Utils.findRequiredViewAsType(source, R.id.layout_gross_weight, "field 'layoutGrossWeight'", LinearLayout.class);
    target.edGrossWeightInfo = Utils.findRequiredViewAsType(source, R.id.ed_gross_weight_info, "field 'edGrossWeightInfo'", EditText.class);
    target.tvGrossWeightInfoUnit = Utils.findRequiredViewAsType(source, R.id.tv_gross_weight_info_unit, "field 'tvGrossWeightInfoUnit'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    // Only the click is wired for the save icon; the View is kept for unbind.
    view = Utils.findRequiredView(source, R.id.iv_titlebar_right_default_save, "method 'onViewClicked'");
    view2131296270 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying to a local and clearing this.target first makes a second unbind call fail fast with
    // the exception below, without touching the fields again.
    SelfReturnStockActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvReturnGoodSetWarehouse = null;
    target.mTvReturnGoodSetPosition = null;
    target.mEtReturnGoodSetCurrentQuanility = null;
    target.mTvReturnSetGoodPeroid = null;
    target.mTvReturnGoodSetReason = null;
    target.mTvReturnGoodName = null;
    target.mTvReturnGoodCode = null;
    target.mTvReturnGoodWarehouse = null;
    target.mTvReturnGoodPosition = null;
    target.mTvReturnGoodWeight = null;
    target.mTvCompany = null;
    target.mTvEmployQuantity = null;
    target.mTvReturnGoodSetCurrentQuanilityUntil = null;
    target.layoutGrossWeight = null;
    target.edGrossWeightInfo = null;
    target.tvGrossWeightInfoUnit = null;
    target.scrollView = null;

    // Removing the listeners drops each view's reference to the activity held by the anonymous
    // listener classes.
    view2131296763.setOnClickListener(null);
    view2131296763 = null;
    view2131296764.setOnClickListener(null);
    view2131296764 = null;
    view2131296759.setOnClickListener(null);
    view2131296759 = null;
    view2131296758.setOnClickListener(null);
    view2131296758 = null;
    view2131296270.setOnClickListener(null);
    view2131296270 = null;
  }
}
