/*
 * Binds a bottle row holder's four TextViews and two ImageViews by id for the inner favourite
 * sublist, and nulls them on unbind.
 */
package com.velrorix.app;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class Favorite1Activity$SubListAdapter$RegRequestViewHolder_ViewBinding implements Unbinder {
  private Favorite1Activity.SubListAdapter.RegRequestViewHolder target;

  public Favorite1Activity$SubListAdapter$RegRequestViewHolder_ViewBinding(
      Favorite1Activity.SubListAdapter.RegRequestViewHolder target, View source) {
    this.target = target;

    target.mTvNo = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'mTvNo'", TextView.class);
    target.mTvCurrentQuaility = Utils.findRequiredViewAsType(source, R.id.tv_current_quaility, "field 'mTvCurrentQuaility'", TextView.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
    target.mTvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'mTvPosition'", TextView.class);
    // The request control is looked up as an ImageView, so the bt_request view must be an
    // ImageView or a subclass, not a Button.
    target.mBtRequest = Utils.findRequiredViewAsType(source, R.id.bt_request, "field 'mBtRequest'", ImageView.class);
    target.mImgType = Utils.findRequiredViewAsType(source, R.id.img_type, "field 'mImgType'", ImageView.class);
  }

  @Override
  public void unbind() {
    Favorite1Activity.SubListAdapter.RegRequestViewHolder target = this.target;
    // A null target means unbind already ran, and that case is reported by throwing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the holder's fields are null, so using it again without a new bind fails.
    target.mTvNo = null;
    target.mTvCurrentQuaility = null;
    target.mTvType = null;
    target.mTvPosition = null;
    target.mBtRequest = null;
    target.mImgType = null;
  }
}
