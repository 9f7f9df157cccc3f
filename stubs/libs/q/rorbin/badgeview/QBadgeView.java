// Stand-in for BadgeView (q.rorbin.badgeview.QBadgeView), not served by any registry: only the members this app calls.
package q.rorbin.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

/**
 * A red badge drawn over a target view. bindTarget puts the target into a small container in its
 * place, with this badge over it. setBadgeNumber: 0 hides the badge, a negative number shows a
 * plain dot, a positive one shows the number ("99+" above 99).
 */
public class QBadgeView extends View {

    private static final int BADGE_COLOR = 0xFFE84E40;

    private final Paint mBackgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private int mBadgeNumber;
    private float mPadding;
    private int mGravity = Gravity.TOP | Gravity.END;
    private float mOffsetX;
    private float mOffsetY;
    private boolean mShowShadow = true;

    public QBadgeView(Context context) {
        super(context);
        mBackgroundPaint.setColor(BADGE_COLOR);
        mTextPaint.setColor(0xFFFFFFFF);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, getResources().getDisplayMetrics()));
        mPadding = dp(5);
        mOffsetX = dp(1);
        mOffsetY = dp(1);
        applyShadow();
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /** Shows this badge over target, which must already be in a parent view. */
    public QBadgeView bindTarget(View target) {
        ViewParent parent = target.getParent();
        if (parent instanceof BadgeContainer) {
            ((BadgeContainer) parent).setBadge(this);
        } else {
            // A target with no parent fails with a NullPointerException at indexOfChild below,
            // where the library throws IllegalStateException.
            ViewGroup group = (ViewGroup) parent;
            int index = group.indexOfChild(target);
            ViewGroup.LayoutParams params = target.getLayoutParams();
            group.removeView(target);
            BadgeContainer container = new BadgeContainer(getContext(), target);
            container.setBadge(this);
            group.addView(container, index, params);
        }
        return this;
    }

    public QBadgeView setBadgeNumber(int badgeNumber) {
        mBadgeNumber = badgeNumber;
        invalidate();
        return this;
    }

    /** Space around the number; in dp when isDpValue, else in px. */
    public QBadgeView setBadgePadding(float padding, boolean isDpValue) {
        mPadding = isDpValue ? dp(padding) : padding;
        invalidate();
        return this;
    }

    /** Corner or edge of the target the badge sits at (Gravity flags). */
    public QBadgeView setBadgeGravity(int gravity) {
        mGravity = gravity;
        invalidate();
        return this;
    }

    /** Distance from the gravity edges; in dp when isDpValue, else in px. */
    public QBadgeView setGravityOffset(float offsetX, float offsetY, boolean isDpValue) {
        mOffsetX = isDpValue ? dp(offsetX) : offsetX;
        mOffsetY = isDpValue ? dp(offsetY) : offsetY;
        invalidate();
        return this;
    }

    public QBadgeView setShowShadow(boolean showShadow) {
        mShowShadow = showShadow;
        applyShadow();
        invalidate();
        return this;
    }

    private void applyShadow() {
        if (mShowShadow) {
            setLayerType(LAYER_TYPE_SOFTWARE, null);
            mBackgroundPaint.setShadowLayer(dp(1), 0, dp(1), 0x33000000);
        } else {
            mBackgroundPaint.clearShadowLayer();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mBadgeNumber == 0) {
            return;
        }
        float width;
        float height;
        String text = null;
        if (mBadgeNumber < 0) {
            width = height = dp(8);
        } else {
            text = mBadgeNumber > 99 ? "99+" : String.valueOf(mBadgeNumber);
            Paint.FontMetrics fm = mTextPaint.getFontMetrics();
            height = fm.descent - fm.ascent + mPadding * 2;
            width = Math.max(height, mTextPaint.measureText(text) + mPadding * 2);
        }
        int horizontal = Gravity.getAbsoluteGravity(mGravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        int vertical = mGravity & Gravity.VERTICAL_GRAVITY_MASK;
        float left;
        if (horizontal == Gravity.LEFT) {
            left = mOffsetX;
        } else if (horizontal == Gravity.CENTER_HORIZONTAL) {
            left = (getWidth() - width) / 2;
        } else {
            left = getWidth() - width - mOffsetX;
        }
        float top;
        if (vertical == Gravity.BOTTOM) {
            top = getHeight() - height - mOffsetY;
        } else if (vertical == Gravity.CENTER_VERTICAL) {
            top = (getHeight() - height) / 2;
        } else {
            top = mOffsetY;
        }
        mRect.set(left, top, left + width, top + height);
        canvas.drawRoundRect(mRect, height / 2, height / 2, mBackgroundPaint);
        if (text != null) {
            Paint.FontMetrics fm = mTextPaint.getFontMetrics();
            float baseline = mRect.centerY() - (fm.ascent + fm.descent) / 2;
            canvas.drawText(text, mRect.centerX(), baseline, mTextPaint);
        }
    }

    /** Holds the target at its old place and size, with the badge drawn over it. */
    private static class BadgeContainer extends ViewGroup {
        private final View mTarget;
        private QBadgeView mBadge;

        BadgeContainer(Context context, View target) {
            super(context);
            mTarget = target;
            setClipChildren(false);
            addView(target, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }

        void setBadge(QBadgeView badge) {
            if (mBadge != null) {
                removeView(mBadge);
            }
            if (badge.getParent() instanceof ViewGroup) {
                ((ViewGroup) badge.getParent()).removeView(badge);
            }
            mBadge = badge;
            addView(badge, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int width = 0;
            int height = 0;
            if (mTarget.getVisibility() != GONE) {
                mTarget.measure(widthMeasureSpec, heightMeasureSpec);
                width = mTarget.getMeasuredWidth();
                height = mTarget.getMeasuredHeight();
            }
            setMeasuredDimension(width, height);
            if (mBadge != null) {
                mBadge.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            }
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            mTarget.layout(0, 0, r - l, b - t);
            if (mBadge != null) {
                mBadge.layout(0, 0, r - l, b - t);
            }
        }
    }
}
