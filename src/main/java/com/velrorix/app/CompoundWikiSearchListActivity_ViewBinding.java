/*
 * Binds the search list activity's empty-state hint, empty container, empty picture, result list
 * and refresh layout. Each is looked up by id under the given root, and the lookup fails if a view
 * is missing or of another type. The one-argument constructor uses the window's decor view as
 * root. unbind clears the five fields once; a second call throws.
 */
package com.velrorix.app;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CompoundWikiSearchListActivity_ViewBinding implements Unbinder {
  private CompoundWikiSearchListActivity target;

  public CompoundWikiSearchListActivity_ViewBinding(CompoundWikiSearchListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CompoundWikiSearchListActivity_ViewBinding(CompoundWikiSearchListActivity target,
      View source) {
    this.target = target;

    target.mTvEmptyHint = Utils.findRequiredViewAsType(source, R.id.tv_empty_hint, "field 'mTvEmptyHint'", TextView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'mEmptyView'", FrameLayout.class);
    target.mIvEmptyPic = Utils.findRequiredViewAsType(source, R.id.iv_empty_pic, "field 'mIvEmptyPic'", ImageView.class);
    target.mLvCompoundWikiInfo = Utils.findRequiredViewAsType(source, R.id.lv_compound_wiki_info, "field 'mLvCompoundWikiInfo'", ListView.class);
    target.mSrlCompoundWikiInfo = Utils.findRequiredViewAsType(source, R.id.srl_compound_wiki_info, "field 'mSrlCompoundWikiInfo'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CompoundWikiSearchListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target here is what lets the check above catch a repeated call.
    this.target = null;

    target.mTvEmptyHint = null;
    target.mEmptyView = null;
    target.mIvEmptyPic = null;
    target.mLvCompoundWikiInfo = null;
    target.mSrlCompoundWikiInfo = null;
  }
}
