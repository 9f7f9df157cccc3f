/*
 * Binds the five views of the compound search list screen to fields of that activity: the
 * empty-state frame with its image and hint, the list, and the refresh layout. unbind() releases
 * them again. The activity's onCreate triggers the binding through ButterKnife.bind(this) right
 * after setContentView, so the decor view already holds these ids.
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

public class CompoundWikSearchiListActivityUNUSED_ViewBinding implements Unbinder {
  private CompoundWikSearchiListActivityUNUSED target;

  /**
   * Searches from the window's decor view, which contains the layout's ids only once the content
   * view has been set.
   */
  public CompoundWikSearchiListActivityUNUSED_ViewBinding(CompoundWikSearchiListActivityUNUSED target) {
    this(target, target.getWindow().getDecorView());
  }

  public CompoundWikSearchiListActivityUNUSED_ViewBinding(CompoundWikSearchiListActivityUNUSED target,
      View source) {
    this.target = target;

    target.mTvEmptyHint = Utils.findRequiredViewAsType(source, R.id.tv_empty_hint, "field 'mTvEmptyHint'", TextView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'mEmptyView'", FrameLayout.class);
    target.mIvEmptyPic = Utils.findRequiredViewAsType(source, R.id.iv_empty_pic, "field 'mIvEmptyPic'", ImageView.class);
    target.mLvCompoundWikiInfo = Utils.findRequiredViewAsType(source, R.id.lv_compound_wiki_info, "field 'mLvCompoundWikiInfo'", ListView.class);
    target.mSrlCompoundWikiInfo = Utils.findRequiredViewAsType(source, R.id.srl_compound_wiki_info, "field 'mSrlCompoundWikiInfo'", SmartRefreshLayout.class);
  }

  /**
   * Throws IllegalStateException on a second call. After the first call, the activity's five view
   * fields are null.
   */
  @Override
  public void unbind() {
    CompoundWikSearchiListActivityUNUSED target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvEmptyHint = null;
    target.mEmptyView = null;
    target.mIvEmptyPic = null;
    target.mLvCompoundWikiInfo = null;
    target.mSrlCompoundWikiInfo = null;
  }
}
