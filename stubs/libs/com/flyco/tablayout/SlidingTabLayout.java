// Stand-in for FlycoTabLayout (com.flyco.tablayout.SlidingTabLayout), not served by any registry: only the members this app calls.
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

/**
 * A row of text tabs for a ViewPager, sharing the width equally, with a line under the current
 * tab that slides along as the pager scrolls. Tapping a tab shows its page.
 */
public class SlidingTabLayout extends HorizontalScrollView {

    private static final int SELECTED_COLOR = 0xFF333333;
    private static final int UNSELECTED_COLOR = 0xFF999999;

    private final LinearLayout mTabsContainer;
    private final Paint mIndicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mIndicatorHeight;
    private ViewPager mViewPager;
    private int mCurrentTab;
    private float mCurrentOffset;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        setWillNotDraw(false);
        mTabsContainer = new LinearLayout(context);
        mTabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(mTabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mIndicatorHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics());
        mIndicatorPaint.setColor(SELECTED_COLOR);
    }

    /** Makes one tab per title and follows the pager. */
    public void setViewPager(ViewPager viewPager, String[] titles) {
        mViewPager = viewPager;
        mTabsContainer.removeAllViews();
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 44, getResources().getDisplayMetrics());
        for (int i = 0; i < titles.length; i++) {
            TextView tab = new TextView(getContext());
            tab.setText(titles[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tab.setMinHeight(height);
            final int index = i;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    mViewPager.setCurrentItem(index);
                }
            });
            mTabsContainer.addView(tab, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                mCurrentTab = position;
                mCurrentOffset = positionOffset;
                invalidate();
            }

            @Override
            public void onPageSelected(int position) {
                select(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        mCurrentOffset = 0;
        select(viewPager.getCurrentItem());
    }

    public int getTabCount() {
        return mTabsContainer.getChildCount();
    }

    /** The text view of the tab at index. */
    public TextView getTitleView(int index) {
        return (TextView) mTabsContainer.getChildAt(index);
    }

    private void select(int position) {
        mCurrentTab = position;
        for (int i = 0; i < mTabsContainer.getChildCount(); i++) {
            getTitleView(i).setTextColor(i == position ? SELECTED_COLOR : UNSELECTED_COLOR);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = mTabsContainer.getChildCount();
        if (count == 0 || mCurrentTab < 0 || mCurrentTab >= count) {
            return;
        }
        View current = mTabsContainer.getChildAt(mCurrentTab);
        float left = current.getLeft();
        float right = current.getRight();
        if (mCurrentTab + 1 < count && mCurrentOffset > 0) {
            View next = mTabsContainer.getChildAt(mCurrentTab + 1);
            left += (next.getLeft() - left) * mCurrentOffset;
            right += (next.getRight() - right) * mCurrentOffset;
        }
        float bottom = getHeight();
        canvas.drawRect(left, bottom - mIndicatorHeight, right, bottom, mIndicatorPaint);
    }
}
