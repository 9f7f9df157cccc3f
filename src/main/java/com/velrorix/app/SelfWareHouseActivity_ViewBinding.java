/*
 * Binds the views of a SelfWareHouseActivity layout to the activity's fields and sends clicks on
 * six of those views to the activity's onViewClicked. The constructor looks up each required view
 * by id under the source view. Where the activity has a field for a view, the view is cast into
 * it. Each clickable view is also kept in a private field so unbind can detach its listener.
 * unbind reverses every assignment and nulls target, so it works once per binding and throws on
 * any later call.
 */
package com.velrorix.app;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SelfWareHouseActivity_ViewBinding implements Unbinder {
  private SelfWareHouseActivity target;

  /**
   * These fields hold the clickable views so unbind can reach them. mIvScanView is the only
   * reference to the scan view, because the activity has no field for it.
   */
  private View mTvSwitcherSelfGetView;

  private View mTvSwitcherSelfOutView;

  private View mTvSwitcherReturnView;

  private View mTvSwitcherScrapView;

  private View mBtGetView;

  private View mIvScanView;

  /**
   * Searches the whole window, starting from the decor view, so the activity must have set its
   * content view before this binding is built.
   */
  public SelfWareHouseActivity_ViewBinding(SelfWareHouseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelfWareHouseActivity_ViewBinding(final SelfWareHouseActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // text names the field in that error message.
    target.mLlBanner = Utils.findRequiredViewAsType(source, R.id.ll_banner, "field 'mLlBanner'", LinearLayout.class);
    target.mLvShoopping = Utils.findRequiredViewAsType(source, R.id.lv_shoopping, "field 'mLvShoopping'", ListView.class);
    target.mSrlShoopping = Utils.findRequiredViewAsType(source, R.id.srl_shoopping, "field 'mSrlShoopping'", SmartRefreshLayout.class);
    target.mIvEmptyPic = Utils.findRequiredViewAsType(source, R.id.iv_empty_pic, "field 'mIvEmptyPic'", ImageView.class);
    target.mTvEmptyHint = Utils.findRequiredViewAsType(source, R.id.tv_empty_hint, "field 'mTvEmptyHint'", TextView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'mEmptyView'", FrameLayout.class);
    target.mCbAll = Utils.findRequiredViewAsType(source, R.id.cb_all, "field 'mCbAll'", CheckBox.class);
    // For clickable fields the view is looked up once and then cast, so the same View object fills
    // the field and receives the listener.
    view = Utils.findRequiredView(source, R.id.tv_switcher_self_get, "field 'mTvSwitcherSelfGet' and method 'onViewClicked'");
    target.mTvSwitcherSelfGet = Utils.castView(view, R.id.tv_switcher_self_get, "field 'mTvSwitcherSelfGet'", TextView.class);
    mTvSwitcherSelfGetView = view;
    // ButterKnife's debouncing listener drops a further click that arrives before the current one
    // has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners call the same onViewClicked with the clicked view, so the activity
        // must tell the sources apart by view id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_switcher_self_out, "field 'mTvSwitcherSelfOut' and method 'onViewClicked'");
    target.mTvSwitcherSelfOut = Utils.castView(view, R.id.tv_switcher_self_out, "field 'mTvSwitcherSelfOut'", TextView.class);
    mTvSwitcherSelfOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_switcher_return, "field 'mTvSwitcherReturn' and method 'onViewClicked'");
    target.mTvSwitcherReturn = Utils.castView(view, R.id.tv_switcher_return, "field 'mTvSwitcherReturn'", TextView.class);
    mTvSwitcherReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_switcher_scrap, "field 'mTvSwitcherScrap' and method 'onViewClicked'");
    target.mTvSwitcherScrap = Utils.castView(view, R.id.tv_switcher_scrap, "field 'mTvSwitcherScrap'", TextView.class);
    mTvSwitcherScrapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
    target.mTvSelectAll = Utils.findRequiredViewAsType(source, R.id.tv_selectall, "field 'mTvSelectAll'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_get, "field 'mBtGet' and method 'onViewClicked'");
    target.mBtGet = Utils.castView(view, R.id.bt_get, "field 'mBtGet'", Button.class);
    mBtGetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRlBottomBar = Utils.findRequiredViewAsType(source, R.id.rl_bottom_bar, "field 'mRlBottomBar'", RelativeLayout.class);
    // The scan image is looked up only for its click handler, and its description names just the
    // method.
    view = Utils.findRequiredView(source, R.id.iv_scan, "method 'onViewClicked'");
    mIvScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelfWareHouseActivity target = this.target;
    // target is read and cleared first, so a repeated unbind fails here rather than on the null
    // view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlBanner = null;
    target.mLvShoopping = null;
    target.mSrlShoopping = null;
    target.mIvEmptyPic = null;
    target.mTvEmptyHint = null;
    target.mEmptyView = null;
    target.mCbAll = null;
    target.mTvSwitcherSelfGet = null;
    target.mTvSwitcherSelfOut = null;
    target.mTvSwitcherReturn = null;
    target.mTvSwitcherScrap = null;
    target.mEtSearch = null;
    target.mTvSelectAll = null;
    target.mBtGet = null;
    target.mRlBottomBar = null;

    // Removing the listeners means the views no longer hold the anonymous listeners, each of which
    // references the activity.
    mTvSwitcherSelfGetView.setOnClickListener(null);
    mTvSwitcherSelfGetView = null;
    mTvSwitcherSelfOutView.setOnClickListener(null);
    mTvSwitcherSelfOutView = null;
    mTvSwitcherReturnView.setOnClickListener(null);
    mTvSwitcherReturnView = null;
    mTvSwitcherScrapView.setOnClickListener(null);
    mTvSwitcherScrapView = null;
    mBtGetView.setOnClickListener(null);
    mBtGetView = null;
    mIvScanView.setOnClickListener(null);
    mIvScanView = null;
  }
}
