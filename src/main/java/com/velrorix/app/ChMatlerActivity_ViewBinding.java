/*
 * Binds eleven views of ChMatlerActivity and clears them through unbind: a search EditText and its
 * RelativeLayout, a ListView inside a SmartRefreshLayout, a FrameLayout, title-bar parts, a mask
 * view and a button. Each view is found by id under one source root and cast to its field's type.
 * A failure on any id stops binding at that point. unbind can be called once, after which the
 * activity holds no references to these views.
 */
package com.velrorix.app;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import zuo.biao.library.ui.StatusBarLayout;

public class ChMatlerActivity_ViewBinding implements Unbinder {
  private ChMatlerActivity target;

  public ChMatlerActivity_ViewBinding(ChMatlerActivity target) {
    // Searches the decor view of the activity's window, so the activity's content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ChMatlerActivity_ViewBinding(ChMatlerActivity target, View source) {
    this.target = target;

    // The id et_search_input and the field name mEtActionbarSearch differ, so renaming either one
    // means editing this line.
    target.mEtActionbarSearch = Utils.findRequiredViewAsType(source, R.id.et_search_input, "field 'mEtActionbarSearch'", EditText.class);
    target.mRlActionbarSearch = Utils.findRequiredViewAsType(source, R.id.rl_actionbar_search, "field 'mRlActionbarSearch'", RelativeLayout.class);
    target.mLvRequest = Utils.findRequiredViewAsType(source, R.id.lv_request, "field 'mLvRequest'", ListView.class);
    target.mSrlReagenetRequestLayout = Utils.findRequiredViewAsType(source, R.id.srl_reagenet_request, "field 'mSrlReagenetRequestLayout'", SmartRefreshLayout.class);
    target.mEmptyView2 = Utils.findRequiredViewAsType(source, R.id.emptyView2, "field 'mEmptyView2'", FrameLayout.class);
    target.mTvTitlebarRightTextview = Utils.findRequiredViewAsType(source, R.id.tv_titlebar_right_textview, "field 'mTvTitlebarRightTextview'", TextView.class);
    target.mSbTitlebarStatusbar = Utils.findRequiredViewAsType(source, R.id.sb_titlebar_statusbar, "field 'mSbTitlebarStatusbar'", StatusBarLayout.class);
    target.mIvTitlebarLeftDefaultArrow = Utils.findRequiredViewAsType(source, R.id.iv_titlebar_left_default_arrow, "field 'mIvTitlebarLeftDefaultArrow'", ImageView.class);
    target.mRlTitlebarRelativeLayoutContainer = Utils.findRequiredViewAsType(source, R.id.rl_titlebar_relative_layout_container, "field 'mRlTitlebarRelativeLayoutContainer'", RelativeLayout.class);
    // findRequiredView applies no type cast here; mVMask is held as a plain View, so any widget
    // kind under v_mask binds.
    target.mVMask = Utils.findRequiredView(source, R.id.v_mask, "field 'mVMask'");
    target.btShopping2 = Utils.findRequiredViewAsType(source, R.id.bt_shopping2, "field 'btShopping2'", Button.class);
  }

  @Override
  public void unbind() {
    ChMatlerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field loop, so a later unbind call throws instead of running again.
    this.target = null;

    // Each field set in the constructor is released here; a newly bound field needs a matching
    // null assignment to avoid keeping its view alive.
    target.mEtActionbarSearch = null;
    target.mRlActionbarSearch = null;
    target.mLvRequest = null;
    target.mSrlReagenetRequestLayout = null;
    target.mEmptyView2 = null;
    target.mTvTitlebarRightTextview = null;
    target.mSbTitlebarStatusbar = null;
    target.mIvTitlebarLeftDefaultArrow = null;
    target.mRlTitlebarRelativeLayoutContainer = null;
    target.mVMask = null;
    target.btShopping2 = null;
  }
}
