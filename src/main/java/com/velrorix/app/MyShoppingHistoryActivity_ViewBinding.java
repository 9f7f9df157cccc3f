/*
 * Assigns sixteen view fields of MyShoppingHistoryActivity from its window or a given root view,
 * and nulls them again in unbind. Every lookup is required, so a layout missing any of these ids
 * fails at bind time. No listeners are attached here. unbind clears the same fields and may be
 * called only once.
 */
package com.velrorix.app;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyShoppingHistoryActivity_ViewBinding implements Unbinder {
  private MyShoppingHistoryActivity target;

  /**
   * Searches the whole window decor view, so the activity's content view must already be set.
   */
  public MyShoppingHistoryActivity_ViewBinding(MyShoppingHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyShoppingHistoryActivity_ViewBinding(MyShoppingHistoryActivity target, View source) {
    this.target = target;

    target.mLvShoopping = Utils.findRequiredViewAsType(source, R.id.lv_shoopping, "field 'mLvShoopping'", ListView.class);
    target.mSrlShoopping = Utils.findRequiredViewAsType(source, R.id.srl_shoopping, "field 'mSrlShoopping'", SmartRefreshLayout.class);
    target.mIvEmptyPic = Utils.findRequiredViewAsType(source, R.id.iv_empty_pic, "field 'mIvEmptyPic'", ImageView.class);
    target.mTvEmptyHint = Utils.findRequiredViewAsType(source, R.id.tv_empty_hint, "field 'mTvEmptyHint'", TextView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'mEmptyView'", FrameLayout.class);
    target.mFlSelect = Utils.findRequiredViewAsType(source, R.id.fl_select, "field 'mFlSelect'", FrameLayout.class);
    target.mTvSelect = Utils.findRequiredViewAsType(source, R.id.tv_select, "field 'mTvSelect'", TextView.class);
    target.tvSx = Utils.findRequiredViewAsType(source, R.id.tv_sx, "field 'tvSx'", TextView.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    target.lrSearch = Utils.findRequiredViewAsType(source, R.id.lr_search, "field 'lrSearch'", LinearLayout.class);
    target.lrSx = Utils.findRequiredViewAsType(source, R.id.lr_sx, "field 'lrSx'", LinearLayout.class);
    // mVMask is taken as a plain View with no cast, so any view type with this id is accepted.
    target.mVMask = Utils.findRequiredView(source, R.id.v_mask, "field 'mVMask'");
    target.lrSearchDo = Utils.findRequiredViewAsType(source, R.id.lr_search_do, "field 'lrSearchDo'", LinearLayout.class);
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
    target.tvSearchCancel = Utils.findRequiredViewAsType(source, R.id.tv_search_cancel, "field 'tvSearchCancel'", TextView.class);
    // tvRightImg is an ImageView bound to the title bar's default search icon id, not to a
    // TextView.
    target.tvRightImg = Utils.findRequiredViewAsType(source, R.id.iv_titlebar_right_default_search, "field 'tvRightImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    MyShoppingHistoryActivity target = this.target;
    // A second unbind throws here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLvShoopping = null;
    target.mSrlShoopping = null;
    target.mIvEmptyPic = null;
    target.mTvEmptyHint = null;
    target.mEmptyView = null;
    target.mFlSelect = null;
    target.mTvSelect = null;
    target.tvSx = null;
    target.tvSearch = null;
    target.lrSearch = null;
    target.lrSx = null;
    target.mVMask = null;
    target.lrSearchDo = null;
    target.mEtSearch = null;
    target.tvSearchCancel = null;
    target.tvRightImg = null;
  }
}
