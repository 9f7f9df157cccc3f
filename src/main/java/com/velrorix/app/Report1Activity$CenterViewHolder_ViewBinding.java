/*
 * Wires the centre pop-up's views into a Report1Activity.CenterViewHolder and sends clicks on its
 * four report options to the holder's onCenterPopUpViewClicked. The constructor fills the holder's
 * fields from the inflated pop-up and keeps each clickable view in a private field. unbind later
 * reads those fields to detach the listeners, so it must come after construction and can run only
 * once. ButterKnife.bind(this, view) in the holder's constructor is what creates this object.
 */
package com.velrorix.app;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class Report1Activity$CenterViewHolder_ViewBinding implements Unbinder {
  private Report1Activity.CenterViewHolder target;

  /**
   * Kept only so unbind can remove this view's listener; the other three view fields serve the
   * same purpose for their options.
   */
  private View viewReagentRef;

  private View viewApplyRef;

  private View viewShoppingRef;

  private View viewProjectRef;

  public Report1Activity$CenterViewHolder_ViewBinding(Report1Activity.CenterViewHolder target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming the quoted field when the id is missing
    // from the pop-up layout, so a layout edit that drops an id fails here at bind time.
    target.mVArrowWeibo = Utils.findRequiredView(source, R.id.v_arrow_weibo, "field 'mVArrowWeibo'");
    view = Utils.findRequiredView(source, R.id.tv_reagent, "field 'mTvReagent' and method 'onCenterPopUpViewClicked'");
    target.mTvReagent = Utils.castView(view, R.id.tv_reagent, "field 'mTvReagent'", TextView.class);
    viewReagentRef = view;
    // DebouncingOnClickListener drops further clicks until the main thread runs the re-enable it
    // posts after the first, so a double tap does not run the handler twice. All four options call
    // one method, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCenterPopUpViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_apply, "field 'mTvApply' and method 'onCenterPopUpViewClicked'");
    target.mTvApply = Utils.castView(view, R.id.tv_apply, "field 'mTvApply'", TextView.class);
    viewApplyRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCenterPopUpViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shopping, "field 'mTvShopping' and method 'onCenterPopUpViewClicked'");
    target.mTvShopping = Utils.castView(view, R.id.tv_shopping, "field 'mTvShopping'", TextView.class);
    viewShoppingRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCenterPopUpViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_project, "field 'mTvProject' and method 'onCenterPopUpViewClicked'");
    target.mTvProject = Utils.castView(view, R.id.tv_project, "field 'mTvProject'", TextView.class);
    viewProjectRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCenterPopUpViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Report1Activity.CenterViewHolder target = this.target;
    // A second unbind throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVArrowWeibo = null;
    target.mTvReagent = null;
    target.mTvApply = null;
    target.mTvShopping = null;
    target.mTvProject = null;

    // Listeners are removed as well as references cleared, because each anonymous listener
    // captures the holder and would keep calling it on later taps.
    viewReagentRef.setOnClickListener(null);
    viewReagentRef = null;
    viewApplyRef.setOnClickListener(null);
    viewApplyRef = null;
    viewShoppingRef.setOnClickListener(null);
    viewShoppingRef = null;
    viewProjectRef.setOnClickListener(null);
    viewProjectRef = null;
  }
}
