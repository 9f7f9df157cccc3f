/*
 * Binds the switcher title bar, view pager and two switcher layouts of ShoppingApproveActivity,
 * and connects both layouts to the activity's onViewClicked. The clickable layouts are also kept
 * in fields of their own, so unbind can remove their click listeners as well as clear the
 * activity's fields.
 */
package com.velrorix.app;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ShoppingApproveActivity_ViewBinding implements Unbinder {
  private ShoppingApproveActivity target;

  /**
   * Kept apart from the target's field so unbind can still reach the view to remove its listener
   * after the target's fields are nulled.
   */
  private View rlLeftSwitcherView;

  private View rlRightSwitcherView;

  public ShoppingApproveActivity_ViewBinding(ShoppingApproveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShoppingApproveActivity_ViewBinding(final ShoppingApproveActivity target, View source) {
    this.target = target;

    target.mTvLeftSwitcher = Utils.findRequiredViewAsType(source, R.id.tv_left_switcher, "field 'mTvLeftSwitcher'", TextView.class);
    View view;
    // Found before casting because the same view both fills a field and receives a click listener;
    // the description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.rl_left_switcher, "field 'mRlLeftSwitcher' and method 'onViewClicked'");
    target.mRlLeftSwitcher = Utils.castView(view, R.id.rl_left_switcher, "field 'mRlLeftSwitcher'", RelativeLayout.class);
    rlLeftSwitcherView = view;
    // ButterKnife's debouncing listener drops a second click that arrives before the first has
    // finished being dispatched.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Both layouts call the same onViewClicked, which gets the clicked view so it can tell
        // them apart by id.
        target.onViewClicked(clicked);
      }
    });
    target.mTvRightSwitcher = Utils.findRequiredViewAsType(source, R.id.tv_right_switcher, "field 'mTvRightSwitcher'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_right_switcher, "field 'mRlRightSwitcher' and method 'onViewClicked'");
    target.mRlRightSwitcher = Utils.castView(view, R.id.rl_right_switcher, "field 'mRlRightSwitcher'", RelativeLayout.class);
    rlRightSwitcherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mVpApprove = Utils.findRequiredViewAsType(source, R.id.vp_approve, "field 'mVpApprove'", ViewPager.class);
    target.mLlTitlebarLayoutSwitcher = Utils.findRequiredViewAsType(source, R.id.ll_titlebar_layout_switcher, "field 'mLlTitlebarLayoutSwitcher'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ShoppingApproveActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvLeftSwitcher = null;
    target.mRlLeftSwitcher = null;
    target.mTvRightSwitcher = null;
    target.mRlRightSwitcher = null;
    target.mVpApprove = null;
    target.mLlTitlebarLayoutSwitcher = null;

    // Removing the listeners drops the views' hold on listeners that reference the activity.
    rlLeftSwitcherView.setOnClickListener(null);
    rlLeftSwitcherView = null;
    rlRightSwitcherView.setOnClickListener(null);
    rlRightSwitcherView = null;
  }
}
