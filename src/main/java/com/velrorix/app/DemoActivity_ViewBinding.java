/*
 * Finds the vp_demo ViewPager, under the window's decor view when no root is passed, and stores it
 * in DemoActivity's mVpDemo. unbind clears that field, and a second unbind throws
 * IllegalStateException.
 */
package com.velrorix.app;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class DemoActivity_ViewBinding implements Unbinder {
  private DemoActivity target;

  public DemoActivity_ViewBinding(DemoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DemoActivity_ViewBinding(DemoActivity target, View source) {
    this.target = target;

    target.mVpDemo = Utils.findRequiredViewAsType(source, R.id.vp_demo, "field 'mVpDemo'", ViewPager.class);
  }

  @Override
  public void unbind() {
    DemoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVpDemo = null;
  }
}
