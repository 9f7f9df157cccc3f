/*
 * Binds four text views and the history list of ShoppingApporveFinishedActivity onto its fields.
 * This happens when ButterKnife.bind(this) runs in onCreate after setContentView, and unbind
 * clears the fields and drops the target.
 */
package com.velrorix.app;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ShoppingApporveFinishedActivity_ViewBinding implements Unbinder {
  private ShoppingApporveFinishedActivity target;

  public ShoppingApporveFinishedActivity_ViewBinding(ShoppingApporveFinishedActivity target) {
    // The decor view holds the content set by setContentView, so this constructor must run after
    // that call.
    this(target, target.getWindow().getDecorView());
  }

  public ShoppingApporveFinishedActivity_ViewBinding(ShoppingApporveFinishedActivity target,
      View source) {
    this.target = target;

    // Each lookup fails with a message naming the quoted field if the id is missing or the view is
    // of another class.
    target.mTvApplyCode = Utils.findRequiredViewAsType(source, R.id.tv_apply_code, "field 'mTvApplyCode'", TextView.class);
    target.mTvApplyChineseName = Utils.findRequiredViewAsType(source, R.id.tv_apply_chinese_name, "field 'mTvApplyChineseName'", TextView.class);
    target.mTvApplyPrice = Utils.findRequiredViewAsType(source, R.id.tv_apply_price, "field 'mTvApplyPrice'", TextView.class);
    target.mTvApplyPerson = Utils.findRequiredViewAsType(source, R.id.tv_apply_person, "field 'mTvApplyPerson'", TextView.class);
    target.mLvApprovel = Utils.findRequiredViewAsType(source, R.id.lv_approvel, "field 'mLvApprovel'", ListView.class);
  }

  @Override
  public void unbind() {
    ShoppingApporveFinishedActivity target = this.target;
    // A repeated unbind throws here, because the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvApplyCode = null;
    target.mTvApplyChineseName = null;
    target.mTvApplyPrice = null;
    target.mTvApplyPerson = null;
    target.mLvApprovel = null;
  }
}
