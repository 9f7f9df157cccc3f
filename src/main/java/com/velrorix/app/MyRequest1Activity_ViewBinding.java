/*
 * Copies the list, empty-state, title-bar and search views of a MyRequest1Activity layout into the
 * activity's fields. Clicks on the two title-bar icons and on iv_close go to the activity's
 * onViewClicked(View). The constructor resolves every view by id and type through Utils and keeps
 * the three clickable views so unbind can detach their listeners. unbind clears the fields and
 * listeners and throws if called a second time.
 */
package com.velrorix.app;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyRequest1Activity_ViewBinding implements Unbinder {
  private MyRequest1Activity target;

  private View view2131297006;

  private View view2131297004;

  private View view2131296964;

  /**
   * Uses the window's decor view as the lookup root, so setContentView must have run first.
   */
  public MyRequest1Activity_ViewBinding(MyRequest1Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyRequest1Activity_ViewBinding(final MyRequest1Activity target, View source) {
    this.target = target;

    View view;
    target.mTvEmptyHint = Utils.findRequiredViewAsType(source, R.id.tv_empty_hint, "field 'mTvEmptyHint'", TextView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'mEmptyView'", FrameLayout.class);
    target.mIvEmptyPic = Utils.findRequiredViewAsType(source, R.id.iv_empty_pic, "field 'mIvEmptyPic'", ImageView.class);
    target.mLvCompoundWikiInfo = Utils.findRequiredViewAsType(source, R.id.lv_compound_wiki_info, "field 'mLvCompoundWikiInfo'", ListView.class);
    target.mSrlCompoundWikiInfo = Utils.findRequiredViewAsType(source, R.id.srl_compound_wiki_info, "field 'mSrlCompoundWikiInfo'", SmartRefreshLayout.class);
    // The search icon gets a field and a click handler, so it is found as a plain View first and
    // then cast.
    view = Utils.findRequiredView(source, R.id.iv_titlebar_right_default_search, "field 'mIvTitlebarRightDefaultSearch' and method 'onViewClicked'");
    target.mIvTitlebarRightDefaultSearch = Utils.castView(view, R.id.iv_titlebar_right_default_search, "field 'mIvTitlebarRightDefaultSearch'", ImageView.class);
    view2131297006 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_titlebar_right_default_filter, "field 'mIvTitlebarRightDefaultFilter' and method 'onViewClicked'");
    target.mIvTitlebarRightDefaultFilter = Utils.castView(view, R.id.iv_titlebar_right_default_filter, "field 'mIvTitlebarRightDefaultFilter'", ImageView.class);
    view2131297004 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The search input, button and container are bound only as fields here; no listener is
    // attached to any of them by this class.
    target.mEtRequestSearchInput = Utils.findRequiredViewAsType(source, R.id.et_request_search_input, "field 'mEtRequestSearchInput'", EditText.class);
    target.mBtSearch = Utils.findRequiredViewAsType(source, R.id.bt_search, "field 'mBtSearch'", Button.class);
    target.mLLSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'mLLSearch'", LinearLayout.class);
    // iv_close has a handler but no field on the activity, so view2131296964 is the only reference
    // unbind can use to clear it.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    view2131296964 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyRequest1Activity target = this.target;
    // A null target means the bindings were already cleared, so this second call fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvEmptyHint = null;
    target.mEmptyView = null;
    target.mIvEmptyPic = null;
    target.mLvCompoundWikiInfo = null;
    target.mSrlCompoundWikiInfo = null;
    target.mIvTitlebarRightDefaultSearch = null;
    target.mIvTitlebarRightDefaultFilter = null;
    target.mEtRequestSearchInput = null;
    target.mBtSearch = null;
    target.mLLSearch = null;

    // Listeners are detached because each one captures target, and leaving them would keep the
    // activity referenced from its views.
    view2131297006.setOnClickListener(null);
    view2131297006 = null;
    view2131297004.setOnClickListener(null);
    view2131297004 = null;
    view2131296964.setOnClickListener(null);
    view2131296964 = null;
  }
}
