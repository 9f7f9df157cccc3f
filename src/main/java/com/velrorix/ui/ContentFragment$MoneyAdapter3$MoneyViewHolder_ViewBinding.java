/*
 * Holds a row holder, sets its two text view fields from the source view by id in the constructor,
 * and resets them to null in unbind, which can be called only once.
 */
package com.velrorix.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrorix.app.R;

public class ContentFragment$MoneyAdapter3$MoneyViewHolder_ViewBinding implements Unbinder {
  private ContentFragment.MoneyAdapter3.MoneyViewHolder target;

  public ContentFragment$MoneyAdapter3$MoneyViewHolder_ViewBinding(
      ContentFragment.MoneyAdapter3.MoneyViewHolder target, View source) {
    this.target = target;

    target.mTvProjectName = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'mTvProjectName'", TextView.class);
    target.mTvProjectDetail = Utils.findRequiredViewAsType(source, R.id.tv_project_detail, "field 'mTvProjectDetail'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copied to a local so the fields can still be cleared after this.target is set to null.
    ContentFragment.MoneyAdapter3.MoneyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvProjectName = null;
    target.mTvProjectDetail = null;
  }
}
