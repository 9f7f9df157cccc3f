// Stand-in for BubbleSeekBar (com.xw.repo), not served by any registry: only the members this app calls.
package com.xw.repo;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * A seek bar split into sections: a track (coloured up to the thumb), marks at the section
 * boundaries and a text under each mark. Configured with getConfigBuilder()...build(); the texts
 * can be replaced with setCustomSectionTextArray. Dragging moves the thumb (snapping to marks when
 * set so); no value bubble is drawn.
 */
public class BubbleSeekBar extends View {

    /** Where the section texts go. */
    public static final class TextPosition {
        /** The min and max texts at the two ends. */
        public static final int SIDES = 0;
        /** The min and max texts below the two ends. */
        public static final int BOTTOM_SIDES = 1;
        /** A text below every section mark. */
        public static final int BELOW_SECTION_MARK = 2;

        private TextPosition() {
        }
    }

    /** Replaces the section texts: gets the default texts by mark index and returns the ones to show. */
    public interface CustomSectionTextArray {
        SparseArray<String> onCustomize(int sectionCount, SparseArray<String> array);
    }

    private final BubbleConfigBuilder mConfig = new BubbleConfigBuilder(this);
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private CustomSectionTextArray mCustomSectionTextArray;
    private SparseArray<String> mSectionTexts = new SparseArray<>();
    private float mProgress;
    private float mTrackLeft;
    private float mTrackRight;

    public BubbleSeekBar(Context context) {
        this(context, null);
    }

