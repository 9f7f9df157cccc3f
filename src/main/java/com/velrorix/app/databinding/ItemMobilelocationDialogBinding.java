/*
 * Holds typed references to the two TextViews of the item_mobilelocation_dialog layout on a
 * ViewDataBinding. The inflate methods create the view tree, and bind wraps one that already
 * exists. The library's concrete subclass then finds both views and passes them to the protected
 * constructor. The overloads without a component use DataBindingUtil's default and forward to the
 * deprecated overloads that call the library.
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

import com.velrorix.app.R;

public abstract class ItemMobilelocationDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMaterialBarcode;

  @NonNull
  public final TextView tvMaterialName;

  /**
   * Both views are TextViews, so swapping the two arguments compiles but exchanges
   * tvMaterialBarcode and tvMaterialName.
   */
  protected ItemMobilelocationDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvMaterialBarcode, TextView tvMaterialName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMaterialBarcode = tvMaterialBarcode;
    this.tvMaterialName = tvMaterialName;
  }

  @NonNull
  public static ItemMobilelocationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and defers to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMobilelocationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated tree joins root. Otherwise root only lends layout
    // parameters, and a null root lends none.
    return ViewDataBinding.<ItemMobilelocationDialogBinding>inflateInternal(inflater, R.layout.item_mobilelocation_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMobilelocationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMobilelocationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and false, the view comes back detached and without container layout
    // parameters.
    return ViewDataBinding.<ItemMobilelocationDialogBinding>inflateInternal(inflater, R.layout.item_mobilelocation_dialog, null, false, component);
  }

  public static ItemMobilelocationDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMobilelocationDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind returns ViewDataBinding, looked up by this layout id, so it is narrowed
    // to this type.
    return (ItemMobilelocationDialogBinding)bind(component, view, R.layout.item_mobilelocation_dialog);
  }
}
