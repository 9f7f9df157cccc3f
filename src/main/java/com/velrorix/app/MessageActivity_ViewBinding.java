/*
 * Binds the five views of the message screen onto the activity's fields by resource id, and clears
 * them again on unbind. The one-argument constructor searches the whole window, while the
 * two-argument one searches the given root view.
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

public class MessageActivity_ViewBinding implements Unbinder {
  private MessageActivity target;

  public MessageActivity_ViewBinding(MessageActivity target) {
    // Uses the window's decor view as the root, so any view in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public MessageActivity_ViewBinding(MessageActivity target, View source) {
    this.target = target;

    target.mTvEmptyHint = Utils.findRequiredViewAsType(source, R.id.tv_empty_hint, "field 'mTvEmptyHint'", TextView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'mEmptyView'", FrameLayout.class);
    target.mIvEmptyPic = Utils.findRequiredViewAsType(source, R.id.iv_empty_pic, "field 'mIvEmptyPic'", ImageView.class);
    target.mLvCompoundWikiInfo = Utils.findRequiredViewAsType(source, R.id.lv_compound_wiki_info, "field 'mLvCompoundWikiInfo'", ListView.class);
    target.mSrlCompoundWikiInfo = Utils.findRequiredViewAsType(source, R.id.srl_compound_wiki_info, "field 'mSrlCompoundWikiInfo'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MessageActivity target = this.target;
    // A second unbind throws, because the target was already cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvEmptyHint = null;
    target.mEmptyView = null;
    target.mIvEmptyPic = null;
    target.mLvCompoundWikiInfo = null;
    target.mSrlCompoundWikiInfo = null;
  }
}
