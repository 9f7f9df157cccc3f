/*
 * Provides typed references to the title bar, the refresh container and the recycler list of the
 * collect_history_activty layout. It creates instances by inflating that layout or by binding a
 * view already inflated from it. Every inflate overload reaches ViewDataBinding.inflateInternal
 * and every bind overload reaches ViewDataBinding.bind, both with
 * R.layout.collect_history_activty, so the data binding library supplies the concrete subclass.
 * Shorter overloads fill in DataBindingUtil.getDefaultComponent().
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
import zuo.biao.library.view.TitleLayout;

/**
 * View references for the collect_history_activty layout, one final field per view that carries an
 * id. Each field is set once in the constructor.
 */
public abstract class CollectHistoryActivtyBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SmartRefreshLayout srlCompoundWikiInfo;

  @NonNull
  public final TitleLayout titleLayout;

  /**
   * Views arrive in field-name order, so the subclass passes its slots 3, 2 and 1 in that
   * sequence.
   */
  protected CollectHistoryActivtyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView mRecyclerView, SmartRefreshLayout srlCompoundWikiInfo, TitleLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mRecyclerView = mRecyclerView;
    this.srlCompoundWikiInfo = srlCompoundWikiInfo;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static CollectHistoryActivtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and is otherwise the same as the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CollectHistoryActivtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates collect_history_activty into root, attaching only when attachToRoot is true, and
    // returns the new binding.
    return ViewDataBinding.<CollectHistoryActivtyBinding>inflateInternal(inflater, R.layout.collect_history_activty, root, attachToRoot, component);
  }

  @NonNull
  public static CollectHistoryActivtyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CollectHistoryActivtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the caller must place the returned root view.
    return ViewDataBinding.<CollectHistoryActivtyBinding>inflateInternal(inflater, R.layout.collect_history_activty, null, false, component);
  }

  public static CollectHistoryActivtyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CollectHistoryActivtyBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view inflated earlier from this layout instead of inflating a new one; the cast
    // narrows the base return type.
    return (CollectHistoryActivtyBinding)bind(component, view, R.layout.collect_history_activty);
  }
}
