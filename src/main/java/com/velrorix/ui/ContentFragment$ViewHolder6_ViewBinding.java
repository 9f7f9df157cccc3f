/*
 * Finds a ListView by id in the source view, stores it in the holder's field, and sets it to null
 * in unbind; unbind throws once the target is already cleared.
 */
package com.velrorix.ui;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrorix.app.R;

public class ContentFragment$ViewHolder6_ViewBinding implements Unbinder {
  private ContentFragment.ViewHolder6 target;

  public ContentFragment$ViewHolder6_ViewBinding(ContentFragment.ViewHolder6 target, View source) {
    this.target = target;

    // Throws if the id is missing or not a ListView.
    target.mLvUsage6 = Utils.findRequiredViewAsType(source, R.id.lv_usage6, "field 'mLvUsage6'", ListView.class);
  }

  @Override
  public void unbind() {
    ContentFragment.ViewHolder6 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLvUsage6 = null;
  }
}
