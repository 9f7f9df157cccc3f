/*
 * Gives typed access to the title tab bar and view pager of the activity_picking_screening layout.
 * It builds instances either by inflating that layout or by binding a view already inflated from
 * it. Every inflate and bind overload ends in a ViewDataBinding call that carries the layout id,
 * so the data binding library returns the matching concrete subclass. Overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent().
 */
package com.velrorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.velrorix.app.R;
import zuo.biao.library.view.TitleTabLayout;

/**
 * View references for the activity_picking_screening layout, one final field per view that carries
 * an id. Each field is set once in the constructor.
 */
public abstract class ActivityPickingScreeningBinding extends ViewDataBinding {
  @NonNull
  public final TitleTabLayout titleLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Called by the generated subclass with the views it found in the inflated tree;
   * _localFieldCount, the number of observable fields the binding tracks, goes unchanged to
   * ViewDataBinding.
   */
  protected ActivityPickingScreeningBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleTabLayout titleLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLayout = titleLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityPickingScreeningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPickingScreeningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_picking_screening into root, attaching it only when
    // attachToRoot is true, and returns the binding built for the new tree.
    return ViewDataBinding.<ActivityPickingScreeningBinding>inflateInternal(inflater, R.layout.activity_picking_screening, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPickingScreeningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPickingScreeningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller must add the returned root
    // view to a container itself.
    return ViewDataBinding.<ActivityPickingScreeningBinding>inflateInternal(inflater, R.layout.activity_picking_screening, null, false, component);
  }

  public static ActivityPickingScreeningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPickingScreeningBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout instead of inflating a new one; the cast
    // narrows the ViewDataBinding that the base bind method returns.
    return (ActivityPickingScreeningBinding)bind(component, view, R.layout.activity_picking_screening);
  }
}
