/*
 * Starts paged loading when a list is scrolled to its end and comes to rest. onScroll records the
 * last visible position and the item count, and onScrollStateChanged compares them when scrolling
 * stops. It then shows the footer, sets isLoading and, two seconds later, calls loadMoreData then
 * onLoadData before hiding the footer. Loading is gated by mDataSize being below MaxDateNum,
 * public fields the caller must keep current, and at the limit onScroll hides the footer and
 * passes a completion hint to showText.
 */
package com.velrorix.controls;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.AbsListView;

import com.velrorix.app.R;

//监听滑动的方法
public class ComOnScrollListener implements AbsListView.OnScrollListener {

    //必须传入footerview,这个就是需要被滑动到时候显示的内容
    private View footer;
    //数据
    private Object data;
    //是否在加载数据的标示
    public boolean isLoading;
    //数据数量上限
    public int MaxDateNum;
    public int mDataSize;
    private OnloadDataListenerCom listener;
    private int lastItem, totalItemCount, lastVisibleItemPosition;
    private String sType;
    private Context mContext;

    public ComOnScrollListener(View footer, Object data, int dataSize, String model, Context context) {
        this.footer = footer;
        this.data = data;
        sType = model;
        mContext = context;
        mDataSize = dataSize;
    }

    //声明监听的listener
    public void setOnLoadDataListener(OnloadDataListenerCom listener) {
        this.listener = listener;
    }

    //监听listview
    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Fires only at rest with the last row visible: first visible 10, 5 visible and 15 total
        // give lastItem 15 == 15. isLoading blocks a second trigger during the delay, and
        // MaxDateNum starts at 0, so nothing loads until the caller raises it above mDataSize.
        if (!isLoading && lastItem == totalItemCount && scrollState == SCROLL_STATE_IDLE && mDataSize < MaxDateNum) {
            //初始化显示
            footer.setVisibility(View.VISIBLE);
            isLoading = true;
            // new Handler() binds to the calling thread's looper, the UI thread for scroll
            // callbacks, so the listener calls and footer change run there.
            new Handler().postDelayed(() -> {
                //如果监听滑动的对象不为空
                if (listener != null) {
                    listener.loadMoreData(data, sType);
                    listener.onLoadData(data, sType);
                }
                // Runs even when no listener is set, so isLoading is cleared and the footer
                // hidden, letting the trigger fire again.
                loadComplete();
            }, 2000);
        }

    }

    private void loadComplete() {
        isLoading = false;
        //隐藏view
        footer.setVisibility(View.GONE);
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        //当前第一个可见的item
        lastVisibleItemPosition = firstVisibleItem;
        //上次可见的item=当前第一个可见的item+当前屏幕可见的个数
        lastItem = firstVisibleItem + visibleItemCount;
        //item的总数
        this.totalItemCount = totalItemCount;
        // Checked on every scroll event, so once the limit is reached showText is called again and
        // again; setOnLoadDataListener must have been called by then, since listener is used here
        // without a check.
        if (mDataSize >= MaxDateNum) {
            footer.setVisibility(View.GONE);
            listener.showText(mContext.getString(R.string.xlistview_footer_hint_complete));
        }
    }

    //回调函数
    public interface OnloadDataListenerCom {
        void onLoadData(Object data, String sType);

        void loadMoreData(Object data, String sType);

        void showText(String text);
    }
}
