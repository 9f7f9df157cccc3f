/*
 * Starts paged loading of NeoMessage items when the list is scrolled to its end and comes to rest,
 * using data.size() against MaxDateNum as the limit. onScroll records positions, and
 * onScrollStateChanged, when scrolling stops, sets isLoading and shows the footer. Two seconds
 * later it hands the shared list to loadMoreData, then onLoadData, and hides the footer. Because
 * the limit reads the list itself, loaders that append to that same list move it toward MaxDateNum
 * without extra bookkeeping.
 */
package com.velrorix.controls;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.AbsListView;

import com.velrorix.app.R;
import com.velrorix.bean.NeoMessage;

import java.util.List;

//监听滑动的方法
public class MessageOnScrollListener implements AbsListView.OnScrollListener {

    //必须传入footerview,这个就是需要被滑动到时候显示的内容
    private View footer;
    //数据的list
    private List<NeoMessage> data;
    //是否在加载数据的标示
    public boolean isLoading;
    //数据数量上限
    public int MaxDateNum;
    private OnloadDataListenerMessage listener;
    private int lastItem, totalItemCount, lastVisibleItemPosition;
    private String sType;
    private Context mContext;

    public MessageOnScrollListener(View footer, List<NeoMessage> data, String model, Context context) {
        this.footer = footer;
        this.data = data;
        sType = model;
        mContext = context;
    }

    //声明监听的listener
    public void setOnLoadDataListener(OnloadDataListenerMessage listener) {
        this.listener = listener;
    }

    //监听listview
    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // First visible 20, with 10 visible and 30 total, gives lastItem 30 == 30, so loading
        // starts at rest if fewer than MaxDateNum messages are held. MaxDateNum defaults to 0, so
        // callers must set it first.
        if (!isLoading && lastItem == totalItemCount && scrollState == SCROLL_STATE_IDLE && data.size() < MaxDateNum) {
            // Set before the delay so further idle events during the two seconds do not queue
            // another load.
            isLoading = true;
            //初始化显示
            footer.setVisibility(View.VISIBLE);
            // new Handler() binds to the current thread's looper, the UI thread for scroll
            // callbacks, so the loaders and the footer change run there.
            new Handler().postDelayed(() -> {
                if (listener != null) {
                    listener.loadMoreData(data, sType);
                    listener.onLoadData(data, sType);
                }
                // Clears isLoading even with no listener set, so the trigger can fire again.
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
        // Checked on every scroll callback, so once the list is full the footer stays hidden and
        // showText is called each time; a listener must be set by then, since it is used here
        // without a check.
        if (data.size() >= MaxDateNum) {
            footer.setVisibility(View.GONE);
            listener.showText(mContext.getString(R.string.xlistview_footer_hint_complete));
        }
    }

    //回调函数
    public interface OnloadDataListenerMessage {
        void onLoadData(List<NeoMessage> ls, String sType);

        void loadMoreData(List<NeoMessage> ls, String sType);

        void showText(String text);
    }
}
