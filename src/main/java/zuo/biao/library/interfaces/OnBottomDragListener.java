package zuo.biao.library.interfaces;

/**
 * 底部左右拖动（滑动）监听
 */
public interface OnBottomDragListener {

    /**
     * @param rightToLeft true 为从右向左拖动
     */
    void onDragBottom(boolean rightToLeft);
}
