/*
 * Wires the activity's views: the search box, list, refresh layout, empty views, mask and buttons.
 * It also attaches debounced click listeners to five views, and all five call the activity's
 * onViewClicked with the clicked view. That single handler therefore has to tell the views apart
 * by the view it receives. Each view that gets a listener is also kept in one of this binding's
 * own fields, so unbind can detach the listeners, including on views the activity has no field
 * for.
 */
package com.velrorix.app;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ReagentRequestActivity_ViewBinding implements Unbinder {
  private ReagentRequestActivity target;

  /**
   * These five fields hold the clicked views until unbind. For bt_history_search, bt_shopping and
   * bt_shopping2 they are the only reference back to the listener, because the activity has no
   * field for those views.
   */
  private View view2131296399;

  private View view2131296409;

  private View view2131296411;

  private View view2131296541;

  private View view2131296542;

  public ReagentRequestActivity_ViewBinding(ReagentRequestActivity target) {
    // Uses the window's decor view as the lookup root. This constructor must therefore run after
    // the activity's content view is set, or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous listeners below can capture it.
   */
  public ReagentRequestActivity_ViewBinding(final ReagentRequestActivity target, View source) {
    this.target = target;

    View view;
    target.mEtActionbarSearch = Utils.findRequiredViewAsType(source, R.id.et_search_input, "field 'mEtActionbarSearch'", EditText.class);
    target.mRlActionbarSearch = Utils.findRequiredViewAsType(source, R.id.rl_actionbar_search, "field 'mRlActionbarSearch'", RelativeLayout.class);
    target.mLvRequest = Utils.findRequiredViewAsType(source, R.id.lv_request, "field 'mLvRequest'", ListView.class);
    // findRequiredView followed by castView makes the same checks as findRequiredViewAsType. It
    // keeps the untyped view in hand so it can be stored below and given a listener.
    view = Utils.findRequiredView(source, R.id.ib_car, "field 'mIbCar' and method 'onViewClicked'");
    target.mIbCar = Utils.castView(view, R.id.ib_car, "field 'mIbCar'", ImageButton.class);
    view2131296399 = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession and passes the click
    // it accepts on through doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mSrlReagenetRequestLayout = Utils.findRequiredViewAsType(source, R.id.srl_reagenet_request, "field 'mSrlReagenetRequestLayout'", SmartRefreshLayout.class);
    target.mEmptyView1 = Utils.findRequiredViewAsType(source, R.id.emptyView1, "field 'mEmptyView1'", FrameLayout.class);
    target.mEmptyView2 = Utils.findRequiredViewAsType(source, R.id.emptyView2, "field 'mEmptyView2'", FrameLayout.class);
    target.mTvTitlebarRightTextview = Utils.findRequiredViewAsType(source, R.id.tv_titlebar_right_textview, "field 'mTvTitlebarRightTextview'", TextView.class);
    target.mVMask = Utils.findRequiredView(source, R.id.v_mask, "field 'mVMask'");
    // mIbTop is read from the ib_scan view, so a click on it reaches onViewClicked with ib_scan as
    // the view's id.
    view = Utils.findRequiredView(source, R.id.ib_scan, "field 'mIbTop' and method 'onViewClicked'");
    target.mIbTop = Utils.castView(view, R.id.ib_scan, "field 'mIbTop'", ImageButton.class);
    view2131296409 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_history_search, "method 'onViewClicked'");
    view2131296411 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_shopping, "method 'onViewClicked'");
    view2131296541 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_shopping2, "method 'onViewClicked'");
    view2131296542 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReagentRequestActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtActionbarSearch = null;
    target.mRlActionbarSearch = null;
    target.mLvRequest = null;
    target.mIbCar = null;
    target.mSrlReagenetRequestLayout = null;
    target.mEmptyView1 = null;
    target.mEmptyView2 = null;
    target.mTvTitlebarRightTextview = null;
    target.mVMask = null;
    target.mIbTop = null;

    // The listeners are detached through the saved views because each anonymous listener holds
    // target. Without this step the views would still reach the activity after unbind.
    view2131296399.setOnClickListener(null);
    view2131296399 = null;
    view2131296409.setOnClickListener(null);
    view2131296409 = null;
    view2131296411.setOnClickListener(null);
    view2131296411 = null;
    view2131296541.setOnClickListener(null);
    view2131296541 = null;
    view2131296542.setOnClickListener(null);
    view2131296542 = null;
  }
}
