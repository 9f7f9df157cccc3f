/*
 * Binds the single annotated title view of MyRequestDetailActivity and clears it on unbind; that
 * activity finds its other views with findViewById.
 */
package com.velrorix.app;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MyRequestDetailActivity_ViewBinding implements Unbinder {
  private MyRequestDetailActivity target;

  @UiThread
  public MyRequestDetailActivity_ViewBinding(MyRequestDetailActivity target) {
    // The decor view is used as the root, so the title view can be found anywhere in the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyRequestDetailActivity_ViewBinding(MyRequestDetailActivity target, View source) {
    this.target = target;

    target.tvTitlebarMiddleTextview = Utils.findRequiredViewAsType(source, R.id.tv_titlebar_middle_textview, "field 'tvTitlebarMiddleTextview'", TextView.class);
  }

  @Override
  public void unbind() {
    MyRequestDetailActivity target = this.target;
    // A second unbind throws, because the first one has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitlebarMiddleTextview = null;
  }
}
