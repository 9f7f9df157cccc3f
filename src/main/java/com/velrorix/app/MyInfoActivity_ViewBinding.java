/*
 * Copies the views of a MyInfoActivity layout into the activity's fields and sends clicks on five
 * rows to the activity's onViewClicked(View). unbind undoes both. The constructor finds each view
 * by id through Utils, which throws when a view is missing or has the wrong type. Each clickable
 * view is also kept in one of this object's view fields, so unbind can remove its listener later.
 * unbind must follow construction and may run only once.
 */
package com.velrorix.app;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrorix.ui.CircleImageView;

public class MyInfoActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private MyInfoActivity target;

  private View view2131297728;

  private View view2131297705;

  private View view2131297720;

  private View view2131297714;

  /**
   * Holds the rl_page_me_demo row. That row has a click handler but no field on the activity, so
   * this reference is the only way unbind can reach it.
   */
  private View view2131297731;

  /**
   * Searches from the window's decor view, so the content view must already be set, or the
   * required lookups throw.
   */
  public MyInfoActivity_ViewBinding(MyInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyInfoActivity_ViewBinding(final MyInfoActivity target, View source) {
    this.target = target;

    View view;
    target.mCivIcon = Utils.findRequiredViewAsType(source, R.id.civ_icon, "field 'mCivIcon'", CircleImageView.class);
    target.mRlHeader = Utils.findRequiredViewAsType(source, R.id.rl_header, "field 'mRlHeader'", RelativeLayout.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mRlName = Utils.findRequiredViewAsType(source, R.id.rl_name, "field 'mRlName'", RelativeLayout.class);
    target.mTvDept = Utils.findRequiredViewAsType(source, R.id.tv_dept, "field 'mTvDept'", TextView.class);
    // findRequiredView followed by castView keeps the plain View, so the same instance can fill
    // the typed field and also take the listener below.
    view = Utils.findRequiredView(source, R.id.rl_modifypwd, "field 'mRlModifypwd' and method 'onViewClicked'");
    target.mRlModifypwd = Utils.castView(view, R.id.rl_modifypwd, "field 'mRlModifypwd'", RelativeLayout.class);
    view2131297728 = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier click's dispatch is
    // still pending, so a quick double tap leads to one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All the rows share this handler and receive the clicked View, which is what lets the
        // activity tell them apart.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_about, "field 'mRlAbout' and method 'onViewClicked'");
    target.mRlAbout = Utils.castView(view, R.id.rl_about, "field 'mRlAbout'", RelativeLayout.class);
    view2131297705 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_exit, "field 'mRlExit' and method 'onViewClicked'");
    target.mRlExit = Utils.castView(view, R.id.rl_exit, "field 'mRlExit'", RelativeLayout.class);
    view2131297720 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvLastLoginTime = Utils.findRequiredViewAsType(source, R.id.tv_last_login_time, "field 'mTvLastLoginTime'", TextView.class);
    target.mTvRegisterTime = Utils.findRequiredViewAsType(source, R.id.tv_register_time, "field 'mTvRegisterTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_cancellation, "field 'mRlCancellation' and method 'onViewClicked'");
    target.mRlCancellation = Utils.castView(view, R.id.rl_cancellation, "field 'mRlCancellation'", RelativeLayout.class);
    view2131297714 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This row is bound only for clicks; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.rl_page_me_demo, "method 'onViewClicked'");
    view2131297731 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyInfoActivity target = this.target;
    // A second unbind throws here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCivIcon = null;
    target.mRlHeader = null;
    target.mTvName = null;
    target.mRlName = null;
    target.mTvDept = null;
    target.mRlModifypwd = null;
    target.mRlAbout = null;
    target.mRlExit = null;
    target.mTvLastLoginTime = null;
    target.mTvRegisterTime = null;
    target.mRlCancellation = null;

    // Removes the listeners as well as the references, because each anonymous listener captures
    // target and would otherwise keep the activity reachable from the view.
    view2131297728.setOnClickListener(null);
    view2131297728 = null;
    view2131297705.setOnClickListener(null);
    view2131297705 = null;
    view2131297720.setOnClickListener(null);
    view2131297720 = null;
    view2131297714.setOnClickListener(null);
    view2131297714 = null;
    view2131297731.setOnClickListener(null);
    view2131297731 = null;
  }
}
