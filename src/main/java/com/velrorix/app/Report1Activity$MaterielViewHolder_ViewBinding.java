/*
 * Binds the materiel pop-up into a Report1Activity.MaterielViewHolder. It binds an arrow view, six
 * category TextViews held as fields, and a seventh clickable view, tv_product, that gets a click
 * listener but no field. Each of the seven clickable views calls onMaterielPopUpViewClicked, which
 * picks the category by view id. The constructor saves every clickable view in a private field, so
 * unbind, which may run once, can detach the listeners after it clears the holder's fields.
 */
package com.velrorix.app;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class Report1Activity$MaterielViewHolder_ViewBinding implements Unbinder {
  private Report1Activity.MaterielViewHolder target;

  /**
   * One reference per clickable view, in the order the constructor binds them; unbind walks them
   * in the same order.
   */
  private View viewHuaxueRef;

  private View viewShengwuRef;

  private View viewHaocaiRef;

  private View viewYiqiRef;

  private View viewCustomizedRef;

  private View viewCustomized2Ref;

  private View viewProductRef;

  public Report1Activity$MaterielViewHolder_ViewBinding(Report1Activity.MaterielViewHolder target,
      View source) {
    this.target = target;

    View view;
    // The arrow is bound without a listener, so it has no saved reference here.
    target.mVArrowWeibo = Utils.findRequiredView(source, R.id.v_arrow_weibo, "field 'mVArrowWeibo'");
    view = Utils.findRequiredView(source, R.id.tv_huaxue, "field 'mTvHuaxue' and method 'onMaterielPopUpViewClicked'");
    target.mTvHuaxue = Utils.castView(view, R.id.tv_huaxue, "field 'mTvHuaxue'", TextView.class);
    viewHuaxueRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMaterielPopUpViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shengwu, "field 'mTvShengwu' and method 'onMaterielPopUpViewClicked'");
    target.mTvShengwu = Utils.castView(view, R.id.tv_shengwu, "field 'mTvShengwu'", TextView.class);
    viewShengwuRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMaterielPopUpViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_haocai, "field 'mTvHaocai' and method 'onMaterielPopUpViewClicked'");
    target.mTvHaocai = Utils.castView(view, R.id.tv_haocai, "field 'mTvHaocai'", TextView.class);
    viewHaocaiRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMaterielPopUpViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yiqi, "field 'mTvYiqi' and method 'onMaterielPopUpViewClicked'");
    target.mTvYiqi = Utils.castView(view, R.id.tv_yiqi, "field 'mTvYiqi'", TextView.class);
    viewYiqiRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMaterielPopUpViewClicked(p0);
      }
    });
    // The field is named mCustomized, without the Tv prefix, and the quoted text in the error
    // message follows the field name.
    view = Utils.findRequiredView(source, R.id.tv_customized, "field 'mCustomized' and method 'onMaterielPopUpViewClicked'");
    target.mCustomized = Utils.castView(view, R.id.tv_customized, "field 'mCustomized'", TextView.class);
    viewCustomizedRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMaterielPopUpViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_customized2, "field 'mCustomized2' and method 'onMaterielPopUpViewClicked'");
    target.mCustomized2 = Utils.castView(view, R.id.tv_customized2, "field 'mCustomized2'", TextView.class);
    viewCustomized2Ref = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMaterielPopUpViewClicked(p0);
      }
    });
    // tv_product is only looked up, not cast, because no field receives it; its error text
    // therefore names just the method.
    view = Utils.findRequiredView(source, R.id.tv_product, "method 'onMaterielPopUpViewClicked'");
    // unbind reaches tv_product's listener only through this reference, because the holder has no
    // field that points at it.
    viewProductRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMaterielPopUpViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Report1Activity.MaterielViewHolder target = this.target;
    // A repeated unbind throws here, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVArrowWeibo = null;
    target.mTvHuaxue = null;
    target.mTvShengwu = null;
    target.mTvHaocai = null;
    target.mTvYiqi = null;
    target.mCustomized = null;
    target.mCustomized2 = null;

    // Seven listeners are removed, one more than the fields cleared above, because tv_product has
    // a listener but no field.
    viewHuaxueRef.setOnClickListener(null);
    viewHuaxueRef = null;
    viewShengwuRef.setOnClickListener(null);
    viewShengwuRef = null;
    viewHaocaiRef.setOnClickListener(null);
    viewHaocaiRef = null;
    viewYiqiRef.setOnClickListener(null);
    viewYiqiRef = null;
    viewCustomizedRef.setOnClickListener(null);
    viewCustomizedRef = null;
    viewCustomized2Ref.setOnClickListener(null);
    viewCustomized2Ref = null;
    viewProductRef.setOnClickListener(null);
    viewProductRef = null;
  }
}
