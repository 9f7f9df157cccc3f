/*
 * Binds each view of one approval-list row to the matching field of that row's view holder, and
 * later clears those fields again. The constructor looks up every required view by id inside the
 * row's root view and stores it, typed, on the holder. unbind drops the holder reference and nulls
 * the same fields, so a binding can be cleared only once. The holder's own constructor calls
 * ButterKnife.bind, and ButterKnife reaches this class through its name.
 */
package com.velrorix.app;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class RequestApprovel1Activity$RegRequestCarListAdapter$RegCarViewHolder_ViewBinding implements Unbinder {

	/**
	 * Holder whose fields this binding fills. It is set to null by unbind, and that null is how a
	 * second unbind is detected.
	 */
	private RequestApprovel1Activity.RegRequestCarListAdapter.RegCarViewHolder target;

	/**
	 * findRequiredViewAsType fails with an exception when an id is absent from source or its view
	 * is not of the given class. The quoted field name is used in that message, so a layout that
	 * lacks any of these ids breaks row creation at once.
	 */
	public RequestApprovel1Activity$RegRequestCarListAdapter$RegCarViewHolder_ViewBinding(
			RequestApprovel1Activity.RegRequestCarListAdapter.RegCarViewHolder target, View source) {
		this.target = target;

		target.mCbSelect = Utils.findRequiredViewAsType(source, R.id.cb_select,
				"field 'mCbSelect'", CheckBox.class);
		target.mRvNo = Utils.findRequiredViewAsType(source, R.id.rv_no,
				"field 'mRvNo'", TextView.class);
		target.mIvDate = Utils.findRequiredViewAsType(source, R.id.iv_date,
				"field 'mIvDate'", TextView.class);
		target.mTvSpec = Utils.findRequiredViewAsType(source, R.id.tv_spec,
				"field 'mTvSpec'", TextView.class);
		target.mTvCas = Utils.findRequiredViewAsType(source, R.id.tv_cas,
				"field 'mTvCas'", TextView.class);
		target.mTvMaterialName = Utils.findRequiredViewAsType(source, R.id.tv_material_name,
				"field 'mTvMaterialName'", TextView.class);
		target.mTvPerson = Utils.findRequiredViewAsType(source, R.id.tv_person,
				"field 'mTvPerson'", TextView.class);
		target.mTvRequestAmount = Utils.findRequiredViewAsType(source, R.id.tv_request_amount,
				"field 'mTvRequestAmount'", TextView.class);
		target.mtvComment = Utils.findRequiredViewAsType(source, R.id.tv_Comment,
				"field 'mtvComment'", TextView.class);
		target.mTvProject = Utils.findRequiredViewAsType(source, R.id.tv_project,
				"field 'mTvProject'", TextView.class);
		target.mLLCas = Utils.findRequiredViewAsType(source, R.id.ll_cas,
				"field 'mLLCas'", LinearLayout.class);

		// The image views from here on are the row's flag icons. The adapter's getView shows or
		// hides each of them from a numeric flag on the row bean.
		target.control_layout = Utils.findRequiredViewAsType(source, R.id.control_layout,
				"field 'control_layout'", LinearLayout.class);
		target.iv_dg = Utils.findRequiredViewAsType(source, R.id.iv_dg,
				"field 'iv_dg'", ImageView.class);
		target.iv_due = Utils.findRequiredViewAsType(source, R.id.iv_due,
				"field 'iv_due'", ImageView.class);
		target.iv_du = Utils.findRequiredViewAsType(source, R.id.iv_du,
				"field 'iv_du'", ImageView.class);
		target.mIvNarcosis = Utils.findRequiredViewAsType(source, R.id.iv_narcosis,
				"field 'mIvNarcosis'", ImageView.class);
		target.mIvPsychic = Utils.findRequiredViewAsType(source, R.id.iv_psychic,
				"field 'mIvPsychic'", ImageView.class);
		target.mIvRadiation = Utils.findRequiredViewAsType(source, R.id.iv_radiation,
				"field 'mIvRadiation'", ImageView.class);
		target.mIvEasyDetonation = Utils.findRequiredViewAsType(source, R.id.iv_easy_detonation,
				"field 'mIvEasyDetonation'", ImageView.class);
	}

	@Override
	public void unbind() {
		// Read into a local first so the field can be nulled before the holder's views are
		// cleared.
		RequestApprovel1Activity.RegRequestCarListAdapter.RegCarViewHolder target = this.target;
		// A second call reaches this point with target already null and throws instead of clearing
		// twice.
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		// Every field set in the constructor is nulled here, so the holder no longer keeps the
		// row's views. A field added above needs a matching line here.
		target.mCbSelect = null;
		target.mRvNo = null;
		target.mIvDate = null;
		target.mTvSpec = null;
		target.mTvCas = null;
		target.mTvMaterialName = null;
		target.mTvPerson = null;
		target.mTvRequestAmount = null;
		target.mtvComment = null;
		target.mTvProject = null;
		target.mLLCas = null;
		target.control_layout = null;
		target.iv_dg = null;
		target.iv_due = null;
		target.iv_du = null;
		target.mIvNarcosis = null;
		target.mIvPsychic = null;
		target.mIvRadiation = null;
		target.mIvEasyDetonation = null;
	}
}
