/*
 * Fills and clears the two view fields of a drawer list holder. The constructor finds the image
 * and text views by id in the item view, and unbind sets them to null so the holder no longer
 * refers to the views.
 */
package com.velrorix.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrorix.app.R;

@UiThread
public class HomeDrawerListAdapter$DrawerListViewHolder_ViewBinding implements Unbinder {
  private HomeDrawerListAdapter.DrawerListViewHolder target;

  @UiThread
  public HomeDrawerListAdapter$DrawerListViewHolder_ViewBinding(
      HomeDrawerListAdapter.DrawerListViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is of another type, and
    // quotes this field name in the error.
    target.mIvHomeDrawer = Utils.findRequiredViewAsType(source, R.id.iv_home_drawer, "field 'mIvHomeDrawer'", ImageView.class);
    target.mTvHomeDrawer = Utils.findRequiredViewAsType(source, R.id.tv_home_drawer, "field 'mTvHomeDrawer'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeDrawerListAdapter.DrawerListViewHolder target = this.target;
    // A second unbind call fails here, because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvHomeDrawer = null;
    target.mTvHomeDrawer = null;
  }
}
