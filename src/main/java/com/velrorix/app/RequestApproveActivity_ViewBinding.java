/*
 * Binds RequestApproveActivity's views into its fields and sends clicks on the left and right
 * switcher layouts to its onViewClicked. The constructor looks up each required id in the source
 * view and casts it to the field's type. unbind later clears the fields and click listeners, and
 * it may run only once per binding.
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

public class RequestApproveActivity_ViewBinding implements Unbinder {
  private RequestApproveActivity target;

  /**
   * Switcher views are kept so unbind can remove the click listeners set on them.
   */
  private View rlLeftSwitcherView;

  private View rlRightSwitcherView;

  public RequestApproveActivity_ViewBinding(RequestApproveActivity target) {
    // Uses the window's decor view as the source, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public RequestApproveActivity_ViewBinding(final RequestApproveActivity target, View source) {
    this.target = target;

    View view;
    target.mTvLeftSwitcher = Utils.findRequiredViewAsType(source, R.id.tv_left_switcher, "field 'mTvLeftSwitcher'", TextView.class);
    // A required lookup fails with the given description if the id is absent from the layout.
    view = Utils.findRequiredView(source, R.id.rl_left_switcher, "field 'mRlLeftSwitcher' and method 'onViewClicked'");
    target.mRlLeftSwitcher = Utils.castView(view, R.id.rl_left_switcher, "field 'mRlLeftSwitcher'", RelativeLayout.class);
    rlLeftSwitcherView = view;
    // Clicks go through a debouncing listener, so repeated quick clicks reach onViewClicked only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvRightSwitcher = Utils.findRequiredViewAsType(source, R.id.tv_right_switcher, "field 'mTvRightSwitcher'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_right_switcher, "field 'mRlRightSwitcher' and method 'onViewClicked'");
    target.mRlRightSwitcher = Utils.castView(view, R.id.rl_right_switcher, "field 'mRlRightSwitcher'", RelativeLayout.class);
    rlRightSwitcherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mVpApprove = Utils.findRequiredViewAsType(source, R.id.vp_approve, "field 'mVpApprove'", ViewPager.class);
    target.mLlTitlebarLayoutSwitcher = Utils.findRequiredViewAsType(source, R.id.ll_titlebar_layout_switcher, "field 'mLlTitlebarLayoutSwitcher'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RequestApproveActivity target = this.target;
    // A second call to unbind throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvLeftSwitcher = null;
    target.mRlLeftSwitcher = null;
    target.mTvRightSwitcher = null;
    target.mRlRightSwitcher = null;
    target.mVpApprove = null;
    target.mLlTitlebarLayoutSwitcher = null;

    // Removing the listeners drops the views' references back to the activity.
    rlLeftSwitcherView.setOnClickListener(null);
    rlLeftSwitcherView = null;
    rlRightSwitcherView.setOnClickListener(null);
    rlRightSwitcherView = null;
  }
}
