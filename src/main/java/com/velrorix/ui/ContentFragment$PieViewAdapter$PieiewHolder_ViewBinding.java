/*
 * Connects a pie chart view and two text views from the source layout to a holder's fields, looked
 * up by id, and drops all three in unbind; calling unbind twice throws.
 */
package com.velrorix.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrorix.app.R;

import lecho.lib.hellocharts.view.PieChartView;

public class ContentFragment$PieViewAdapter$PieiewHolder_ViewBinding implements Unbinder {
  private ContentFragment.PieViewAdapter.PieiewHolder target;

  public ContentFragment$PieViewAdapter$PieiewHolder_ViewBinding(
      ContentFragment.PieViewAdapter.PieiewHolder target, View source) {
    this.target = target;

    // The lookup also checks the type, so the view with this id must be a PieChartView from the
    // charts library.
    target.mPCview8 = Utils.findRequiredViewAsType(source, R.id.pcv_ocupy8, "field 'mPCview8'", PieChartView.class);
    target.mTvOcupyName8 = Utils.findRequiredViewAsType(source, R.id.tv_ocupy_name8, "field 'mTvOcupyName8'", TextView.class);
    target.mTvOcupyVal = Utils.findRequiredViewAsType(source, R.id.tv_ocupy_val8, "field 'mTvOcupyVal'", TextView.class);
  }

  @Override
  public void unbind() {
    ContentFragment.PieViewAdapter.PieiewHolder target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPCview8 = null;
    target.mTvOcupyName8 = null;
    target.mTvOcupyVal = null;
  }
}
