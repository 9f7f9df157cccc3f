/*
 * Connects ConfigureIPActivity's fields to views from its layout and routes clicks to its
 * onViewClicked, following ButterKnife's Unbinder contract. The constructor looks up each required
 * view by id and casts it to the field's type. For the save text and the three rows, it also
 * installs a DebouncingOnClickListener and keeps those four views in its own fields. unbind
 * reverses this by nulling the activity's view fields and removing the four listeners, and it may
 * be called only once.
 */
package com.velrorix.app;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import zuo.biao.library.ui.StatusBarLayout;

public class ConfigureIPActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private ConfigureIPActivity target;

  /**
   * The four clickable views are kept here, apart from the activity's fields, so that unbind can
   * clear their listeners. The lr_compliance view has no activity field and is held only here.
   */
  private View tvTitlebarRightTextviewView;

  private View lrCloudView;

  private View lrLocalView;

  private View lrComplianceView;

  /**
   * Uses the window's decor view as the root for every lookup, so the content view must already be
   * set. ConfigureIPActivity.onCreate calls setContentView before binding.
   */
  public ConfigureIPActivity_ViewBinding(ConfigureIPActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ConfigureIPActivity_ViewBinding(final ConfigureIPActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, with the quoted field description in its message, when the id
    // is missing or the view has a different type. A layout mismatch therefore fails at bind time
    // instead of later.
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
    target.rlActionbarSearch = Utils.findRequiredViewAsType(source, R.id.rl_actionbar_search, "field 'rlActionbarSearch'", RelativeLayout.class);
    target.tvTitlebarRightIconfont = Utils.findRequiredViewAsType(source, R.id.tv_titlebar_right_iconfont, "field 'tvTitlebarRightIconfont'", TextView.class);
    // A view that also takes clicks is fetched once with findRequiredView and then cast, because
    // the same View object is needed for the field, the kept reference and the listener.
    view = Utils.findRequiredView(source, R.id.tv_titlebar_right_textview, "field 'tvTitlebarRightTextview' and method 'onViewClicked'");
    target.tvTitlebarRightTextview = Utils.castView(view, R.id.tv_titlebar_right_textview, "field 'tvTitlebarRightTextview'", TextView.class);
    tvTitlebarRightTextviewView = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // quick double tap on save should not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivTitlebarRightDefaultSave = Utils.findRequiredViewAsType(source, R.id.iv_titlebar_right_default_save, "field 'ivTitlebarRightDefaultSave'", ImageView.class);
    target.llTitlebarRightRoot = Utils.findRequiredViewAsType(source, R.id.ll_titlebar_right_root, "field 'llTitlebarRightRoot'", LinearLayout.class);
    target.ivTitlebarRightIndicatorMsg = Utils.findRequiredViewAsType(source, R.id.iv_titlebar_right_indicator_msg, "field 'ivTitlebarRightIndicatorMsg'", ImageView.class);
    target.rlTitlebarRelativeLayoutContainer = Utils.findRequiredViewAsType(source, R.id.rl_titlebar_relative_layout_container, "field 'rlTitlebarRelativeLayoutContainer'", RelativeLayout.class);
    target.pbTitlebarBottomProgressbar = Utils.findRequiredViewAsType(source, R.id.pb_titlebar_bottom_progressbar, "field 'pbTitlebarBottomProgressbar'", ProgressBar.class);
    target.rootTitleBarBuilder = Utils.findRequiredViewAsType(source, R.id.root_title_bar_builder, "field 'rootTitleBarBuilder'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.lr_cloud, "field 'lrCloud' and method 'onViewClicked'");
    target.lrCloud = Utils.castView(view, R.id.lr_cloud, "field 'lrCloud'", LinearLayout.class);
    lrCloudView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lr_local, "field 'lrLocal' and method 'onViewClicked'");
    target.lrLocal = Utils.castView(view, R.id.lr_local, "field 'lrLocal'", LinearLayout.class);
    lrLocalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgCloud = Utils.findRequiredViewAsType(source, R.id.img_cloud, "field 'imgCloud'", ImageView.class);
    target.imgLocal = Utils.findRequiredViewAsType(source, R.id.img_local, "field 'imgLocal'", ImageView.class);
    target.imgCompliance = Utils.findRequiredViewAsType(source, R.id.img_compliance, "field 'imgCompliance'", ImageView.class);
    // lr_compliance is bound only for its click. The activity declares no field for it, so nothing
    // is cast or assigned.
    view = Utils.findRequiredView(source, R.id.lr_compliance, "method 'onViewClicked'");
    lrComplianceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Can run only once: target is read, checked and cleared before anything else, so a second call
   * throws IllegalStateException without touching any view. The activity's view fields are then
   * nulled so it no longer holds its views.
   */
  @Override
  public void unbind() {
    ConfigureIPActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
    target.rlActionbarSearch = null;
    target.tvTitlebarRightIconfont = null;
    target.tvTitlebarRightTextview = null;
    target.ivTitlebarRightDefaultSave = null;
    target.llTitlebarRightRoot = null;
    target.ivTitlebarRightIndicatorMsg = null;
    target.rlTitlebarRelativeLayoutContainer = null;
    target.pbTitlebarBottomProgressbar = null;
    target.rootTitleBarBuilder = null;
    target.lrCloud = null;
    target.lrLocal = null;
    target.imgCloud = null;
    target.imgLocal = null;
    target.imgCompliance = null;

    // The anonymous listeners capture target, so clearing them on the kept views stops those views
    // from keeping the activity reachable.
    tvTitlebarRightTextviewView.setOnClickListener(null);
    tvTitlebarRightTextviewView = null;
    lrCloudView.setOnClickListener(null);
    lrCloudView = null;
    lrLocalView.setOnClickListener(null);
    lrLocalView = null;
    lrComplianceView.setOnClickListener(null);
    lrComplianceView = null;
  }
}
