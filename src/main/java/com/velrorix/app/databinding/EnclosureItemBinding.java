/*
 * Gives typed access to the single name text view of the enclosure_item layout. It creates
 * instances by inflating the layout or by binding a view already inflated from it, all through
 * ViewDataBinding calls that carry R.layout.enclosure_item. Overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent() on to the ones that take it.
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

/**
 * View references for the enclosure_item layout, one final field per view that carries an id. Each
 * field is set once in the constructor.
 */
public abstract class EnclosureItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvEnclosureName;

  /**
   * Called by the generated subclass with the text view found in slot 1; the field count goes
   * unchanged to ViewDataBinding.
   */
  protected EnclosureItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvEnclosureName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvEnclosureName = tvEnclosureName;
  }

  @NonNull
  public static EnclosureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EnclosureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates enclosure_item into root, attaching only when attachToRoot is true, and returns its
    // binding.
    return ViewDataBinding.<EnclosureItemBinding>inflateInternal(inflater, R.layout.enclosure_item, root, attachToRoot, component);
  }

  @NonNull
  public static EnclosureItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EnclosureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the returned root detached for the caller to
    // place.
    return ViewDataBinding.<EnclosureItemBinding>inflateInternal(inflater, R.layout.enclosure_item, null, false, component);
  }

  public static EnclosureItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EnclosureItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from enclosure_item; the cast narrows the base return type.
    return (EnclosureItemBinding)bind(component, view, R.layout.enclosure_item);
  }
}
