/*
 * Draws a horizontal divider under every visible RecyclerView child, using either the theme's
 * listDivider drawable or a drawable resource. onDraw spans the divider across the parent's padded
 * width and places it just below each child's bottom margin. The divider's height is the
 * drawable's intrinsic height.
 */
package zuo.biao.library.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 主要是使用 DividerItemDecoration 给RecyclerView 添加分割线
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {


    /**
     * A single-attribute array, so the styled value is read at index 0.
     */
    private static final int[] ATTRS = new int[]{
            android.R.attr.listDivider
    };
    private Drawable divider;

    /**
     * 使用默认系统自带分割线时的构造方法
     */
    public DividerItemDecoration(Context context) {

        // Resolves android:listDivider from the context's theme; the TypedArray is recycled right
        // after the drawable is taken from it.
        final TypedArray a = context.obtainStyledAttributes(ATTRS);
        divider = a.getDrawable(0);
        a.recycle();
    }

    /**
     * 自定义分割线的构造方法
     */
    // 这里使用 ContextCompat.getDrawable 方法
    public DividerItemDecoration(Context context, int resId) {
        // The drawable must resolve to a non-null value, because onDraw calls its methods without
        // a check.
        divider = ContextCompat.getDrawable(context, resId);
    }


    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {

        // Left and right come from the parent's padding, e.g. width 1080 with 16px padding on each
        // side gives a divider from x 16 to x 1064.
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {

            final View child = parent.getChildAt(i);

            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // For example, a child bottom of 300 with an 8px bottom margin and a 2px intrinsic
            // height draws the divider from y 308 to y 310.
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + divider.getIntrinsicHeight();

            divider.setBounds(left, top, right, bottom);

            divider.draw(c);
        }
    }
}
