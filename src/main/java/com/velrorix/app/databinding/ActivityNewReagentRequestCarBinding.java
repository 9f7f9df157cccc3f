/*
 * Abstract binding for the activity_new_reagent_request_car layout, with static factories that
 * either inflate the layout or wrap a view that is already inflated. The inflate overloads without
 * a component pass DataBindingUtil's default component to their deprecated twins. Those twins
 * inflate through ViewDataBinding, which returns the generated implementation. bind does the same
 * for an existing view, using the same layout id.
 */
package com.velrorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.velrorix.app.R;

/**
 * View references for the activity_new_reagent_request_car layout, one final field per view that
 * carries an id. Each field is set once in the constructor.
 */
public abstract class ActivityNewReagentRequestCarBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutBack;

  @NonNull
  public final ViewPager2 myViewPager2;

  @NonNull
  public final TextView tvLeftSwitcher;

  @NonNull
  public final TextView tvRightSwitcher;

  @NonNull
  public final TextView tvRightText;

  /**
   * Called by the generated implementation, which passes the views it found in the inflated tree
   * in this parameter order.
   */
  protected ActivityNewReagentRequestCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutBack, ViewPager2 myViewPager2, TextView tvLeftSwitcher,
      TextView tvRightSwitcher, TextView tvRightText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBack = layoutBack;
    this.myViewPager2 = myViewPager2;
    this.tvLeftSwitcher = tvLeftSwitcher;
    this.tvRightSwitcher = tvRightSwitcher;
    this.tvRightText = tvRightText;
  }

  @NonNull
  public static ActivityNewReagentRequestCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params, and attaching the view is left to
    // the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewReagentRequestCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewReagentRequestCarBinding>inflateInternal(inflater, R.layout.activity_new_reagent_request_car, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewReagentRequestCarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewReagentRequestCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNewReagentRequestCarBinding>inflateInternal(inflater, R.layout.activity_new_reagent_request_car, null, false, component);
  }

  public static ActivityNewReagentRequestCarBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewReagentRequestCarBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the data-binding mapper which binding class to build for the view.
    return (ActivityNewReagentRequestCarBinding)bind(component, view, R.layout.activity_new_reagent_request_car);
  }
}
