/*
 * Connects a SelfScrapActivity to its layout. The constructor finds each required view in source
 * and stores it in the activity's fields. It gives the reason text and the preview image debounced
 * click listeners that forward to onViewClicked, and keeps those two views here so unbind can
 * remove their listeners. unbind nulls every bound field and throws if called a second time.
 */
package com.velrorix.app;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SelfScrapActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null marks the bindings as already released.
   */
  private SelfScrapActivity target;

  /**
   * Reason view and preview image, held only so unbind can detach their listeners.
   */
  private View view2131296764;

  private View view2131297000;

  /**
   * Uses the window's decor view, so the content view must be set first, as onCreate does before
   * binding.
   */
  public SelfScrapActivity_ViewBinding(SelfScrapActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id or a wrong view class makes the Utils lookup throw, with the quoted field name in
   * the message.
   */
  public SelfScrapActivity_ViewBinding(final SelfScrapActivity target, View source) {
    this.target = target;

    View view;
    target.mTvScrapGoodCode = Utils.findRequiredViewAsType(source, R.id.tv_scrap_good_code, "field 'mTvScrapGoodCode'", TextView.class);
    target.mTvScrapGoodName = Utils.findRequiredViewAsType(source, R.id.tv_scrap_good_name, "field 'mTvScrapGoodName'", TextView.class);
    target.mTvCCC = Utils.findRequiredViewAsType(source, R.id.ccc, "field 'mTvCCC'", TextView.class);
    target.mTvScrapGoodSpec = Utils.findRequiredViewAsType(source, R.id.tv_scrap_good_spec, "field 'mTvScrapGoodSpec'", TextView.class);
    target.mTvScrapGoodPurity = Utils.findRequiredViewAsType(source, R.id.tv_scrap_good_purity, "field 'mTvScrapGoodPurity'", TextView.class);
    target.mEtScrapGoodCurrentQuaility = Utils.findRequiredViewAsType(source, R.id.et_scrap_good_current_quaility, "field 'mEtScrapGoodCurrentQuaility'", EditText.class);
    // The reason view is both a field and a click source, so it is found once and then cast
    // separately.
    view = Utils.findRequiredView(source, R.id.tv_scrap_good_reason, "field 'mTvScrapGoodReason' and method 'onViewClicked'");
    target.mTvScrapGoodReason = Utils.castView(view, R.id.tv_scrap_good_reason, "field 'mTvScrapGoodReason'", TextView.class);
    view2131296764 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_scrap_good_handle is cast to EditText, so the layout must declare an EditText at that id.
    target.mTvScrapGoodHandle = Utils.findRequiredViewAsType(source, R.id.tv_scrap_good_handle, "field 'mTvScrapGoodHandle'", EditText.class);
    // Tapping the preview image reaches onViewClicked, which starts picture selection.
    view = Utils.findRequiredView(source, R.id.iv_scrap_good_preview, "field 'mIvScrapGoodPreview' and method 'onViewClicked'");
    target.mIvScrapGoodPreview = Utils.castView(view, R.id.iv_scrap_good_preview, "field 'mIvScrapGoodPreview'", ImageView.class);
    view2131297000 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelfScrapActivity target = this.target;
    // Copying to a local and then clearing the field makes any later unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvScrapGoodCode = null;
    target.mTvScrapGoodName = null;
    target.mTvCCC = null;
    target.mTvScrapGoodSpec = null;
    target.mTvScrapGoodPurity = null;
    target.mEtScrapGoodCurrentQuaility = null;
    target.mTvScrapGoodReason = null;
    target.mTvScrapGoodHandle = null;
    target.mIvScrapGoodPreview = null;

    // Dropping the listeners removes each view's reference to the activity held by the anonymous
    // listeners.
    view2131296764.setOnClickListener(null);
    view2131296764 = null;
    view2131297000.setOnClickListener(null);
    view2131297000 = null;
  }
}
