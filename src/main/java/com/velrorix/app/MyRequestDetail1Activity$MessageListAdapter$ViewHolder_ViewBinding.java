/*
 * Binds the five row views of one MessageListAdapter.ViewHolder to widgets inside a single
 * inflated row, and clears them on unbind; the ButterKnife.bind(this, itemview) call in the
 * ViewHolder constructor resolves to this binder.
 */
package com.velrorix.app;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MyRequestDetail1Activity$MessageListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyRequestDetail1Activity.MessageListAdapter.ViewHolder target;

  @UiThread
  public MyRequestDetail1Activity$MessageListAdapter$ViewHolder_ViewBinding(
      MyRequestDetail1Activity.MessageListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup searches only the given row view, so the fields always point into that one list
    // item. A missing id or a widget of another type throws here, during binding.
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
    target.mVDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'mVDivider'");
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.mSetmessage = Utils.findRequiredViewAsType(source, R.id.setmessage, "field 'mSetmessage'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyRequestDetail1Activity.MessageListAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first one set target to null before clearing the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTime = null;
    target.mTvDate = null;
    target.mVDivider = null;
    target.mTvContent = null;
    target.mSetmessage = null;
  }
}
