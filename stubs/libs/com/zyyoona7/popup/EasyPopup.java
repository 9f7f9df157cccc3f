// Stand-in for EasyPopup (com.zyyoona7.popup), not served by any registry: only the members this app calls.
package com.zyyoona7.popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroupOverlay;
import android.widget.PopupWindow;

/**
 * A PopupWindow set up fluently: create(), the content layout and options, apply(), then
 * showAtAnchorView. With background dim on, the window behind is darkened while it shows.
 */
public class EasyPopup {

    /** Vertical placement for showAtAnchorView. */
    public static final int VERTICAL_CENTER = 0;
    public static final int VERTICAL_ABOVE = 1;
    public static final int VERTICAL_BELOW = 2;
    public static final int VERTICAL_ALIGN_TOP = 3;
    public static final int VERTICAL_ALIGN_BOTTOM = 4;

    /** Horizontal placement for showAtAnchorView. */
    public static final int HORIZONTAL_CENTER = 0;
    public static final int HORIZONTAL_LEFT = 1;
    public static final int HORIZONTAL_RIGHT = 2;
    public static final int HORIZONTAL_ALIGN_LEFT = 3;
    public static final int HORIZONTAL_ALIGN_RIGHT = 4;

    /** Called once from apply() with the inflated content, to find and set up its views. */
    public interface OnViewListener {
        void initViews(View view, EasyPopup popup);
    }

    private Context mContext;
    private int mLayoutId;
    private int mAnimationStyle;
    private boolean mFocusAndOutsideEnable = true;
    private boolean mBackgroundDimEnable;
    private float mDimValue = 0.7f;
    private int mDimColor = 0xFF000000;
    private PopupWindow.OnDismissListener mOnDismissListener;
    private OnViewListener mOnViewListener;
    private PopupWindow mPopupWindow;
    private View mContentView;
    private ViewGroup mDimParent;
    private ColorDrawable mDimDrawable;

    public static EasyPopup create() {
        return new EasyPopup();
    }

    public EasyPopup setContext(Context context) {
        mContext = context;
        return this;
    }

    public EasyPopup setContentView(int layoutId) {
        mLayoutId = layoutId;
        return this;
    }

    public EasyPopup setContentView(Context context, int layoutId) {
        mContext = context;
        mLayoutId = layoutId;
        return this;
    }

    public EasyPopup setAnimationStyle(int animationStyle) {
        mAnimationStyle = animationStyle;
        return this;
    }

    /** true: the popup takes focus and a touch outside it closes it. */
    public EasyPopup setFocusAndOutsideEnable(boolean focusAndOutsideEnable) {
        mFocusAndOutsideEnable = focusAndOutsideEnable;
        return this;
    }

    public EasyPopup setBackgroundDimEnable(boolean backgroundDimEnable) {
        mBackgroundDimEnable = backgroundDimEnable;
        return this;
    }

    /** 0 = no darkening, 1 = fully dim colour. */
    public EasyPopup setDimValue(float dimValue) {
        mDimValue = dimValue;
        return this;
    }

    public EasyPopup setDimColor(int dimColor) {
        mDimColor = dimColor;
        return this;
    }

    public EasyPopup setOnDismissListener(PopupWindow.OnDismissListener onDismissListener) {
        mOnDismissListener = onDismissListener;
        return this;
    }

    public EasyPopup setOnViewListener(OnViewListener onViewListener) {
        mOnViewListener = onViewListener;
        return this;
    }

    /** Inflates the content and makes the window. */
    public EasyPopup apply() {
        mContentView = LayoutInflater.from(mContext).inflate(mLayoutId, null);
        mPopupWindow = new PopupWindow(mContentView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        if (mAnimationStyle != 0) {
            mPopupWindow.setAnimationStyle(mAnimationStyle);
        }
        mPopupWindow.setFocusable(mFocusAndOutsideEnable);
        mPopupWindow.setOutsideTouchable(mFocusAndOutsideEnable);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                clearDim();
                if (mOnDismissListener != null) {
                    mOnDismissListener.onDismiss();
                }
            }
        });
        if (mOnViewListener != null) {
            mOnViewListener.initViews(mContentView, this);
        }
        return this;
    }

    /**
     * Shows the popup next to anchor. vertical: VERTICAL_* (2 = below), horizontal: HORIZONTAL_*
     * (0 = centred on the anchor, 4 = right edges aligned); x/y are added offsets in px.
     */
    public void showAtAnchorView(View anchor, int vertical, int horizontal, int x, int y) {
        if (mPopupWindow == null) {
            apply();
        }
        mContentView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int width = mContentView.getMeasuredWidth();
        int height = mContentView.getMeasuredHeight();
        int anchorWidth = anchor.getWidth();
        int anchorHeight = anchor.getHeight();
        // showAsDropDown measures from the anchor's bottom-left corner.
        int yOff;
        switch (vertical) {
            case VERTICAL_ABOVE:
                yOff = -(anchorHeight + height);
                break;
            case VERTICAL_ALIGN_TOP:
                yOff = -anchorHeight;
                break;
            case VERTICAL_ALIGN_BOTTOM:
                yOff = -height;
                break;
            case VERTICAL_CENTER:
                yOff = -(anchorHeight + height) / 2;
                break;
            case VERTICAL_BELOW:
            default:
                yOff = 0;
                break;
        }
        int xOff;
        switch (horizontal) {
            case HORIZONTAL_LEFT:
                xOff = -width;
                break;
            case HORIZONTAL_RIGHT:
                xOff = anchorWidth;
                break;
            case HORIZONTAL_ALIGN_LEFT:
                xOff = 0;
                break;
            case HORIZONTAL_ALIGN_RIGHT:
                xOff = anchorWidth - width;
                break;
            case HORIZONTAL_CENTER:
            default:
                xOff = (anchorWidth - width) / 2;
                break;
        }
        showDim(anchor);
        mPopupWindow.showAsDropDown(anchor, xOff + x, yOff + y, Gravity.NO_GRAVITY);
    }

    public void dismiss() {
        if (mPopupWindow != null) {
            mPopupWindow.dismiss();
        }
    }

    private void showDim(View anchor) {
        if (!mBackgroundDimEnable || mDimParent != null) {
            return;
        }
        View root = anchor.getRootView();
        if (!(root instanceof ViewGroup)) {
            return;
        }
        mDimParent = (ViewGroup) root;
        mDimDrawable = new ColorDrawable(mDimColor);
        mDimDrawable.setBounds(0, 0, mDimParent.getWidth(), mDimParent.getHeight());
        mDimDrawable.setAlpha((int) (255 * Math.max(0f, Math.min(1f, mDimValue))));
        ViewGroupOverlay overlay = mDimParent.getOverlay();
        overlay.add(mDimDrawable);
    }

    private void clearDim() {
        if (mDimParent != null) {
            mDimParent.getOverlay().remove(mDimDrawable);
            mDimParent = null;
            mDimDrawable = null;
        }
    }
}
