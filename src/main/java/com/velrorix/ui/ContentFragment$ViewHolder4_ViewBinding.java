/*
 * Attaches a count text view and a line chart view from the source layout to a holder by id, and
 * releases both in unbind, which may be called once.
 */
package com.velrorix.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrorix.app.R;

import lecho.lib.hellocharts.view.LineChartView;

public class ContentFragment$ViewHolder4_ViewBinding implements Unbinder {
  private ContentFragment.ViewHolder4 target;

  public ContentFragment$ViewHolder4_ViewBinding(ContentFragment.ViewHolder4 target, View source) {
    this.target = target;

    target.mTvCount4 = Utils.findRequiredViewAsType(source, R.id.tv_count4, "field 'mTvCount4'", TextView.class);
    // The view with this id must be a LineChartView, or the typed lookup throws.
    target.mLcvLineChart = Utils.findRequiredViewAsType(source, R.id.lcv_line_chart, "field 'mLcvLineChart'", LineChartView.class);
  }

  @Override
  public void unbind() {
    ContentFragment.ViewHolder4 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCount4 = null;
    target.mLcvLineChart = null;
  }
}
