/*
 * Exposes the views of the fragment_someone_duty layout as final public fields on a
 * ViewDataBinding. The inflate methods inflate that layout, and bind wraps a view that already
 * came from it. Either way, the library builds the concrete subclass, which finds each view and
 * passes it to the protected constructor to store. The overloads without a component use
 * DataBindingUtil's default and delegate to the deprecated overloads that call into the library.
 */
package com.velrorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velrorix.app.R;

public abstract class FragmentSomeoneDutyBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbSelectAll;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TextView regcarbsureText;

  @NonNull
  public final TextView regcarchbcheckall1;

  @NonNull
  public final RelativeLayout rlAllBar;

  @NonNull
  public final RelativeLayout rlApplyNow;

  /**
   * The views are matched by position. Two TextViews and two RelativeLayouts share a type, so
   * swapping either pair compiles but binds the wrong view.
   */
  protected FragmentSomeoneDutyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbSelectAll, RecyclerView mRecyclerView, TextView regcarbsureText,
      TextView regcarchbcheckall1, RelativeLayout rlAllBar, RelativeLayout rlApplyNow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelectAll = cbSelectAll;
    this.mRecyclerView = mRecyclerView;
    this.regcarbsureText = regcarbsureText;
    this.regcarchbcheckall1 = regcarchbcheckall1;
    this.rlAllBar = rlAllBar;
    this.rlApplyNow = rlApplyNow;
  }

  @NonNull
  public static FragmentSomeoneDutyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSomeoneDutyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated tree is added to root. Otherwise root only supplies
    // layout parameters, or nothing if root is null.
    return ViewDataBinding.<FragmentSomeoneDutyBinding>inflateInternal(inflater, R.layout.fragment_someone_duty, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSomeoneDutyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSomeoneDutyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false keep the returned view detached and without container layout
    // parameters.
    return ViewDataBinding.<FragmentSomeoneDutyBinding>inflateInternal(inflater, R.layout.fragment_someone_duty, null, false, component);
  }

  public static FragmentSomeoneDutyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSomeoneDutyBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts because the library's bind is typed as ViewDataBinding and is keyed only by the layout
    // id.
    return (FragmentSomeoneDutyBinding)bind(component, view, R.layout.fragment_someone_duty);
  }
}
