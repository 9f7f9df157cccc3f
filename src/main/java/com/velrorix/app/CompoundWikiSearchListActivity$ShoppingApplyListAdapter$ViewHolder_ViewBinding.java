/*
 * Fills a result row's holder with its picture, Chinese name, alias, chemical name and CAS text
 * views, plus seven hazard icon views, each looked up by id in the row view passed in. The
 * holder's constructor runs this through ButterKnife.bind, so every field is set before getView
 * first reads it. findRequiredViewAsType fails when an id is missing from the row layout or has
 * another type. unbind clears all twelve fields once and throws if called again.
 */
package com.velrorix.app;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CompoundWikiSearchListActivity$ShoppingApplyListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CompoundWikiSearchListActivity.ShoppingApplyListAdapter.ViewHolder target;

  /**
   * The row view itself is the lookup root, so each id is resolved inside one list item only.
   */
  public CompoundWikiSearchListActivity$ShoppingApplyListAdapter$ViewHolder_ViewBinding(CompoundWikiSearchListActivity.ShoppingApplyListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mIvItemCompoundWikiInfPic = Utils.findRequiredViewAsType(source, R.id.iv_item_compound_wiki_info_pic, "field 'mIvItemCompoundWikiInfPic'", ImageView.class);
    target.mTvItemCompoundWikiInfoChineseName = Utils.findRequiredViewAsType(source, R.id.tv_item_compound_wiki_info_chinese_name, "field 'mTvItemCompoundWikiInfoChineseName'", TextView.class);
    target.mTvItemCompoundWikiInfoAlias = Utils.findRequiredViewAsType(source, R.id.tv_item_compound_wiki_info_alias, "field 'mTvItemCompoundWikiInfoAlias'", TextView.class);
    target.mTvItemCompoundWikiInfoChimealName = Utils.findRequiredViewAsType(source, R.id.tv_item_compound_wiki_info_chimeal_name, "field 'mTvItemCompoundWikiInfoChimealName'", TextView.class);
    target.mImgRadioactive = Utils.findRequiredViewAsType(source, R.id.img_radioactive, "field 'mImgRadioactive'", ImageView.class);
    target.mImgPreToxic = Utils.findRequiredViewAsType(source, R.id.img_pretoxic, "field 'mImgPreToxic'", ImageView.class);
    target.mImgExplosives = Utils.findRequiredViewAsType(source, R.id.img_explosives, "field 'mImgExplosives'", ImageView.class);
    target.mImgPsychotropic = Utils.findRequiredViewAsType(source, R.id.img_psychotropic, "field 'mImgPsychotropic'", ImageView.class);
    target.mImgNarcotic = Utils.findRequiredViewAsType(source, R.id.img_narcotic, "field 'mImgNarcotic'", ImageView.class);
    target.mImgToxic = Utils.findRequiredViewAsType(source, R.id.img_toxic, "field 'mImgToxic'", ImageView.class);
    target.mImgDangerous = Utils.findRequiredViewAsType(source, R.id.img_dangerous, "field 'mImgDangerous'", ImageView.class);
    target.mTvItemCompoundWikiInfoCas = Utils.findRequiredViewAsType(source, R.id.tv_item_compound_wiki_info_cas, "field 'mTvItemCompoundWikiInfoCas'", TextView.class);
  }

  @Override
  public void unbind() {
    CompoundWikiSearchListActivity.ShoppingApplyListAdapter.ViewHolder target = this.target;
    // target is nulled just after this check, which is how a repeated unbind is detected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvItemCompoundWikiInfPic = null;
    target.mTvItemCompoundWikiInfoChineseName = null;
    target.mTvItemCompoundWikiInfoAlias = null;
    target.mTvItemCompoundWikiInfoChimealName = null;
    target.mImgRadioactive = null;
    target.mImgPreToxic = null;
    target.mImgExplosives = null;
    target.mImgPsychotropic = null;
    target.mImgNarcotic = null;
    target.mImgToxic = null;
    target.mImgDangerous = null;
    target.mTvItemCompoundWikiInfoCas = null;
  }
}
