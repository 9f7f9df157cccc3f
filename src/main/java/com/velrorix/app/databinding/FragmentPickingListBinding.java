/*
 * Gives typed access to the views of the fragment_picking_list layout through the data binding
 * library's ViewDataBinding. The static inflate methods inflate that layout, and bind wraps a view
 * already inflated from it. In both cases the library creates the concrete subclass, which finds
 * each view and passes it to the protected constructor. The constructor stores the views in final
 * public fields, so callers reach them directly instead of searching the view tree. The overloads
 * without a component fill in the default one and forward to their deprecated counterparts, which
 * do the actual work.
 */
package com.velrorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velrorix.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentPickingListBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final EditText editQuery;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivScreen;

  @NonNull
  public final RelativeLayout ivScreenRLayout;

  @NonNull
  public final LinearLayout layoutSearch;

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
  public final TextView tvConfirm;

  @NonNull
  public final View viewLine;

  /**
   * The arguments are positional and several share a type: two RelativeLayouts, two ImageViews and
   * two TextViews. A caller that swaps two views of the same type still compiles but puts the
   * wrong view into a field. The local field count goes to ViewDataBinding unchanged.
   */
  protected FragmentPickingListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bottomLayout, EditText editQuery, ImageView ivClose, ImageView ivScreen,
      RelativeLayout ivScreenRLayout, LinearLayout layoutSearch, RecyclerView mRecyclerView,
      TextView pickingError, ImageButton picklistscan, CheckBox selectAll,
      SmartRefreshLayout srlCompoundWikiInfo, TextView tvConfirm, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.editQuery = editQuery;
    this.ivClose = ivClose;
    this.ivScreen = ivScreen;
    this.ivScreenRLayout = ivScreenRLayout;
    this.layoutSearch = layoutSearch;
    this.mRecyclerView = mRecyclerView;
    this.pickingError = pickingError;
    this.picklistscan = picklistscan;
    this.selectAll = selectAll;
    this.srlCompoundWikiInfo = srlCompoundWikiInfo;
    this.tvConfirm = tvConfirm;
    this.viewLine = viewLine;
  }

  @NonNull
  public static FragmentPickingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the component from DataBindingUtil so callers do not have to pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPickingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root. With false, root only supplies
    // layout parameters. A null root gives neither.
    return ViewDataBinding.<FragmentPickingListBinding>inflateInternal(inflater, R.layout.fragment_picking_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPickingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPickingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned root view is detached and has no container
    // layout parameters. The caller must add it to a parent itself.
    return ViewDataBinding.<FragmentPickingListBinding>inflateInternal(inflater, R.layout.fragment_picking_list, null, false, component);
  }

  public static FragmentPickingListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPickingListBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind returns a plain ViewDataBinding for the given layout id, so the result is
    // cast to this type.
    return (FragmentPickingListBinding)bind(component, view, R.layout.fragment_picking_list);
  }
}