    public BubbleSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BubbleSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setTextAlign(Paint.Align.CENTER);
        buildSectionTexts();
    }

    /** The bar's settings; change them and call build() to apply. */
    public BubbleConfigBuilder getConfigBuilder() {
        return mConfig;
    }

    public void setCustomSectionTextArray(CustomSectionTextArray customSectionTextArray) {
        mCustomSectionTextArray = customSectionTextArray;
        buildSectionTexts();
        requestLayout();
        invalidate();
    }

    /** Called by BubbleConfigBuilder.build(). */
    void config(BubbleConfigBuilder builder) {
        if (builder.max < builder.min) {
            builder.max = builder.min;
        }
        if (builder.sectionCount < 1) {
            builder.sectionCount = 1;
        }
        mProgress = clamp(builder.progress);
        buildSectionTexts();
        requestLayout();
        invalidate();
    }

    private void buildSectionTexts() {
        SparseArray<String> texts = new SparseArray<>();
        for (int i = 0; i <= mConfig.sectionCount; i++) {
            texts.put(i, format(sectionValue(i)));
        }
        if (mCustomSectionTextArray != null) {
            texts = mCustomSectionTextArray.onCustomize(mConfig.sectionCount, texts);
        }
        mSectionTexts = texts == null ? new SparseArray<String>() : texts;
    }

    private static String format(float value) {
        return value == Math.round(value) ? String.valueOf(Math.round(value)) : String.valueOf(value);
    }

    private float sectionValue(int index) {
        return mConfig.min + (mConfig.max - mConfig.min) * index / mConfig.sectionCount;
    }

    private int nearestSection(float value) {
        if (mConfig.max == mConfig.min) {
            return 0;
        }
        return Math.round((value - mConfig.min) / (mConfig.max - mConfig.min) * mConfig.sectionCount);
    }

    private float clamp(float value) {
        return Math.max(mConfig.min, Math.min(mConfig.max, value));
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private float sp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }

    private boolean showsTexts() {
        return mConfig.showSectionText || mConfig.showThumbText;
    }

    private float textRowHeight() {
        mPaint.setTextSize(sp(Math.max(mConfig.sectionTextSize, mConfig.showThumbText ? mConfig.thumbTextSize : 0)));
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        return fm.descent - fm.ascent;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float height = getPaddingTop() + getPaddingBottom() + dp(8) * 2;
        if (showsTexts()) {
            height += dp(6) + textRowHeight();
        }
        setMeasuredDimension(resolveSize((int) dp(180), widthMeasureSpec),
                resolveSize((int) Math.ceil(height), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float thumbRadius = dp(8);
        float sideRoom = thumbRadius;
        if (showsTexts()) {
            mPaint.setTextSize(sp(Math.max(mConfig.sectionTextSize, mConfig.thumbTextSize)));
            for (int i : new int[]{0, mConfig.sectionCount}) {
                String text = mSectionTexts.get(i);
                if (text != null) {
                    sideRoom = Math.max(sideRoom, mPaint.measureText(text) / 2);
                }
            }
        }
        mTrackLeft = getPaddingLeft() + sideRoom;
        mTrackRight = getWidth() - getPaddingRight() - sideRoom;
        float trackY = getPaddingTop() + thumbRadius;
        float range = mConfig.max - mConfig.min;
        float fraction = range == 0 ? 0 : (mProgress - mConfig.min) / range;
        float thumbX = mTrackLeft + (mTrackRight - mTrackLeft) * fraction;

        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setColor(mConfig.trackColor);
        mPaint.setStrokeWidth(dp(2));
        canvas.drawLine(thumbX, trackY, mTrackRight, trackY, mPaint);
        mPaint.setColor(mConfig.secondTrackColor);
        mPaint.setStrokeWidth(dp(3));
        canvas.drawLine(mTrackLeft, trackY, thumbX, trackY, mPaint);

        int count = mConfig.sectionCount;
        if (mConfig.showSectionMark) {
            for (int i = 0; i <= count; i++) {
                float x = mTrackLeft + (mTrackRight - mTrackLeft) * i / count;
                mPaint.setColor(x <= thumbX ? mConfig.secondTrackColor : mConfig.trackColor);
                canvas.drawCircle(x, trackY, dp(3), mPaint);
            }
        }

        if (showsTexts()) {
            float baseline = trackY + thumbRadius + dp(6) - textPaintAscent();
            int current = nearestSection(mProgress);
            boolean belowMarks = mConfig.sectionTextPosition == TextPosition.BELOW_SECTION_MARK;
            for (int i = 0; i <= count; i++) {
                boolean isThumb = mConfig.showThumbText && i == current && belowMarks;
                if (!isThumb && (!mConfig.showSectionText || (!belowMarks && i != 0 && i != count))) {
                    continue;
                }
                String text = mSectionTexts.get(i);
                if (text == null) {
                    continue;
                }
                mPaint.setColor(isThumb ? mConfig.thumbTextColor : mConfig.sectionTextColor);
                mPaint.setTextSize(sp(isThumb ? mConfig.thumbTextSize : mConfig.sectionTextSize));
                canvas.drawText(text, mTrackLeft + (mTrackRight - mTrackLeft) * i / count, baseline, mPaint);
            }
            if (mConfig.showThumbText && !belowMarks) {
                mPaint.setColor(mConfig.thumbTextColor);
                mPaint.setTextSize(sp(mConfig.thumbTextSize));
                canvas.drawText(format(mProgress), thumbX, baseline, mPaint);
            }
        }

        mPaint.setColor(mConfig.thumbColor);
        canvas.drawCircle(thumbX, trackY, thumbRadius, mPaint);
    }

    private float textPaintAscent() {
        mPaint.setTextSize(sp(Math.max(mConfig.sectionTextSize, mConfig.showThumbText ? mConfig.thumbTextSize : 0)));
        return mPaint.getFontMetrics().ascent;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || mTrackRight <= mTrackLeft) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                // fall through
            case MotionEvent.ACTION_MOVE: {
                float fraction = (event.getX() - mTrackLeft) / (mTrackRight - mTrackLeft);
                float value = clamp(mConfig.min + (mConfig.max - mConfig.min) * fraction);
                mProgress = mConfig.seekBySection ? sectionValue(nearestSection(value)) : value;
                invalidate();
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The real BubbleSeekBar animates the thumb to the nearest mark on release; this
                // stub moves it there at once.
                if (mConfig.autoAdjustSectionMark) {
                    mProgress = sectionValue(nearestSection(mProgress));
                }
                mConfig.progress = mProgress;
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
