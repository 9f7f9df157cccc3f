/*
 * Fills the in-storage page holder's fields from its view tree and clears them again. The
 * constructor finds ten views by id and assigns each one to the holder: edit texts, image buttons,
 * a list, layouts, an image and text views. unbind nulls the same fields and drops the binding's
 * own reference. Construction and unbind pair one to one, since unbind throws once the target is
 * gone.
 */
package com.velrorix.app;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class HomeActivity$InStorageViewHolder_ViewBinding implements Unbinder {
  private HomeActivity.InStorageViewHolder target;

  /**
   * source must be the inflated layout that holds every id below. target is changed in place and
   * nothing is returned.
   */
  public HomeActivity$InStorageViewHolder_ViewBinding(HomeActivity.InStorageViewHolder target, View source) {
    this.target = target;

    target.mEtSublocation = Utils.findRequiredViewAsType(source, R.id.et_sublocation, "field 'mEtSublocation'", EditText.class);
    target.mIbSublocation = Utils.findRequiredViewAsType(source, R.id.ib_sublocation, "field 'mIbSublocation'", ImageButton.class);
    target.mEtCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'mEtCode'", EditText.class);
    target.mIbCode = Utils.findRequiredViewAsType(source, R.id.ib_code, "field 'mIbCode'", ImageButton.class);
    target.mLvInstorage = Utils.findRequiredViewAsType(source, R.id.lv_instorage, "field 'mLvInstorage'", ListView.class);
    target.mTvEmptyHint = Utils.findRequiredViewAsType(source, R.id.tv_empty_hint, "field 'mTvEmptyHint'", TextView.class);
    // A view with this id that is not a FrameLayout fails here at bind time rather than at first
    // use; each lookup checks against its own class.
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'mEmptyView'", FrameLayout.class);
    target.mIvEmptyPic = Utils.findRequiredViewAsType(source, R.id.iv_empty_pic, "field 'mIvEmptyPic'", ImageView.class);
    target.mRegcarbutionText = Utils.findRequiredViewAsType(source, R.id.regcarbutionText, "field 'mRegcarbutionText'", TextView.class);
    target.mStoragebution = Utils.findRequiredViewAsType(source, R.id.storagebution, "field 'mStoragebution'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    HomeActivity.InStorageViewHolder target = this.target;
    // A null target means unbind already ran, so throwing here keeps a double unbind from passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtSublocation = null;
    target.mIbSublocation = null;
    target.mEtCode = null;
    target.mIbCode = null;
    target.mLvInstorage = null;
    target.mTvEmptyHint = null;
    target.mEmptyView = null;
    target.mIvEmptyPic = null;
    target.mRegcarbutionText = null;
    target.mStoragebution = null;
  }
}
