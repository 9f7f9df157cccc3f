/*
 * Butter Knife view binding for ReagentListSearchActivity: it looks up the six annotated fields by
 * id in a view hierarchy, casts each to its declared type and stores it on the activity, and
 * unbind later sets them back to null.
 */
package com.velrorix.app;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import zuo.biao.library.ui.StatusBarLayout;

public class ReagentListSearchActivity_ViewBinding implements Unbinder {
  private ReagentListSearchActivity target;

  public ReagentListSearchActivity_ViewBinding(ReagentListSearchActivity target) {
    // Without an explicit root, the activity window's decor view is searched, which covers the
    // whole content view.
    this(target, target.getWindow().getDecorView());
  }

  public ReagentListSearchActivity_ViewBinding(ReagentListSearchActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of the wrong type makes Butter Knife throw,
    // naming the field given in the description string.
    target.mTvTitlebarRightTextview = Utils.findRequiredViewAsType(source, R.id.tv_titlebar_right_textview, "field 'mTvTitlebarRightTextview'", TextView.class);
    target.mEtActionbarSearch = Utils.findRequiredViewAsType(source, R.id.et_search_input, "field 'mEtActionbarSearch'", EditText.class);
    target.mRlActionbarSearch = Utils.findRequiredViewAsType(source, R.id.rl_actionbar_search, "field 'mRlActionbarSearch'", RelativeLayout.class);
    target.mSbTitlebarStatusbar = Utils.findRequiredViewAsType(source, R.id.sb_titlebar_statusbar, "field 'mSbTitlebarStatusbar'", StatusBarLayout.class);
    target.mIvTitlebarLeftDefaultArrow = Utils.findRequiredViewAsType(source, R.id.iv_titlebar_left_default_arrow, "field 'mIvTitlebarLeftDefaultArrow'", ImageView.class);
    target.mRlTitlebarRelativeLayoutContainer = Utils.findRequiredViewAsType(source, R.id.rl_titlebar_relative_layout_container, "field 'mRlTitlebarRelativeLayoutContainer'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ReagentListSearchActivity target = this.target;
    // The target is cleared before the fields, so a second unbind call throws instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitlebarRightTextview = null;
    target.mEtActionbarSearch = null;
    target.mRlActionbarSearch = null;
    target.mSbTitlebarStatusbar = null;
    target.mIvTitlebarLeftDefaultArrow = null;
    target.mRlTitlebarRelativeLayoutContainer = null;
  }
}
