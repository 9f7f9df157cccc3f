/*
 * Exposes typed references to the title bar, the two recycler lists and the two text views of the
 * activity_screen layout. It produces instances by inflating that layout or by binding a view
 * already inflated from it. All inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.activity_screen, and both bind overloads end in ViewDataBinding.bind with the same id,
 * so the data binding library picks the concrete subclass. Overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent().
 */
package com.velrorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velrorix.app.R;
import zuo.biao.library.view.TitleLayout;

/**
 * View references for the activity_screen layout, one final field per view that carries an id. Each
 * field is set once in the constructor.
 */
public abstract class ActivityScreenBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recipientsRecyclerView;

  @NonNull
  public final RecyclerView screenRecyclerView;

  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvFix;

  /**
   * Parameters arrive in field-name order, not in the order the views are mapped. The subclass
   * places its array slots onto them; for example, recipientsRecyclerView comes from slot 3
   * although it is the first view argument.
   */
  protected ActivityScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recipientsRecyclerView, RecyclerView screenRecyclerView, TitleLayout titleLayout,
      TextView tvEmpty, TextView tvFix) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recipientsRecyclerView = recipientsRecyclerView;
    this.screenRecyclerView = screenRecyclerView;
    this.titleLayout = titleLayout;
    this.tvEmpty = tvEmpty;
    this.tvFix = tvFix;
  }

  @NonNull
  public static ActivityScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload with the default component, so both paths share one
    // inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityScreenBinding>inflateInternal(inflater, R.layout.activity_screen, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root is detached and must be
    // placed by the caller.
    return ViewDataBinding.<ActivityScreenBinding>inflateInternal(inflater, R.layout.activity_screen, null, false, component);
  }

  public static ActivityScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from activity_screen rather than inflating again; the cast
    // narrows the ViewDataBinding the base method returns.
    return (ActivityScreenBinding)bind(component, view, R.layout.activity_screen);
  }
}
