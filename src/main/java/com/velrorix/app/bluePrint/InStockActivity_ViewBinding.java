/*
 * Connects InStockActivity to its form layout. The constructor finds each required view by id
 * under a root view and stores it in the activity field of the same name, with a type check. Five
 * views (tv_warehouse, tv_specs_until_g, tv_specs_until, tv_date and tv_from) also receive
 * debounced listeners that all route to target.onViewClicked. Those five views are kept in this
 * object so that unbind can strip their listeners. The bindings run in layout order, and unbind
 * must be called exactly once afterwards; it nulls all of the activity's bound fields before
 * detaching the listeners.
 */
package com.velrorix.app.bluePrint;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrorix.app.R;

import zuo.biao.library.ui.StatusBarLayout;

public class InStockActivity_ViewBinding implements Unbinder {
  /**
   * Activity receiving the views. unbind sets it to null, and a later unbind call detects that
   * null and fails.
   */
  private InStockActivity target;

  /**
   * This and the next four fields are kept here because unbind clears the activity's own fields
   * first, yet still needs these views to remove their click listeners.
   */
  private View tvWarehouseClickView;

  private View tvSpecsUntilGClickView;

  private View tvSpecsUntilClickView;

  private View tvDateClickView;

  private View tvFromClickView;

  /**
   * Searches the whole window's decor view for every id, so setContentView must have run before
   * this binding is created.
   */
  public InStockActivity_ViewBinding(InStockActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequired call throws if the id is absent or the view is not of the requested class,
   * and the message names the field. A failure leaves the fields bound before it already assigned,
   * with no rollback.
   */
  public InStockActivity_ViewBinding(final InStockActivity target, View source) {
    this.target = target;

    // Reused for every view that gets both a field and a click listener.
    View view;
    target.sbTitlebarStatusbar = Utils.findRequiredViewAsType(source, R.id.sb_titlebar_statusbar, "field 'sbTitlebarStatusbar'", StatusBarLayout.class);
    target.tvTitlebarLeft = Utils.findRequiredViewAsType(source, R.id.tv_titlebar_left, "field 'tvTitlebarLeft'", TextView.class);
    target.ivTitlebarLeftDefaultArrow = Utils.findRequiredViewAsType(source, R.id.iv_titlebar_left_default_arrow, "field 'ivTitlebarLeftDefaultArrow'", ImageView.class);
    target.tvTitlebarLeftTextview = Utils.findRequiredViewAsType(source, R.id.tv_titlebar_left_textview, "field 'tvTitlebarLeftTextview'", TextView.class);
    target.llTitlebarLeftRoot = Utils.findRequiredViewAsType(source, R.id.ll_titlebar_left_root, "field 'llTitlebarLeftRoot'", LinearLayout.class);
    target.tvTitlebarMiddleTextview = Utils.findRequiredViewAsType(source, R.id.tv_titlebar_middle_textview, "field 'tvTitlebarMiddleTextview'", TextView.class);
    target.tvLeftSwitcher = Utils.findRequiredViewAsType(source, R.id.tv_left_switcher, "field 'tvLeftSwitcher'", TextView.class);
    target.rlLeftSwitcher = Utils.findRequiredViewAsType(source, R.id.rl_left_switcher, "field 'rlLeftSwitcher'", RelativeLayout.class);
    target.tvRightSwitcher = Utils.findRequiredViewAsType(source, R.id.tv_right_switcher, "field 'tvRightSwitcher'", TextView.class);
    target.rlRightSwitcher = Utils.findRequiredViewAsType(source, R.id.rl_right_switcher, "field 'rlRightSwitcher'", RelativeLayout.class);
    target.llTitlebarLayoutSwitcher = Utils.findRequiredViewAsType(source, R.id.ll_titlebar_layout_switcher, "field 'llTitlebarLayoutSwitcher'", LinearLayout.class);
    target.etSearchInput = Utils.findRequiredViewAsType(source, R.id.et_search_input, "field 'etSearchInput'", EditText.class);
    target.rlActionbarSearch = Utils.findRequiredViewAsType(source, R.id.rl_actionbar_search, "field 'rlActionbarSearch'", RelativeLayout.class);
    target.tvTitlebarRightIconfont = Utils.findRequiredViewAsType(source, R.id.tv_titlebar_right_iconfont, "field 'tvTitlebarRightIconfont'", TextView.class);
    target.tvTitlebarRightTextview = Utils.findRequiredViewAsType(source, R.id.tv_titlebar_right_textview, "field 'tvTitlebarRightTextview'", TextView.class);
    target.ivTitlebarRightDefaultSearch = Utils.findRequiredViewAsType(source, R.id.iv_titlebar_right_default_search, "field 'ivTitlebarRightDefaultSearch'", ImageView.class);
    target.ivTitlebarRightDefaultFilter = Utils.findRequiredViewAsType(source, R.id.iv_titlebar_right_default_filter, "field 'ivTitlebarRightDefaultFilter'", ImageView.class);
    target.ivTitlebarRightDefaultSave = Utils.findRequiredViewAsType(source, R.id.iv_titlebar_right_default_save, "field 'ivTitlebarRightDefaultSave'", ImageView.class);
    target.llTitlebarRightRoot = Utils.findRequiredViewAsType(source, R.id.ll_titlebar_right_root, "field 'llTitlebarRightRoot'", LinearLayout.class);
    target.ivTitlebarRightIndicatorMsg = Utils.findRequiredViewAsType(source, R.id.iv_titlebar_right_indicator_msg, "field 'ivTitlebarRightIndicatorMsg'", ImageView.class);
    target.rlTitlebarRelativeLayoutContainer = Utils.findRequiredViewAsType(source, R.id.rl_titlebar_relative_layout_container, "field 'rlTitlebarRelativeLayoutContainer'", RelativeLayout.class);
    target.pbTitlebarBottomProgressbar = Utils.findRequiredViewAsType(source, R.id.pb_titlebar_bottom_progressbar, "field 'pbTitlebarBottomProgressbar'", ProgressBar.class);
    target.rootTitleBarBuilder = Utils.findRequiredViewAsType(source, R.id.root_title_bar_builder, "field 'rootTitleBarBuilder'", LinearLayout.class);
    // Fetched untyped and then cast, so the same instance serves as the field and as the target of
    // setOnClickListener.
    view = Utils.findRequiredView(source, R.id.tv_warehouse, "field 'tvWarehouse' and method 'onViewClicked'");
    target.tvWarehouse = Utils.castView(view, R.id.tv_warehouse, "field 'tvWarehouse'", TextView.class);
    tvWarehouseClickView = view;
    // The debounce drops a click that follows another too quickly. All five listeners call the
    // single onViewClicked, which receives the clicked view and must branch on it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a TextView, unlike the editable quantity fields that follow.
    target.tvGrossWeightUnit = Utils.findRequiredViewAsType(source, R.id.tv_gross_weight_unit, "field 'tvGrossWeightUnit'", TextView.class);
    target.llGrossWeight = Utils.findRequiredViewAsType(source, R.id.ll_gross_weight, "field 'llGrossWeight'", LinearLayout.class);
    // This field and the several tv-prefixed fields after it are bound as EditText. The layout
    // must supply an EditText, or a subclass, for each of these ids, whatever the field's prefix,
    // or the type check throws.
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", EditText.class);
    target.edGrossWeight = Utils.findRequiredViewAsType(source, R.id.ed_gross_weight, "field 'edGrossWeight'", EditText.class);
    target.tvCasNum = Utils.findRequiredViewAsType(source, R.id.tv_cas_num, "field 'tvCasNum'", EditText.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", EditText.class);
    target.tvEnglish = Utils.findRequiredViewAsType(source, R.id.tv_english, "field 'tvEnglish'", EditText.class);
    target.tvPurity = Utils.findRequiredViewAsType(source, R.id.tv_purity, "field 'tvPurity'", EditText.class);
    target.tvSpecs = Utils.findRequiredViewAsType(source, R.id.tv_specs, "field 'tvSpecs'", EditText.class);
    // tv_specs_until_g and tv_specs_until are separate clickable views, each with its own
    // listener, yet both report to the same handler.
    view = Utils.findRequiredView(source, R.id.tv_specs_until_g, "field 'tvSpecsUntilG' and method 'onViewClicked'");
    target.tvSpecsUntilG = Utils.castView(view, R.id.tv_specs_until_g, "field 'tvSpecsUntilG'", TextView.class);
    tvSpecsUntilGClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_specs_until, "field 'tvSpecsUntil' and method 'onViewClicked'");
    target.tvSpecsUntil = Utils.castView(view, R.id.tv_specs_until, "field 'tvSpecsUntil'", TextView.class);
    tvSpecsUntilClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The tv_date view is bound as a clickable TextView rather than an EditText, so its value
    // reaches the activity through onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_date, "field 'tvDate' and method 'onViewClicked'");
    target.tvDate = Utils.castView(view, R.id.tv_date, "field 'tvDate'", TextView.class);
    tvDateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These procurement fields are EditText inputs with no listener attached here; the activity
    // reads them directly.
    target.tvProcureNum = Utils.findRequiredViewAsType(source, R.id.tv_procure_num, "field 'tvProcureNum'", EditText.class);
    target.tvProcureMoney = Utils.findRequiredViewAsType(source, R.id.tv_procure_money, "field 'tvProcureMoney'", EditText.class);
    target.tvProcureSupplier = Utils.findRequiredViewAsType(source, R.id.tv_procure_supplier, "field 'tvProcureSupplier'", EditText.class);
    target.tvProcureProducer = Utils.findRequiredViewAsType(source, R.id.tv_procure_producer, "field 'tvProcureProducer'", EditText.class);
    target.tvProcureBatch = Utils.findRequiredViewAsType(source, R.id.tv_procure_batch, "field 'tvProcureBatch'", EditText.class);
    target.tvProcureArticle = Utils.findRequiredViewAsType(source, R.id.tv_procure_article, "field 'tvProcureArticle'", EditText.class);
    target.tvProcureRemind = Utils.findRequiredViewAsType(source, R.id.tv_procure_remind, "field 'tvProcureRemind'", EditText.class);
    // Last of the five clickable views and the last one fetched with the generic view variable.
    view = Utils.findRequiredView(source, R.id.tv_from, "field 'tvFrom' and method 'onViewClicked'");
    target.tvFrom = Utils.castView(view, R.id.tv_from, "field 'tvFrom'", TextView.class);
    tvFromClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The odd field name is used as it stands; the quoted description must match it for error
    // messages to point at the right field.
    target.tv_name_alis = Utils.findRequiredViewAsType(source, R.id.tv_name_alis, "field 'tv_name_alis'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    // Bound as an EditText, while the neighbouring fields tvProject through tvUnitPriceInfo are
    // bound as TextView.
    target.edit_orid = Utils.findRequiredViewAsType(source, R.id.edit_orid, "field 'edit_orid'", EditText.class);
    target.tvProject = Utils.findRequiredViewAsType(source, R.id.tv_project, "field 'tvProject'", TextView.class);
    target.tvRequisitioner = Utils.findRequiredViewAsType(source, R.id.tv_requisitioner, "field 'tvRequisitioner'", TextView.class);
    target.tvUnitPrice = Utils.findRequiredViewAsType(source, R.id.tv_unit_price, "field 'tvUnitPrice'", TextView.class);
    target.tvUnitPriceInfo = Utils.findRequiredViewAsType(source, R.id.tv_unit_price_info, "field 'tvUnitPriceInfo'", TextView.class);
  }

  @Override
  public void unbind() {
    // Local copy so the activity stays reachable after this.target is cleared.
    InStockActivity target = this.target;
    // Guards against a double unbind; the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases every view reference held by the activity so the detached layout can be freed.
    target.sbTitlebarStatusbar = null;
    target.tvTitlebarLeft = null;
    target.ivTitlebarLeftDefaultArrow = null;
    target.tvTitlebarLeftTextview = null;
    target.llTitlebarLeftRoot = null;
    target.tvTitlebarMiddleTextview = null;
    target.tvLeftSwitcher = null;
    target.rlLeftSwitcher = null;
    target.tvRightSwitcher = null;
    target.rlRightSwitcher = null;
    target.llTitlebarLayoutSwitcher = null;
    target.etSearchInput = null;
    target.rlActionbarSearch = null;
    target.tvTitlebarRightIconfont = null;
    target.tvTitlebarRightTextview = null;
    target.ivTitlebarRightDefaultSearch = null;
    target.ivTitlebarRightDefaultFilter = null;
    target.ivTitlebarRightDefaultSave = null;
    target.llTitlebarRightRoot = null;
    target.ivTitlebarRightIndicatorMsg = null;
    target.rlTitlebarRelativeLayoutContainer = null;
    target.pbTitlebarBottomProgressbar = null;
    target.rootTitleBarBuilder = null;
    target.tvWarehouse = null;
    target.tvGrossWeightUnit = null;
    target.llGrossWeight = null;
    target.tvNum = null;
    target.edGrossWeight = null;
    target.tvCasNum = null;
    target.tvName = null;
    target.tvEnglish = null;
    target.tvPurity = null;
    target.tvSpecs = null;
    target.tvSpecsUntilG = null;
    target.tvSpecsUntil = null;
    target.tvDate = null;
    target.tvProcureNum = null;
    target.tvProcureMoney = null;
    target.tvProcureSupplier = null;
    target.tvProcureProducer = null;
    target.tvProcureBatch = null;
    target.tvProcureArticle = null;
    target.tvProcureRemind = null;
    target.tvFrom = null;
    target.tv_name_alis = null;
    target.scrollView = null;
    target.edit_orid = null;
    target.tvProject = null;
    target.tvRequisitioner = null;
    target.tvUnitPrice = null;
    target.tvUnitPriceInfo = null;

    // Each anonymous listener captures target, so every listener is removed before its view
    // reference is dropped. All five are cleared to stop a still-living view from calling into the
    // activity.
    tvWarehouseClickView.setOnClickListener(null);
    tvWarehouseClickView = null;
    tvSpecsUntilGClickView.setOnClickListener(null);
    tvSpecsUntilGClickView = null;
    tvSpecsUntilClickView.setOnClickListener(null);
    tvSpecsUntilClickView = null;
    tvDateClickView.setOnClickListener(null);
    tvDateClickView = null;
    tvFromClickView.setOnClickListener(null);
    tvFromClickView = null;
  }
}
