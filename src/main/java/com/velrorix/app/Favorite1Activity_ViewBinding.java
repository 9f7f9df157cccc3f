/*
 * Binds Favorite1Activity's list view, SmartRefreshLayout and empty-state FrameLayout fields to
 * their views by id, and clears them on unbind. The one-argument constructor looks the views up in
 * the window's decor view. findRequiredViewAsType fails at bind time if a view is missing or has a
 * different type.
 */
package com.velrorix.app;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class Favorite1Activity_ViewBinding implements Unbinder {
  private Favorite1Activity target;

  public Favorite1Activity_ViewBinding(Favorite1Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public Favorite1Activity_ViewBinding(Favorite1Activity target, View source) {
    this.target = target;

    target.mLvRequest = Utils.findRequiredViewAsType(source, R.id.lv_request, "field 'mLvRequest'", ListView.class);
    target.mSrlReagenetRequestLayout = Utils.findRequiredViewAsType(source, R.id.srl_reagenet_request, "field 'mSrlReagenetRequestLayout'", SmartRefreshLayout.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'mEmptyView'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    Favorite1Activity target = this.target;
    // A second unbind call throws, because target is set to null just below; the fields are
    // cleared through the local copy.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLvRequest = null;
    target.mSrlReagenetRequestLayout = null;
    target.mEmptyView = null;
  }
}
