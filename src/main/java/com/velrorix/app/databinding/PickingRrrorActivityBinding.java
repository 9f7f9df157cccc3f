/*
 * Gives typed access to seven views of the picking_rrror_activity layout: a TitleLayout, a
 * SmartRefreshLayout, a RecyclerView, a CheckBox, an ImageButton and two TextViews. The inflate
 * overloads build the tree from the layout and return its binding, and bind wraps a tree that is
 * already inflated. The shorter overloads add only the default binding component before
 * forwarding. The concrete subclass sets the fields through the protected constructor.
 */
package com.velrorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velrorix.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import zuo.biao.library.view.TitleLayout;

/**
 * View references for the picking_rrror_activity layout, one final field per view that carries an
 * id. Each field is set once in the constructor.
 */
public abstract class PickingRrrorActivityBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TextView pickingError;

  @NonNull
  public final ImageButton picklistscan;

  @NonNull
  public final CheckBox selectAll;

  @NonNull
  public final SmartRefreshLayout srlCompoundWikiInfo;

  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Parameters are in field-name order. pickingError and tvConfirm are both TextViews, so if a
   * caller swapped those two arguments the code would still compile and each field would get the
   * other view.
   */
  protected PickingRrrorActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView mRecyclerView, TextView pickingError, ImageButton picklistscan,
      CheckBox selectAll, SmartRefreshLayout srlCompoundWikiInfo, TitleLayout titleLayout,
      TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mRecyclerView = mRecyclerView;
    this.pickingError = pickingError;
    this.picklistscan = picklistscan;
    this.selectAll = selectAll;
    this.srlCompoundWikiInfo = srlCompoundWikiInfo;
    this.titleLayout = titleLayout;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static PickingRrrorActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PickingRrrorActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching it only when attachToRoot is true,
    // and returns the binding created for that tree.
    return ViewDataBinding.<PickingRrrorActivityBinding>inflateInternal(inflater, R.layout.picking_rrror_activity, root, attachToRoot, component);
  }

  @NonNull
  public static PickingRrrorActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PickingRrrorActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because the parent is null and attachToRoot is false, the tree comes back unattached and the
    // caller decides where it goes.
    return ViewDataBinding.<PickingRrrorActivityBinding>inflateInternal(inflater, R.layout.picking_rrror_activity, null, false, component);
  }

  public static PickingRrrorActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PickingRrrorActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the lookup which layout the view tree came from, and the result is cast
    // back to this type.
    return (PickingRrrorActivityBinding)bind(component, view, R.layout.picking_rrror_activity);
  }
}
