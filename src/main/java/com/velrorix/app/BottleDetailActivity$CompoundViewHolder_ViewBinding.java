/*
 * Fills every view field of a CompoundViewHolder from one source view when constructed, and nulls
 * the same fields again in unbind. The constructor resolves each field by resource id and expected
 * type, so the layout behind source must contain all of them. One absent or mistyped view stops
 * construction with an exception and leaves earlier fields set. unbind must come after
 * construction, drops the stored holder before clearing fields, and throws if called a second
 * time.
 */
package com.velrorix.app;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import zuo.biao.library.ui.AutoSpreadGridView;

public class BottleDetailActivity$CompoundViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; it is non-null from construction until unbind, and the null check in
   * unbind relies on that to catch a repeat call.
   */
  private BottleDetailActivity.CompoundViewHolder target;

  /**
   * Assigns fields in the listed order, so a failure on, say, the fifth lookup leaves the first
   * four already set on target and the rest untouched.
   */
  public BottleDetailActivity$CompoundViewHolder_ViewBinding(BottleDetailActivity.CompoundViewHolder target,
      View source) {
    this.target = target;

    // Looked up as an ImageView, so the view at tv_compound_img must be an ImageView or a subclass
    // of it, or construction fails here.
    target.mIvCompoundImg = Utils.findRequiredViewAsType(source, R.id.tv_compound_img, "field 'mIvCompoundImg'", ImageView.class);
    target.mTvCompoundName = Utils.findRequiredViewAsType(source, R.id.tv_compound_name, "field 'mTvCompoundName'", TextView.class);
    target.mTvCompoundCas = Utils.findRequiredViewAsType(source, R.id.tv_compound_cas, "field 'mTvCompoundCas'", TextView.class);
    target.mTvCompoundMolWeight = Utils.findRequiredViewAsType(source, R.id.tv_compound_mol_weight, "field 'mTvCompoundMolWeight'", TextView.class);
    target.mTvCompoundFormula = Utils.findRequiredViewAsType(source, R.id.tv_compound_formula, "field 'mTvCompoundFormula'", TextView.class);
    target.mTvCompoundCount = Utils.findRequiredViewAsType(source, R.id.tv_compound_count, "field 'mTvCompoundCount'", TextView.class);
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
    target.mTvCompoundWarning = Utils.findRequiredViewAsType(source, R.id.tv_compound_warning, "field 'mTvCompoundWarning'", TextView.class);
    // Apart from the image field, this is the only lookup not typed as TextView: the view at this
    // id must be an AutoSpreadGridView from the zuo.biao library.
    target.mGvCompoundRiskClassiy = Utils.findRequiredViewAsType(source, R.id.gv_compound_risk_classiy, "field 'mGvCompoundRiskClassiy'", AutoSpreadGridView.class);
    target.mTvCompoundExactmass = Utils.findRequiredViewAsType(source, R.id.tv_compound_exactmass, "field 'mTvCompoundExactmass'", TextView.class);
    target.mTvCompoundPsa = Utils.findRequiredViewAsType(source, R.id.tv_compound_psa, "field 'mTvCompoundPsa'", TextView.class);
    target.mTvCompoundLogp = Utils.findRequiredViewAsType(source, R.id.tv_compound_logp, "field 'mTvCompoundLogp'", TextView.class);
    target.mTvCompoundFlash = Utils.findRequiredViewAsType(source, R.id.tv_compound_flash, "field 'mTvCompoundFlash'", TextView.class);
    target.mTvCompoundZheshe = Utils.findRequiredViewAsType(source, R.id.tv_compound_zheshe, "field 'mTvCompoundZheshe'", TextView.class);
    target.mTvCompoundZhengqi = Utils.findRequiredViewAsType(source, R.id.tv_compound_zhengqi, "field 'mTvCompoundZhengqi'", TextView.class);
    target.mTvCompoundStable = Utils.findRequiredViewAsType(source, R.id.tv_compound_stable, "field 'mTvCompoundStable'", TextView.class);
    target.mTvCompoundRiskClass = Utils.findRequiredViewAsType(source, R.id.tv_compound_risk_class, "field 'mTvCompoundRiskClass'", TextView.class);
    // The id is R.id.tv__danger exactly as written; the quoted description names field tvDanger
    // only for the error text.
    target.tvDanger = Utils.findRequiredViewAsType(source, R.id.tv__danger, "field 'tvDanger'", TextView.class);
    target.mTvMsdsValue = Utils.findRequiredViewAsType(source, R.id.tv_msds_value, "field 'mTvMsdsValue'", TextView.class);
    // From here on the fields drop the m prefix; these ids, such as tv_materiel_name, must be
    // present in the same source layout as the ids above.
    target.tvMaterielName = Utils.findRequiredViewAsType(source, R.id.tv_materiel_name, "field 'tvMaterielName'", TextView.class);
    target.tvEnglishMaterielName = Utils.findRequiredViewAsType(source, R.id.tv_english_materiel_name, "field 'tvEnglishMaterielName'", TextView.class);
    target.tvCasNum = Utils.findRequiredViewAsType(source, R.id.tv_cas_num, "field 'tvCasNum'", TextView.class);
    target.tvMoleculeFormula = Utils.findRequiredViewAsType(source, R.id.tv_molecule_formula, "field 'tvMoleculeFormula'", TextView.class);
    target.tvMoleculeAmount = Utils.findRequiredViewAsType(source, R.id.tv_molecule_amount, "field 'tvMoleculeAmount'", TextView.class);
    // Field tvMmdl is filled from id tv_mdl; the field and id names differ, so a rename in either
    // place has to be matched in this line.
    target.tvMmdl = Utils.findRequiredViewAsType(source, R.id.tv_mdl, "field 'tvMmdl'", TextView.class);
    target.tvEasyDetonation = Utils.findRequiredViewAsType(source, R.id.tv_easy_detonation, "field 'tvEasyDetonation'", TextView.class);
    target.tvPsychic = Utils.findRequiredViewAsType(source, R.id.tv_psychic, "field 'tvPsychic'", TextView.class);
    target.tvAnesthetics = Utils.findRequiredViewAsType(source, R.id.tv_anesthetics, "field 'tvAnesthetics'", TextView.class);
    target.tvRadiation = Utils.findRequiredViewAsType(source, R.id.tv_radiation, "field 'tvRadiation'", TextView.class);
    target.tvTaboos = Utils.findRequiredViewAsType(source, R.id.tv_taboos, "field 'tvTaboos'", TextView.class);
  }

  @Override
  public void unbind() {
    // Reads the holder into a local before this.target is cleared, so the nulling below still
    // reaches the holder while any later call sees null and throws.
    BottleDetailActivity.CompoundViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the binding no longer keeps the holder reachable, whatever happens below.
    this.target = null;

    // Nulls the same fields the constructor set, in the same order, so the holder stops pointing
    // at the views of its layout; any field added to the constructor needs a matching line here.
    target.mIvCompoundImg = null;
    target.mTvCompoundName = null;
    target.mTvCompoundCas = null;
    target.mTvCompoundMolWeight = null;
    target.mTvCompoundFormula = null;
    target.mTvCompoundCount = null;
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
    target.mTvCompoundWarning = null;
    target.mGvCompoundRiskClassiy = null;
    target.mTvCompoundExactmass = null;
    target.mTvCompoundPsa = null;
    target.mTvCompoundLogp = null;
    target.mTvCompoundFlash = null;
    target.mTvCompoundZheshe = null;
    target.mTvCompoundZhengqi = null;
    target.mTvCompoundStable = null;
    target.mTvCompoundRiskClass = null;
    target.tvDanger = null;
    target.mTvMsdsValue = null;
    target.tvMaterielName = null;
    target.tvEnglishMaterielName = null;
    target.tvCasNum = null;
    target.tvMoleculeFormula = null;
    target.tvMoleculeAmount = null;
    target.tvMmdl = null;
    target.tvEasyDetonation = null;
    target.tvPsychic = null;
    target.tvAnesthetics = null;
    target.tvRadiation = null;
    target.tvTaboos = null;
  }
}
