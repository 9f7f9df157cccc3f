/*
 * Finds the nine text views of one request-history list row inside a given row view and stores
 * them in that row's holder, then clears them again on unbind. The constructor does every lookup
 * at once, and findRequiredViewAsType throws if an id is absent from the row layout or the view
 * has another type. unbind works once only: it nulls the target before clearing the fields, so a
 * second call throws.
 */
package com.velrorix.app;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ReagentRequestHistoyActivity$ShoppingApplyListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here; set to null by unbind to mark the bindings as released.
   */
  private ReagentRequestHistoyActivity.ShoppingApplyListAdapter.ViewHolder target;

  /**
   * The source must be the inflated row view, since every id is looked up beneath it and not in
   * the activity window.
   */
  public ReagentRequestHistoyActivity$ShoppingApplyListAdapter$ViewHolder_ViewBinding(ReagentRequestHistoyActivity.ShoppingApplyListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.mTvItemReagentHistoryCode = Utils.findRequiredViewAsType(source, R.id.tv_item_reagent_history_code, "field 'mTvItemReagentHistoryCode'", TextView.class);
    target.mTvItemReagentHistoryApplyer = Utils.findRequiredViewAsType(source, R.id.tv_item_reagent_history_applyer, "field 'mTvItemReagentHistoryApplyer'", TextView.class);
    target.mTvItemReagentHistoryPhone = Utils.findRequiredViewAsType(source, R.id.tv_item_reagent_history_phone, "field 'mTvItemReagentHistoryPhone'", TextView.class);
    target.mTvItemReagentHistoryLab = Utils.findRequiredViewAsType(source, R.id.tv_item_reagent_history_lab, "field 'mTvItemReagentHistoryLab'", TextView.class);
    target.mTvItemReagentHistoryTime = Utils.findRequiredViewAsType(source, R.id.tv_item_reagent_history_time, "field 'mTvItemReagentHistoryTime'", TextView.class);
    target.mTvItemReagentHistoryAvaliable = Utils.findRequiredViewAsType(source, R.id.tv_item_reagent_history_avaliable, "field 'mTvItemReagentHistoryAvaliable'", TextView.class);
    target.mTvItemReagentHistoryExpect = Utils.findRequiredViewAsType(source, R.id.tv_item_reagent_history_expect, "field 'mTvItemReagentHistoryExpect'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    ReagentRequestHistoyActivity.ShoppingApplyListAdapter.ViewHolder target = this.target;
    // Guards against a second unbind, which would otherwise clear fields of a holder no longer
    // tracked here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the row's views so they are not kept
    // alive through it.
    target.tvName = null;
    target.mTvItemReagentHistoryCode = null;
    target.mTvItemReagentHistoryApplyer = null;
    target.mTvItemReagentHistoryPhone = null;
    target.mTvItemReagentHistoryLab = null;
    target.mTvItemReagentHistoryTime = null;
    target.mTvItemReagentHistoryAvaliable = null;
    target.mTvItemReagentHistoryExpect = null;
    target.tvStatus = null;
  }
}
