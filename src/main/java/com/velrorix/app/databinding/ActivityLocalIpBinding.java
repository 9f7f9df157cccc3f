/*
 * Holds final references to thirteen views of the activity_local_ip layout (six text inputs, a
 * scroll view, a linear layout, a title bar and four text views) and provides static factories
 * that inflate that layout or bind a view already inflated from it. All factories pass
 * R.layout.activity_local_ip to ViewDataBinding, and those without a component argument use
 * DataBindingUtil's default component. The fields are filled once through the protected
 * constructor.
 */
package com.velrorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velrorix.app.R;

import zuo.biao.library.view.TitleLayout;

public abstract class ActivityLocalIpBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtCimsApiPort;

  @NonNull
  public final EditText edtCimsPort;

  @NonNull
  public final EditText edtLocalApi;

  @NonNull
  public final EditText edtLocalWeb;

  @NonNull
  public final EditText edtMolapiPort;

  @NonNull
  public final EditText edtUcPort;

  @NonNull
  public final LinearLayout lrHttp;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final TextView tvConserve;

  @NonNull
  public final TextView tvHttp;

  @NonNull
  public final TextView tvUseLocalOff;

  @NonNull
  public final TextView tvUseLocalOn;

  /**
   * Parameters follow the fields' alphabetical order, not their order in the layout. The six
   * EditText parameters share one type, so a swapped argument would still compile and bind the
   * wrong input to a field.
   */
  protected ActivityLocalIpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtCimsApiPort, EditText edtCimsPort, EditText edtLocalApi, EditText edtLocalWeb,
      EditText edtMolapiPort, EditText edtUcPort, LinearLayout lrHttp, ScrollView scrollView,
      TitleLayout titleLayout, TextView tvConserve, TextView tvHttp, TextView tvUseLocalOff,
      TextView tvUseLocalOn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtCimsApiPort = edtCimsApiPort;
    this.edtCimsPort = edtCimsPort;
    this.edtLocalApi = edtLocalApi;
    this.edtLocalWeb = edtLocalWeb;
    this.edtMolapiPort = edtMolapiPort;
    this.edtUcPort = edtUcPort;
    this.lrHttp = lrHttp;
    this.scrollView = scrollView;
    this.titleLayout = titleLayout;
    this.tvConserve = tvConserve;
    this.tvHttp = tvHttp;
    this.tvUseLocalOff = tvUseLocalOff;
    this.tvUseLocalOn = tvUseLocalOn;
  }

  @NonNull
  public static ActivityLocalIpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which stays null unless DataBindingUtil.setDefaultComponent set
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityLocalIpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<ActivityLocalIpBinding>inflateInternal(inflater, R.layout.activity_local_ip, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLocalIpBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the detached form below with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityLocalIpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false means the result has no parent until the caller adds it.
    return ViewDataBinding.<ActivityLocalIpBinding>inflateInternal(inflater, R.layout.activity_local_ip, null, false, component);
  }

  public static ActivityLocalIpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityLocalIpBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by layout id; the cast narrows the ViewDataBinding result to this type.
    return (ActivityLocalIpBinding)bind(component, view, R.layout.activity_local_ip);
  }
}
