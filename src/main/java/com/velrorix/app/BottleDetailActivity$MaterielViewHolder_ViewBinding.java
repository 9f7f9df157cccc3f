/*
 * Connects a MaterielViewHolder to six views inside a source view, four text views, an image view
 * and a list view, each looked up by id and type. unbind releases them afterwards and may be
 * called only once.
 */
package com.velrorix.app;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class BottleDetailActivity$MaterielViewHolder_ViewBinding implements Unbinder {
  private BottleDetailActivity.MaterielViewHolder target;

  public BottleDetailActivity$MaterielViewHolder_ViewBinding(BottleDetailActivity.MaterielViewHolder target,
      View source) {
    this.target = target;

    target.mTvMaterielName = Utils.findRequiredViewAsType(source, R.id.tv_materiel_name, "field 'mTvMaterielName'", TextView.class);
    target.mTvMaterielNum = Utils.findRequiredViewAsType(source, R.id.tv_materiel_num, "field 'mTvMaterielNum'", TextView.class);
    target.mIvMaterielPic = Utils.findRequiredViewAsType(source, R.id.tv_materiel_img, "field 'mIvMaterielPic'", ImageView.class);
    target.mTvMaterielAlias = Utils.findRequiredViewAsType(source, R.id.tv_materiel_alias, "field 'mTvMaterielAlias'", TextView.class);
    // The catalog field reads id tv_compound_catalog, so that view must exist in this holder's
    // layout as a TextView.
    target.mTvMaterielCatalog = Utils.findRequiredViewAsType(source, R.id.tv_compound_catalog, "field 'mTvMaterielCatalog'", TextView.class);
    target.mLvCoustom = Utils.findRequiredViewAsType(source, R.id.lv_coustom, "field 'mLvCoustom'", ListView.class);
  }

  @Override
  public void unbind() {
    BottleDetailActivity.MaterielViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeat unbind fail with the exception above instead of clearing
    // the fields twice.
    this.target = null;

    target.mTvMaterielName = null;
    target.mTvMaterielNum = null;
    target.mIvMaterielPic = null;
    target.mTvMaterielAlias = null;
    target.mTvMaterielCatalog = null;
    target.mLvCoustom = null;
  }
}
