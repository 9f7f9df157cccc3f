/*
 * A ListView that always measures tall enough to show every row, so it can sit inside a scrolling
 * parent without scrolling itself; width is measured as given.
 */
package zuo.biao.library.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * 展开全部条目的ListView，可放在ScrollView等可滚动布局里
 */
public class AutoSpreadListView extends ListView {

	public AutoSpreadListView(Context context) {
		super(context);
	}

	public AutoSpreadListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public AutoSpreadListView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	/**
	 * AT_MOST with the largest size a spec can carry makes ListView measure every item.
	 */
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// The right shift by 2 keeps the size inside the 30 bits a MeasureSpec has for size, below
		// the two mode bits.
		super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
	}
}
