/*
 * A spacer whose height always equals the top system-window inset it last received, whatever its
 * layout params say. Insets arrive in onApplyWindowInsets, which stores the height and requests a
 * layout; onMeasure then forces that exact height while measuring width normally.
 */
package zuo.biao.library.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.WindowInsets;
import android.widget.LinearLayout;

/**
 * 状态栏占位布局：高度等于传到它这里的状态栏高度（顶部系统窗口inset）。
 * 若上层已用fitsSystemWindows让出了状态栏，则收不到inset，高度为0。
 */
public class StatusBarLayout extends LinearLayout {

	/**
	 * 0 until the first insets arrive, so the spacer starts collapsed.
	 */
	private int statusBarHeight = 0;

	public StatusBarLayout(Context context) {
		super(context);
	}

	public StatusBarLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public StatusBarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	/**
	 * Takes the top inset as its height and hands the insets on unconsumed.
	 */
	@Override
	public WindowInsets onApplyWindowInsets(WindowInsets insets) {
		int top = insets.getSystemWindowInsetTop();
		// requestLayout runs only when the value changes, so repeated dispatches of the same
		// insets cause no extra layout pass.
		if (top != statusBarHeight) {
			statusBarHeight = top;
			requestLayout();
		}
		return insets;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(statusBarHeight, MeasureSpec.EXACTLY));
	}
}
