/*
 * Binds the delivery screen's views and the scan button's click handler to the activity, and
 * undoes both on unbind. Lookups run against the window's decor view unless a root view is passed
 * in. unbind is allowed once and also detaches the click listener.
 */
package com.velrorix.app;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DeliveryDetailActivity_ViewBinding implements Unbinder {
  private DeliveryDetailActivity target;

  private View ibDeliveryScanView;

  public DeliveryDetailActivity_ViewBinding(DeliveryDetailActivity target) {
    // The single-argument form searches the whole window, so setContentView must already have run,
    // as onCreate does before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  public DeliveryDetailActivity_ViewBinding(DeliveryDetailActivity target, View source) {
    this.target = target;

    target.mTvDeliveryList = Utils.findRequiredViewAsType(source, R.id.tv_delivery_list, "field 'mTvDeliveryList'", TextView.class);
    target.mTvDeliveryPerson = Utils.findRequiredViewAsType(source, R.id.tv_delivery_person, "field 'mTvDeliveryPerson'", TextView.class);
    target.mScraploctionhow = Utils.findRequiredViewAsType(source, R.id.scraploctionhow, "field 'mScraploctionhow'", TextView.class);
    target.mEtDelivery = Utils.findRequiredViewAsType(source, R.id.et_delivery, "field 'mEtDelivery'", EditText.class);
    // The scan button is looked up once and used both for the field and for the click wiring. The
    // view is kept so that unbind can remove the listener after the field has been cleared.
    View view = Utils.findRequiredView(source, R.id.ib_delivery_scan, "field 'mIbDeliveryScan' and method 'onViewClicked'");
    target.mIbDeliveryScan = Utils.castView(view, R.id.ib_delivery_scan, "field 'mIbDeliveryScan'", ImageButton.class);
    ibDeliveryScanView = view;
    // The debouncing listener ignores repeated taps that come in quick succession, then calls
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mLvDelivery = Utils.findRequiredViewAsType(source, R.id.lv_delivery, "field 'mLvDelivery'", ListView.class);
    target.mIvTitlebarRightDefaultSave = Utils.findRequiredViewAsType(source, R.id.tv_titlebar_right_textview, "field 'mIvTitlebarRightDefaultSave'", TextView.class);
  }

  @Override
  public void unbind() {
    DeliveryDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvDeliveryList = null;
    target.mTvDeliveryPerson = null;
    target.mScraploctionhow = null;
    target.mEtDelivery = null;
    target.mIbDeliveryScan = null;
    target.mLvDelivery = null;
    target.mIvTitlebarRightDefaultSave = null;

    // Removing the listener drops its reference to the activity.
    ibDeliveryScanView.setOnClickListener(null);
    ibDeliveryScanView = null;
  }
}
