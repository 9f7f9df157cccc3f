/*
 * Gives typed access to nine views of the singn_for_delivery_activity layout: an EditText, two
 * ImageViews, a RelativeLayout, a RecyclerView, a CheckBox, a SmartRefreshLayout, a TitleLayout
 * and a TextView. The inflate overloads build the view tree from the layout and return its
 * binding, while bind wraps a tree that is already inflated. The shorter overloads only supply the
 * default binding component before forwarding. The concrete subclass fills the fields through the
 * protected constructor.
 */
package com.velrorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velrorix.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import zuo.biao.library.view.TitleLayout;

/**
 * View references for the singn_for_delivery_activity layout, one final field per view that carries
 * an id. Each field is set once in the constructor.
 */
public abstract class SingnForDeliveryActivityBinding extends ViewDataBinding {
  @NonNull
  public final EditText editQuery;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivScreen;

  @NonNull
  public final RelativeLayout ivScreenRLayout;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final CheckBox selectAll;

  @NonNull
  public final SmartRefreshLayout srlCompoundWikiInfo;

  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Parameters are in field-name order. ivClose and ivScreen are both ImageViews, so if a caller
   * swapped those two arguments the code would still compile and each field would hold the other
   * view.
   */
  protected SingnForDeliveryActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editQuery, ImageView ivClose, ImageView ivScreen, RelativeLayout ivScreenRLayout,
      RecyclerView mRecyclerView, CheckBox selectAll, SmartRefreshLayout srlCompoundWikiInfo,
      TitleLayout titleLayout, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editQuery = editQuery;
    this.ivClose = ivClose;
    this.ivScreen = ivScreen;
    this.ivScreenRLayout = ivScreenRLayout;
    this.mRecyclerView = mRecyclerView;
    this.selectAll = selectAll;
    this.srlCompoundWikiInfo = srlCompoundWikiInfo;
    this.titleLayout = titleLayout;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static SingnForDeliveryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SingnForDeliveryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding created for the new tree.
    return ViewDataBinding.<SingnForDeliveryActivityBinding>inflateInternal(inflater, R.layout.singn_for_delivery_activity, root, attachToRoot, component);
  }

  @NonNull
  public static SingnForDeliveryActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SingnForDeliveryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the tree is returned on its own, so its placement is left
    // to the caller.
    return ViewDataBinding.<SingnForDeliveryActivityBinding>inflateInternal(inflater, R.layout.singn_for_delivery_activity, null, false, component);
  }

  public static SingnForDeliveryActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SingnForDeliveryActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the lookup which layout the view came from, and the binding it returns
    // is cast back to this type.
    return (SingnForDeliveryActivityBinding)bind(component, view, R.layout.singn_for_delivery_activity);
  }
}
