/*
 * Draws plain colored divider strips between RecyclerView items. getItemOffsets reserves
 * mDividerHeight pixels below every child when the orientation is HORIZONTAL, or to its right for
 * any other value. onDraw then fills that reserved band for each attached child, spanning the
 * parent's padded width or height. Both methods branch on the same orientation test, so the
 * reserved space and the painted strip always sit on the same side.
 */
package zuo.biao.library.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView 分割线
 * orientation: LinearLayoutManager.HORIZONTAL(0) 在每项下方画横线，VERTICAL(1) 在每项右侧画竖线
 */
public class RecycleViewDivider extends RecyclerView.ItemDecoration {

    /**
     * An anti-aliased fill paint in the given color, reused for every strip.
     */
    private final Paint mPaint;
    /**
     * The thickness in pixels, used both as the reserved gap and as the strip size.
     */
    private final int mDividerHeight;
    private final int mOrientation;

    /**
     * @param context       上下文
     * @param orientation   LinearLayoutManager.HORIZONTAL 横线，VERTICAL 竖线
     * @param dividerHeight 分割线粗细，px
     * @param dividerColor  分割线颜色值（不是资源id）
     */
    public RecycleViewDivider(Context context, int orientation, int dividerHeight, int dividerColor) {
        mOrientation = orientation;
        mDividerHeight = dividerHeight;
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(dividerColor);
        mPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (mOrientation == LinearLayoutManager.HORIZONTAL) {
            // Space is reserved only at the bottom, and every child gets it, the last one
            // included.
            outRect.set(0, 0, 0, mDividerHeight);
        } else {
            outRect.set(0, 0, mDividerHeight, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // ItemDecoration.onDraw runs before the item views are drawn, so the strips lie beneath
        // them.
        super.onDraw(c, parent, state);
        if (mOrientation == LinearLayoutManager.HORIZONTAL) {
            drawHorizontal(c, parent);
        } else {
            drawVertical(c, parent);
        }
    }

    /**
     * Lines under each child, across the padded width.
     */
    private void drawHorizontal(Canvas canvas, RecyclerView parent) {
        final int left = parent.getPaddingLeft();
        // Example: a measured width of 1080 with left and right padding of 16 gives a strip from x
        // 16 to 1064.
        final int right = parent.getMeasuredWidth() - parent.getPaddingRight();
        final int childSize = parent.getChildCount();
        for (int i = 0; i < childSize; i++) {
            final View child = parent.getChildAt(i);
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The strip starts past the bottom margin so it fills the reserved gap; for example,
            // bottom 300, margin 8 and thickness 2 paint y 308 to 310.
            final int top = child.getBottom() + layoutParams.bottomMargin;
            final int bottom = top + mDividerHeight;
            canvas.drawRect(left, top, right, bottom, mPaint);
        }
    }

    /**
     * Lines right of each child, across the padded height.
     */
    private void drawVertical(Canvas canvas, RecyclerView parent) {
        final int top = parent.getPaddingTop();
        final int bottom = parent.getMeasuredHeight() - parent.getPaddingBottom();
        final int childSize = parent.getChildCount();
        for (int i = 0; i < childSize; i++) {
            final View child = parent.getChildAt(i);
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The same rule applied sideways: the strip starts at the right edge plus the right
            // margin and is one thickness wide.
            final int left = child.getRight() + layoutParams.rightMargin;
            final int right = left + mDividerHeight;
            canvas.drawRect(left, top, right, bottom, mPaint);
        }
    }
}
