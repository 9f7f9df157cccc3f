/*
 * Binds the views of a RequestApprovePending1Activity layout into the activity's fields and sends
 * taps on the OK and refuse rows to its single onViewClicked method, which has to tell them apart
 * by the view it receives. Every lookup is required, so Butter Knife throws if an id is missing or
 * the view has the wrong type, and the quoted description names the field in that error. Binding
 * has to happen after the activity's content view is set. unbind reverses the work once: it clears
 * every field and detaches both click listeners.
 */
package com.velrorix.app;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import zuo.biao.library.ui.AutoSpreadListView;

public class RequestApprovePending1Activity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can clear the activity's fields. Setting it to null is also what marks this
   * binding as already cleared.
   */
  private RequestApprovePending1Activity target;

  /**
   * Holds the clickable views separately from the activity's fields, because unbind nulls those
   * fields before it detaches the listeners.
   */
  private View viewRlOk;
  private View viewRlRefuse;

  public RequestApprovePending1Activity_ViewBinding(RequestApprovePending1Activity target) {
    // Uses the window's decor view as the root for every lookup, so the whole content view is
    // searched.
    this(target, target.getWindow().getDecorView());
  }

  public RequestApprovePending1Activity_ViewBinding(final RequestApprovePending1Activity target,
      View source) {
    this.target = target;

    View view;
    // Each line finds a view by id and casts it to the declared class. Binding stops at the first
    // view that is missing or has the wrong type.
    target.mLLApproveBar = Utils.findRequiredViewAsType(source, R.id.ll_approve_bar, "field 'mLLApproveBar'", LinearLayout.class);
    target.mTvApplyCode = Utils.findRequiredViewAsType(source, R.id.tv_apply_code, "field 'mTvApplyCode'", TextView.class);
    target.mTvApplyType = Utils.findRequiredViewAsType(source, R.id.tv_apply_type, "field 'mTvApplyType'", TextView.class);
    target.mTvApplyNo = Utils.findRequiredViewAsType(source, R.id.tv_apply_no, "field 'mTvApplyNo'", TextView.class);
    target.mTvApplyChineseName = Utils.findRequiredViewAsType(source, R.id.tv_apply_chinese_name, "field 'mTvApplyChineseName'", TextView.class);
    target.mTvApplyEnglishName = Utils.findRequiredViewAsType(source, R.id.tv_apply_english_name, "field 'mTvApplyEnglishName'", TextView.class);
    target.mTvApplyCas = Utils.findRequiredViewAsType(source, R.id.tv_apply_cas, "field 'mTvApplyCas'", TextView.class);
    target.mTvApplySpec = Utils.findRequiredViewAsType(source, R.id.tv_apply_spec, "field 'mTvApplySpec'", TextView.class);
    target.mTvApplyPurity = Utils.findRequiredViewAsType(source, R.id.tv_apply_purity, "field 'mTvApplyPurity'", TextView.class);
    target.mTvApplyRquestAmount = Utils.findRequiredViewAsType(source, R.id.tv_apply_rquest_amount, "field 'mTvApplyRquestAmount'", TextView.class);
    target.mTvApplyEstimateAmount = Utils.findRequiredViewAsType(source, R.id.tv_apply_estimate_amount, "field 'mTvApplyEstimateAmount'", TextView.class);
    target.mTvApplyProjectCode = Utils.findRequiredViewAsType(source, R.id.tv_apply_project_code, "field 'mTvApplyProjectCode'", TextView.class);
    target.mTvTitlebarMiddleTextview = Utils.findRequiredViewAsType(source, R.id.tv_titlebar_middle_textview, "field 'mTvTitlebarMiddleTextview'", TextView.class);
    target.mTvApplyLab = Utils.findRequiredViewAsType(source, R.id.tv_apply_lab, "field 'mTvApplyLab'", TextView.class);
    target.mTvApplyPerson = Utils.findRequiredViewAsType(source, R.id.tv_apply_person, "field 'mTvApplyPerson'", TextView.class);
    target.mTvApplyTime = Utils.findRequiredViewAsType(source, R.id.tv_apply_time, "field 'mTvApplyTime'", TextView.class);
    target.mTvApplyProductNo = Utils.findRequiredViewAsType(source, R.id.tv_apply_product_no, "field 'mTvApplyProductNo'", TextView.class);
    target.mTvApplyVendor = Utils.findRequiredViewAsType(source, R.id.tv_apply_vendor, "field 'mTvApplyVendor'", TextView.class);
    target.mLvApproved = Utils.findRequiredViewAsType(source, R.id.lv_approved, "field 'mLvApproved'", AutoSpreadListView.class);
    // Clickable views are first looked up as plain Views so the listener can be attached, then
    // cast separately for the typed field.
    view = Utils.findRequiredView(source, R.id.rl_ok, "field 'mRlOk' and method 'onViewClicked'");
    target.mRlOk = Utils.castView(view, R.id.rl_ok, "field 'mRlOk'", RelativeLayout.class);
    viewRlOk = view;
    // The debouncing listener ignores a rapid second tap until the first has been handled, so
    // onViewClicked is not called twice from one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The refuse row uses the same onViewClicked as the OK row, and that method tells them apart
    // by the view passed in.
    view = Utils.findRequiredView(source, R.id.rl_refuse, "field 'mRlRefuse' and method 'onViewClicked'");
    target.mRlRefuse = Utils.castView(view, R.id.rl_refuse, "field 'mRlRefuse'", RelativeLayout.class);
    viewRlRefuse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The divider stays a plain View because only its presence is required, not a specific type.
    target.mVDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'mVDivider'");
    target.ccc = Utils.findRequiredViewAsType(source, R.id.ccc, "field 'ccc'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RequestApprovePending1Activity target = this.target;
    // A second call to unbind fails here instead of working on a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLLApproveBar = null;
    target.mTvApplyCode = null;
    target.mTvApplyType = null;
    target.mTvApplyNo = null;
    target.mTvApplyChineseName = null;
    target.mTvApplyEnglishName = null;
    target.mTvApplyCas = null;
    target.mTvApplySpec = null;
    target.mTvApplyPurity = null;
    target.mTvApplyRquestAmount = null;
    target.mTvApplyEstimateAmount = null;
    target.mTvApplyProjectCode = null;
    target.mTvTitlebarMiddleTextview = null;
    target.mTvApplyLab = null;
    target.mTvApplyPerson = null;
    target.mTvApplyTime = null;
    target.mTvApplyProductNo = null;
    target.mTvApplyVendor = null;
    target.mLvApproved = null;
    target.mRlOk = null;
    target.mRlRefuse = null;
    target.mVDivider = null;
    target.ccc = null;

    // Detaching the listeners drops the anonymous classes' references to the activity, so the
    // views no longer keep it reachable.
    viewRlOk.setOnClickListener(null);
    viewRlOk = null;
    viewRlRefuse.setOnClickListener(null);
    viewRlRefuse = null;
  }
}
