/*
 * Fills a RegRequestViewHolder with the views of one material row: the clickable container aaa,
 * the picture, and the name, number, CAS and category text views. Each is looked up by id under
 * the inflated row and cast to its declared type, and a missing id throws. Constructing a holder
 * in ChMatlerActivity's list adapter calls ButterKnife.bind, which performs these lookups. unbind
 * clears the target reference first and then every field, so calling it twice throws
 * IllegalStateException.
 */
package com.velrorix.app;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ChMatlerActivity$RegRequestListAdapter$RegRequestViewHolder_ViewBinding implements Unbinder {
  private ChMatlerActivity.RegRequestListAdapter.RegRequestViewHolder target;

  public ChMatlerActivity$RegRequestListAdapter$RegRequestViewHolder_ViewBinding(ChMatlerActivity.RegRequestListAdapter.RegRequestViewHolder target,
      View source) {
    this.target = target;

    target.aaa = Utils.findRequiredViewAsType(source, R.id.aaa, "field 'aaa'", LinearLayout.class);
    target.mIvPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'mIvPic'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvNo = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'mTvNo'", TextView.class);
    target.mTvCas = Utils.findRequiredViewAsType(source, R.id.tv_cas, "field 'mTvCas'", TextView.class);
    target.mTvCatalog = Utils.findRequiredViewAsType(source, R.id.tv_catalog, "field 'mTvCatalog'", TextView.class);
  }

  @Override
  public void unbind() {
    ChMatlerActivity.RegRequestListAdapter.RegRequestViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.aaa = null;
    target.mIvPic = null;
    target.mTvName = null;
    target.mTvNo = null;
    target.mTvCas = null;
    target.mTvCatalog = null;
  }
}
