/*
 * Looks up the ApplyViewHolder's one list view inside the given source view and stores it on the
 * holder; unbind later clears it, and may run only once.
 */
package com.velrorix.app;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class BottleDetailActivity$ApplyViewHolder_ViewBinding implements Unbinder {
  private BottleDetailActivity.ApplyViewHolder target;

  public BottleDetailActivity$ApplyViewHolder_ViewBinding(BottleDetailActivity.ApplyViewHolder target,
      View source) {
    this.target = target;

    // Throws if source has no view with this id or that view is not a ListView; the quoted text
    // only names the field in that error.
    target.mLvApplyList = Utils.findRequiredViewAsType(source, R.id.lv_apply_list, "field 'mLvApplyList'", ListView.class);
  }

  @Override
  public void unbind() {
    BottleDetailActivity.ApplyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLvApplyList = null;
  }
}
