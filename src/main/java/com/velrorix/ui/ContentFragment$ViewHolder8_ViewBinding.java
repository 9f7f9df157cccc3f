/*
 * Looks up an AutoSpreadGridView by id in the source view, assigns it to the holder's field, and
 * nulls it again in unbind, which throws if the binding is already cleared.
 */
package com.velrorix.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrorix.app.R;

import zuo.biao.library.ui.AutoSpreadGridView;

public class ContentFragment$ViewHolder8_ViewBinding implements Unbinder {
  private ContentFragment.ViewHolder8 target;

  public ContentFragment$ViewHolder8_ViewBinding(ContentFragment.ViewHolder8 target, View source) {
    this.target = target;

    // Throws when the id is absent or holds another view type.
    target.mGvOcupy8 = Utils.findRequiredViewAsType(source, R.id.gv_ocupy8, "field 'mGvOcupy8'", AutoSpreadGridView.class);
  }

  @Override
  public void unbind() {
    ContentFragment.ViewHolder8 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGvOcupy8 = null;
  }
}
