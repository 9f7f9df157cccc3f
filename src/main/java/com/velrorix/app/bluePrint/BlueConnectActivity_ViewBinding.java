/*
 * Binds the connect screen's list and refresh layout into the activity's fields and releases them
 * again. Each view is looked up by ID under the given root and must exist. Unbind clears the
 * fields and the stored target.
 */
package com.velrorix.app.bluePrint;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrorix.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BlueConnectActivity_ViewBinding implements Unbinder {
  private BlueConnectActivity target;

  public BlueConnectActivity_ViewBinding(BlueConnectActivity target) {
    // The window's decor view is the root here, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public BlueConnectActivity_ViewBinding(BlueConnectActivity target, View source) {
    this.target = target;

    target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", ListView.class);
    target.srl_lr = Utils.findRequiredViewAsType(source, R.id.srl_lr, "field 'srl_lr'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    BlueConnectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv = null;
    target.srl_lr = null;
  }
}
