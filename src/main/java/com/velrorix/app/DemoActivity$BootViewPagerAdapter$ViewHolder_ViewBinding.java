/*
 * Binds the holder's eleven buttons and its page frame to views found under the inflated page, and
 * sends every button click to the holder's onViewClicked. Each button view is also kept in a field
 * of its own, so unbind can later detach the listener it was given. The constructor runs once per
 * holder, before unbind. unbind clears the holder's fields and listeners, and calling it a second
 * time throws IllegalStateException.
 */
package com.velrorix.app;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DemoActivity$BootViewPagerAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets it to null, which is how a repeated unbind is detected.
   */
  private DemoActivity.BootViewPagerAdapter.ViewHolder target;

  /**
   * This field and the ten below keep each button's view after binding, so unbind can remove its
   * click listener. mFlPage has no such field because it never gets a listener.
   */
  private View teacher1ClickView;

  private View teacher2ClickView;

  private View teacher3ClickView;

  private View request1ClickView;

  private View request2ClickView;

  private View request3ClickView;

  private View request4ClickView;

  private View request5ClickView;

  private View request6ClickView;

  private View request7ClickView;

  private View request8ClickView;

  /**
   * Runs the same three steps for each button in turn: find the view by id, cast it into the
   * holder's field, and attach a listener. target is final because the anonymous listeners capture
   * it.
   */
  public DemoActivity$BootViewPagerAdapter$ViewHolder_ViewBinding(
      final DemoActivity.BootViewPagerAdapter.ViewHolder target, View source) {
    this.target = target;

    View view;
    // Throws if source has no view with this id. The quoted text names the field and method in the
    // error message.
    view = Utils.findRequiredView(source, R.id.bt_teacher1, "field 'mBtTeacher1' and method 'onViewClicked'");
    // castView checks that the view really is a Button before it is stored, and fails with the
    // quoted text otherwise.
    target.mBtTeacher1 = Utils.castView(view, R.id.bt_teacher1, "field 'mBtTeacher1'", Button.class);
    teacher1ClickView = view;
    // The debouncing listener filters rapid repeated clicks before doClick runs. All eleven
    // listeners forward to the same onViewClicked, which tells the buttons apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_teacher2, "field 'mBtTeacher2' and method 'onViewClicked'");
    target.mBtTeacher2 = Utils.castView(view, R.id.bt_teacher2, "field 'mBtTeacher2'", Button.class);
    teacher2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_teacher3, "field 'mBtTeacher3' and method 'onViewClicked'");
    target.mBtTeacher3 = Utils.castView(view, R.id.bt_teacher3, "field 'mBtTeacher3'", Button.class);
    teacher3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_request1, "field 'mBtRequest1' and method 'onViewClicked'");
    target.mBtRequest1 = Utils.castView(view, R.id.bt_request1, "field 'mBtRequest1'", Button.class);
    request1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_request2, "field 'mBtRequest2' and method 'onViewClicked'");
    target.mBtRequest2 = Utils.castView(view, R.id.bt_request2, "field 'mBtRequest2'", Button.class);
    request2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_request3, "field 'mBtRequest3' and method 'onViewClicked'");
    target.mBtRequest3 = Utils.castView(view, R.id.bt_request3, "field 'mBtRequest3'", Button.class);
    request3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_request4, "field 'mBtRequest4' and method 'onViewClicked'");
    target.mBtRequest4 = Utils.castView(view, R.id.bt_request4, "field 'mBtRequest4'", Button.class);
    request4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_request5, "field 'mBtRequest5' and method 'onViewClicked'");
    target.mBtRequest5 = Utils.castView(view, R.id.bt_request5, "field 'mBtRequest5'", Button.class);
    request5ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_request6, "field 'mBtRequest6' and method 'onViewClicked'");
    target.mBtRequest6 = Utils.castView(view, R.id.bt_request6, "field 'mBtRequest6'", Button.class);
    request6ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_request7, "field 'mBtRequest7' and method 'onViewClicked'");
    target.mBtRequest7 = Utils.castView(view, R.id.bt_request7, "field 'mBtRequest7'", Button.class);
    request7ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_request8, "field 'mBtRequest8' and method 'onViewClicked'");
    target.mBtRequest8 = Utils.castView(view, R.id.bt_request8, "field 'mBtRequest8'", Button.class);
    request8ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The page frame is only looked up and typed. It gets no click handling, so no view is kept
    // for it.
    target.mFlPage = Utils.findRequiredViewAsType(source, R.id.fl_page, "field 'mFlPage'", FrameLayout.class);
  }

  /**
   * Reverses the constructor: it clears the holder's view fields, then detaches each button's
   * listener so the views no longer reach the holder through the captured target.
   */
  @Override
  public void unbind() {
    DemoActivity.BootViewPagerAdapter.ViewHolder target = this.target;
    // this.target is nulled before any other work, so a second unbind fails here rather than on
    // the already-null click-view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtTeacher1 = null;
    target.mBtTeacher2 = null;
    target.mBtTeacher3 = null;
    target.mBtRequest1 = null;
    target.mBtRequest2 = null;
    target.mBtRequest3 = null;
    target.mBtRequest4 = null;
    target.mBtRequest5 = null;
    target.mBtRequest6 = null;
    target.mBtRequest7 = null;
    target.mBtRequest8 = null;
    target.mFlPage = null;

    // Removing the listener matters because each anonymous listener still holds the constructor's
    // target. Nulling the field afterwards drops the binding's own reference to the view.
    teacher1ClickView.setOnClickListener(null);
    teacher1ClickView = null;
    teacher2ClickView.setOnClickListener(null);
    teacher2ClickView = null;
    teacher3ClickView.setOnClickListener(null);
    teacher3ClickView = null;
    request1ClickView.setOnClickListener(null);
    request1ClickView = null;
    request2ClickView.setOnClickListener(null);
    request2ClickView = null;
    request3ClickView.setOnClickListener(null);
    request3ClickView = null;
    request4ClickView.setOnClickListener(null);
    request4ClickView = null;
    request5ClickView.setOnClickListener(null);
    request5ClickView = null;
    request6ClickView.setOnClickListener(null);
    request6ClickView = null;
    request7ClickView.setOnClickListener(null);
    request7ClickView = null;
    request8ClickView.setOnClickListener(null);
    request8ClickView = null;
  }
}
