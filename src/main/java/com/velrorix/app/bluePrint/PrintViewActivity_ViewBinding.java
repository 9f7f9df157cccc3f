/*
 * Wires a PrintViewActivity to its layout in the Butter Knife style: the constructor finds each
 * view by resource id under a root view, casts it to the field's type and stores it in the
 * activity's field. Six of those views also get a debouncing click listener, and every one of them
 * forwards to the activity's single onViewClicked method. unbind() reverses this by nulling every
 * field it set and removing the six listeners. The binding must be built after the layout is
 * inflated, and unbind() may run only once per instance.
 */
package com.velrorix.app.bluePrint;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrorix.app.R;

import zuo.biao.library.ui.StatusBarLayout;

/**
 * Holds the activity being bound and the six clickable views, so unbind() can detach exactly what
 * the constructor attached.
 */
public class PrintViewActivity_ViewBinding implements Unbinder {
  /**
   * Doubles as the "still bound" flag: unbind() sets it to null, and a later unbind() call sees
   * the null and throws.
   */
  private PrintViewActivity target;

  /**
   * Only views that got a click listener are kept here; the plain field bindings need no handle
   * because unbind() just nulls them on the target.
   */
  private View tvCodeTypeView;
  private View tvLineView;
  private View tvCodeSpecsView;
  private View ivLeftView;
  private View ivRightView;
  private View tvPrintView;

