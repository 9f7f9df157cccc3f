/*
 * Binds three lab text views and one ListView from the source layout into a holder by id, and in
 * unbind nulls all four fields and drops the holder, refusing any second call.
 */
package com.velrorix.ui;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrorix.app.R;

public class ContentFragment$ViewHolder7_ViewBinding implements Unbinder {
  private ContentFragment.ViewHolder7 target;

  public ContentFragment$ViewHolder7_ViewBinding(ContentFragment.ViewHolder7 target, View source) {
    this.target = target;

    target.mTvLabName = Utils.findRequiredViewAsType(source, R.id.tv_lab_name, "field 'mTvLabName'", TextView.class);
    target.mTvLabNum = Utils.findRequiredViewAsType(source, R.id.tv_lab_num, "field 'mTvLabNum'", TextView.class);
    target.mTvLabProject = Utils.findRequiredViewAsType(source, R.id.tv_lab_project, "field 'mTvLabProject'", TextView.class);
    // Unlike the three text lookups, this one requires a ListView at the id.
    target.mLvLab7 = Utils.findRequiredViewAsType(source, R.id.lv_lab7, "field 'mLvLab7'", ListView.class);
  }

  @Override
  public void unbind() {
    ContentFragment.ViewHolder7 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared here so none keeps a view.
    target.mTvLabName = null;
    target.mTvLabNum = null;
    target.mTvLabProject = null;
    target.mLvLab7 = null;
  }
}
