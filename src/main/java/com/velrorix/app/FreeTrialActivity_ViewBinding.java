/*
 * Binds FreeTrialActivity's four EditText fields by id and clears them on unbind. The one-argument
 * constructor looks the views up in the window's decor view, and findRequiredViewAsType fails if a
 * view is missing or has the wrong type.
 */
package com.velrorix.app;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class FreeTrialActivity_ViewBinding implements Unbinder {
  private FreeTrialActivity target;

  public FreeTrialActivity_ViewBinding(FreeTrialActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FreeTrialActivity_ViewBinding(FreeTrialActivity target, View source) {
    this.target = target;

    target.mEtFreeTrialName = Utils.findRequiredViewAsType(source, R.id.et_free_trial_name, "field 'mEtFreeTrialName'", EditText.class);
    target.mEtFreeTrialPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_free_trial_phone_number, "field 'mEtFreeTrialPhoneNumber'", EditText.class);
    target.mEtFreeTrialMail = Utils.findRequiredViewAsType(source, R.id.et_free_trial_mail, "field 'mEtFreeTrialMail'", EditText.class);
    target.mEtFreeTrialOrg = Utils.findRequiredViewAsType(source, R.id.et_free_trial_org, "field 'mEtFreeTrialOrg'", EditText.class);
  }

  @Override
  public void unbind() {
    FreeTrialActivity target = this.target;
    // A second unbind throws, because target is set to null right after this check; the fields are
    // cleared through the local copy.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtFreeTrialName = null;
    target.mEtFreeTrialPhoneNumber = null;
    target.mEtFreeTrialMail = null;
    target.mEtFreeTrialOrg = null;
  }
}
