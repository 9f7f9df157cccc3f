/*
 * Wires CodePrintActivity's layout into its fields and click handling. The constructor looks up
 * each required view by id under a root view and assigns it to the matching field on the activity.
 * It then attaches debounced click listeners to the tv_all and tv_print views, and both forward to
 * target.onViewClicked. Those two views are also kept in this object's own fields so that unbind
 * can detach their listeners later. unbind may run only once after construction; it nulls every
 * bound field on the activity and removes both listeners.
 */
package com.velrorix.app.bluePrint;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrorix.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import zuo.biao.library.ui.StatusBarLayout;

public class CodePrintActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. It is set in the constructor and cleared to null by unbind, which uses
   * the null value to detect a second unbind call.
   */
  private CodePrintActivity target;

  /**
   * Held here separately from target.tvAll because unbind nulls the activity's field first and
   * still needs this reference to remove the listener.
   */
  private View tvAllClickView;

  /**
   * Same role as tvAllClickView, but for the tv_print view.
   */
  private View tvPrintClickView;

  /**
   * Binds against the window's decor view, so every id is searched across the activity's whole
   * window. The content view must already be set, or the required lookups throw.
   */
  public CodePrintActivity_ViewBinding(CodePrintActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required: a missing id or a view of the wrong type makes Butter Knife
   * throw, naming the field from the quoted description. Binding then stops partway, with the
   * earlier fields already assigned on the activity.
   */
  public CodePrintActivity_ViewBinding(final CodePrintActivity target, View source) {
    this.target = target;

    // Scratch reference reused for each view that needs both a field and a click listener.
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
    target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", ListView.class);
    target.srlInfo = Utils.findRequiredViewAsType(source, R.id.srl_info, "field 'srlInfo'", SmartRefreshLayout.class);
    target.ivEmptyPic = Utils.findRequiredViewAsType(source, R.id.iv_empty_pic, "field 'ivEmptyPic'", ImageView.class);
    target.tvEmptyHint = Utils.findRequiredViewAsType(source, R.id.tv_empty_hint, "field 'tvEmptyHint'", TextView.class);
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", FrameLayout.class);
    // Fetched once as a plain View, then cast, so the same instance becomes both the typed field
    // and the holder of the listener.
    view = Utils.findRequiredView(source, R.id.tv_all, "field 'tvAll' and method 'onViewClicked'");
    target.tvAll = Utils.castView(view, R.id.tv_all, "field 'tvAll'", TextView.class);
    tvAllClickView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a rapid double
    // tap reaches onViewClicked once. Both listeners call the same method, so the activity must
    // tell tv_all and tv_print apart from the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same pattern as tv_all, sharing the onViewClicked handler.
    view = Utils.findRequiredView(source, R.id.tv_print, "field 'tvPrint' and method 'onViewClicked'");
    target.tvPrint = Utils.castView(view, R.id.tv_print, "field 'tvPrint'", TextView.class);
    tvPrintClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local before clearing, so the rest of the method can still reach the activity.
    CodePrintActivity target = this.target;
    // A second call throws instead of doing nothing, because the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference keeps the activity from holding on to the old view hierarchy.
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
    target.lv = null;
    target.srlInfo = null;
    target.ivEmptyPic = null;
    target.tvEmptyHint = null;
    target.tvAdd = null;
    target.emptyView = null;
    target.tvAll = null;
    target.tvPrint = null;

    // The anonymous listeners capture target, so each one is removed before its view reference is
    // dropped. Otherwise a view that stays alive could still call into the activity.
    tvAllClickView.setOnClickListener(null);
    tvAllClickView = null;
    tvPrintClickView.setOnClickListener(null);
    tvPrintClickView = null;
  }
}
