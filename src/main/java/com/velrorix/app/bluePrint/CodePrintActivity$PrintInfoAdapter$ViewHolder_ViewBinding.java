/*
 * Fills a list row holder's seven view fields from that row's view and empties them again on
 * unbind. Every lookup is required, so a row layout that lacks any of these IDs fails at bind time
 * instead of leaving a null field. Unbind can run only once per instance.
 */
package com.velrorix.app.bluePrint;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrorix.app.R;

public class CodePrintActivity$PrintInfoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CodePrintActivity.PrintInfoAdapter.ViewHolder target;

  public CodePrintActivity$PrintInfoAdapter$ViewHolder_ViewBinding(
      CodePrintActivity.PrintInfoAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each third argument only describes the field for the failure message when the view is
    // missing.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivCheck = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'ivCheck'", ImageView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    target.tvModel = Utils.findRequiredViewAsType(source, R.id.tv_model, "field 'tvModel'", TextView.class);
    target.tv_name_puty = Utils.findRequiredViewAsType(source, R.id.tv_name_puty, "field 'tv_name_puty'", TextView.class);
    target.tvPuty = Utils.findRequiredViewAsType(source, R.id.tv_puty, "field 'tvPuty'", TextView.class);
    target.tvCoumster = Utils.findRequiredViewAsType(source, R.id.tv_coumster, "field 'tvCoumster'", TextView.class);
  }

  @Override
  public void unbind() {
    CodePrintActivity.PrintInfoAdapter.ViewHolder target = this.target;
    // A second unbind finds the target already cleared and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.ivCheck = null;
    target.tvCode = null;
    target.tvModel = null;
    target.tv_name_puty = null;
    target.tvPuty = null;
    target.tvCoumster = null;
  }
}
