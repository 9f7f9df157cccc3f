/*
 * Fills the four TextView fields of a search-result row's ViewHolder from that row's view, and
 * clears them again on unbind. The ViewHolder constructor reaches this class through
 * ButterKnife.bind(this, v), so all four ids must exist in the inflated row layout. A missing id
 * or a wrong type makes findRequiredViewAsType throw.
 */
package com.velrorix.app;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CompoundWikSearchiListActivityUNUSED$ShoppingApplyListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CompoundWikSearchiListActivityUNUSED.ShoppingApplyListAdapter.ViewHolder target;

  /**
   * There is no single-argument constructor here, since a holder has no window; the row view must
   * always be passed as source.
   */
  public CompoundWikSearchiListActivityUNUSED$ShoppingApplyListAdapter$ViewHolder_ViewBinding(CompoundWikSearchiListActivityUNUSED.ShoppingApplyListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mTvItemCompoundWikiInfoChineseName = Utils.findRequiredViewAsType(source, R.id.tv_item_compound_wiki_info_chinese_name, "field 'mTvItemCompoundWikiInfoChineseName'", TextView.class);
    target.mTvItemCompoundWikiInfoAlias = Utils.findRequiredViewAsType(source, R.id.tv_item_compound_wiki_info_alias, "field 'mTvItemCompoundWikiInfoAlias'", TextView.class);
    target.mTvItemCompoundWikiInfoChimealName = Utils.findRequiredViewAsType(source, R.id.tv_item_compound_wiki_info_chimeal_name, "field 'mTvItemCompoundWikiInfoChimealName'", TextView.class);
    target.mTvItemCompoundWikiInfoCas = Utils.findRequiredViewAsType(source, R.id.tv_item_compound_wiki_info_cas, "field 'mTvItemCompoundWikiInfoCas'", TextView.class);
  }

  /**
   * A second call throws because target is already null. After the first call, all four text
   * fields of the holder are null.
   */
  @Override
  public void unbind() {
    CompoundWikSearchiListActivityUNUSED.ShoppingApplyListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvItemCompoundWikiInfoChineseName = null;
    target.mTvItemCompoundWikiInfoAlias = null;
    target.mTvItemCompoundWikiInfoChimealName = null;
    target.mTvItemCompoundWikiInfoCas = null;
  }
}
