/*
 * Connects UseageReportActivity to its views. It looks up the required vertical pager and stores
 * it in the activity's viewPager field, and it attaches a debounced click listener to the title
 * bar's left area that calls onViewClicked. unbind reverses both steps and may be called only
 * once.
 */
package com.velrorix.app;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrorix.ui.verticalviewpager.VerticalViewPager;

public class UseageReportActivity_ViewBinding implements Unbinder {
    private UseageReportActivity target;

    /**
     * Kept so that unbind can remove the click listener set on this view.
     */
    private View view2131297128;

    public UseageReportActivity_ViewBinding(UseageReportActivity target) {
        // Uses the window's decor view as the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    public UseageReportActivity_ViewBinding(final UseageReportActivity target, View source) {
        this.target = target;

        View view;
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.vertical_viewpager, "field 'viewPager'", VerticalViewPager.class);
        view = Utils.findRequiredView(source, R.id.ll_titlebar_left_root, "method 'onViewClicked'");
        view2131297128 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        UseageReportActivity target = this.target;
        // A second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewPager = null;

        view2131297128.setOnClickListener(null);
        view2131297128 = null;
    }
}
