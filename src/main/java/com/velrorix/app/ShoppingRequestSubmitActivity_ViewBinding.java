/*
 * Binds a ShoppingRequestSubmitActivity to its layout: the constructor resolves each required view
 * by id into the activity's fields, including an AutoSpreadListView from zuo.biao.library, and
 * attaches debounced click listeners to five views that all forward to the activity's
 * onViewClicked. unbind may run once after that; it nulls the activity's fields, then strips the
 * five listeners through the View references this class keeps, and throws if called again.
 */
package com.velrorix.app;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import zuo.biao.library.ui.AutoSpreadListView;

public class ShoppingRequestSubmitActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity; it becomes null after unbind, which is how a repeated unbind is detected.
   */
  private ShoppingRequestSubmitActivity target;

  /**
   * Raw view for a clickable field, held here with the four below so listener removal in unbind
   * does not depend on the activity's fields, which are cleared first.
   */
  private View viewShoppingCatalog;

  private View viewShoppingPure;

  private View viewApproveUnit;

  private View viewApprovePack;

  private View viewApproveProjcet;

  /**
   * Looks up views under the activity's decor view, so call it only after the activity's content
   * view exists.
   */
  public ShoppingRequestSubmitActivity_ViewBinding(ShoppingRequestSubmitActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any required id missing from the layout, or bound to a view of the wrong class, throws
   * IllegalStateException here with the field name in the message.
   */
  public ShoppingRequestSubmitActivity_ViewBinding(final ShoppingRequestSubmitActivity target,
      View source) {
    this.target = target;

    View view;
    target.mEtShoppingSpec = Utils.findRequiredViewAsType(source, R.id.et_shopping_spec, "field 'mEtShoppingSpec'", EditText.class);
    // The clickable view is fetched untyped, then cast into the field and reused for the listener,
    // so both refer to the same instance.
    view = Utils.findRequiredView(source, R.id.et_shopping_material_catalog, "field 'mEtShoppingCatalog' and method 'onViewClicked'");
    target.mEtShoppingCatalog = Utils.castView(view, R.id.et_shopping_material_catalog, "field 'mEtShoppingCatalog'", EditText.class);
    viewShoppingCatalog = view;
    // Clicks pass the source view to onViewClicked, which must branch on its id since all five
    // listeners call the same method; debouncing discards clicks that arrive before its posted
    // re-enable runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mEtShoppingMaterialNo = Utils.findRequiredViewAsType(source, R.id.et_shopping_material_no, "field 'mEtShoppingMaterialNo'", EditText.class);
    view = Utils.findRequiredView(source, R.id.et_shopping_pure, "field 'mEtShoppingPure' and method 'onViewClicked'");
    target.mEtShoppingPure = Utils.castView(view, R.id.et_shopping_pure, "field 'mEtShoppingPure'", EditText.class);
    viewShoppingPure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mEtShoppingChineseName = Utils.findRequiredViewAsType(source, R.id.et_shopping_chinese_name, "field 'mEtShoppingChineseName'", EditText.class);
    target.mEtShoppingName = Utils.findRequiredViewAsType(source, R.id.et_shopping_name, "field 'mEtShoppingName'", EditText.class);
    target.mEtShoppingCas = Utils.findRequiredViewAsType(source, R.id.et_shopping_cas, "field 'mEtShoppingCas'", EditText.class);
    target.mEtApproveNum = Utils.findRequiredViewAsType(source, R.id.tv_approve_num, "field 'mEtApproveNum'", EditText.class);
    // Lookups are independent of one another, so the order of these assignments does not change
    // the result.
    target.mTvShoppingPureTitle = Utils.findRequiredViewAsType(source, R.id.tv_shopping_pure_title, "field 'mTvShoppingPureTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_approve_unit, "field 'mEtApproveUnit' and method 'onViewClicked'");
    target.mEtApproveUnit = Utils.castView(view, R.id.tv_approve_unit, "field 'mEtApproveUnit'", EditText.class);
    viewApproveUnit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mEtApproveAmount = Utils.findRequiredViewAsType(source, R.id.tv_approve_amount, "field 'mEtApproveAmount'", EditText.class);
    target.mEtApproveSinglePrice = Utils.findRequiredViewAsType(source, R.id.tv_approve_single_price, "field 'mEtApproveSinglePrice'", EditText.class);
    target.mEtApproveTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_approve_total_price, "field 'mEtApproveTotalPrice'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_approve_pack, "field 'mEtApprovePack' and method 'onViewClicked'");
    target.mEtApprovePack = Utils.castView(view, R.id.tv_approve_pack, "field 'mEtApprovePack'", EditText.class);
    viewApprovePack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_approve_projcet, "field 'mEtApproveProjcet' and method 'onViewClicked'");
    target.mEtApproveProjcet = Utils.castView(view, R.id.tv_approve_projcet, "field 'mEtApproveProjcet'", EditText.class);
    viewApproveProjcet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mEtApproveVendor = Utils.findRequiredViewAsType(source, R.id.tv_approve_vendor, "field 'mEtApproveVendor'", EditText.class);
    target.mTvTitlebarRightTextview = Utils.findRequiredViewAsType(source, R.id.tv_titlebar_right_textview, "field 'mTvTitlebarRightTextview'", TextView.class);
    target.mEtApproveExpectPeroid = Utils.findRequiredViewAsType(source, R.id.tv_approve_expect_peroid, "field 'mEtApproveExpectPeroid'", EditText.class);
    target.editRemarksInput = Utils.findRequiredViewAsType(source, R.id.editRemarksInput, "field 'editRemarksInput'", EditText.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tvTag, "field 'tvTag'", TextView.class);
    target.tvTag2 = Utils.findRequiredViewAsType(source, R.id.tvTag2, "field 'tvTag2'", TextView.class);
    // The cast requires the layout element for this id to be an AutoSpreadListView or a subclass.
    target.lvOrderStatus = Utils.findRequiredViewAsType(source, R.id.lv_order_status, "field 'lvOrderStatus'", AutoSpreadListView.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
    target.layoutEn = Utils.findRequiredViewAsType(source, R.id.layout_en, "field 'layoutEn'", LinearLayout.class);
    target.controlRecyclerView = Utils.findRequiredViewAsType(source, R.id.control_recyclerView, "field 'controlRecyclerView'", RecyclerView.class);
    target.controlLayout = Utils.findRequiredViewAsType(source, R.id.control_layout, "field 'controlLayout'", LinearLayout.class);
    target.mLLCas = Utils.findRequiredViewAsType(source, R.id.ll_cas, "field 'mLLCas'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ShoppingRequestSubmitActivity target = this.target;
    // A second unbind finds target null and throws instead of touching the released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field the constructor set so the activity stops referencing views after
    // unbinding.
    target.mEtShoppingSpec = null;
    target.mEtShoppingCatalog = null;
    target.mEtShoppingMaterialNo = null;
    target.mEtShoppingPure = null;
    target.mEtShoppingChineseName = null;
    target.mEtShoppingName = null;
    target.mEtShoppingCas = null;
    target.mEtApproveNum = null;
    target.mTvShoppingPureTitle = null;
    target.mEtApproveUnit = null;
    target.mEtApproveAmount = null;
    target.mEtApproveSinglePrice = null;
    target.mEtApproveTotalPrice = null;
    target.mEtApprovePack = null;
    target.mEtApproveProjcet = null;
    target.mEtApproveVendor = null;
    target.mTvTitlebarRightTextview = null;
    target.mEtApproveExpectPeroid = null;
    target.editRemarksInput = null;
    target.tvTag = null;
    target.tvTag2 = null;
    target.lvOrderStatus = null;
    target.tvOrderStatus = null;
    target.layoutEn = null;
    target.controlRecyclerView = null;
    target.controlLayout = null;
    target.mLLCas = null;

    // Removing each listener ends its captured reference to the activity; the saved views are used
    // because the activity's own fields were nulled just above.
    viewShoppingCatalog.setOnClickListener(null);
    viewShoppingCatalog = null;
    viewShoppingPure.setOnClickListener(null);
    viewShoppingPure = null;
    viewApproveUnit.setOnClickListener(null);
    viewApproveUnit = null;
    viewApprovePack.setOnClickListener(null);
    viewApprovePack = null;
    viewApproveProjcet.setOnClickListener(null);
    viewApproveProjcet = null;
  }
}
