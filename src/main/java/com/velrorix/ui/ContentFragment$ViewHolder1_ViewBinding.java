/*
 * Finds one warehouse text view by id in the source view, stores it in the holder, and clears it
 * in unbind, which throws if called a second time.
 */
package com.velrorix.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrorix.app.R;

public class ContentFragment$ViewHolder1_ViewBinding implements Unbinder {
  private ContentFragment.ViewHolder1 target;

  public ContentFragment$ViewHolder1_ViewBinding(ContentFragment.ViewHolder1 target, View source) {
    this.target = target;

    // Throws naming the field if the id is absent or not a TextView.
    target.mTvWarehouse0 = Utils.findRequiredViewAsType(source, R.id.tv_warehouse0, "field 'mTvWarehouse0'", TextView.class);
  }

  @Override
  public void unbind() {
    ContentFragment.ViewHolder1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvWarehouse0 = null;
  }
}
