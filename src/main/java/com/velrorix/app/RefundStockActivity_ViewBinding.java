/*
 * Assigns the four views that RefundStockActivity marks with BindView by looking each one up under
 * a root view, and sets them back to null in unbind. findRequiredViewAsType fails when an id is
 * missing or has the wrong type, and the quoted field name labels that failure.
 */
package com.velrorix.app;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class RefundStockActivity_ViewBinding implements Unbinder {
  private RefundStockActivity target;

  public RefundStockActivity_ViewBinding(RefundStockActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set; onCreate binds
    // after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public RefundStockActivity_ViewBinding(RefundStockActivity target, View source) {
    this.target = target;

    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.tv_titlebar_middle_textview, "field 'mTitleTextView'", TextView.class);
    target.leftRoot = Utils.findRequiredViewAsType(source, R.id.ll_titlebar_left_root, "field 'leftRoot'", LinearLayout.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.mViewPagerRefund = Utils.findRequiredViewAsType(source, R.id.vp_refund, "field 'mViewPagerRefund'", ViewPager.class);
  }

  @Override
  public void unbind() {
    RefundStockActivity target = this.target;
    // A second unbind throws. The target reference is cleared before the fields so the binding no
    // longer holds the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTextView = null;
    target.leftRoot = null;
    target.magicIndicator = null;
    target.mViewPagerRefund = null;
  }
}
