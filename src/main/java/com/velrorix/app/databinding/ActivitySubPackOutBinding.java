/*
 * Holds typed references to the title bar, five text views and one edit field of the
 * activity_sub_pack_out layout. It creates instances either by inflating that layout or by binding
 * a view already inflated from it. Every overload ends in a ViewDataBinding call that carries
 * R.layout.activity_sub_pack_out, so the data binding library chooses the concrete subclass.
 * Overloads without a component argument supply DataBindingUtil.getDefaultComponent().
 */
package com.velrorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velrorix.app.R;
import zuo.biao.library.view.TitleLayout;

/**
 * View references for the activity_sub_pack_out layout, one final field per view that carries an
 * id. Each field is set once in the constructor.
 */
public abstract class ActivitySubPackOutBinding extends ViewDataBinding {
  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final TextView tvCurrentQuantity;

  @NonNull
  public final TextView tvMaterialCode;

  @NonNull
  public final TextView tvMaterialName;

  @NonNull
  public final TextView tvProject;

  /**
   * Declared as an EditText, unlike the TextView fields around it, so the user can edit its text.
   */
  @NonNull
  public final EditText tvSubNum;

  @NonNull
  public final TextView tvUnit;

  /**
   * Views are taken in field-name order, while the subclass supplies them from mapBindings slots
   * in a different order. Both signatures must change together when a view is added or removed.
   */
  protected ActivitySubPackOutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleLayout titleLayout, TextView tvCurrentQuantity, TextView tvMaterialCode,
      TextView tvMaterialName, TextView tvProject, EditText tvSubNum, TextView tvUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLayout = titleLayout;
    this.tvCurrentQuantity = tvCurrentQuantity;
    this.tvMaterialCode = tvMaterialCode;
    this.tvMaterialName = tvMaterialName;
    this.tvProject = tvProject;
    this.tvSubNum = tvSubNum;
    this.tvUnit = tvUnit;
  }

  @NonNull
  public static ActivitySubPackOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and otherwise behaves like the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubPackOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root, attaching it only when attachToRoot is true, and returns the
    // binding built for the new tree.
    return ViewDataBinding.<ActivitySubPackOutBinding>inflateInternal(inflater, R.layout.activity_sub_pack_out, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySubPackOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubPackOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is left detached.
    return ViewDataBinding.<ActivitySubPackOutBinding>inflateInternal(inflater, R.layout.activity_sub_pack_out, null, false, component);
  }

  public static ActivitySubPackOutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySubPackOutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout; the cast narrows the generic binding the base
    // method returns.
    return (ActivitySubPackOutBinding)bind(component, view, R.layout.activity_sub_pack_out);
  }
}
