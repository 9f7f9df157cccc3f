/*
 * Gives typed access to the RecyclerView and SmartRefreshLayout of the fragment_my_someone_request
 * layout, and offers static ways to get that access. The inflate overloads build the view tree
 * from the layout and return its binding, while bind wraps a tree that was already inflated. Each
 * shorter overload only adds the default binding component and forwards to a longer one. The
 * concrete subclass finds the two views and sets the fields through the protected constructor.
 */
package com.velrorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velrorix.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * View references for the fragment_my_someone_request layout, one final field per view that carries
 * an id. Each field is set once in the constructor.
 */
public abstract class FragmentMySomeoneRequestBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SmartRefreshLayout srlCompoundWikiInfo;

  /**
   * _localFieldCount is the number of observable fields that ViewDataBinding will track for this
   * layout.
   */
  protected FragmentMySomeoneRequestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView mRecyclerView, SmartRefreshLayout srlCompoundWikiInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mRecyclerView = mRecyclerView;
    this.srlCompoundWikiInfo = srlCompoundWikiInfo;
  }

  @NonNull
  public static FragmentMySomeoneRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMySomeoneRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding made for the new tree.
    return ViewDataBinding.<FragmentMySomeoneRequestBinding>inflateInternal(inflater, R.layout.fragment_my_someone_request, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMySomeoneRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMySomeoneRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the returned tree stands on its own until the caller adds
    // it to a container.
    return ViewDataBinding.<FragmentMySomeoneRequestBinding>inflateInternal(inflater, R.layout.fragment_my_someone_request, null, false, component);
  }

  public static FragmentMySomeoneRequestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMySomeoneRequestBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the lookup which layout the view came from, and the result is cast back
    // to this type.
    return (FragmentMySomeoneRequestBinding)bind(component, view, R.layout.fragment_my_someone_request);
  }
}
