/*
 * Binds the home screen to its layout and routes tab taps. The constructor finds a ViewPager, four
 * tab rows with an icon and label each, and a root layout. Each of the four tab rows also gets a
 * click listener that forwards the tapped view to the activity's onViewClicked, so one handler
 * serves all four tabs. The binding keeps its own reference to each clickable row so that unbind
 * can remove those listeners after nulling the activity's fields.
 */
package com.velrorix.app;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class HomeActivity_ViewBinding implements Unbinder {
  private HomeActivity target;

  /**
   * Held only so unbind can clear this row's listener, and the same holds for the three tab fields
   * below.
   */
  private View mainTabView;

  private View inStorageTabView;

  private View outStorageTabView;

  private View meTabView;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set, or
   * the required lookups below throw.
   */
  public HomeActivity_ViewBinding(HomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HomeActivity_ViewBinding(final HomeActivity target, View source) {
    this.target = target;

    // Reused for each clickable row: the row is found as a plain View, cast with castView and then
    // given its listener.
    View view;
    target.mVpHome = Utils.findRequiredViewAsType(source, R.id.vp_home, "field 'mVpHome'", ViewPager.class);
    target.mIbMainTab = Utils.findRequiredViewAsType(source, R.id.ib_main_tab, "field 'mIbMainTab'", ImageButton.class);
    target.mTvMainTab = Utils.findRequiredViewAsType(source, R.id.tv_main_tab, "field 'mTvMainTab'", TextView.class);
    // The description names both the field and onViewClicked, so a missing ll_main_tab id reports
    // everything that depends on it.
    view = Utils.findRequiredView(source, R.id.ll_main_tab, "field 'mLlMainTab' and method 'onViewClicked'");
    target.mLlMainTab = Utils.castView(view, R.id.ll_main_tab, "field 'mLlMainTab'", LinearLayout.class);
    mainTabView = view;
    // DebouncingOnClickListener drops further clicks until the main thread runs its posted
    // re-enable, so a fast double tap on a tab calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mIbInStorageTab = Utils.findRequiredViewAsType(source, R.id.ib_in_storage_tab, "field 'mIbInStorageTab'", ImageButton.class);
    target.mTvInStorageTab = Utils.findRequiredViewAsType(source, R.id.tv_in_storage_tab, "field 'mTvInStorageTab'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_in_storage_tab, "field 'mLlInStorageTab' and method 'onViewClicked'");
    target.mLlInStorageTab = Utils.castView(view, R.id.ll_in_storage_tab, "field 'mLlInStorageTab'", LinearLayout.class);
    inStorageTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mIbOutStorageTab = Utils.findRequiredViewAsType(source, R.id.ib_out_storage_tab, "field 'mIbOutStorageTab'", ImageButton.class);
    target.mTvOutStorageTab = Utils.findRequiredViewAsType(source, R.id.tv_out_storage_tab, "field 'mTvOutStorageTab'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_out_storage_tab, "field 'mLlOutStorageTab' and method 'onViewClicked'");
    target.mLlOutStorageTab = Utils.castView(view, R.id.ll_out_storage_tab, "field 'mLlOutStorageTab'", LinearLayout.class);
    outStorageTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mIbMeTab = Utils.findRequiredViewAsType(source, R.id.ib_me_tab, "field 'mIbMeTab'", ImageButton.class);
    target.mTvMeTab = Utils.findRequiredViewAsType(source, R.id.tv_me_tab, "field 'mTvMeTab'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_me_tab, "field 'mLlMeTab' and method 'onViewClicked'");
    target.mLlMeTab = Utils.castView(view, R.id.ll_me_tab, "field 'mLlMeTab'", LinearLayout.class);
    meTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mLlRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'mLlRoot'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVpHome = null;
    target.mIbMainTab = null;
    target.mTvMainTab = null;
    target.mLlMainTab = null;
    target.mIbInStorageTab = null;
    target.mTvInStorageTab = null;
    target.mLlInStorageTab = null;
    target.mIbOutStorageTab = null;
    target.mTvOutStorageTab = null;
    target.mLlOutStorageTab = null;
    target.mIbMeTab = null;
    target.mTvMeTab = null;
    target.mLlMeTab = null;
    target.mLlRoot = null;

    // Listeners are removed after the fields are nulled, using the binding's own row references,
    // which still point at the views. This also ends the anonymous listeners' hold on the
    // activity.
    mainTabView.setOnClickListener(null);
    mainTabView = null;
    inStorageTabView.setOnClickListener(null);
    inStorageTabView = null;
    outStorageTabView.setOnClickListener(null);
    outStorageTabView = null;
    meTabView.setOnClickListener(null);
    meTabView = null;
  }
}
