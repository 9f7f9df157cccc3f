/*
 * Gives final references to eleven views of the activity_my_request layout, among them a
 * ViewPager2, a search input and button, four images and a title text. It supplies static
 * factories that inflate the layout or bind a view already inflated from it. All factories hand
 * R.layout.activity_my_request to ViewDataBinding, and those without a component argument pass
 * DataBindingUtil's default component. The views are set once through the protected constructor.
 */
package com.velrorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.velrorix.app.R;

public abstract class ActivityMyRequestBinding extends ViewDataBinding {
  @NonNull
  public final Button btSearch;

  @NonNull
  public final EditText etRequestSearchInput;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivRightScreen;

  @NonNull
  public final ImageView ivRightSearch;

  @NonNull
  public final LinearLayout layoutBack;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final ViewPager2 myViewPager2;

  @NonNull
  public final RelativeLayout rlTitleLayout;

  @NonNull
  public final TextView tvTitlebarMiddleTextview;

  /**
   * Arguments are matched by position. The four ImageView and two LinearLayout parameters share
   * types, so a swapped pair compiles yet binds the wrong view to a field.
   */
  protected ActivityMyRequestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btSearch, EditText etRequestSearchInput, ImageView ivBack, ImageView ivClose,
      ImageView ivRightScreen, ImageView ivRightSearch, LinearLayout layoutBack,
      LinearLayout llSearch, ViewPager2 myViewPager2, RelativeLayout rlTitleLayout,
      TextView tvTitlebarMiddleTextview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSearch = btSearch;
    this.etRequestSearchInput = etRequestSearchInput;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.ivRightScreen = ivRightScreen;
    this.ivRightSearch = ivRightSearch;
    this.layoutBack = layoutBack;
    this.llSearch = llSearch;
    this.myViewPager2 = myViewPager2;
    this.rlTitleLayout = rlTitleLayout;
    this.tvTitlebarMiddleTextview = tvTitlebarMiddleTextview;
  }

  @NonNull
  public static ActivityMyRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless DataBindingUtil.setDefaultComponent
    // registered one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityMyRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityMyRequestBinding>inflateInternal(inflater, R.layout.activity_my_request, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the parent-less overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityMyRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false keeps the inflated tree detached until the caller adds it.
    return ViewDataBinding.<ActivityMyRequestBinding>inflateInternal(inflater, R.layout.activity_my_request, null, false, component);
  }

  public static ActivityMyRequestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityMyRequestBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is found by layout id and returned as a ViewDataBinding, which the cast narrows
    // to this type.
    return (ActivityMyRequestBinding)bind(component, view, R.layout.activity_my_request);
  }
}
