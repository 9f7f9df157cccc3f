/*
 * Spaces out the cells of a RecyclerView laid out by a GridLayoutManager. getItemOffsets gives
 * every row after the first a top gap of space pixels and splits space between neighbouring
 * columns, leaving no gap on the outer left and right edges. The constructors store space and
 * color and build a fill paint from them, while onDraw only defers to the default, so nothing is
 * painted into the gaps.
 */
package zuo.biao.library.view;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 可以使用recycleView 来写gridView
 * 然后可以设置间距
 */

public class RecycleGridDivider extends RecyclerView.ItemDecoration {

    private Paint mPaint;
    private int space;
    private int color;

    /**
     * Defaults to a 1 pixel space, and integer halving turns 1/2 into zero side gaps, so only the
     * top gap remains.
     */
    public RecycleGridDivider() {
        this(1);
    }

    public RecycleGridDivider(int height) {
        this(height, 0);
    }

    public RecycleGridDivider(int height, int color) {
        this.space = height;
        this.color = color;
        initPaint();
    }

    /**
     * 初始化画笔
     */
    private void initPaint(){
        //初始化画笔
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(color);
        mPaint.setStyle(Paint.Style.FILL);
        //设置笔刷
        mPaint.setStrokeWidth(space);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        //两边的边距
        GridLayoutManager manager = ((GridLayoutManager) parent.getLayoutManager());
        // 正常子view的个数
        int mChildcount = parent.getChildCount();
        //列数
        int mColumn = manager.getSpanCount();
        int leftRight = space/2;
        //当前位置
        int curPost = parent.getChildAdapterPosition(view);

        // Example with space 10 and 3 columns: position 4 is past the first row and 4 % 3 gives
        // column 1, a middle column, so its offsets are left 5, top 10, right 5, bottom 0.
        if(curPost<mColumn){
            int column = curPost % mColumn;
            if (column == 0) {
                outRect.set(0, 0, leftRight, 0);
            } else if (column == mColumn - 1) {
                outRect.set(leftRight, 0, 0, 0);
            } else {
                outRect.set(leftRight, 0, leftRight, 0);
            }
        }else{
            int column = curPost % mColumn;
            if (column == 0) {
                outRect.set(0, space, leftRight, 0);
            } else if (column== mColumn-1) {
                outRect.set(leftRight, space, 0, 0);
            } else {
                outRect.set(leftRight, space, leftRight, 0);
            }
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
    }
}
