/*
 * Finds the activity's five list-screen views and stores them in its fields, and clears them again
 * on unbind. The one-argument constructor looks them up under the window's decor view, so it must
 * run after setContentView has installed the layout. unbind works once only and throws on a second
 * call.
 */
package com.velrorix.app;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ReagentRequestHistoyActivity_ViewBinding implements Unbinder {
  private ReagentRequestHistoyActivity target;

  public ReagentRequestHistoyActivity_ViewBinding(ReagentRequestHistoyActivity target) {
    // Uses the window's decor view as the search root, which holds the whole content layout set by
    // the activity.
    this(target, target.getWindow().getDecorView());
  }

  public ReagentRequestHistoyActivity_ViewBinding(ReagentRequestHistoyActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the layout or the view has another type, so a
    // layout change fails here instead of later.
    target.mTvEmptyHint = Utils.findRequiredViewAsType(source, R.id.tv_empty_hint, "field 'mTvEmptyHint'", TextView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'mEmptyView'", FrameLayout.class);
    target.mIvEmptyPic = Utils.findRequiredViewAsType(source, R.id.iv_empty_pic, "field 'mIvEmptyPic'", ImageView.class);
    target.mLvReagentHistoryInfo = Utils.findRequiredViewAsType(source, R.id.lv_reagent_history_info, "field 'mLvReagentHistoryInfo'", ListView.class);
    target.mSrlReagentHistoryInfo = Utils.findRequiredViewAsType(source, R.id.srl_reagent_history_info, "field 'mSrlReagentHistoryInfo'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ReagentRequestHistoyActivity target = this.target;
    // The target is nulled before the fields are cleared, so a repeated call is caught instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvEmptyHint = null;
    target.mEmptyView = null;
    target.mIvEmptyPic = null;
    target.mLvReagentHistoryInfo = null;
    target.mSrlReagentHistoryInfo = null;
  }
}
