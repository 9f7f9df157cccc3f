/*
 * Binds the seventeen views of one row holder, made up of image views, text views, three buttons
 * and a nested AutoSpreadListView, from the row view. It clears all of them again on unbind.
 * Lookups run in the order written and throw at the first missing or mistyped id, so the fields
 * after that point stay unset. Unbind must follow construction exactly once. Afterwards the holder
 * keeps no view references, and any code that still reads these fields sees null.
 */
package com.velrorix.app;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import zuo.biao.library.ui.AutoSpreadListView;

public class ReagentRequestActivity$RegRequestListAdapter$RegRequestViewHolder_ViewBinding implements Unbinder {
  private ReagentRequestActivity.RegRequestListAdapter.RegRequestViewHolder target;

  public ReagentRequestActivity$RegRequestListAdapter$RegRequestViewHolder_ViewBinding(
      ReagentRequestActivity.RegRequestListAdapter.RegRequestViewHolder target, View source) {
    this.target = target;

    target.mIvPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'mIvPic'", ImageView.class);
    // iv_dg, iv_due and iv_du carry the same names as their ids and are bound like the rest. Each
    // one must be an ImageView.
    target.iv_dg = Utils.findRequiredViewAsType(source, R.id.iv_dg, "field 'iv_dg'", ImageView.class);
    target.iv_due = Utils.findRequiredViewAsType(source, R.id.iv_due, "field 'iv_due'", ImageView.class);
    target.iv_du = Utils.findRequiredViewAsType(source, R.id.iv_du, "field 'iv_du'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvNo = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'mTvNo'", TextView.class);
    target.mIvNarcosis = Utils.findRequiredViewAsType(source, R.id.iv_narcosis, "field 'mIvNarcosis'", ImageView.class);
    target.mIvPsychic = Utils.findRequiredViewAsType(source, R.id.iv_psychic, "field 'mIvPsychic'", ImageView.class);
    target.mIvRadiation = Utils.findRequiredViewAsType(source, R.id.iv_radiation, "field 'mIvRadiation'", ImageView.class);
    target.mIvEasyDetonation = Utils.findRequiredViewAsType(source, R.id.iv_easy_detonation, "field 'mIvEasyDetonation'", ImageView.class);
    target.mTvAlias = Utils.findRequiredViewAsType(source, R.id.tv_alias, "field 'mTvAlias'", TextView.class);
    target.mTvCas = Utils.findRequiredViewAsType(source, R.id.tv_cas, "field 'mTvCas'", TextView.class);
    target.mTvCatalog = Utils.findRequiredViewAsType(source, R.id.tv_catalog, "field 'mTvCatalog'", TextView.class);
    // These three are typed as Button, unlike the header's title, which is read as a TextView. A
    // row layout using plain TextViews for these ids fails at construction.
    target.mBtShopping = Utils.findRequiredViewAsType(source, R.id.bt_shopping, "field 'mBtShopping'", Button.class);
    target.mBtHistory = Utils.findRequiredViewAsType(source, R.id.bt_history, "field 'mBtHistory'", Button.class);
    target.mBtFav = Utils.findRequiredViewAsType(source, R.id.bt_fav, "field 'mBtFav'", Button.class);
    // mLvSub must be the AutoSpreadListView from the library package. Binding only stores the view
    // and sets no adapter on it.
    target.mLvSub = Utils.findRequiredViewAsType(source, R.id.lv_sub, "field 'mLvSub'", AutoSpreadListView.class);
  }

  @Override
  public void unbind() {
    ReagentRequestActivity.RegRequestListAdapter.RegRequestViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // this.target is nulled first, so this binding no longer refers to the holder. The holder's
    // own fields are then cleared one by one.
    this.target = null;

    target.mIvPic = null;
    target.iv_dg = null;
    target.iv_due = null;
    target.iv_du = null;
    target.mTvName = null;
    target.mTvNo = null;
    target.mIvNarcosis = null;
    target.mIvPsychic = null;
    target.mIvRadiation = null;
    target.mIvEasyDetonation = null;
    target.mTvAlias = null;
    target.mTvCas = null;
    target.mTvCatalog = null;
    target.mBtShopping = null;
    target.mBtHistory = null;
    target.mBtFav = null;
    target.mLvSub = null;
  }
}
