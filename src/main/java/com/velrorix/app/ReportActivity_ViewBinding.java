/*
 * Binds ReportActivity to its layout. The constructor looks up nine views under source by id and
 * required type and stores them in the activity. The three tab switcher views also get a click
 * listener that forwards to onViewClicked. unbind nulls those fields, detaches the three
 * listeners, and can run only once.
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

public class ReportActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, and checked there to refuse a second release.
   */
  private ReportActivity target;

  /**
   * Kept so unbind can detach the listeners, because the activity's own fields are cleared first.
   */
  private View tvSwitcherSelfGetView;
  private View tvSwitcherSelfOutView;
  private View tvSwitcherReturnView;

  public ReportActivity_ViewBinding(ReportActivity target) {
    // Searches from the window's decor view, which holds the layout only after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public ReportActivity_ViewBinding(final ReportActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type throws here, and the quoted text names the field in the
    // message.
    target.mLlBanner = Utils.findRequiredViewAsType(source, R.id.ll_banner, "field 'mLlBanner'", LinearLayout.class);
    target.mLvShoopping = Utils.findRequiredViewAsType(source, R.id.lv_shoopping, "field 'mLvShoopping'", ListView.class);
    target.mSrlShoopping = Utils.findRequiredViewAsType(source, R.id.srl_shoopping, "field 'mSrlShoopping'", SmartRefreshLayout.class);
    target.mIvEmptyPic = Utils.findRequiredViewAsType(source, R.id.iv_empty_pic, "field 'mIvEmptyPic'", ImageView.class);
    target.mTvEmptyHint = Utils.findRequiredViewAsType(source, R.id.tv_empty_hint, "field 'mTvEmptyHint'", TextView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'mEmptyView'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_switcher_self_get, "field 'mTvSwitcherSelfGet' and method 'onViewClicked'");
    target.mTvSwitcherSelfGet = Utils.castView(view, R.id.tv_switcher_self_get, "field 'mTvSwitcherSelfGet'", TextView.class);
    tvSwitcherSelfGetView = view;
    // Rapid repeat taps are debounced. Each tab passes itself to onViewClicked, which reads its id
    // to pick the tab.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_switcher_self_out, "field 'mTvSwitcherSelfOut' and method 'onViewClicked'");
    target.mTvSwitcherSelfOut = Utils.castView(view, R.id.tv_switcher_self_out, "field 'mTvSwitcherSelfOut'", TextView.class);
    tvSwitcherSelfOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_switcher_return, "field 'mTvSwitcherReturn' and method 'onViewClicked'");
    target.mTvSwitcherReturn = Utils.castView(view, R.id.tv_switcher_return, "field 'mTvSwitcherReturn'", TextView.class);
    tvSwitcherReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReportActivity target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlBanner = null;
    target.mLvShoopping = null;
    target.mSrlShoopping = null;
    target.mIvEmptyPic = null;
    target.mTvEmptyHint = null;
    target.mEmptyView = null;
    target.mTvSwitcherSelfGet = null;
    target.mTvSwitcherSelfOut = null;
    target.mTvSwitcherReturn = null;

    // Clearing the listeners stops the views from keeping the activity reachable after release.
    tvSwitcherSelfGetView.setOnClickListener(null);
    tvSwitcherSelfGetView = null;
    tvSwitcherSelfOutView.setOnClickListener(null);
    tvSwitcherSelfOutView = null;
    tvSwitcherReturnView.setOnClickListener(null);
    tvSwitcherReturnView = null;
  }
}
