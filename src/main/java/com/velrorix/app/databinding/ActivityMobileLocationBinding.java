/*
 * Keeps final references to nine views of the activity_mobile_location layout, including a
 * RecyclerView, a select-all check box, two buttons and two relative layouts. It offers static
 * factories that inflate that layout or bind a view already inflated from it. Each factory passes
 * R.layout.activity_mobile_location to ViewDataBinding, and the overloads without a component
 * argument use DataBindingUtil's default component. A subclass sets the views once through the
 * protected constructor.
 */
package com.velrorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velrorix.app.R;

import zuo.biao.library.view.TitleLayout;

public abstract class ActivityMobileLocationBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final Button btScanLocation;

  @NonNull
  public final Button btScanMaterial;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final RelativeLayout mRelativeLayout;

  @NonNull
  public final CheckBox selectAll;

  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvSelectLocation;

  /**
   * Arguments are matched by position. Two Button and two RelativeLayout parameters sit next to
   * each other, so swapping either pair compiles and still binds the wrong view.
   */
  protected ActivityMobileLocationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout bottomLayout, Button btScanLocation,
      Button btScanMaterial, RecyclerView mRecyclerView, RelativeLayout mRelativeLayout,
      CheckBox selectAll, TitleLayout titleLayout, TextView tvNumber, TextView tvSelectLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.btScanLocation = btScanLocation;
    this.btScanMaterial = btScanMaterial;
    this.mRecyclerView = mRecyclerView;
    this.mRelativeLayout = mRelativeLayout;
    this.selectAll = selectAll;
    this.titleLayout = titleLayout;
    this.tvNumber = tvNumber;
    this.tvSelectLocation = tvSelectLocation;
  }

  @NonNull
  public static ActivityMobileLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null if none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityMobileLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // true for attachToRoot adds the tree to root; false uses root only for layout parameters.
    return ViewDataBinding.<ActivityMobileLocationBinding>inflateInternal(inflater, R.layout.activity_mobile_location, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMobileLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the parent-less overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityMobileLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false leaves the inflated tree without a parent.
    return ViewDataBinding.<ActivityMobileLocationBinding>inflateInternal(inflater, R.layout.activity_mobile_location, null, false, component);
  }

  public static ActivityMobileLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityMobileLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup by layout id yields a ViewDataBinding that the cast narrows to this type.
    return (ActivityMobileLocationBinding)bind(component, view, R.layout.activity_mobile_location);
  }
}
