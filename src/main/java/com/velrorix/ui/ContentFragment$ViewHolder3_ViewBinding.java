/*
 * Binds eight text views of one holder, six basic fields and two warehouse fields, by looking each
 * up by id in the source view, and nulls all eight in unbind. The constructor and unbind must list
 * the same fields, or a field keeps its view after unbind.
 */
package com.velrorix.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrorix.app.R;

public class ContentFragment$ViewHolder3_ViewBinding implements Unbinder {
  private ContentFragment.ViewHolder3 target;

  public ContentFragment$ViewHolder3_ViewBinding(ContentFragment.ViewHolder3 target, View source) {
    this.target = target;

    // Lookups run top to bottom; a missing or wrongly typed view throws and leaves later fields
    // unset.
    target.mTvBasic1 = Utils.findRequiredViewAsType(source, R.id.tv_basic1, "field 'mTvBasic1'", TextView.class);
    target.mTvBasic2 = Utils.findRequiredViewAsType(source, R.id.tv_basic2, "field 'mTvBasic2'", TextView.class);
    target.mTvBasic3 = Utils.findRequiredViewAsType(source, R.id.tv_basic3, "field 'mTvBasic3'", TextView.class);
    target.mTvBasic4 = Utils.findRequiredViewAsType(source, R.id.tv_basic4, "field 'mTvBasic4'", TextView.class);
    target.mTvBasic5 = Utils.findRequiredViewAsType(source, R.id.tv_basic5, "field 'mTvBasic5'", TextView.class);
    target.mTvBasic6 = Utils.findRequiredViewAsType(source, R.id.tv_basic6, "field 'mTvBasic6'", TextView.class);
    target.mTvWarehouse31 = Utils.findRequiredViewAsType(source, R.id.tv_warehouse31, "field 'mTvWarehouse31'", TextView.class);
    target.mTvWarehouse32 = Utils.findRequiredViewAsType(source, R.id.tv_warehouse32, "field 'mTvWarehouse32'", TextView.class);
  }

  @Override
  public void unbind() {
    ContentFragment.ViewHolder3 target = this.target;
    // Guards against a second unbind, which would find target already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvBasic1 = null;
    target.mTvBasic2 = null;
    target.mTvBasic3 = null;
    target.mTvBasic4 = null;
    target.mTvBasic5 = null;
    target.mTvBasic6 = null;
    target.mTvWarehouse31 = null;
    target.mTvWarehouse32 = null;
  }
}
