/*
 * Exposes typed references to an edit field, two image views, an image button, a refresh container
 * and a recycler list of the fragment_direct layout. It creates instances by inflating that layout
 * or by binding a view already inflated from it. Every overload ends in a ViewDataBinding call
 * that carries R.layout.fragment_direct, so the data binding library returns the matching concrete
 * subclass. Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.velrorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velrorix.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * View references for the fragment_direct layout, one final field per view that carries an id. Each
 * field is set once in the constructor.
 */
public abstract class FragmentDirectBinding extends ViewDataBinding {
  @NonNull
  public final EditText editQuery;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivScreen;

  @NonNull
  public final RecyclerView mRecyclerView;

  /**
   * Declared as an ImageButton, unlike ivClose and ivScreen, which are plain ImageViews.
   */
  @NonNull
  public final ImageButton picklistscan;

  @NonNull
  public final SmartRefreshLayout srlCompoundWikiInfo;

  /**
   * Parameters follow field-name order. The subclass feeds slots 1, 2, 3, 5, 6 and 4 into them, so
   * srlCompoundWikiInfo gets slot 4 although it is the last argument.
   */
  protected FragmentDirectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editQuery, ImageView ivClose, ImageView ivScreen, RecyclerView mRecyclerView,
      ImageButton picklistscan, SmartRefreshLayout srlCompoundWikiInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editQuery = editQuery;
    this.ivClose = ivClose;
    this.ivScreen = ivScreen;
    this.mRecyclerView = mRecyclerView;
    this.picklistscan = picklistscan;
    this.srlCompoundWikiInfo = srlCompoundWikiInfo;
  }

  @NonNull
  public static FragmentDirectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and otherwise matches the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDirectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_direct into root, attaching only when attachToRoot is true, and returns
    // the binding built for it.
    return ViewDataBinding.<FragmentDirectBinding>inflateInternal(inflater, R.layout.fragment_direct, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDirectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDirectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the returned root is detached until the caller adds it
    // somewhere.
    return ViewDataBinding.<FragmentDirectBinding>inflateInternal(inflater, R.layout.fragment_direct, null, false, component);
  }

  public static FragmentDirectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDirectBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from fragment_direct; the cast narrows the ViewDataBinding the
    // base method returns.
    return (FragmentDirectBinding)bind(component, view, R.layout.fragment_direct);
  }
}
