/*
 * Binds the views of a RequestApprovel1Activity screen: a list inside a SmartRefreshLayout, an
 * empty-state block, a select-all checkbox and label, a count, three switcher tabs and OK/refuse
 * buttons, all into the activity's fields. The three tabs and two buttons all route taps to the
 * single onViewClicked, which has to branch on the view it receives. Every lookup is required and
 * typed, so a missing id or wrong class throws while binding. unbind clears the fields once and
 * then detaches the five listeners.
 */
package com.velrorix.app;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RequestApprovel1Activity_ViewBinding implements Unbinder {
  private RequestApprovel1Activity target;

  /**
   * The five clickable views are kept here because unbind nulls the activity's fields before it
   * removes their listeners.
   */
  private View viewSwitcherSelfGet;
  private View viewSwitcherSelfOut;
  private View viewSwitcherReturn;
  private View viewBtOk;
  private View viewBtRefuse;

  public RequestApprovel1Activity_ViewBinding(RequestApprovel1Activity target) {
    // The decor view is the root for every lookup, so this constructor must run after the content
    // view is set.
    this(target, target.getWindow().getDecorView());
  }

  public RequestApprovel1Activity_ViewBinding(final RequestApprovel1Activity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view does not match the class given, and the
    // quoted text names the field in that message.
    target.mLlBanner = Utils.findRequiredViewAsType(source, R.id.ll_banner, "field 'mLlBanner'", LinearLayout.class);
    target.mLvShoopping = Utils.findRequiredViewAsType(source, R.id.lv_shoopping, "field 'mLvShoopping'", ListView.class);
    target.mSrlShoopping = Utils.findRequiredViewAsType(source, R.id.srl_shoopping, "field 'mSrlShoopping'", SmartRefreshLayout.class);
    target.mIvEmptyPic = Utils.findRequiredViewAsType(source, R.id.iv_empty_pic, "field 'mIvEmptyPic'", ImageView.class);
    target.mTvEmptyHint = Utils.findRequiredViewAsType(source, R.id.tv_empty_hint, "field 'mTvEmptyHint'", TextView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'mEmptyView'", FrameLayout.class);
    target.mCbAll = Utils.findRequiredViewAsType(source, R.id.cb_all, "field 'mCbAll'", CheckBox.class);
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
    // Looked up first as a plain View so the listener can be attached, then cast to TextView for
    // the field.
    view = Utils.findRequiredView(source, R.id.tv_switcher_self_get, "field 'mTvSwitcherSelfGet' and method 'onViewClicked'");
    target.mTvSwitcherSelfGet = Utils.castView(view, R.id.tv_switcher_self_get, "field 'mTvSwitcherSelfGet'", TextView.class);
    viewSwitcherSelfGet = view;
    // The debouncing listener ignores a rapid repeat tap, so onViewClicked is not called twice
    // from one quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_switcher_self_out, "field 'mTvSwitcherSelfOut' and method 'onViewClicked'");
    target.mTvSwitcherSelfOut = Utils.castView(view, R.id.tv_switcher_self_out, "field 'mTvSwitcherSelfOut'", TextView.class);
    viewSwitcherSelfOut = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_switcher_return, "field 'mTvSwitcherReturn' and method 'onViewClicked'");
    target.mTvSwitcherReturn = Utils.castView(view, R.id.tv_switcher_return, "field 'mTvSwitcherReturn'", TextView.class);
    viewSwitcherReturn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The select-all label is bound without a click listener, so no tap on it reaches
    // onViewClicked through this binding.
    target.mTvSelectAll = Utils.findRequiredViewAsType(source, R.id.tv_selectall, "field 'mTvSelectAll'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_ok, "field 'mBtOk' and method 'onViewClicked'");
    target.mBtOk = Utils.castView(view, R.id.bt_ok, "field 'mBtOk'", Button.class);
    viewBtOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_refuse, "field 'mBtRefuse' and method 'onViewClicked'");
    target.mBtRefuse = Utils.castView(view, R.id.bt_refuse, "field 'mBtRefuse'", Button.class);
    viewBtRefuse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlBottomBar = Utils.findRequiredViewAsType(source, R.id.ll_bottom_bar, "field 'mLlBottomBar'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RequestApprovel1Activity target = this.target;
    // A second call to unbind fails here rather than working on a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlBanner = null;
    target.mLvShoopping = null;
    target.mSrlShoopping = null;
    target.mIvEmptyPic = null;
    target.mTvEmptyHint = null;
    target.mEmptyView = null;
    target.mCbAll = null;
    target.mTvCount = null;
    target.mTvSwitcherSelfGet = null;
    target.mTvSwitcherSelfOut = null;
    target.mTvSwitcherReturn = null;
    target.mTvSelectAll = null;
    target.mBtOk = null;
    target.mBtRefuse = null;
    target.mLlBottomBar = null;

    // Removing the listeners drops their references to the activity, so the views no longer keep
    // it reachable.
    viewSwitcherSelfGet.setOnClickListener(null);
    viewSwitcherSelfGet = null;
    viewSwitcherSelfOut.setOnClickListener(null);
    viewSwitcherSelfOut = null;
    viewSwitcherReturn.setOnClickListener(null);
    viewSwitcherReturn = null;
    viewBtOk.setOnClickListener(null);
    viewBtOk = null;
    viewBtRefuse.setOnClickListener(null);
    viewBtRefuse = null;
  }
}
