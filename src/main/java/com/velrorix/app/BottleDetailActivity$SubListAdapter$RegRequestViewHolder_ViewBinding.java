/*
 * Binds the two TextViews with ids tv_1 and tv_2 into a RegRequestViewHolder nested in
 * BottleDetailActivity.SubListAdapter and nulls them on unbind; a missing id makes construction
 * throw.
 */
package com.velrorix.app;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class BottleDetailActivity$SubListAdapter$RegRequestViewHolder_ViewBinding implements Unbinder {
   private BottleDetailActivity.SubListAdapter.RegRequestViewHolder target;

   public BottleDetailActivity$SubListAdapter$RegRequestViewHolder_ViewBinding(BottleDetailActivity.SubListAdapter.RegRequestViewHolder target, View source) {
      this.target = target;
      target.mTv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'mTv1'", TextView.class);
      target.mTv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'mTv2'", TextView.class);
   }

   @Override
   public void unbind() {
      BottleDetailActivity.SubListAdapter.RegRequestViewHolder target = this.target;
      // A repeat call after target was cleared throws IllegalStateException here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      this.target = null;

      target.mTv1 = null;
      target.mTv2 = null;
   }
}
