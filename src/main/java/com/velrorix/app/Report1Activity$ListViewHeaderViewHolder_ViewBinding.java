/*
 * Fills the thirteen view fields of Report1Activity.ListViewHeaderViewHolder from the inflated
 * list header and clears them again on unbind. No listeners are set, so unlike the pop-up bindings
 * it keeps no view references of its own, and the holder's fields are the only state it touches.
 * Report1Activity writes the summary figures and titles above its list through these fields.
 */
package com.velrorix.app;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class Report1Activity$ListViewHeaderViewHolder_ViewBinding implements Unbinder {
  private Report1Activity.ListViewHeaderViewHolder target;

  public Report1Activity$ListViewHeaderViewHolder_ViewBinding(
      Report1Activity.ListViewHeaderViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType finds and casts in one step. A missing id, or a view of another
    // class, throws IllegalStateException carrying the quoted field name, so the header layout
    // must keep all these ids with these widget types.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // v_dash is bound as a plain View, so no widget type is checked for it.
    target.mVDash = Utils.findRequiredView(source, R.id.v_dash, "field 'mVDash'");
    target.mTvLeftTitle = Utils.findRequiredViewAsType(source, R.id.tv_left_title, "field 'mTvLeftTitle'", TextView.class);
    target.mTvLeftContent = Utils.findRequiredViewAsType(source, R.id.tv_left_content, "field 'mTvLeftContent'", TextView.class);
    target.mTvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_right_title, "field 'mTvRightTitle'", TextView.class);
    target.mTvRightContent = Utils.findRequiredViewAsType(source, R.id.tv_right_content, "field 'mTvRightContent'", TextView.class);
    target.mLl1 = Utils.findRequiredViewAsType(source, R.id.ll1, "field 'mLl1'", LinearLayout.class);
    target.mTvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'mTvSubTitle'", TextView.class);
    target.mTvLeft2Content = Utils.findRequiredViewAsType(source, R.id.tv_left2_content, "field 'mTvLeft2Content'", TextView.class);
    target.mTvCenter2Content = Utils.findRequiredViewAsType(source, R.id.tv_center2_content, "field 'mTvCenter2Content'", TextView.class);
    target.mTvRight2Content = Utils.findRequiredViewAsType(source, R.id.tv_right2_content, "field 'mTvRight2Content'", TextView.class);
    target.mLl2 = Utils.findRequiredViewAsType(source, R.id.ll2, "field 'mLl2'", LinearLayout.class);
    target.mTvListViewHeader = Utils.findRequiredViewAsType(source, R.id.tv_list_view_header, "field 'mTvListViewHeader'", TextView.class);
  }

  @Override
  public void unbind() {
    Report1Activity.ListViewHeaderViewHolder target = this.target;
    // The first unbind sets target to null, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mVDash = null;
    target.mTvLeftTitle = null;
    target.mTvLeftContent = null;
    target.mTvRightTitle = null;
    target.mTvRightContent = null;
    target.mLl1 = null;
    target.mTvSubTitle = null;
    target.mTvLeft2Content = null;
    target.mTvCenter2Content = null;
    target.mTvRight2Content = null;
    target.mLl2 = null;
    target.mTvListViewHeader = null;
  }
}
