/*
 * Copies the search view, count label, list and empty-state views of a MyRequestActivity layout
 * into its fields, and sends clicks on ib_scan_code to the activity's onViewClicked(). The
 * constructor resolves each view by id and type through Utils, which throws on a missing or
 * mistyped view. unbind nulls the fields, detaches the one listener and throws if called again.
 */
package com.velrorix.app;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MyRequestActivity_ViewBinding implements Unbinder {
  private MyRequestActivity target;

  private View view2131296873;

  /**
   * Looks up from the decor view, so the layout must be set before binding.
   */
  public MyRequestActivity_ViewBinding(MyRequestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyRequestActivity_ViewBinding(final MyRequestActivity target, View source) {
    this.target = target;

    View view;
    target.mSvApplyCode = Utils.findRequiredViewAsType(source, R.id.sv_apply_code, "field 'mSvApplyCode'", SearchView.class);
    target.mTvDataCount = Utils.findRequiredViewAsType(source, R.id.tv_data_count, "field 'mTvDataCount'", TextView.class);
    target.mLvApply = Utils.findRequiredViewAsType(source, R.id.lv_apply, "field 'mLvApply'", ListView.class);
    target.mTvEmptyTxt = Utils.findRequiredViewAsType(source, R.id.tv_empty_hint, "field 'mTvEmptyTxt'", TextView.class);
    target.mIvEmptyImg = Utils.findRequiredViewAsType(source, R.id.iv_empty_pic, "field 'mIvEmptyImg'", ImageView.class);
    // The scan button has no field on the activity; only this reference lets unbind remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.ib_scan_code, "method 'onViewClicked'");
    view2131296873 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The target method takes no View, since this is the only view bound to it.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MyRequestActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSvApplyCode = null;
    target.mTvDataCount = null;
    target.mLvApply = null;
    target.mTvEmptyTxt = null;
    target.mIvEmptyImg = null;

    view2131296873.setOnClickListener(null);
    view2131296873 = null;
  }
}
