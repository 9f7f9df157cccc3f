/*
 * Holds typed references to the views of the fragment_unmanned_duty layout on top of
 * ViewDataBinding. The views are the CheckBox, the RecyclerView, three TextViews and two
 * RelativeLayouts. The inflate methods create the view tree from the layout, and bind wraps an
 * existing one. The library then builds the concrete subclass, whose constructor passes the
 * located views here to be kept in final fields. The methods without a component fetch the default
 * from DataBindingUtil and call their deprecated twins, which perform the inflate or bind.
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

public abstract class FragmentUnmannedDutyBinding extends ViewDataBinding {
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

  @NonNull
  public final TextView tvSub;

  /**
   * The parameters are positional. The three TextViews and two RelativeLayouts can be swapped
   * without a compile error, so their order must match the concrete subclass's casts exactly.
   */
  protected FragmentUnmannedDutyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbSelectAll, RecyclerView mRecyclerView, TextView regcarbsureText,
      TextView regcarchbcheckall1, RelativeLayout rlAllBar, RelativeLayout rlApplyNow,
      TextView tvSub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelectAll = cbSelectAll;
    this.mRecyclerView = mRecyclerView;
    this.regcarbsureText = regcarbsureText;
    this.regcarchbcheckall1 = regcarchbcheckall1;
    this.rlAllBar = rlAllBar;
    this.rlApplyNow = rlApplyNow;
    this.tvSub = tvSub;
  }

  @NonNull
  public static FragmentUnmannedDutyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUnmannedDutyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Standard LayoutInflater rules apply: true attaches the new tree to root, false only borrows
    // root's layout parameters, and a null root gives neither.
    return ViewDataBinding.<FragmentUnmannedDutyBinding>inflateInternal(inflater, R.layout.fragment_unmanned_duty, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUnmannedDutyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUnmannedDutyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds a detached view with no parent layout parameters. The caller must add it to a
    // container.
    return ViewDataBinding.<FragmentUnmannedDutyBinding>inflateInternal(inflater, R.layout.fragment_unmanned_duty, null, false, component);
  }

  public static FragmentUnmannedDutyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUnmannedDutyBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns a ViewDataBinding looked up by layout id, so it is cast back to this
    // class.
    return (FragmentUnmannedDutyBinding)bind(component, view, R.layout.fragment_unmanned_duty);
  }
}
