/*
 * Turns ViewPager into a vertical pager using two cooperating pieces. Touch coordinates are
 * rescaled and swapped, so that a vertical drag looks horizontal to ViewPager's paging logic. The
 * page transformer then undoes each page's horizontal offset and applies the same offset
 * vertically instead.
 */
package com.velrorix.ui.verticalviewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager that pages up and down: a page transformer moves the pages vertically instead of
 * horizontally, and touch events reach ViewPager with x and y swapped.
 */
public class VerticalViewPager extends ViewPager {

    public VerticalViewPager(Context context) {
        this(context, null);
    }

    public VerticalViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setPageTransformer(true, new VerticalPageTransformer());
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    private static class VerticalPageTransformer implements ViewPager.PageTransformer {
        @Override
        public void transformPage(@NonNull View page, float position) {
            if (position < -1 || position > 1) {
                // Pages more than one page away from the current one are hidden.
                page.setAlpha(0f);
            } else {
                page.setAlpha(1f);
                // Cancel the horizontal slide and move the page by the same fraction vertically.
                page.setTranslationX(page.getWidth() * -position);
                // For example, position 0.5 shifts the page down by half its height, the same
                // fraction ViewPager would have slid it sideways.
                page.setTranslationY(position * page.getHeight());
            }
        }
    }

    /**
     * Maps a vertical drag onto the horizontal axis that ViewPager pages along.
     */
    private MotionEvent swapXY(MotionEvent ev) {
        float width = getWidth();
        float height = getHeight();
        if (width > 0 && height > 0) {
            // Scales each axis so the swapped value keeps its fraction of the view. In a 1000x2000
            // view, (200, 500) becomes (250, 400), and swapping again gives back (200, 500). A
            // zero-size view leaves the event unchanged.
            float newX = (ev.getY() / height) * width;
            float newY = (ev.getX() / width) * height;
            ev.setLocation(newX, newY);
        }
        return ev;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean intercepted = super.onInterceptTouchEvent(swapXY(ev));
        // Restore the original coordinates for the children.
        swapXY(ev);
        return intercepted;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // The event is passed on with swapped coordinates and is not swapped back afterwards.
        return super.onTouchEvent(swapXY(ev));
    }
}
