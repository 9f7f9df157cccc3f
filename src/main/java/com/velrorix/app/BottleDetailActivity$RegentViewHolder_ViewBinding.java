/*
 * Fills the view fields of a BottleDetailActivity.RegentViewHolder from a View tree and later
 * clears them, following ButterKnife's Unbinder contract. The constructor looks up each field by
 * resource id under the given source view and casts it to the field's declared type, so it can
 * only run once that layout has been inflated. The binding keeps the holder in target between the
 * two calls. unbind drops that reference first and then nulls every bound field, so the pair runs
 * once and the holder no longer pins the views afterwards.
 */
package com.velrorix.app;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class BottleDetailActivity$RegentViewHolder_ViewBinding implements Unbinder {
   /**
    * Holder being bound; it is non-null from construction until unbind, which then uses null here
    * to detect a second call.
    */
   private BottleDetailActivity.RegentViewHolder target;

   /**
    * source must be a root that contains every listed id; if any lookup fails,
    * findRequiredViewAsType throws and the constructor stops with target already stored and the
    * earlier fields already assigned.
    */
   public BottleDetailActivity$RegentViewHolder_ViewBinding(BottleDetailActivity.RegentViewHolder target, View source) {
      this.target = target;
      // The quoted "field '...'" text is passed only for the error message ButterKnife builds when
      // a lookup fails, so keeping it equal to the field name keeps that message accurate.
      target.mTvReagentCode = Utils.findRequiredViewAsType(source, R.id.tv_reagent_code, "field 'mTvReagentCode'", TextView.class);
      target.mTvReagentName = Utils.findRequiredViewAsType(source, R.id.tv_reagent_name, "field 'mTvReagentName'", TextView.class);
      target.mTvReagentWarehouse = Utils.findRequiredViewAsType(source, R.id.tv_reagent_warehouse, "field 'mTvReagentWarehouse'", TextView.class);
      target.mTvReagentNetweight = Utils.findRequiredViewAsType(source, R.id.tv_reagent_netweight, "field 'mTvReagentNetweight'", TextView.class);
      // Unlike its neighbours this view is cast to LinearLayout, so the element with id
      // ll_gross_weight has to be a LinearLayout or a subclass, or the bind fails.
      target.llGrossWeight = Utils.findRequiredViewAsType(source, R.id.ll_gross_weight, "field 'llGrossWeight'", LinearLayout.class);
      target.tvGrossWeightInfo = Utils.findRequiredViewAsType(source, R.id.gross_weightInfo, "field 'tvGrossWeightInfo'", TextView.class);
      target.mTvCurrentQuaility = Utils.findRequiredViewAsType(source, R.id.tv_current_quaility, "field 'mTvCurrentQuaility'", TextView.class);
      target.mTvReagentBottleweight = Utils.findRequiredViewAsType(source, R.id.tv_reagent_bottleweight, "field 'mTvReagentBottleweight'", TextView.class);
      target.mTvReagentValiddate = Utils.findRequiredViewAsType(source, R.id.tv_reagent_validdate, "field 'mTvReagentValiddate'", TextView.class);
      target.mTvReagentSource = Utils.findRequiredViewAsType(source, R.id.tv_reagent_source, "field 'mTvReagentSource'", TextView.class);
      target.mTvReagentSpec = Utils.findRequiredViewAsType(source, R.id.tv_reagent_spec, "field 'mTvReagentSpec'", TextView.class);
      target.regregentpurityhow = Utils.findRequiredViewAsType(source, R.id.regregentpurityhow, "field 'regregentpurityhow'", TextView.class);
      target.mTvReagentPurity = Utils.findRequiredViewAsType(source, R.id.tv_reagent_purity, "field 'mTvReagentPurity'", TextView.class);
      target.mTvReagentPurchasePoCode = Utils.findRequiredViewAsType(source, R.id.tv_reagent_purchase_po_code, "field 'mTvReagentPurchasePoCode'", TextView.class);
      target.mtvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mtvPrice'", TextView.class);
      target.mTvPositionTitle = Utils.findRequiredViewAsType(source, R.id.tv_position_title, "field 'mTvPositionTitle'", TextView.class);
      target.mTvReagentPosition = Utils.findRequiredViewAsType(source, R.id.tv_reagent_position, "field 'mTvReagentPosition'", TextView.class);
      target.mTvReagentUnitPrice = Utils.findRequiredViewAsType(source, R.id.tv_reagent_unit_price, "field 'mTvReagentUnitPrice'", TextView.class);
      target.mTvReagentSupplier = Utils.findRequiredViewAsType(source, R.id.tv_reagent_supplier, "field 'mTvReagentSupplier'", TextView.class);
      target.mTvReagentProducter = Utils.findRequiredViewAsType(source, R.id.tv_reagent_producter, "field 'mTvReagentProducter'", TextView.class);
      target.mTvReagentLot = Utils.findRequiredViewAsType(source, R.id.tv_reagent_lot, "field 'mTvReagentLot'", TextView.class);
      target.mTvCatalogNum = Utils.findRequiredViewAsType(source, R.id.tv_reagent_catalog_num, "field 'mTvCatalogNum'", TextView.class);
      target.mTvProjectName = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'mTvProjectName'", TextView.class);
      target.mTvSubscriberInfo = Utils.findRequiredViewAsType(source, R.id.tv_subscriber_info, "field 'mTvSubscriberInfo'", TextView.class);
      target.mTvReagentComment = Utils.findRequiredViewAsType(source, R.id.tv_reagent_comment, "field 'mTvReagentComment'", TextView.class);
      target.tvEnclosure = Utils.findRequiredViewAsType(source, R.id.tv_enclosure, "field 'tvEnclosure'", TextView.class);
      // enclosure_recy is taken as a RecyclerView only; no adapter or layout manager is set here,
      // so that is left to whoever owns the holder.
      target.enclosureRecyclerView = Utils.findRequiredViewAsType(source, R.id.enclosure_recy, "field 'enclosureRecyclerView'", RecyclerView.class);
      target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.my_NestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
   }

   @Override
   public void unbind() {
      // Copying into a local lets this.target be cleared before any field is touched.
      BottleDetailActivity.RegentViewHolder target = this.target;
      // A second unbind finds null here and throws, so each binding must be unbound exactly once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      this.target = null;

      // This nulls the same set of fields the constructor assigned, so the holder keeps no views
      // after unbind; any field added to the constructor needs a matching line here.
      target.mTvReagentCode = null;
      target.mTvReagentName = null;
      target.mTvReagentWarehouse = null;
      target.mTvReagentNetweight = null;
      target.llGrossWeight = null;
      target.tvGrossWeightInfo = null;
      target.mTvCurrentQuaility = null;
      target.mTvReagentBottleweight = null;
      target.mTvReagentValiddate = null;
      target.mTvReagentSource = null;
      target.mTvReagentSpec = null;
      target.regregentpurityhow = null;
      target.mTvReagentPurity = null;
      target.mTvReagentPurchasePoCode = null;
      target.mtvPrice = null;
      target.mTvPositionTitle = null;
      target.mTvReagentPosition = null;
      target.mTvReagentUnitPrice = null;
      target.mTvReagentSupplier = null;
      target.mTvReagentProducter = null;
      target.mTvReagentLot = null;
      target.mTvCatalogNum = null;
      target.mTvProjectName = null;
      target.mTvSubscriberInfo = null;
      target.mTvReagentComment = null;
      target.tvEnclosure = null;
      target.enclosureRecyclerView = null;
      target.nestedScrollView = null;
   }
}
