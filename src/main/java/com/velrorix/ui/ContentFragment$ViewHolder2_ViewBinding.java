/*
 * Binds one TextView, found by id in the source view, into the holder's field and sets it back to
 * null in unbind; the held target is dropped there too.
 */
package com.velrorix.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrorix.app.R;

public class ContentFragment$ViewHolder2_ViewBinding implements Unbinder {
  private ContentFragment.ViewHolder2 target;

  public ContentFragment$ViewHolder2_ViewBinding(ContentFragment.ViewHolder2 target, View source) {
    this.target = target;

    target.mTvWarehouse1 = Utils.findRequiredViewAsType(source, R.id.tv_warehouse1, "field 'mTvWarehouse1'", TextView.class);
  }

  @Override
  public void unbind() {
    ContentFragment.ViewHolder2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind call fail.
    this.target = null;

    target.mTvWarehouse1 = null;
  }
}
