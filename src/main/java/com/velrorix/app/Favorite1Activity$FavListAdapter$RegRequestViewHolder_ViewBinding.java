/*
 * Attaches the favourite row holder's sixteen views (eight images, five texts, two buttons and the
 * nested AutoSpreadListView) by id, and detaches them all on unbind. The constructor fills every
 * field before returning, so the adapter can use the holder straight away.
 */
package com.velrorix.app;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import zuo.biao.library.ui.AutoSpreadListView;

public class Favorite1Activity$FavListAdapter$RegRequestViewHolder_ViewBinding implements Unbinder {
  private Favorite1Activity.FavListAdapter.RegRequestViewHolder target;

  /**
   * Construction stops with an exception at the first id that is absent under source or whose view
   * cannot be cast to the requested class, leaving the later fields unset.
   */
  public Favorite1Activity$FavListAdapter$RegRequestViewHolder_ViewBinding(
      Favorite1Activity.FavListAdapter.RegRequestViewHolder target, View source) {
    this.target = target;

    target.mIvPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'mIvPic'", ImageView.class);
    // The iv_ fields follow the same one-id-per-field rule as the m-prefixed ones, each matched to
    // the id of the same name.
    target.iv_dg = Utils.findRequiredViewAsType(source, R.id.iv_dg, "field 'iv_dg'", ImageView.class);
    target.iv_due = Utils.findRequiredViewAsType(source, R.id.iv_due, "field 'iv_due'", ImageView.class);
    target.iv_du = Utils.findRequiredViewAsType(source, R.id.iv_du, "field 'iv_du'", ImageView.class);
    target.mIvNarcosis = Utils.findRequiredViewAsType(source, R.id.iv_narcosis, "field 'mIvNarcosis'", ImageView.class);
    target.mIvPsychic = Utils.findRequiredViewAsType(source, R.id.iv_psychic, "field 'mIvPsychic'", ImageView.class);
    target.mIvRadiation = Utils.findRequiredViewAsType(source, R.id.iv_radiation, "field 'mIvRadiation'", ImageView.class);
    target.mIvEasyDetonation = Utils.findRequiredViewAsType(source, R.id.iv_easy_detonation, "field 'mIvEasyDetonation'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvAlias = Utils.findRequiredViewAsType(source, R.id.tv_alias, "field 'mTvAlias'", TextView.class);
    target.mTvNo = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'mTvNo'", TextView.class);
    target.mTvCas = Utils.findRequiredViewAsType(source, R.id.tv_cas, "field 'mTvCas'", TextView.class);
    target.mTvCatalog = Utils.findRequiredViewAsType(source, R.id.tv_catalog, "field 'mTvCatalog'", TextView.class);
    target.mBtShopping = Utils.findRequiredViewAsType(source, R.id.bt_shopping, "field 'mBtShopping'", Button.class);
    target.mBtHistory = Utils.findRequiredViewAsType(source, R.id.bt_history, "field 'mBtHistory'", Button.class);
    // The nested list is bound as AutoSpreadListView, so the layout's lv_sub view must be that
    // class or a subclass.
    target.mLvSub = Utils.findRequiredViewAsType(source, R.id.lv_sub, "field 'mLvSub'", AutoSpreadListView.class);
  }

  @Override
  public void unbind() {
    Favorite1Activity.FavListAdapter.RegRequestViewHolder target = this.target;
    // Clearing this.target before the fields means a repeated unbind throws instead of quietly
    // nulling the fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each view field drops the holder's references to the inflated row views.
    target.mIvPic = null;
    target.iv_dg = null;
    target.iv_due = null;
    target.iv_du = null;
    target.mIvNarcosis = null;
    target.mIvPsychic = null;
    target.mIvRadiation = null;
    target.mIvEasyDetonation = null;
    target.mTvName = null;
    target.mTvAlias = null;
    target.mTvNo = null;
    target.mTvCas = null;
    target.mTvCatalog = null;
    target.mBtShopping = null;
    target.mBtHistory = null;
    target.mLvSub = null;
  }
}
