/*
 * Wires a ShoppingRequestSaveActivity to its layout by looking up each required view by id,
 * storing it in the activity's fields, and routing clicks on five of those views to the activity's
 * onViewClicked. The constructor must run after the activity's layout is in place, because every
 * lookup fails if its id is absent or the view has the wrong class. unbind reverses this once: it
 * clears the activity's fields, then detaches the five click listeners through the references kept
 * here, and a second call throws.
 */
package com.velrorix.app;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ShoppingRequestSaveActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; it is non-null from construction until unbind, which uses null to mark
   * the binding as already cleared.
   */
  private ShoppingRequestSaveActivity target;

  /**
   * Kept apart from the activity's field so unbind can still reach this view to remove its
   * listener after that field is nulled; the four View fields below do the same for their views.
   */
  private View viewShoppingCatalog;

  private View viewShoppingPure;

  private View viewApproveUnit;

  private View viewApprovePack;

  private View viewApproveProjcet;

  /**
   * Binds against the activity's window decor view, so the activity's content must already be set,
   * or the required lookups below throw.
   */
  public ShoppingRequestSaveActivity_ViewBinding(ShoppingRequestSaveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws IllegalStateException naming the field in its message, so a
   * missing id or a view of another class fails here instead of leaving a null field for later
   * code.
   */
  public ShoppingRequestSaveActivity_ViewBinding(final ShoppingRequestSaveActivity target,
      View source) {
    this.target = target;

    View view;
    target.mEtShoppingSpec = Utils.findRequiredViewAsType(source, R.id.et_shopping_spec, "field 'mEtShoppingSpec'", EditText.class);
    // Clickable views are fetched untyped first so the same View can be cast into the activity's
    // field and also kept for its listener.
    view = Utils.findRequiredView(source, R.id.et_shopping_material_catalog, "field 'mEtShoppingCatalog' and method 'onViewClicked'");
    target.mEtShoppingCatalog = Utils.castView(view, R.id.et_shopping_material_catalog, "field 'mEtShoppingCatalog'", EditText.class);
    viewShoppingCatalog = view;
    // The debouncing listener ignores further clicks until its posted re-enable runs on the main
    // thread, and passes the clicked view on so onViewClicked can tell the five sources apart by
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The anonymous listener holds the activity through this captured target until unbind
        // detaches it.
        target.onViewClicked(v);
      }
    });
    target.mEtShoppingMaterialNo = Utils.findRequiredViewAsType(source, R.id.et_shopping_material_no, "field 'mEtShoppingMaterialNo'", EditText.class);
    target.mTvShoppingPureTitle = Utils.findRequiredViewAsType(source, R.id.tv_shopping_pure_title, "field 'mTvShoppingPureTitle'", TextView.class);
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
    // Ids with a tv_ prefix are still cast to EditText, so the layout must declare these views as
    // EditText or a subclass, or binding throws.
    target.mEtApproveNum = Utils.findRequiredViewAsType(source, R.id.tv_approve_num, "field 'mEtApproveNum'", EditText.class);
    target.mEtApproveAmount = Utils.findRequiredViewAsType(source, R.id.tv_approve_amount, "field 'mEtApproveAmount'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_approve_unit, "field 'mEtApproveUnit' and method 'onViewClicked'");
    target.mEtApproveUnit = Utils.castView(view, R.id.tv_approve_unit, "field 'mEtApproveUnit'", EditText.class);
    viewApproveUnit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_approve_pack, "field 'mEtApprovePack' and method 'onViewClicked'");
    target.mEtApprovePack = Utils.castView(view, R.id.tv_approve_pack, "field 'mEtApprovePack'", EditText.class);
    viewApprovePack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mEtApproveSinglePrice = Utils.findRequiredViewAsType(source, R.id.tv_approve_single_price, "field 'mEtApproveSinglePrice'", EditText.class);
    target.mEtApproveTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_approve_total_price, "field 'mEtApproveTotalPrice'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_approve_projcet, "field 'mEtApproveProjcet' and method 'onViewClicked'");
    target.mEtApproveProjcet = Utils.castView(view, R.id.tv_approve_projcet, "field 'mEtApproveProjcet'", EditText.class);
    viewApproveProjcet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mEtApproveExpectPeroid = Utils.findRequiredViewAsType(source, R.id.tv_approve_expect_peroid, "field 'mEtApproveExpectPeroid'", EditText.class);
    target.mEtApproveVendor = Utils.findRequiredViewAsType(source, R.id.tv_approve_vendor, "field 'mEtApproveVendor'", EditText.class);
    target.mTvTitlebarRightTextview = Utils.findRequiredViewAsType(source, R.id.tv_titlebar_right_textview, "field 'mTvTitlebarRightTextview'", TextView.class);
    target.mLLCas = Utils.findRequiredViewAsType(source, R.id.ll_cas, "field 'mLLCas'", LinearLayout.class);
    target.pointName = Utils.findRequiredViewAsType(source, R.id.point_name, "field 'pointName'", TextView.class);
    target.pointCatalog = Utils.findRequiredViewAsType(source, R.id.point_catalog, "field 'pointCatalog'", TextView.class);
    target.arrowCatalog = Utils.findRequiredViewAsType(source, R.id.arrow_catalog, "field 'arrowCatalog'", ImageView.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    target.tvSaveCommit = Utils.findRequiredViewAsType(source, R.id.tv_save_commit, "field 'tvSaveCommit'", TextView.class);
    target.lrNumber = Utils.findRequiredViewAsType(source, R.id.lr_number, "field 'lrNumber'", LinearLayout.class);
    target.editRemarksInput = Utils.findRequiredViewAsType(source, R.id.editRemarksInput, "field 'editRemarksInput'", EditText.class);
    target.controlRecyclerView = Utils.findRequiredViewAsType(source, R.id.control_recyclerView, "field 'controlRecyclerView'", RecyclerView.class);
    target.controlLayout = Utils.findRequiredViewAsType(source, R.id.control_layout, "field 'controlLayout'", LinearLayout.class);
  }

  /**
   * Must be called at most once per binding; the null check turns a repeated call into an
   * IllegalStateException.
   */
  @Override
  public void unbind() {
    ShoppingRequestSaveActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the field resets leaves this binding marked unbound even if a
    // later step throws.
    this.target = null;

    // Resets every field the constructor assigned, so the activity no longer holds views after its
    // layout is torn down.
    target.mEtShoppingSpec = null;
    target.mEtShoppingCatalog = null;
    target.mEtShoppingMaterialNo = null;
    target.mTvShoppingPureTitle = null;
    target.mEtShoppingPure = null;
    target.mEtShoppingChineseName = null;
    target.mEtShoppingName = null;
    target.mEtShoppingCas = null;
    target.mEtApproveNum = null;
    target.mEtApproveAmount = null;
    target.mEtApproveUnit = null;
    target.mEtApprovePack = null;
    target.mEtApproveSinglePrice = null;
    target.mEtApproveTotalPrice = null;
    target.mEtApproveProjcet = null;
    target.mEtApproveExpectPeroid = null;
    target.mEtApproveVendor = null;
    target.mTvTitlebarRightTextview = null;
    target.mLLCas = null;
    target.pointName = null;
    target.pointCatalog = null;
    target.arrowCatalog = null;
    target.tvSave = null;
    target.tvSaveCommit = null;
    target.lrNumber = null;
    target.editRemarksInput = null;
    target.controlRecyclerView = null;
    target.controlLayout = null;

    // Listeners are removed through the saved views because the matching activity fields are
    // already null here; removing them drops each listener's hold on the activity.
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
