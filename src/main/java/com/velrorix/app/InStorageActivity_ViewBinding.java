/*
 * Binds the in-storage screen's widgets to the activity's fields and sends taps on the two scan
 * buttons to onViewClicked, then undoes that wiring in unbind(). The one-argument constructor
 * searches from the window's decor view, so it only finds the widgets after the content view has
 * been set. Each button's view is kept in a field so unbind() can remove its click listener after
 * nulling every bound field. A second unbind() throws IllegalStateException.
 */
package com.velrorix.app;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class InStorageActivity_ViewBinding implements Unbinder {
  private InStorageActivity target;

  /**
   * Kept so unbind() can remove the click listener from the sublocation scan button.
   */
  private View view2131296874;

  /**
   * Kept so unbind() can remove the click listener from the code scan button.
   */
  private View view2131296862;

  public InStorageActivity_ViewBinding(InStorageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InStorageActivity_ViewBinding(final InStorageActivity target, View source) {
    this.target = target;

    View view;
    target.mEtSublocation = Utils.findRequiredViewAsType(source, R.id.et_sublocation, "field 'mEtSublocation'", TextView.class);
    // The button needs both a field and a click handler, so it is first found as a plain View,
    // then cast for the field, then given the listener.
    view = Utils.findRequiredView(source, R.id.ib_sublocation, "field 'mIbSublocation' and method 'onViewClicked'");
    target.mIbSublocation = Utils.castView(view, R.id.ib_sublocation, "field 'mIbSublocation'", ImageButton.class);
    view2131296874 = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // released, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mEtCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'mEtCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ib_code, "field 'mIbCode' and method 'onViewClicked'");
    target.mIbCode = Utils.castView(view, R.id.ib_code, "field 'mIbCode'", ImageButton.class);
    view2131296862 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLvInstorage = Utils.findRequiredViewAsType(source, R.id.lv_instorage, "field 'mLvInstorage'", ListView.class);
    target.mTvEmptyHint = Utils.findRequiredViewAsType(source, R.id.tv_empty_hint, "field 'mTvEmptyHint'", TextView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'mEmptyView'", FrameLayout.class);
    target.mIvEmptyPic = Utils.findRequiredViewAsType(source, R.id.iv_empty_pic, "field 'mIvEmptyPic'", ImageView.class);
    target.selectAll = Utils.findRequiredViewAsType(source, R.id.selectAll, "field 'selectAll'", CheckBox.class);
    target.tvOk = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tvOk'", TextView.class);
  }

  @Override
  public void unbind() {
    InStorageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtSublocation = null;
    target.mIbSublocation = null;
    target.mEtCode = null;
    target.mIbCode = null;
    target.mLvInstorage = null;
    target.mTvEmptyHint = null;
    target.mEmptyView = null;
    target.mIvEmptyPic = null;
    target.selectAll = null;
    target.tvOk = null;

    // Removing the listener drops its reference to the activity. The view field is then cleared
    // too.
    view2131296874.setOnClickListener(null);
    view2131296874 = null;
    view2131296862.setOnClickListener(null);
    view2131296862 = null;
  }
}
