/*
 * Connects MainActivity's view fields and click handlers to the views of its layout, and later
 * disconnects them. The constructor looks up each view by id under a root view and stores it in
 * the matching activity field. For clickable views it also installs a listener that forwards the
 * click to either onDrawerClick or onTeacherPageClick on the activity. Every view that gets a
 * listener is also kept in a private field here, so unbind can detach the listener again. Binding
 * needs the layout to be inflated already, and unbind works only once; a second call throws.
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

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrorix.ui.CircleImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. It is set to null by unbind, which is how a repeated
   * unbind call is detected.
   */
  private MainActivity target;

  /**
   * The fifteen view fields that follow hold each view that received a click listener, including
   * the two drawer list entries that have no activity field. They exist only so unbind can reach
   * these views and remove their listeners.
   */
  private View ivDrawerMainMenuView;
  private View ivDrawerMainNotifyView;
  private View ivDrawerMainApplyView;
  private View etDrawerMainSearchView;
  private View btDrawerMainScanView;
  private View civDrawerLeftUserPhotoView;
  private View tvDrawerLeftUserNameView;
  private View tvMainTeacherStasticView;
  private View tvMainTeacherShoppingView;
  private View tvMainTeacherMoreView;
  private View tvMainTeacherRequsetView;
  private View tvMainTeacherAllNotifyView;
  private View llUseageView;
  private View tvDrawerListMeView;
  private View tvDrawerListExitView;

  /**
   * Uses the window's decor view as the search root, so every view in the activity's window can be
   * found. This only works after setContentView, because each lookup below fails when its id is
   * absent.
   */
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Runs the lookups in a fixed order and stops at the first failure. Activity fields assigned
   * before that point stay set, and the activity keeps no reference to this binding yet.
   */
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType finds the view and casts it in one step. It throws if the id is
    // missing under source or the view has another type. The quoted description only serves to
    // name the field in that error message.
    target.mLlTeacherMain = Utils.findRequiredViewAsType(source, R.id.ll_teacher_main, "field 'mLlTeacherMain'", LinearLayout.class);
    // A reused temporary that holds each clickable view between lookup, cast, caching and listener
    // setup.
    View view;
    // Clickable views are looked up untyped first, because the same View object is needed for
    // three things: the activity field, the cached field and the listener.
    view = Utils.findRequiredView(source, R.id.iv_drawer_main_menu, "field 'mIvDrawerMainMenu' and method 'onDrawerClick'");
    // castView checks that the found view really is an ImageView before storing it. A layout that
    // declares another type under this id fails here rather than at a later use.
    target.mIvDrawerMainMenu = Utils.castView(view, R.id.iv_drawer_main_menu, "field 'mIvDrawerMainMenu'", ImageView.class);
    ivDrawerMainMenuView = view;
    // The anonymous listener captures the final target, so the view keeps the activity reachable
    // until unbind clears this listener. DebouncingOnClickListener drops clicks that arrive again
    // before it re-enables itself, and only then calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDrawerClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_drawer_main_notify, "field 'mIvDrawerMainNotify' and method 'onDrawerClick'");
    target.mIvDrawerMainNotify = Utils.castView(view, R.id.iv_drawer_main_notify, "field 'mIvDrawerMainNotify'", ImageView.class);
    ivDrawerMainNotifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDrawerClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_drawer_main_apply, "field 'mIvApply' and method 'onDrawerClick'");
    target.mIvApply = Utils.castView(view, R.id.iv_drawer_main_apply, "field 'mIvApply'", ImageView.class);
    ivDrawerMainApplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDrawerClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_drawer_main_search, "field 'mEtDrawerMainSearch' and method 'onDrawerClick'");
    target.mEtDrawerMainSearch = Utils.castView(view, R.id.et_drawer_main_search, "field 'mEtDrawerMainSearch'", EditText.class);
    etDrawerMainSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDrawerClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_drawer_main_scan, "field 'mBtDrawerMainScan' and method 'onDrawerClick'");
    target.mBtDrawerMainScan = Utils.castView(view, R.id.bt_drawer_main_scan, "field 'mBtDrawerMainScan'", Button.class);
    btDrawerMainScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDrawerClick(p0);
      }
    });
    // Views with no click handler, such as this container, are only assigned to the activity and
    // are not cached. unbind therefore nulls them but has no listener to remove.
    target.mFlDrawerMain = Utils.findRequiredViewAsType(source, R.id.fl_drawer_main, "field 'mFlDrawerMain'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.civ_drawer_left_user_photo, "field 'mCivDrawerLeftUserPhoto' and method 'onDrawerClick'");
    target.mCivDrawerLeftUserPhoto = Utils.castView(view, R.id.civ_drawer_left_user_photo, "field 'mCivDrawerLeftUserPhoto'", CircleImageView.class);
    civDrawerLeftUserPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDrawerClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_drawer_left_user_name, "field 'mTvDrawerLeftUserName' and method 'onDrawerClick'");
    target.mTvDrawerLeftUserName = Utils.castView(view, R.id.tv_drawer_left_user_name, "field 'mTvDrawerLeftUserName'", TextView.class);
    tvDrawerLeftUserNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDrawerClick(p0);
      }
    });
    // The drawer layout and drawer list are bound as plain fields; opening, closing and list item
    // handling are left to the activity.
    target.mDlHome = Utils.findRequiredViewAsType(source, R.id.dl_home, "field 'mDlHome'", DrawerLayout.class);
    target.mLvDrawer = Utils.findRequiredViewAsType(source, R.id.lv_drawer, "field 'mLvDrawer'", ListView.class);
    // From here on, clicks go to onTeacherPageClick instead of onDrawerClick. The activity tells
    // the views apart by the View argument it receives, for example by its id.
    view = Utils.findRequiredView(source, R.id.tv_main_teacher_stastic, "field 'mTvMainTeacherMe' and method 'onTeacherPageClick'");
    target.mTvMainTeacherMe = Utils.castView(view, R.id.tv_main_teacher_stastic, "field 'mTvMainTeacherMe'", TextView.class);
    tvMainTeacherStasticView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTeacherPageClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_main_teacher_shopping, "field 'mTvMainTeacherShopping' and method 'onTeacherPageClick'");
    target.mTvMainTeacherShopping = Utils.castView(view, R.id.tv_main_teacher_shopping, "field 'mTvMainTeacherShopping'", TextView.class);
    tvMainTeacherShoppingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTeacherPageClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_main_teacher_more, "field 'mTvMainTeacherStatic' and method 'onTeacherPageClick'");
    target.mTvMainTeacherStatic = Utils.castView(view, R.id.tv_main_teacher_more, "field 'mTvMainTeacherStatic'", TextView.class);
    tvMainTeacherMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTeacherPageClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_main_teacher_requset, "field 'mTvMainTeacherRequest' and method 'onTeacherPageClick'");
    target.mTvMainTeacherRequest = Utils.castView(view, R.id.tv_main_teacher_requset, "field 'mTvMainTeacherRequest'", TextView.class);
    tvMainTeacherRequsetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTeacherPageClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_main_teacher_all_notify, "field 'mTvMainTeacherAllNotify' and method 'onTeacherPageClick'");
    target.mTvMainTeacherAllNotify = Utils.castView(view, R.id.tv_main_teacher_all_notify, "field 'mTvMainTeacherAllNotify'", TextView.class);
    tvMainTeacherAllNotifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTeacherPageClick(p0);
      }
    });
    // The report text view is bound without a click listener, unlike the neighbouring teacher
    // entries.
    target.mTvMainTeacherReport = Utils.findRequiredViewAsType(source, R.id.tv_teacher_report, "field 'mTvMainTeacherReport'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_useage, "field 'mLlUseage' and method 'onTeacherPageClick'");
    target.mLlUseage = Utils.castView(view, R.id.ll_useage, "field 'mLlUseage'", LinearLayout.class);
    llUseageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTeacherPageClick(p0);
      }
    });
    // The empty-state views, the message list and its refresh layout are bound for display only;
    // no click handling is set up for them here.
    target.mTvEmptyHint = Utils.findRequiredViewAsType(source, R.id.tv_empty_hint, "field 'mTvEmptyHint'", TextView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'mEmptyView'", FrameLayout.class);
    target.mIvEmptyPic = Utils.findRequiredViewAsType(source, R.id.iv_empty_pic, "field 'mIvEmptyPic'", ImageView.class);
    target.mLvMessage = Utils.findRequiredViewAsType(source, R.id.lv_compound_wiki_info, "field 'mLvMessage'", ListView.class);
    target.mSrlCompoundWikiInfo = Utils.findRequiredViewAsType(source, R.id.srl_compound_wiki_info, "field 'mSrlCompoundWikiInfo'", SmartRefreshLayout.class);
    target.img_banner = Utils.findRequiredViewAsType(source, R.id.img_banner, "field 'img_banner'", ImageView.class);
    // These two drawer entries are bound only for their clicks. The activity gets no field for
    // them, so the cached view below is the only reference this class keeps.
    view = Utils.findRequiredView(source, R.id.tv_drawer_list_me, "method 'onDrawerClick'");
    tvDrawerListMeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDrawerClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_drawer_list_exit, "method 'onDrawerClick'");
    tvDrawerListExitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDrawerClick(p0);
      }
    });
  }

  /**
   * Undoes the binding so the activity no longer holds its views and the views no longer hold the
   * activity through their listeners.
   */
  @Override
  public void unbind() {
    MainActivity target = this.target;
    // Guards against a second unbind, which would otherwise call setOnClickListener on cached
    // fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later call fails the check above even if a step below throws.
    this.target = null;

    // Nulling the activity's fields lets the old view hierarchy be collected while the activity
    // object may still live on.
    target.mLlTeacherMain = null;
    target.mIvDrawerMainMenu = null;
    target.mIvDrawerMainNotify = null;
    target.mIvApply = null;
    target.mEtDrawerMainSearch = null;
    target.mBtDrawerMainScan = null;
    target.mFlDrawerMain = null;
    target.mCivDrawerLeftUserPhoto = null;
    target.mTvDrawerLeftUserName = null;
    target.mDlHome = null;
    target.mLvDrawer = null;
    target.mTvMainTeacherMe = null;
    target.mTvMainTeacherShopping = null;
    target.mTvMainTeacherStatic = null;
    target.mTvMainTeacherRequest = null;
    target.mTvMainTeacherAllNotify = null;
    target.mTvMainTeacherReport = null;
    target.mLlUseage = null;
    target.mTvEmptyHint = null;
    target.mEmptyView = null;
    target.mIvEmptyPic = null;
    target.mLvMessage = null;
    target.mSrlCompoundWikiInfo = null;
    target.img_banner = null;

    // Each listener is removed before its cached view is dropped. Otherwise a view kept by
    // something else would still reach the activity through the captured target.
    ivDrawerMainMenuView.setOnClickListener(null);
    ivDrawerMainMenuView = null;
    ivDrawerMainNotifyView.setOnClickListener(null);
    ivDrawerMainNotifyView = null;
    ivDrawerMainApplyView.setOnClickListener(null);
    ivDrawerMainApplyView = null;
    etDrawerMainSearchView.setOnClickListener(null);
    etDrawerMainSearchView = null;
    btDrawerMainScanView.setOnClickListener(null);
    btDrawerMainScanView = null;
    civDrawerLeftUserPhotoView.setOnClickListener(null);
    civDrawerLeftUserPhotoView = null;
    tvDrawerLeftUserNameView.setOnClickListener(null);
    tvDrawerLeftUserNameView = null;
    tvMainTeacherStasticView.setOnClickListener(null);
    tvMainTeacherStasticView = null;
    tvMainTeacherShoppingView.setOnClickListener(null);
    tvMainTeacherShoppingView = null;
    tvMainTeacherMoreView.setOnClickListener(null);
    tvMainTeacherMoreView = null;
    tvMainTeacherRequsetView.setOnClickListener(null);
    tvMainTeacherRequsetView = null;
    tvMainTeacherAllNotifyView.setOnClickListener(null);
    tvMainTeacherAllNotifyView = null;
    llUseageView.setOnClickListener(null);
    llUseageView = null;
    tvDrawerListMeView.setOnClickListener(null);
    tvDrawerListMeView = null;
    tvDrawerListExitView.setOnClickListener(null);
    tvDrawerListExitView = null;
  }
}
