/*
 * Binds the right pop-up's arrow view and four option views, tv1 to tv4, into a
 * Report1Activity.RightViewHolder, and sends each option's click to onRightPopUpViewClicked. The
 * activity builds a new right pop-up, and with it a new holder and a new binding, each time its
 * select label is tapped, so many instances of this class can exist during one screen's life.
 * unbind, usable once, clears the holder's fields and then the listeners.
 */
package com.velrorix.app;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class Report1Activity$RightViewHolder_ViewBinding implements Unbinder {
  private Report1Activity.RightViewHolder target;

  /**
   * Saved so unbind can detach tv1's listener; the next three fields do the same for tv2 to tv4.
   */
  private View viewTv1Ref;

  private View viewTv2Ref;

  private View viewTv3Ref;

  private View viewTv4Ref;

  public Report1Activity$RightViewHolder_ViewBinding(Report1Activity.RightViewHolder target,
      View source) {
    this.target = target;

    View view;
    // The arrow gets no listener; the activity only sets a triangle drawable as its background.
    target.mVArrow = Utils.findRequiredView(source, R.id.v_arrow, "field 'mVArrow'");
    view = Utils.findRequiredView(source, R.id.tv1, "field 'mTv1' and method 'onRightPopUpViewClicked'");
    target.mTv1 = Utils.castView(view, R.id.tv1, "field 'mTv1'", TextView.class);
    viewTv1Ref = view;
    // All four listeners call one handler, which maps tv1 to tv4 onto option values 0 to 3 by view
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRightPopUpViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv2, "field 'mTv2' and method 'onRightPopUpViewClicked'");
    target.mTv2 = Utils.castView(view, R.id.tv2, "field 'mTv2'", TextView.class);
    viewTv2Ref = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRightPopUpViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv3, "field 'mTv3' and method 'onRightPopUpViewClicked'");
    target.mTv3 = Utils.castView(view, R.id.tv3, "field 'mTv3'", TextView.class);
    viewTv3Ref = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRightPopUpViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv4, "field 'mTv4' and method 'onRightPopUpViewClicked'");
    target.mTv4 = Utils.castView(view, R.id.tv4, "field 'mTv4'", TextView.class);
    viewTv4Ref = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRightPopUpViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Report1Activity.RightViewHolder target = this.target;
    // A second call throws here, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVArrow = null;
    target.mTv1 = null;
    target.mTv2 = null;
    target.mTv3 = null;
    target.mTv4 = null;

    viewTv1Ref.setOnClickListener(null);
    viewTv1Ref = null;
    viewTv2Ref.setOnClickListener(null);
    viewTv2Ref = null;
    viewTv3Ref.setOnClickListener(null);
    viewTv3Ref = null;
    viewTv4Ref.setOnClickListener(null);
    viewTv4Ref = null;
  }
}
