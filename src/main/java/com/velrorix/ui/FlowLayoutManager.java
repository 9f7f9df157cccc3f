/*
 * onLayoutChildren attaches and measures every item, places each at the current x and, on
 * overflow, starts a new row below the tallest item of the row before. It records the total
 * content height and reapplies the clamped scroll offset. scrollVerticallyBy then shifts all
 * children by the clamped distance, so every item stays attached and none is recycled while
 * scrolling.
 */
package com.velrorix.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * LayoutManager that places items left to right and wraps to a new row when the next item does not
 * fit (search-history tags). It scrolls vertically. With autoMeasure the RecyclerView may use
 * wrap_content and takes the height of the rows.
 */
public class FlowLayoutManager extends RecyclerView.LayoutManager {
    private final boolean autoMeasure;
    private int verticalScrollOffset = 0;
    private int totalHeight = 0;

    public FlowLayoutManager(Context context, boolean autoMeasure) {
        this.autoMeasure = autoMeasure;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return autoMeasure;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        if (getItemCount() == 0) {
            verticalScrollOffset = 0;
            totalHeight = 0;
            return;
        }
        int rowStart = getPaddingLeft();
        int rowEnd = getWidth() - getPaddingRight();
        int left = rowStart;
        int top = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getItemCount(); i++) {
            View child = recycler.getViewForPosition(i);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            int w = getDecoratedMeasuredWidth(child) + lp.leftMargin + lp.rightMargin;
            int h = getDecoratedMeasuredHeight(child) + lp.topMargin + lp.bottomMargin;
            // Wraps only when the item overflows and the row already holds something, so an item
            // wider than the row gets a row of its own. With a row from 0 to 300 and items 120
            // wide, items go at 0 and 120, and the third, at 240+120>300, moves down.
            if (left + w > rowEnd && left > rowStart) {
                left = rowStart;
                top += lineHeight;
                lineHeight = 0;
            }
            layoutDecoratedWithMargins(child, left, top, left + w, top + h);
            left += w;
            lineHeight = Math.max(lineHeight, h);
        }
        // Bottom of the last row plus padding; this bounds the scroll offset.
        totalHeight = top + lineHeight + getPaddingBottom();

        int maxOffset = Math.max(0, totalHeight - getHeight());
        // Keeps the offset across relayouts but clamps it when the content has shrunk: 500 px of
        // content in a 300 px view allows at most 200.
        verticalScrollOffset = Math.min(verticalScrollOffset, maxOffset);
        offsetChildrenVertical(-verticalScrollOffset);
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int maxOffset = Math.max(0, totalHeight - getHeight());
        // Clamps the new offset to [0, maxOffset] and returns only the distance actually moved,
        // which tells RecyclerView how much of dy was used: at offset 190 with a maximum of 200, a
        // dy of 30 moves 10.
        int target = Math.max(0, Math.min(maxOffset, verticalScrollOffset + dy));
        int consumed = target - verticalScrollOffset;
        verticalScrollOffset = target;
        offsetChildrenVertical(-consumed);
        return consumed;
    }
}
