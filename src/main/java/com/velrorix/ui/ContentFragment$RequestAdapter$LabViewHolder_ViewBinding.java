/*
 * Sets a lab row holder's three text views from the source view by id and clears them in unbind;
 * the binding is single use, since unbind nulls its target and refuses a second call.
 */
package com.velrorix.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrorix.app.R;

public class ContentFragment$RequestAdapter$LabViewHolder_ViewBinding implements Unbinder {
  private ContentFragment.RequestAdapter.LabViewHolder target;

  public ContentFragment$RequestAdapter$LabViewHolder_ViewBinding(
      ContentFragment.RequestAdapter.LabViewHolder target, View source) {
    this.target = target;

    // Each call throws, naming the quoted field, when its id is missing from source or is not a
    // TextView.
    target.mTvLabName = Utils.findRequiredViewAsType(source, R.id.tv_lab_name, "field 'mTvLabName'", TextView.class);
    target.mTvLabNum = Utils.findRequiredViewAsType(source, R.id.tv_lab_num, "field 'mTvLabNum'", TextView.class);
    target.mTvLabProject = Utils.findRequiredViewAsType(source, R.id.tv_lab_project, "field 'mTvLabProject'", TextView.class);
  }

  @Override
  public void unbind() {
    ContentFragment.RequestAdapter.LabViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvLabName = null;
    target.mTvLabNum = null;
    target.mTvLabProject = null;
  }
}
