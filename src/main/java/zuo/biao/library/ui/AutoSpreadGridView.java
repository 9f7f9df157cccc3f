/*
 * GridView that always measures to the full height of all its rows. Inside a ScrollView the parent
 * therefore does the scrolling and the grid shows every item.
 */
package zuo.biao.library.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * 展开全部行的GridView，可放在ScrollView等可滚动布局里
 */
public class AutoSpreadGridView extends GridView {

	public AutoSpreadGridView(Context context) {
		super(context);
	}

	public AutoSpreadGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public AutoSpreadGridView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	/**
	 * AT_MOST with the largest size a spec can carry makes GridView measure every row.
	 */
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// A measure spec keeps the mode in its top two bits, so MAX_VALUE >> 2 is the largest size
		// that still fits; AT_MOST with it lets GridView size itself to all its rows.
		super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
	}
}
