/*
 * Binds `DeliveryActivity`'s views for ButterKnife. The constructor finds each required view by
 * ID, casts it and stores it in an activity field. It also routes clicks on the two switcher
 * containers to `target.onViewClicked` through debounced listeners. `unbind` clears those fields
 * and listeners. It may run only once, because `target` is nulled on the first call.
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

public class DeliveryActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only while bound. `unbind` uses null to detect a second call.
   */
  private DeliveryActivity target;

  /**
   * Kept so `unbind` can detach its listener after the activity field is cleared.
   */
  private View viewRlLeftSwitcher;

  private View viewRlRightSwitcher;

  public DeliveryActivity_ViewBinding(DeliveryActivity target) {
    // Searches from the window's decor view, so any view ID in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public DeliveryActivity_ViewBinding(final DeliveryActivity target, View source) {
    this.target = target;

    View view;
    // `findRequiredView` throws if the ID is absent. The description names the field and method
    // for that error message.
    view = Utils.findRequiredView(source, R.id.rl_left_switcher, "field 'mRlLeftSwitcher' and method 'onViewClicked'");
    target.mRlLeftSwitcher = Utils.castView(view, R.id.rl_left_switcher, "field 'mRlLeftSwitcher'", RelativeLayout.class);
    viewRlLeftSwitcher = view;
    // Both switchers share `onViewClicked`, so the activity must tell them apart by `v`. The
    // debouncing listener collapses rapid repeated clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_right_switcher, "field 'mRlRightSwitcher' and method 'onViewClicked'");
    target.mRlRightSwitcher = Utils.castView(view, R.id.rl_right_switcher, "field 'mRlRightSwitcher'", RelativeLayout.class);
    viewRlRightSwitcher = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvLeftSwitcher = Utils.findRequiredViewAsType(source, R.id.tv_left_switcher, "field 'mTvLeftSwitcher'", TextView.class);
    target.mTvRightSwitcher = Utils.findRequiredViewAsType(source, R.id.tv_right_switcher, "field 'mTvRightSwitcher'", TextView.class);
    target.mLlTitlebarLayoutSwitcher = Utils.findRequiredViewAsType(source, R.id.ll_titlebar_layout_switcher, "field 'mLlTitlebarLayoutSwitcher'", LinearLayout.class);
    target.mVpDelivery = Utils.findRequiredViewAsType(source, R.id.vp_delivery, "field 'mVpDelivery'", ViewPager.class);
  }

  @Override
  public void unbind() {
    DeliveryActivity target = this.target;
    // A second call throws instead of silently clearing already-null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlLeftSwitcher = null;
    target.mRlRightSwitcher = null;
    target.mTvLeftSwitcher = null;
    target.mTvRightSwitcher = null;
    target.mLlTitlebarLayoutSwitcher = null;
    target.mVpDelivery = null;

    // Listeners are removed so the views no longer call back into the released activity.
    viewRlLeftSwitcher.setOnClickListener(null);
    viewRlLeftSwitcher = null;
    viewRlRightSwitcher.setOnClickListener(null);
    viewRlRightSwitcher = null;
  }
}
