/*
 * Fills a Report1Activity list-row holder with the row's title, three bar sections and the text
 * beside each bar, and clears them on unbind. Each section is a LinearLayout (mLl1 to mLl3)
 * holding a label, a RoundCornerProgressBar and a value text. The adapter's getView uses the
 * fields bound here to show or hide those sections and to set the bars' ranges and values. No
 * listeners are set, so the holder's fields are the only state touched.
 */
package com.velrorix.app;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;

public class Report1Activity$ShoppingApplyListAdapter$ShoppingListViewHolder_ViewBinding implements Unbinder {
  private Report1Activity.ShoppingApplyListAdapter.ShoppingListViewHolder target;

  public Report1Activity$ShoppingApplyListAdapter$ShoppingListViewHolder_ViewBinding(
      Report1Activity.ShoppingApplyListAdapter.ShoppingListViewHolder target, View source) {
    this.target = target;

    // The adapter builds the holder once per inflated row and keeps it as the row view's tag, so
    // these lookups run when a row is first inflated, not each time it is recycled.
    target.mTv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'mTv1'", TextView.class);
    target.mTv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'mTv2'", TextView.class);
    // The bars are cast to RoundCornerProgressBar, so the item layout must use that class for pb2,
    // pb3 and pb4, or binding throws IllegalStateException.
    target.mPb2 = Utils.findRequiredViewAsType(source, R.id.pb2, "field 'mPb2'", RoundCornerProgressBar.class);
    target.mTv22 = Utils.findRequiredViewAsType(source, R.id.tv22, "field 'mTv22'", TextView.class);
    target.mLl1 = Utils.findRequiredViewAsType(source, R.id.ll1, "field 'mLl1'", LinearLayout.class);
    target.mTv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'mTv3'", TextView.class);
    target.mPb3 = Utils.findRequiredViewAsType(source, R.id.pb3, "field 'mPb3'", RoundCornerProgressBar.class);
    target.mTv32 = Utils.findRequiredViewAsType(source, R.id.tv32, "field 'mTv32'", TextView.class);
    target.mLl2 = Utils.findRequiredViewAsType(source, R.id.ll2, "field 'mLl2'", LinearLayout.class);
    target.mTv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'mTv4'", TextView.class);
    target.mPb4 = Utils.findRequiredViewAsType(source, R.id.pb4, "field 'mPb4'", RoundCornerProgressBar.class);
    target.mTv42 = Utils.findRequiredViewAsType(source, R.id.tv42, "field 'mTv42'", TextView.class);
    target.mLl3 = Utils.findRequiredViewAsType(source, R.id.ll3, "field 'mLl3'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    Report1Activity.ShoppingApplyListAdapter.ShoppingListViewHolder target = this.target;
    // target is set to null on the next line, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTv1 = null;
    target.mTv2 = null;
    target.mPb2 = null;
    target.mTv22 = null;
    target.mLl1 = null;
    target.mTv3 = null;
    target.mPb3 = null;
    target.mTv32 = null;
    target.mLl2 = null;
    target.mTv4 = null;
    target.mPb4 = null;
    target.mTv42 = null;
    target.mLl3 = null;
  }
}
