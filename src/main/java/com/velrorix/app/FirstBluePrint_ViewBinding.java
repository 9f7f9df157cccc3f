/*
 * Binds FirstBluePrint's two image fields by id and sends clicks on both views to its
 * onViewClicked through debouncing listeners. The views are kept in fields so that unbind can
 * remove those listeners again.
 */
package com.velrorix.app;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FirstBluePrint_ViewBinding implements Unbinder {
  private FirstBluePrint target;

  private View viewBluePrint1;

  private View viewBluePrint2;

  public FirstBluePrint_ViewBinding(FirstBluePrint target) {
    this(target, target.getWindow().getDecorView());
  }

  public FirstBluePrint_ViewBinding(final FirstBluePrint target, View source) {
    this.target = target;

    View view;
    // findRequiredView and castView are used here instead of findRequiredViewAsType, because the
    // raw view is also needed to attach the click listener.
    view = Utils.findRequiredView(source, R.id.iv_blue_print_1, "field 'ivBluePrint1' and method 'onViewClicked'");
    target.ivBluePrint1 = Utils.castView(view, R.id.iv_blue_print_1, "field 'ivBluePrint1'", ImageView.class);
    viewBluePrint1 = view;
    // DebouncingOnClickListener ignores a click that comes right after a handled one. This way a
    // quick second tap cannot also reach the second image once the first has been hidden.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_blue_print_2, "field 'ivBluePrint2' and method 'onViewClicked'");
    target.ivBluePrint2 = Utils.castView(view, R.id.iv_blue_print_2, "field 'ivBluePrint2'", ImageView.class);
    viewBluePrint2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FirstBluePrint target = this.target;
    // Unbinding twice throws, because target is set to null right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBluePrint1 = null;
    target.ivBluePrint2 = null;

    // Removing the listeners means the views no longer hold the activity through the anonymous
    // classes after unbind.
    viewBluePrint1.setOnClickListener(null);
    viewBluePrint1 = null;
    viewBluePrint2.setOnClickListener(null);
    viewBluePrint2 = null;
  }
}
