/*
 * Gives typed access to four views of the activity_cancellation layout (a check box, a card, a
 * title bar and a text view) and offers static factories that inflate that layout or attach to a
 * view already inflated from it. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.activity_cancellation, and both bind overloads end in ViewDataBinding.bind with
 * the same id. Overloads without a component argument pass DataBindingUtil's default component. A
 * subclass supplies the view instances once through the protected constructor.
 */
package com.velrorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velrorix.app.R;

import zuo.biao.library.view.TitleLayout;

public abstract class ActivityCancellationBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final CardView mCardView;

  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final TextView tvCancellation;

  /**
   * Takes views already found in the inflated tree; the fields are final, so each reference stays
   * fixed for the life of the binding.
   */
  protected ActivityCancellationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkbox, CardView mCardView, TitleLayout titleLayout, TextView tvCancellation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.mCardView = mCardView;
    this.titleLayout = titleLayout;
    this.tvCancellation = tvCancellation;
  }

  @NonNull
  public static ActivityCancellationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless DataBindingUtil.setDefaultComponent was
    // called earlier.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityCancellationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; when false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityCancellationBinding>inflateInternal(inflater, R.layout.activity_cancellation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCancellationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityCancellationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false leaves the inflated tree without a parent until the caller adds it.
    return ViewDataBinding.<ActivityCancellationBinding>inflateInternal(inflater, R.layout.activity_cancellation, null, false, component);
  }

  public static ActivityCancellationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityCancellationBinding bind(@NonNull View view, @Nullable Object component) {
    // The base method looks up the binding by layout id and returns a ViewDataBinding, so the cast
    // narrows it to this type.
    return (ActivityCancellationBinding)bind(component, view, R.layout.activity_cancellation);
  }
}
