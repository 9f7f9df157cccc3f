/*
 * Gives typed access to the EditText, RecyclerView and TitleLayout of the select_signin_activity
 * layout. The inflate overloads produce a new view tree from the layout together with its binding,
 * and bind attaches a binding to a tree that already exists. The shorter overloads add the default
 * binding component and forward to the longer forms. A concrete subclass provides the three views
 * through the protected constructor.
 */
package com.velrorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velrorix.app.R;
import zuo.biao.library.view.TitleLayout;

/**
 * View references for the select_signin_activity layout, one final field per view that carries an
 * id. Each field is set once in the constructor.
 */
public abstract class SelectSigninActivityBinding extends ViewDataBinding {
  @NonNull
  public final EditText editQuery;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TitleLayout titleLayout;

  protected SelectSigninActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editQuery, RecyclerView mRecyclerView, TitleLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editQuery = editQuery;
    this.mRecyclerView = mRecyclerView;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static SelectSigninActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectSigninActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root serves as the inflation parent, and the tree is added to it only when attachToRoot is
    // true.
    return ViewDataBinding.<SelectSigninActivityBinding>inflateInternal(inflater, R.layout.select_signin_activity, root, attachToRoot, component);
  }

  @NonNull
  public static SelectSigninActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectSigninActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a tree that is not yet in any container.
    return ViewDataBinding.<SelectSigninActivityBinding>inflateInternal(inflater, R.layout.select_signin_activity, null, false, component);
  }

  public static SelectSigninActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectSigninActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id tells the lookup which layout the view belongs to, and the returned
    // binding is cast to this type.
    return (SelectSigninActivityBinding)bind(component, view, R.layout.select_signin_activity);
  }
}
