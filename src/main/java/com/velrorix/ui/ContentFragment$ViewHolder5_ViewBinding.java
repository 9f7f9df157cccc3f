/*
 * Fills a holder with a warehouse text view, a count text view and a column chart view, each found
 * by id in the source view, and clears them in unbind; a second unbind throws.
 */
package com.velrorix.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrorix.app.R;

import lecho.lib.hellocharts.view.ColumnChartView;

public class ContentFragment$ViewHolder5_ViewBinding implements Unbinder {
  private ContentFragment.ViewHolder5 target;

  public ContentFragment$ViewHolder5_ViewBinding(ContentFragment.ViewHolder5 target, View source) {
    this.target = target;

    target.mTvWarehouse1 = Utils.findRequiredViewAsType(source, R.id.tv_warehouse1, "field 'mTvWarehouse1'", TextView.class);
    target.mTvCount5 = Utils.findRequiredViewAsType(source, R.id.tv_count5, "field 'mTvCount5'", TextView.class);
    // The type check requires this id to hold a ColumnChartView from the charts library.
    target.mCcvColumnChart = Utils.findRequiredViewAsType(source, R.id.ccv_column_chart, "field 'mCcvColumnChart'", ColumnChartView.class);
  }

  @Override
  public void unbind() {
    ContentFragment.ViewHolder5 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvWarehouse1 = null;
    target.mTvCount5 = null;
    target.mCcvColumnChart = null;
  }
}
