/*
 * Fills the four view fields that MyRequestDetail1Activity reads after ButterKnife.bind(this) in
 * onCreate, and clears them on unbind.
 */
package com.velrorix.app;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xw.repo.BubbleSeekBar;

public class MyRequestDetail1Activity_ViewBinding implements Unbinder {
  private MyRequestDetail1Activity target;

  @UiThread
  public MyRequestDetail1Activity_ViewBinding(MyRequestDetail1Activity target) {
    // With no root given, lookups search the window's decor view, so setContentView must already
    // have run before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyRequestDetail1Activity_ViewBinding(MyRequestDetail1Activity target, View source) {
    this.target = target;

    // Every field is required: a missing id or a wrong widget type throws during binding rather
    // than at first use.
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvRequestCode = Utils.findRequiredViewAsType(source, R.id.tv_request_code, "field 'mTvRequestCode'", TextView.class);
    target.mLvContent = Utils.findRequiredViewAsType(source, R.id.lv_content, "field 'mLvContent'", ListView.class);
    target.mBubbleSeekBar = Utils.findRequiredViewAsType(source, R.id.bsb_progress, "field 'mBubbleSeekBar'", BubbleSeekBar.class);
  }

  @Override
  public void unbind() {
    MyRequestDetail1Activity target = this.target;
    // Guards against a double unbind; target is cleared first, so the fields below are nulled
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvName = null;
    target.mTvRequestCode = null;
    target.mLvContent = null;
    target.mBubbleSeekBar = null;
  }
}
