/*
 * Looks up the LifeCircleViewHolder's one list view in the given source view and stores it on the
 * holder; unbind nulls it again and may run only once.
 */
package com.velrorix.app;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class BottleDetailActivity$LifeCircleViewHolder_ViewBinding implements Unbinder {
  private BottleDetailActivity.LifeCircleViewHolder target;

  public BottleDetailActivity$LifeCircleViewHolder_ViewBinding(BottleDetailActivity.LifeCircleViewHolder target,
      View source) {
    this.target = target;

    // Throws if source has no view with this id or it is not a ListView; the quoted text is used
    // only in that error.
    target.mLvLifeCircleList = Utils.findRequiredViewAsType(source, R.id.lv_life_circle_list, "field 'mLvLifeCircleList'", ListView.class);
  }

  @Override
  public void unbind() {
    BottleDetailActivity.LifeCircleViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLvLifeCircleList = null;
  }
}
