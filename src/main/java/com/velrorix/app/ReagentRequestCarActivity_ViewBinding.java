/*
 * Binds the single title bar TextView of ReagentRequestCarActivity into its field and clears it
 * again on unbind.
 */
package com.velrorix.app;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ReagentRequestCarActivity_ViewBinding implements Unbinder {
  private ReagentRequestCarActivity target;

  public ReagentRequestCarActivity_ViewBinding(ReagentRequestCarActivity target) {
    // Looks up views from the window's decor view, so the content view must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ReagentRequestCarActivity_ViewBinding(ReagentRequestCarActivity target, View source) {
    this.target = target;

    target.mTvTitlebarRightTextview = Utils.findRequiredViewAsType(source, R.id.tv_titlebar_right_textview, "field 'mTvTitlebarRightTextview'", TextView.class);
  }

  @Override
  public void unbind() {
    ReagentRequestCarActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A second unbind finds null here and throws instead of clearing again.
    this.target = null;

    target.mTvTitlebarRightTextview = null;
  }
}
