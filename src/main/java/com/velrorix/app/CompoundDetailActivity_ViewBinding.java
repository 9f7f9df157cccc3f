/*
 * Connects the views of a CompoundDetailActivity's layout to that activity's fields, and later
 * disconnects them. A constructor looks up each view by its id under a root view, checks its type
 * and stores it in the matching field of the target. unbind() then sets every one of those fields
 * back to null. It can run only once, because the stored target is cleared on the first call.
 */
package com.velrorix.app;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import zuo.biao.library.ui.AutoSpreadGridView;

public class CompoundDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It stays non-null until unbind() runs, and its null
   * value is what marks the bindings as already cleared.
   */
  private CompoundDetailActivity target;

  /**
   * Uses the window's decor view as the search root. The activity's content view must therefore be
   * set before this runs, or the required lookups below will not find their ids.
   */
  public CompoundDetailActivity_ViewBinding(CompoundDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required. Utils.findRequiredViewAsType throws if the id is absent from source
   * or the view is not of the given class, and it puts the quoted field name into that error. A
   * layout change that drops an id or changes a view's type therefore fails here, during
   * construction, rather than later through a null field.
   */
  public CompoundDetailActivity_ViewBinding(CompoundDetailActivity target, View source) {
    this.target = target;

    // The id carries a tv_ prefix, but the view is cast to ImageView, so the layout element with
    // this id must keep that type.
    target.mIvCompoundImg = Utils.findRequiredViewAsType(source, R.id.tv_compound_img, "field 'mIvCompoundImg'", ImageView.class);
    target.mTvCompoundDensity = Utils.findRequiredViewAsType(source, R.id.tv_compound_density, "field 'mTvCompoundDensity'", TextView.class);
    target.mTvCompoundMeltingpoint = Utils.findRequiredViewAsType(source, R.id.tv_compound_meltingpoint, "field 'mTvCompoundMeltingpoint'", TextView.class);
    target.mTvCompoundBoilingpoint = Utils.findRequiredViewAsType(source, R.id.tv_compound_boilingpoint, "field 'mTvCompoundBoilingpoint'", TextView.class);
    target.mTvCompoundStorageCondition = Utils.findRequiredViewAsType(source, R.id.tv_compound_storage_condition, "field 'mTvCompoundStorageCondition'", TextView.class);
    target.mTvCompoundToxic = Utils.findRequiredViewAsType(source, R.id.tv_compound_toxic, "field 'mTvCompoundToxic'", TextView.class);
    target.mTvCompoundEasyMakeEvil = Utils.findRequiredViewAsType(source, R.id.tv_compound_easy_make_evil, "field 'mTvCompoundEasyMakeEvil'", TextView.class);
    target.mTvCompoundStorageExplain = Utils.findRequiredViewAsType(source, R.id.tv_compound_storage_explain, "field 'mTvCompoundStorageExplain'", TextView.class);
    target.mTvCompoundSafeInfo = Utils.findRequiredViewAsType(source, R.id.tv_compound_safe_info, "field 'mTvCompoundSafeInfo'", TextView.class);
    target.mTvCompoundRiskInfo = Utils.findRequiredViewAsType(source, R.id.tv_compound_risk_info, "field 'mTvCompoundRiskInfo'", TextView.class);
    target.mTvCompoundToxicInfo = Utils.findRequiredViewAsType(source, R.id.tv_compound_toxic_info, "field 'mTvCompoundToxicInfo'", TextView.class);
    // The risk classification view is the library's AutoSpreadGridView rather than a TextView, so
    // the layout element for this id must be of that class.
    target.mGvCompoundRiskClassiy = Utils.findRequiredViewAsType(source, R.id.gv_compound_risk_classiy, "field 'mGvCompoundRiskClassiy'", AutoSpreadGridView.class);
    target.mTvCompoundExactmass = Utils.findRequiredViewAsType(source, R.id.tv_compound_exactmass, "field 'mTvCompoundExactmass'", TextView.class);
    target.mTvCompoundPsa = Utils.findRequiredViewAsType(source, R.id.tv_compound_psa, "field 'mTvCompoundPsa'", TextView.class);
    target.mTvCompoundLogp = Utils.findRequiredViewAsType(source, R.id.tv_compound_logp, "field 'mTvCompoundLogp'", TextView.class);
    target.mTvCompoundFlash = Utils.findRequiredViewAsType(source, R.id.tv_compound_flash, "field 'mTvCompoundFlash'", TextView.class);
    target.mTvCompoundZheshe = Utils.findRequiredViewAsType(source, R.id.tv_compound_zheshe, "field 'mTvCompoundZheshe'", TextView.class);
    target.mTvCompoundZhengqi = Utils.findRequiredViewAsType(source, R.id.tv_compound_zhengqi, "field 'mTvCompoundZhengqi'", TextView.class);
    target.mTvCompoundStable = Utils.findRequiredViewAsType(source, R.id.tv_compound_stable, "field 'mTvCompoundStable'", TextView.class);
    target.mTvCompoundWarning = Utils.findRequiredViewAsType(source, R.id.tv_compound_warning, "field 'mTvCompoundWarning'", TextView.class);
    target.tvMsdsValue = Utils.findRequiredViewAsType(source, R.id.tv_msds_value, "field 'tvMsdsValue'", TextView.class);
    // These two lookups use camel-case ids, tvDangerous and isDangerous, unlike the underscored
    // ids around them. Both must still resolve to TextView elements.
    target.tvDangerous = Utils.findRequiredViewAsType(source, R.id.tvDangerous, "field 'tvDangerous'", TextView.class);
    target.isDangerous = Utils.findRequiredViewAsType(source, R.id.isDangerous, "field 'isDangerous'", TextView.class);
    target.mTvCompoundRiskClass = Utils.findRequiredViewAsType(source, R.id.tv_compound_risk_class, "field 'mTvCompoundRiskClass'", TextView.class);
    target.mtvMaterielName = Utils.findRequiredViewAsType(source, R.id.tv_materiel_name, "field 'mtvMaterielName'", TextView.class);
    target.tvEnglishMaterielName = Utils.findRequiredViewAsType(source, R.id.tv_english_materiel_name, "field 'tvEnglishMaterielName'", TextView.class);
    target.tvCasNum = Utils.findRequiredViewAsType(source, R.id.tv_cas_num, "field 'tvCasNum'", TextView.class);
    target.tvMoleculeFormula = Utils.findRequiredViewAsType(source, R.id.tv_molecule_formula, "field 'tvMoleculeFormula'", TextView.class);
    target.tvMoleculeAmount = Utils.findRequiredViewAsType(source, R.id.tv_molecule_amount, "field 'tvMoleculeAmount'", TextView.class);
    target.tvMmdl = Utils.findRequiredViewAsType(source, R.id.tv_mdl, "field 'tvMmdl'", TextView.class);
    target.tvEasyDetonation = Utils.findRequiredViewAsType(source, R.id.tv_easy_detonation, "field 'tvEasyDetonation'", TextView.class);
    target.tvPsychic = Utils.findRequiredViewAsType(source, R.id.tv_psychic, "field 'tvPsychic'", TextView.class);
    target.tvAnesthetics = Utils.findRequiredViewAsType(source, R.id.tv_anesthetics, "field 'tvAnesthetics'", TextView.class);
    target.tvRadiation = Utils.findRequiredViewAsType(source, R.id.tv_radiation, "field 'tvRadiation'", TextView.class);
  }

  /**
   * Reads the target into a local first, so the field can be cleared before the views are
   * released. A second call finds null and throws IllegalStateException.
   */
  @Override
  public void unbind() {
    CompoundDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each view field drops the activity's references to its views. Activity code that
    // touches these fields after unbinding will see null.
    target.mIvCompoundImg = null;
    target.mTvCompoundDensity = null;
    target.mTvCompoundMeltingpoint = null;
    target.mTvCompoundBoilingpoint = null;
    target.mTvCompoundStorageCondition = null;
    target.mTvCompoundToxic = null;
    target.mTvCompoundEasyMakeEvil = null;
    target.mTvCompoundStorageExplain = null;
    target.mTvCompoundSafeInfo = null;
    target.mTvCompoundRiskInfo = null;
    target.mTvCompoundToxicInfo = null;
    target.mGvCompoundRiskClassiy = null;
    target.mTvCompoundExactmass = null;
    target.mTvCompoundPsa = null;
    target.mTvCompoundLogp = null;
    target.mTvCompoundFlash = null;
    target.mTvCompoundZheshe = null;
    target.mTvCompoundZhengqi = null;
    target.mTvCompoundStable = null;
    target.mTvCompoundWarning = null;
    target.tvMsdsValue = null;
    target.tvDangerous = null;
    target.isDangerous = null;
    target.mTvCompoundRiskClass = null;
    target.mtvMaterielName = null;
    target.tvEnglishMaterielName = null;
    target.tvCasNum = null;
    target.tvMoleculeFormula = null;
    target.tvMoleculeAmount = null;
    target.tvMmdl = null;
    target.tvEasyDetonation = null;
    target.tvPsychic = null;
    target.tvAnesthetics = null;
    target.tvRadiation = null;
  }
}
