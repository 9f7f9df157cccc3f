/*
 * Looks up OutStorageActivity's two switcher layouts, their labels, the title-bar container and
 * the ViewPager in a source view, and stores them in the activity's fields. Both switcher layouts
 * get a debouncing click listener that passes the clicked view to the one onViewClicked handler,
 * so that handler must tell the two apart by the view it receives. unbind reverses all of this: it
 * nulls the activity fields and detaches both listeners, and it can run only once per binding.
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

public class OutStorageActivity_ViewBinding implements Unbinder {
  private OutStorageActivity target;

  /**
   * Keeps the left switcher so unbind can still remove its click listener after the activity field
   * has been cleared.
   */
  private View view7f0905be;

  /**
   * Kept for the right switcher for the same reason.
   */
  private View view7f0905c8;

  public OutStorageActivity_ViewBinding(OutStorageActivity target) {
    // Uses the window's decor view as the search root, so this only works after the activity's
    // content view is set; a required view that is absent makes the lookup throw.
    this(target, target.getWindow().getDecorView());
  }

  public OutStorageActivity_ViewBinding(final OutStorageActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_left_switcher, "field 'mRlLeftSwitcher' and method 'onViewClicked'");
    target.mRlLeftSwitcher = Utils.castView(view, R.id.rl_left_switcher, "field 'mRlLeftSwitcher'", RelativeLayout.class);
    view7f0905be = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_right_switcher, "field 'mRlRightSwitcher' and method 'onViewClicked'");
    target.mRlRightSwitcher = Utils.castView(view, R.id.rl_right_switcher, "field 'mRlRightSwitcher'", RelativeLayout.class);
    view7f0905c8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mTvLeftSwitcher = Utils.findRequiredViewAsType(source, R.id.tv_left_switcher, "field 'mTvLeftSwitcher'", TextView.class);
    target.mTvRightSwitcher = Utils.findRequiredViewAsType(source, R.id.tv_right_switcher, "field 'mTvRightSwitcher'", TextView.class);
    target.mLlTitlebarLayoutSwitcher = Utils.findRequiredViewAsType(source, R.id.ll_titlebar_layout_switcher, "field 'mLlTitlebarLayoutSwitcher'", LinearLayout.class);
    target.mVpOutStorage = Utils.findRequiredViewAsType(source, R.id.vp_out_storage, "field 'mVpOutStorage'", ViewPager.class);
  }

  @Override
  public void unbind() {
    OutStorageActivity target = this.target;
    // target doubles as the bound flag: a second unbind throws instead of touching views that were
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlLeftSwitcher = null;
    target.mRlRightSwitcher = null;
    target.mTvLeftSwitcher = null;
    target.mTvRightSwitcher = null;
    target.mLlTitlebarLayoutSwitcher = null;
    target.mVpOutStorage = null;

    view7f0905be.setOnClickListener(null);
    view7f0905be = null;
    view7f0905c8.setOnClickListener(null);
    view7f0905c8 = null;
  }
}
