/*
 * Binds the title-bar right TextView into BottleDetailActivity, searching either the window's
 * decor view or a supplied root, and nulls it again on unbind.
 */
package com.velrorix.app;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class BottleDetailActivity_ViewBinding implements Unbinder {
   private BottleDetailActivity target;

   public BottleDetailActivity_ViewBinding(BottleDetailActivity target) {
      // Uses the activity window's decor view as the search root, so this only works after the
      // content view has been set.
      this(target, target.getWindow().getDecorView());
   }

   public BottleDetailActivity_ViewBinding(BottleDetailActivity target, View source) {
      this.target = target;
      target.mTvTitlebarRightTextview = Utils.findRequiredViewAsType(source, R.id.tv_titlebar_right_textview, "field 'mTvTitlebarRightTextview'", TextView.class);
   }

   @Override
   public void unbind() {
      BottleDetailActivity target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      this.target = null;

      target.mTvTitlebarRightTextview = null;
   }
}
