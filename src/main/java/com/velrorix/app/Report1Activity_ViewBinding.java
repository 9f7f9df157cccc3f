/*
 * Connects a Report1Activity to its layout. The constructor looks up each required view under
 * source by id, casts it and stores it in an activity field. It also gives four text views a click
 * listener that forwards to the activity's onViewClicked. unbind nulls those fields, detaches the
 * listeners, and may run only once per binding.
 */
package com.velrorix.app;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class Report1Activity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so a null target marks the binding as already released.
   */
  private Report1Activity target;

  /**
   * The four clickable views are kept here so that unbind can still remove their listeners after
   * the activity's fields are nulled.
   */
  private View tvDateView;
  private View tvCatalogView;
  private View tvMaterielView;
  private View tvSelectView;

  public Report1Activity_ViewBinding(Report1Activity target) {
    // Searches from the window's decor view, so the activity's content must already be set or
    // every lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public Report1Activity_ViewBinding(final Report1Activity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has another type; the quoted text names
    // the field in that error.
    target.mLvShoopping = Utils.findRequiredViewAsType(source, R.id.lv_shoopping, "field 'mLvShoopping'", ListView.class);
    target.mSrlShoopping = Utils.findRequiredViewAsType(source, R.id.srl_shoopping, "field 'mSrlShoopping'", SmartRefreshLayout.class);
    target.mIvEmptyPic = Utils.findRequiredViewAsType(source, R.id.iv_empty_pic, "field 'mIvEmptyPic'", ImageView.class);
    target.mTvEmptyHint = Utils.findRequiredViewAsType(source, R.id.tv_empty_hint, "field 'mTvEmptyHint'", TextView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'mEmptyView'", FrameLayout.class);
    // The lookup is split into findRequiredView and castView so the same View can be stored in the
    // field and also given the listener.
    view = Utils.findRequiredView(source, R.id.tv_date, "field 'mTvDate' and method 'onViewClicked'");
    target.mTvDate = Utils.castView(view, R.id.tv_date, "field 'mTvDate'", TextView.class);
    tvDateView = view;
    // The debouncing listener drops rapid repeat clicks. All four views share one handler, which
    // receives the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_catalog, "field 'mTvCatalog' and method 'onViewClicked'");
    target.mTvCatalog = Utils.castView(view, R.id.tv_catalog, "field 'mTvCatalog'", TextView.class);
    tvCatalogView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_materiel, "field 'mTvMateriel' and method 'onViewClicked'");
    target.mTvMateriel = Utils.castView(view, R.id.tv_materiel, "field 'mTvMateriel'", TextView.class);
    tvMaterielView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select, "field 'mTvSelect' and method 'onViewClicked'");
    target.mTvSelect = Utils.castView(view, R.id.tv_select, "field 'mTvSelect'", TextView.class);
    tvSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_titlebar_middle_textview, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    Report1Activity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLvShoopping = null;
    target.mSrlShoopping = null;
    target.mIvEmptyPic = null;
    target.mTvEmptyHint = null;
    target.mEmptyView = null;
    target.mTvDate = null;
    target.mTvCatalog = null;
    target.mTvMateriel = null;
    target.mTvSelect = null;
    target.title = null;

    // Removing the listeners stops these views from keeping the activity reachable through the
    // anonymous listener classes.
    tvDateView.setOnClickListener(null);
    tvDateView = null;
    tvCatalogView.setOnClickListener(null);
    tvCatalogView = null;
    tvMaterielView.setOnClickListener(null);
    tvMaterielView = null;
    tvSelectView.setOnClickListener(null);
    tvSelectView = null;
  }
}
