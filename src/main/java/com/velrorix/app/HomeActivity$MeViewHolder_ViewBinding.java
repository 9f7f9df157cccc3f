/*
 * Binds the profile page holder to its views and releases them. The constructor resolves eleven
 * views by id (a circular image, several row layouts and text views) and stores each one in the
 * holder. unbind nulls the same eleven fields and detaches the holder. No listeners are attached
 * here, so unbinding only drops field references.
 */
package com.velrorix.app;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrorix.ui.CircleImageView;

public class HomeActivity$MeViewHolder_ViewBinding implements Unbinder {
  private HomeActivity.MeViewHolder target;

  public HomeActivity$MeViewHolder_ViewBinding(HomeActivity.MeViewHolder target, View source) {
    this.target = target;

    // civ_icon must resolve to the CircleImageView class from the ui package, and any other view
    // class under that id throws during binding.
    target.mCivIcon = Utils.findRequiredViewAsType(source, R.id.civ_icon, "field 'mCivIcon'", CircleImageView.class);
    target.mRlHeader = Utils.findRequiredViewAsType(source, R.id.rl_header, "field 'mRlHeader'", RelativeLayout.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mRlName = Utils.findRequiredViewAsType(source, R.id.rl_name, "field 'mRlName'", RelativeLayout.class);
    target.mTvDept = Utils.findRequiredViewAsType(source, R.id.tv_dept, "field 'mTvDept'", TextView.class);
    target.mRlModifypwd = Utils.findRequiredViewAsType(source, R.id.rl_modifypwd, "field 'mRlModifypwd'", RelativeLayout.class);
    target.mRlAbout = Utils.findRequiredViewAsType(source, R.id.rl_about, "field 'mRlAbout'", RelativeLayout.class);
    target.mRlExit = Utils.findRequiredViewAsType(source, R.id.rl_exit, "field 'mRlExit'", RelativeLayout.class);
    // This field uses an underscore name, but it is looked up and cleared exactly like the others.
    target.rl_page_me_demo = Utils.findRequiredViewAsType(source, R.id.rl_page_me_demo, "field 'rl_page_me_demo'", RelativeLayout.class);
    target.mTvLastLoginTime = Utils.findRequiredViewAsType(source, R.id.tv_last_login_time, "field 'mTvLastLoginTime'", TextView.class);
    target.mTvRegisterTime = Utils.findRequiredViewAsType(source, R.id.tv_register_time, "field 'mTvRegisterTime'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeActivity.MeViewHolder target = this.target;
    // Calling unbind twice throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCivIcon = null;
    target.mRlHeader = null;
    target.mTvName = null;
    target.mRlName = null;
    target.mTvDept = null;
    target.mRlModifypwd = null;
    target.mRlAbout = null;
    target.mRlExit = null;
    target.rl_page_me_demo = null;
    target.mTvLastLoginTime = null;
    target.mTvRegisterTime = null;
  }
}
