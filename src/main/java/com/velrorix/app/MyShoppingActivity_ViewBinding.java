/*
 * Connects MyShoppingActivity's view fields to views in its window and sends clicks on the four
 * status tabs to onViewClicked. Each tab view is looked up, cast, kept in its own field and given
 * a debouncing click listener, while the other six views are only looked up and cast. unbind nulls
 * the activity's fields, removes the tab listeners and may be called only once.
 */
package com.velrorix.app;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyShoppingActivity_ViewBinding implements Unbinder {
  private MyShoppingActivity target;

  /**
   * The tab views are kept here so unbind can still reach them to remove listeners after the
   * activity's fields are nulled.
   */
  private View allSwitcherView;

  private View waitingSubmitSwitcherView;

  private View inStorageSwitcherView;

  private View refuseSwitcherView;

  /**
   * Searches the whole window decor view, so the activity must have called setContentView first,
   * as onCreate does before ButterKnife.bind.
   */
  public MyShoppingActivity_ViewBinding(MyShoppingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyShoppingActivity_ViewBinding(final MyShoppingActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the click method, so the error for a missing id
    // says which binding needed it.
    view = Utils.findRequiredView(source, R.id.tv_switcher_all, "field 'mTvSwitcherAll' and method 'onViewClicked'");
    target.mTvSwitcherAll = Utils.castView(view, R.id.tv_switcher_all, "field 'mTvSwitcherAll'", TextView.class);
    allSwitcherView = view;
    // DebouncingOnClickListener drops a click that arrives before its re-enable post has run, so a
    // fast double tap on a tab calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_switcher_waiting_submit, "field 'mTvSwitcherWaitingSubmit' and method 'onViewClicked'");
    target.mTvSwitcherWaitingSubmit = Utils.castView(view, R.id.tv_switcher_waiting_submit, "field 'mTvSwitcherWaitingSubmit'", TextView.class);
    waitingSubmitSwitcherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_switcher_in_storage, "field 'mTvSwitcherInStorage' and method 'onViewClicked'");
    target.mTvSwitcherInStorage = Utils.castView(view, R.id.tv_switcher_in_storage, "field 'mTvSwitcherInStorage'", TextView.class);
    inStorageSwitcherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_switcher_refuse, "field 'mTvSwitcherRefuse' and method 'onViewClicked'");
    target.mTvSwitcherRefuse = Utils.castView(view, R.id.tv_switcher_refuse, "field 'mTvSwitcherRefuse'", TextView.class);
    refuseSwitcherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views get no listeners; they are only assigned to the activity's fields.
    target.mLlBanner = Utils.findRequiredViewAsType(source, R.id.ll_banner, "field 'mLlBanner'", LinearLayout.class);
    target.mLvShoopping = Utils.findRequiredViewAsType(source, R.id.lv_shoopping, "field 'mLvShoopping'", ListView.class);
    target.mSrlShoopping = Utils.findRequiredViewAsType(source, R.id.srl_shoopping, "field 'mSrlShoopping'", SmartRefreshLayout.class);
    target.mIvEmptyPic = Utils.findRequiredViewAsType(source, R.id.iv_empty_pic, "field 'mIvEmptyPic'", ImageView.class);
    target.mTvEmptyHint = Utils.findRequiredViewAsType(source, R.id.tv_empty_hint, "field 'mTvEmptyHint'", TextView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'mEmptyView'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    MyShoppingActivity target = this.target;
    // The first call nulls target, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvSwitcherAll = null;
    target.mTvSwitcherWaitingSubmit = null;
    target.mTvSwitcherInStorage = null;
    target.mTvSwitcherRefuse = null;
    target.mLlBanner = null;
    target.mLvShoopping = null;
    target.mSrlShoopping = null;
    target.mIvEmptyPic = null;
    target.mTvEmptyHint = null;
    target.mEmptyView = null;

    // The saved tab views are used because the activity's matching fields were just set to null.
    allSwitcherView.setOnClickListener(null);
    allSwitcherView = null;
    waitingSubmitSwitcherView.setOnClickListener(null);
    waitingSubmitSwitcherView = null;
    inStorageSwitcherView.setOnClickListener(null);
    inStorageSwitcherView = null;
    refuseSwitcherView.setOnClickListener(null);
    refuseSwitcherView = null;
  }
}
