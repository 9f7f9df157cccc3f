package zuo.biao.library.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 主要是使用 HoriontalSpaceItemDecoration 给RecyclerView 的条目右侧添加间距
 */
public class HoriontalSpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int horizontalSpace;

    public HoriontalSpaceItemDecoration(int horizontalSpace) {
        this.horizontalSpace = horizontalSpace;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // A horizontal gap in pixels, added to the right of every item including the last.
        outRect.right = horizontalSpace;
    }
}
