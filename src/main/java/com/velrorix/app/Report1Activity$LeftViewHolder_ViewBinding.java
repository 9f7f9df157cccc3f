/*
 * Binds the left pop-up's arrow view and its three time-range options into a
 * Report1Activity.LeftViewHolder, and sends clicks on those options to onLeftPopUpViewClicked.
 * Construction sets the holder's fields and the listeners. unbind, callable once, clears the
 * holder's fields and then removes the listeners through the saved view references.
 */
package com.velrorix.app;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class Report1Activity$LeftViewHolder_ViewBinding implements Unbinder {
  private Report1Activity.LeftViewHolder target;

  /**
   * Saved so unbind can detach this view's listener; the two fields below do the same for the
   * other two options.
   */
  private View viewThisWeekRef;

  private View viewPreWeekRef;

  private View viewPreMonthRef;

  public Report1Activity$LeftViewHolder_ViewBinding(Report1Activity.LeftViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.mVArrow = Utils.findRequiredView(source, R.id.v_arrow, "field 'mVArrow'");
    // The quoted description becomes the error text if tv_this_week is missing. castView on the
    // next line throws if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_this_week, "field 'mTvThisWeek' and method 'onLeftPopUpViewClicked'");
    target.mTvThisWeek = Utils.castView(view, R.id.tv_this_week, "field 'mTvThisWeek'", TextView.class);
    viewThisWeekRef = view;
    // The anonymous listener captures target, so the holder stays reachable for as long as this
    // view keeps the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLeftPopUpViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pre_week, "field 'mTvPreWeek' and method 'onLeftPopUpViewClicked'");
    target.mTvPreWeek = Utils.castView(view, R.id.tv_pre_week, "field 'mTvPreWeek'", TextView.class);
    viewPreWeekRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLeftPopUpViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pre_month, "field 'mTvPreMonth' and method 'onLeftPopUpViewClicked'");
    target.mTvPreMonth = Utils.castView(view, R.id.tv_pre_month, "field 'mTvPreMonth'", TextView.class);
    viewPreMonthRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLeftPopUpViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Report1Activity.LeftViewHolder target = this.target;
    // Guards against a second unbind, since target is null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVArrow = null;
    target.mTvThisWeek = null;
    target.mTvPreWeek = null;
    target.mTvPreMonth = null;

    viewThisWeekRef.setOnClickListener(null);
    viewThisWeekRef = null;
    viewPreWeekRef.setOnClickListener(null);
    viewPreWeekRef = null;
    viewPreMonthRef.setOnClickListener(null);
    viewPreMonthRef = null;
  }
}
