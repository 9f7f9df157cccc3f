/*
 * Wraps the views of the item_mobilelocation layout (one CheckBox and three TextViews) in final
 * fields on a ViewDataBinding. A layout is inflated through inflate, or an existing view is
 * wrapped through bind. The library's concrete subclass then finds the four views and hands them
 * to the protected constructor. The overloads without a component use the default from
 * DataBindingUtil and delegate to the deprecated overloads that reach the library.
 */
package com.velrorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velrorix.app.R;

public abstract class ItemMobilelocationBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkboxSelect;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvMaterialBarcode;

  @NonNull
  public final TextView tvMaterialName;

  /**
   * The three TextView parameters share a type, so swapping them would compile and silently mix up
   * tvLocation, tvMaterialBarcode and tvMaterialName.
   */
  protected ItemMobilelocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkboxSelect, TextView tvLocation, TextView tvMaterialBarcode,
      TextView tvMaterialName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkboxSelect = checkboxSelect;
    this.tvLocation = tvLocation;
    this.tvMaterialBarcode = tvMaterialBarcode;
    this.tvMaterialName = tvMaterialName;
  }

  @NonNull
  public static ItemMobilelocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMobilelocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new tree to root. With false, root only provides layout
    // parameters.
    return ViewDataBinding.<ItemMobilelocationBinding>inflateInternal(inflater, R.layout.item_mobilelocation, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMobilelocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMobilelocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false give a detached view with no parent layout parameters, which the
    // caller must attach itself.
    return ViewDataBinding.<ItemMobilelocationBinding>inflateInternal(inflater, R.layout.item_mobilelocation, null, false, component);
  }

  public static ItemMobilelocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMobilelocationBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast needed because the library's bind returns ViewDataBinding, chosen by layout id.
    return (ItemMobilelocationBinding)bind(component, view, R.layout.item_mobilelocation);
  }
}
