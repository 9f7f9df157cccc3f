/*
 * Binds five required views of a SheleveActivity layout onto its fields. The constructors look
 * each one up by resource id, and unbind clears those fields and drops the stored target, so each
 * binding can be unbound only once.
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

public class SheleveActivity_ViewBinding implements Unbinder {
  private SheleveActivity target;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set
   * before this constructor runs.
   */
  public SheleveActivity_ViewBinding(SheleveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SheleveActivity_ViewBinding(SheleveActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error naming the quoted field if the id is not found or
    // the view is of another class.
    target.mTvEmptyHint = Utils.findRequiredViewAsType(source, R.id.tv_empty_hint, "field 'mTvEmptyHint'", TextView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'mEmptyView'", FrameLayout.class);
    target.mIvEmptyPic = Utils.findRequiredViewAsType(source, R.id.iv_empty_pic, "field 'mIvEmptyPic'", ImageView.class);
    target.mLvCompoundWikiInfo = Utils.findRequiredViewAsType(source, R.id.lv_compound_wiki_info, "field 'mLvCompoundWikiInfo'", ListView.class);
    target.mSrlCompoundWikiInfo = Utils.findRequiredViewAsType(source, R.id.srl_compound_wiki_info, "field 'mSrlCompoundWikiInfo'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SheleveActivity target = this.target;
    // A second call ends here, since the first call already set the stored target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvEmptyHint = null;
    target.mEmptyView = null;
    target.mIvEmptyPic = null;
    target.mLvCompoundWikiInfo = null;
    target.mSrlCompoundWikiInfo = null;
  }
}
