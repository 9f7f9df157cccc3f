/*
 * Looks up OutTimeActivity's title-bar texts, right search icon, list and SmartRefreshLayout in a
 * source view and assigns them to the activity's fields; unbind sets those same five fields back
 * to null. No listeners are attached, so unbinding only drops view references.
 */
package com.velrorix.app;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OutTimeActivity_ViewBinding implements Unbinder {
  private OutTimeActivity target;

  public OutTimeActivity_ViewBinding(OutTimeActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set, or a required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public OutTimeActivity_ViewBinding(OutTimeActivity target, View source) {
    this.target = target;

    target.tvTitlebarMiddleTextview = Utils.findRequiredViewAsType(source, R.id.tv_titlebar_middle_textview, "field 'tvTitlebarMiddleTextview'", TextView.class);
    target.lvOutTime = Utils.findRequiredViewAsType(source, R.id.lv_out_time, "field 'lvOutTime'", ListView.class);
    target.srlOutTime = Utils.findRequiredViewAsType(source, R.id.srl_out_time, "field 'srlOutTime'", SmartRefreshLayout.class);
    target.mTvTitlebarRightTextview = Utils.findRequiredViewAsType(source, R.id.tv_titlebar_right_textview, "field 'mTvTitlebarRightTextview'", TextView.class);
    target.mImgRight = Utils.findRequiredViewAsType(source, R.id.iv_titlebar_right_default_search, "field 'mImgRight'", ImageView.class);
  }

  @Override
  public void unbind() {
    OutTimeActivity target = this.target;
    // A null target means unbind already ran, so a second call fails instead of silently
    // repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitlebarMiddleTextview = null;
    target.lvOutTime = null;
    target.srlOutTime = null;
    target.mTvTitlebarRightTextview = null;
    target.mImgRight = null;
  }
}
