/*
 * Binds one storage list row's holder to its row view. The constructor looks up seven TextViews by
 * resource id and stores each one in a holder field, and unbind nulls those same fields. unbind
 * may run once per construction, and a second call throws.
 */
package com.velrorix.app;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class HomeActivity$InStorageListItemAdapter$SimpleViewHolder_ViewBinding implements Unbinder {
  private HomeActivity.InStorageListItemAdapter.SimpleViewHolder target;

  public HomeActivity$InStorageListItemAdapter$SimpleViewHolder_ViewBinding(
      HomeActivity.InStorageListItemAdapter.SimpleViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not a TextView, and the
    // quoted string names the field in that error.
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvCas = Utils.findRequiredViewAsType(source, R.id.tv_cas, "field 'mTvCas'", TextView.class);
    target.mCode = Utils.findRequiredViewAsType(source, R.id.code, "field 'mCode'", TextView.class);
    target.mTvSpec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'mTvSpec'", TextView.class);
    target.mTvPurity = Utils.findRequiredViewAsType(source, R.id.tv_purity, "field 'mTvPurity'", TextView.class);
    target.mTvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'mTvWeight'", TextView.class);
    target.mTvWarhouse = Utils.findRequiredViewAsType(source, R.id.tv_warhouse, "field 'mTvWarhouse'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeActivity.InStorageListItemAdapter.SimpleViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind call fail at the check above
    // instead of touching the holder again.
    this.target = null;

    target.mTvName = null;
    target.mTvCas = null;
    target.mCode = null;
    target.mTvSpec = null;
    target.mTvPurity = null;
    target.mTvWeight = null;
    target.mTvWarhouse = null;
  }
}
