/*
 * Attaches the five text views of one request row, held by RegRequestDetailListViewHolder inside
 * RegRequestDetailListAdapter, by finding each by id in the row's source view. unbind later nulls
 * the same five fields; construction must come first, and unbind works once per binding.
 */
package com.velrorix.app;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class BottleDetailActivity$RegRequestDetailListAdapter$RegRequestDetailListViewHolder_ViewBinding implements Unbinder {
  private BottleDetailActivity.RegRequestDetailListAdapter.RegRequestDetailListViewHolder target;

  /**
   * Runs once per holder with the row view as source; a missing id or a non-TextView at any id
   * throws and leaves the earlier fields assigned.
   */
  public BottleDetailActivity$RegRequestDetailListAdapter$RegRequestDetailListViewHolder_ViewBinding(
      BottleDetailActivity.RegRequestDetailListAdapter.RegRequestDetailListViewHolder target,
      View source) {
    this.target = target;

    target.mTvCompoundDetailApplyPageApplyCode = Utils.findRequiredViewAsType(source, R.id.tv_compound_detail_apply_page_apply_code, "field 'mTvCompoundDetailApplyPageApplyCode'", TextView.class);
    target.mTvCompoundDetailApplyPageProjectCode = Utils.findRequiredViewAsType(source, R.id.tv_compound_detail_apply_page_project_code, "field 'mTvCompoundDetailApplyPageProjectCode'", TextView.class);
    target.mTvCompoundDetailApplyPageApplicant = Utils.findRequiredViewAsType(source, R.id.tv_compound_detail_apply_page_applicant, "field 'mTvCompoundDetailApplyPageApplicant'", TextView.class);
    target.mTvCompoundDetailApplyPageDate = Utils.findRequiredViewAsType(source, R.id.tv_compound_detail_apply_page_date, "field 'mTvCompoundDetailApplyPageDate'", TextView.class);
    // Unlike the four fields above, this one is read from tv_quantity, without the
    // tv_compound_detail_apply_page_ prefix; the row layout must still hold it.
    target.tvQuantity = Utils.findRequiredViewAsType(source, R.id.tv_quantity, "field 'tvQuantity'", TextView.class);
  }

  @Override
  public void unbind() {
    BottleDetailActivity.RegRequestDetailListAdapter.RegRequestDetailListViewHolder target = this.target;
    // Throws when unbind already ran for this binding, since this.target is nulled just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCompoundDetailApplyPageApplyCode = null;
    target.mTvCompoundDetailApplyPageProjectCode = null;
    target.mTvCompoundDetailApplyPageApplicant = null;
    target.mTvCompoundDetailApplyPageDate = null;
    target.tvQuantity = null;
  }
}
