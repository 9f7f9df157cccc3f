/*
 * Connects a header row's five title TextViews to the holder's fields by view id, and later clears
 * them so the holder no longer points at the inflated header.
 */
package com.velrorix.app;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class Favorite1Activity$FavListAdapter$ListHeaderViewHolder_ViewBinding implements Unbinder {
  private Favorite1Activity.FavListAdapter.ListHeaderViewHolder target;

  public Favorite1Activity$FavListAdapter$ListHeaderViewHolder_ViewBinding(Favorite1Activity.FavListAdapter.ListHeaderViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view is not a TextView, and the
    // quoted field name goes into that error message.
    target.mTvNoTitle = Utils.findRequiredViewAsType(source, R.id.tv_no_title, "field 'mTvNoTitle'", TextView.class);
    target.mTvCurrentQuailityTitle = Utils.findRequiredViewAsType(source, R.id.tv_current_quaility_title, "field 'mTvCurrentQuailityTitle'", TextView.class);
    target.mTvTypeTitle = Utils.findRequiredViewAsType(source, R.id.tv_type_title, "field 'mTvTypeTitle'", TextView.class);
    target.mTvPositionTitle = Utils.findRequiredViewAsType(source, R.id.tv_position_title, "field 'mTvPositionTitle'", TextView.class);
    target.mBtRequestTitle = Utils.findRequiredViewAsType(source, R.id.bt_request_title, "field 'mBtRequestTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    Favorite1Activity.FavListAdapter.ListHeaderViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvNoTitle = null;
    target.mTvCurrentQuailityTitle = null;
    target.mTvTypeTitle = null;
    target.mTvPositionTitle = null;
    target.mBtRequestTitle = null;
  }
}