  /**
   * Roots every lookup at the window's decor view, so the activity's content must already be set
   * before this runs, or the required lookups fail.
   */
  public PrintViewActivity_ViewBinding(PrintViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if its id is absent under source or the view has a different
   * class. The quoted text names the field, and the method for clickable views, in that error, so
   * a layout that lacks any of these ids fails here, at bind time.
   */
  public PrintViewActivity_ViewBinding(final PrintViewActivity target, View source) {
    this.target = target;

    // Title bar views are bound first, from the status bar strip down to the bottom progress bar
    // and the root builder layout; none of them gets a listener here.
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
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    // Reused for each clickable view. The view is found once as a plain View, cast for the typed
    // field, kept in the matching *View field for unbind(), and then given its listener. The same
    // object serves all four steps, so the field and the listener refer to the same widget.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_code_type, "field 'tvCodeType' and method 'onViewClicked'");
    target.tvCodeType = Utils.castView(view, R.id.tv_code_type, "field 'tvCodeType'", TextView.class);
    tvCodeTypeView = view;
    // The debouncing listener ignores a rapid repeat tap, so one quick double tap reaches
    // onViewClicked once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six clickable views call this same method with the clicked view as p0, so
        // onViewClicked has to tell them apart by that view, for example by its id. Adding a new
        // clickable id means handling it there too.
        target.onViewClicked(p0);
      }
    });
    // Second clickable view; it follows the same find, cast, remember and listen sequence as
    // tvCodeType.
    view = Utils.findRequiredView(source, R.id.tv_line, "field 'tvLine' and method 'onViewClicked'");
    target.tvLine = Utils.castView(view, R.id.tv_line, "field 'tvLine'", TextView.class);
    tvLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Third clickable view, bound like the two before it.
    view = Utils.findRequiredView(source, R.id.tv_code_specs, "field 'tvCodeSpecs' and method 'onViewClicked'");
    target.tvCodeSpecs = Utils.castView(view, R.id.tv_code_specs, "field 'tvCodeSpecs'", TextView.class);
    tvCodeSpecsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ivLeft is clickable, while the code and barcode preview views that follow are only bound.
    // ivRight, further down, is its clickable counterpart.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Two code blocks and two barcode blocks, each an image, its text fields and its container
    // layout. They are bound for the activity to fill in, and none reacts to taps here.
    target.ivCode2 = Utils.findRequiredViewAsType(source, R.id.iv_code2, "field 'ivCode2'", ImageView.class);
    target.tvCode2Cas = Utils.findRequiredViewAsType(source, R.id.tv_code2_cas, "field 'tvCode2Cas'", TextView.class);
    target.tvCode2Name = Utils.findRequiredViewAsType(source, R.id.tv_code2_name, "field 'tvCode2Name'", TextView.class);
    target.lrCode2 = Utils.findRequiredViewAsType(source, R.id.lr_code2, "field 'lrCode2'", LinearLayout.class);
    target.ivCode1 = Utils.findRequiredViewAsType(source, R.id.iv_code1, "field 'ivCode1'", ImageView.class);
    target.tvCode1Name = Utils.findRequiredViewAsType(source, R.id.tv_code1_name, "field 'tvCode1Name'", TextView.class);
    target.tvCode1Ctx = Utils.findRequiredViewAsType(source, R.id.tv_code1_ctx, "field 'tvCode1Ctx'", TextView.class);
    target.tvCode1Num = Utils.findRequiredViewAsType(source, R.id.tv_code1_num, "field 'tvCode1Num'", TextView.class);
    target.lrCode1 = Utils.findRequiredViewAsType(source, R.id.lr_code1, "field 'lrCode1'", LinearLayout.class);
    target.ivBarcode1 = Utils.findRequiredViewAsType(source, R.id.iv_barcode1, "field 'ivBarcode1'", ImageView.class);
    target.tvBarcode1Num = Utils.findRequiredViewAsType(source, R.id.tv_barcode1_num, "field 'tvBarcode1Num'", TextView.class);
    target.tvBarcode1Cas = Utils.findRequiredViewAsType(source, R.id.tv_barcode1_cas, "field 'tvBarcode1Cas'", TextView.class);
    target.tvBarcode1Name = Utils.findRequiredViewAsType(source, R.id.tv_barcode1_name, "field 'tvBarcode1Name'", TextView.class);
    target.lrBarcode1 = Utils.findRequiredViewAsType(source, R.id.lr_barcode1, "field 'lrBarcode1'", LinearLayout.class);
    target.ivBarcode2 = Utils.findRequiredViewAsType(source, R.id.iv_barcode2, "field 'ivBarcode2'", ImageView.class);
    target.tvBarcode2Num = Utils.findRequiredViewAsType(source, R.id.tv_barcode2_num, "field 'tvBarcode2Num'", TextView.class);
    target.tvBarcode2Cas = Utils.findRequiredViewAsType(source, R.id.tv_barcode2_cas, "field 'tvBarcode2Cas'", TextView.class);
    target.tvBarcode2Name = Utils.findRequiredViewAsType(source, R.id.tv_barcode2_name, "field 'tvBarcode2Name'", TextView.class);
    target.lrBarcode2 = Utils.findRequiredViewAsType(source, R.id.lr_barcode2, "field 'lrBarcode2'", LinearLayout.class);
    // ivRight is bound after the preview blocks but handled like ivLeft: kept in ivRightView and
    // routed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onViewClicked'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    ivRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The device-name label and the two edit fields are plain bindings; their text is read or
    // written by the activity, not by this class.
    target.tvBleName = Utils.findRequiredViewAsType(source, R.id.tv_ble_name, "field 'tvBleName'", TextView.class);
    target.et1 = Utils.findRequiredViewAsType(source, R.id.et_1, "field 'et1'", EditText.class);
    target.et2 = Utils.findRequiredViewAsType(source, R.id.et_2, "field 'et2'", EditText.class);
    // Last clickable view, bound the same way as the others; its listener is removed last in
    // unbind().
    view = Utils.findRequiredView(source, R.id.tv_print, "field 'tvPrint' and method 'onViewClicked'");
    target.tvPrint = Utils.castView(view, R.id.tv_print, "field 'tvPrint'", TextView.class);
    tvPrintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Releases the activity's view references and detaches the six listeners. After this returns,
   * any access to the bound fields through the activity yields null.
   */
  @Override
  public void unbind() {
    // Copied to a local so the field can be cleared at once while the method keeps working on the
    // same activity.
    PrintViewActivity target = this.target;
    // Guards against a second unbind(): the first call left target null, so calling again fails
    // fast instead of running on a cleared binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field writes below, so the instance counts as unbound even though those
    // writes are still ahead.
    this.target = null;

    // Nulls every field the constructor assigned, so the activity no longer references views from
    // the old layout.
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
    target.tvSearch = null;
    target.tvCodeType = null;
    target.tvLine = null;
    target.tvCodeSpecs = null;
    target.ivLeft = null;
    target.ivCode2 = null;
    target.tvCode2Cas = null;
    target.tvCode2Name = null;
    target.lrCode2 = null;
    target.ivCode1 = null;
    target.tvCode1Name = null;
    target.tvCode1Ctx = null;
    target.tvCode1Num = null;
    target.lrCode1 = null;
    target.ivBarcode1 = null;
    target.tvBarcode1Num = null;
    target.tvBarcode1Cas = null;
    target.tvBarcode1Name = null;
    target.lrBarcode1 = null;
    target.ivBarcode2 = null;
    target.tvBarcode2Num = null;
    target.tvBarcode2Cas = null;
    target.tvBarcode2Name = null;
    target.lrBarcode2 = null;
    target.ivRight = null;
    target.tvBleName = null;
    target.et1 = null;
    target.et2 = null;
    target.tvPrint = null;

    // Each listener is an anonymous class that captured the final target, so a view still holding
    // it would keep the activity reachable. Setting the listener to null breaks that link, and
    // nulling the stored view drops this binding's own reference to it.
    tvCodeTypeView.setOnClickListener(null);
    tvCodeTypeView = null;
    tvLineView.setOnClickListener(null);
    tvLineView = null;
    tvCodeSpecsView.setOnClickListener(null);
    tvCodeSpecsView = null;
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    ivRightView.setOnClickListener(null);
    ivRightView = null;
    // Mirrors the constructor's last clickable binding; once this runs, the binding holds neither
    // the target nor any view.
    tvPrintView.setOnClickListener(null);
    tvPrintView = null;
  }
}
