/*
 * Binds ll_approve_bar into RequestApprovePendingActivity.mLLApproveBar, throwing if the layout
 * lacks that view or it is not a LinearLayout. The single-argument constructor searches the
 * window's decor view. unbind nulls the field once, and a second call throws
 * IllegalStateException.
 */
package com.velrorix.app;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class RequestApprovePendingActivity_ViewBinding implements Unbinder {
  private RequestApprovePendingActivity target;

  public RequestApprovePendingActivity_ViewBinding(RequestApprovePendingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RequestApprovePendingActivity_ViewBinding(RequestApprovePendingActivity target,
      View source) {
    this.target = target;

    target.mLLApproveBar = Utils.findRequiredViewAsType(source, R.id.ll_approve_bar, "field 'mLLApproveBar'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RequestApprovePendingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLLApproveBar = null;
  }
}
