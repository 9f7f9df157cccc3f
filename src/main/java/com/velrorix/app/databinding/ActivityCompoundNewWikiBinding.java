/*
 * Exposes the search button, keyword field and title bar of the activity_compound_new_wiki layout
 * as final fields and supplies static factories that inflate the layout or bind an existing view
 * of it. Every factory passes R.layout.activity_compound_new_wiki to ViewDataBinding, and the
 * overloads without a component argument use DataBindingUtil's default component. The view
 * references are set once by a subclass through the protected constructor.
 */
package com.velrorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velrorix.app.R;

import zuo.biao.library.view.TitleLayout;

public abstract class ActivityCompoundNewWikiBinding extends ViewDataBinding {
  @NonNull
  public final Button btCompoundWikiSearch;

  @NonNull
  public final EditText etCompoundWikiKeyword;

  @NonNull
  public final TitleLayout titleLayout;

  /**
   * Arguments must come in the declared order, because the subclass matches them to views by
   * position.
   */
  protected ActivityCompoundNewWikiBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btCompoundWikiSearch, EditText etCompoundWikiKeyword,
      TitleLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCompoundWikiSearch = btCompoundWikiSearch;
    this.etCompoundWikiKeyword = etCompoundWikiKeyword;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static ActivityCompoundNewWikiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, which is null unless one was registered with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityCompoundNewWikiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater: true adds the tree to root, false leaves it
    // detached.
    return ViewDataBinding.<ActivityCompoundNewWikiBinding>inflateInternal(inflater, R.layout.activity_compound_new_wiki, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCompoundNewWikiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityCompoundNewWikiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false keeps the new tree unattached.
    return ViewDataBinding.<ActivityCompoundNewWikiBinding>inflateInternal(inflater, R.layout.activity_compound_new_wiki, null, false, component);
  }

  public static ActivityCompoundNewWikiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityCompoundNewWikiBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup by layout id returns a ViewDataBinding, which the cast narrows to this type.
    return (ActivityCompoundNewWikiBinding)bind(component, view, R.layout.activity_compound_new_wiki);
  }
}
