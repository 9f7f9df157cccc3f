/*
 * Wires AboutActivity's fields and click handlers to views in its layout, and undoes that wiring
 * in unbind. The constructor looks up each required view, assigns the fields, and sets a
 * debouncing listener on the version, privacy and agreement views that forwards to onViewClicked.
 * Each clicked view is kept in a field so unbind can remove its listener later. unbind can run
 * only once; it clears the activity's fields and the stored views.
 */
package com.velrorix.app;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  private View view7f0900b1;

  private View view7f0900e9;

  private View view7f090266;

  @UiThread
  public AboutActivity_ViewBinding(AboutActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with the given description if the view is missing or has the
    // wrong type.
    target.mTvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'mTvVersion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_check_verison, "field 'mTvCheckVersion' and method 'onViewClicked'");
    target.mTvCheckVersion = Utils.castView(view, R.id.rl_check_verison, "field 'mTvCheckVersion'", RelativeLayout.class);
    view7f0900b1 = view;
    // The debouncing listener ignores a click that arrives while a previous click is still being
    // handled, so one double tap does not start two version checks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_privacy, "field 'mTvPrivacy' and method 'onViewClicked'");
    target.mTvPrivacy = Utils.castView(view, R.id.rl_privacy, "field 'mTvPrivacy'", RelativeLayout.class);
    view7f0900e9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view has only a method binding, so no field of the activity receives it.
    view = Utils.findRequiredView(source, R.id.tv_aggrement, "method 'onViewClicked'");
    view7f090266 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutActivity target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvVersion = null;
    target.mTvCheckVersion = null;
    target.mTvPrivacy = null;

    // Listeners are removed so the views no longer call back into the activity after unbinding.
    view7f0900b1.setOnClickListener(null);
    view7f0900b1 = null;
    view7f0900e9.setOnClickListener(null);
    view7f0900e9 = null;
    view7f090266.setOnClickListener(null);
    view7f090266 = null;
  }
}
