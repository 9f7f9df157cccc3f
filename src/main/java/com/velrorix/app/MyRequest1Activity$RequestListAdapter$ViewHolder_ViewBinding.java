/*
 * Connects one request-list row layout to a MyRequest1Activity.RequestListAdapter.ViewHolder. The
 * constructor resolves seventeen text views and the operation-bar layout by id into the holder's
 * fields, and unbind sets them back to null. The adapter's getView touches every one of these
 * fields right after construction, so none of them may be left unresolved.
 */
package com.velrorix.app;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MyRequest1Activity$RequestListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyRequest1Activity.RequestListAdapter.ViewHolder target;

  public MyRequest1Activity$RequestListAdapter$ViewHolder_ViewBinding(MyRequest1Activity.RequestListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the inflated row or the found view is not of
    // the requested class. The quoted field name only appears in that error message.
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvCas = Utils.findRequiredViewAsType(source, R.id.tv_cas, "field 'mTvCas'", TextView.class);
    target.mTvCatalog = Utils.findRequiredViewAsType(source, R.id.tv_catalog, "field 'mTvCatalog'", TextView.class);
    target.mTvMaterielNo = Utils.findRequiredViewAsType(source, R.id.tv_material_no, "field 'mTvMaterielNo'", TextView.class);
    target.mTvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'mTvCode'", TextView.class);
    target.mTvUseage = Utils.findRequiredViewAsType(source, R.id.tv_useage, "field 'mTvUseage'", TextView.class);
    target.mTvPurity = Utils.findRequiredViewAsType(source, R.id.tv_purity, "field 'mTvPurity'", TextView.class);
    target.mTvRequestQuanility = Utils.findRequiredViewAsType(source, R.id.tv_request_quanility, "field 'mTvRequestQuanility'", TextView.class);
    target.mTvProject = Utils.findRequiredViewAsType(source, R.id.tv_project, "field 'mTvProject'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvVerbose1 = Utils.findRequiredViewAsType(source, R.id.tv_verbose_1, "field 'mTvVerbose1'", TextView.class);
    target.mTvVerbose2 = Utils.findRequiredViewAsType(source, R.id.tv_verbose_2, "field 'mTvVerbose2'", TextView.class);
    target.mTvReturn = Utils.findRequiredViewAsType(source, R.id.tv_return, "field 'mTvReturn'", TextView.class);
    target.mTvScarp = Utils.findRequiredViewAsType(source, R.id.tv_scarp, "field 'mTvScarp'", TextView.class);
    target.mTvShopping = Utils.findRequiredViewAsType(source, R.id.tv_shopping, "field 'mTvShopping'", TextView.class);
    target.mTvNotes = Utils.findRequiredViewAsType(source, R.id.tv_notes, "field 'mTvNotes'", TextView.class);
    target.mLlOperationBar = Utils.findRequiredViewAsType(source, R.id.ll_operation_bar, "field 'mLlOperationBar'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Reading the target into a local before clearing the field lets the method detect a repeated
    // call. The second call sees null and throws IllegalStateException instead of silently doing
    // nothing, and each view field is then released so the row views are no longer held by the
    // holder.
    MyRequest1Activity.RequestListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvStatus = null;
    target.mTvName = null;
    target.mTvCas = null;
    target.mTvCatalog = null;
    target.mTvMaterielNo = null;
    target.mTvCode = null;
    target.mTvUseage = null;
    target.mTvPurity = null;
    target.mTvRequestQuanility = null;
    target.mTvProject = null;
    target.mTvTime = null;
    target.mTvVerbose1 = null;
    target.mTvVerbose2 = null;
    target.mTvReturn = null;
    target.mTvScarp = null;
    target.mTvShopping = null;
    target.mTvNotes = null;
    target.mLlOperationBar = null;
  }
}
