/*
 * Triggers paged loading of NeoPick data when the list stops scrolling at its end. The limit is
 * checked against the list's row count rather than the size of the data list. onScroll stores
 * where the visible window ends and how many rows the list has. On idle, onScrollStateChanged
 * shows the footer, sets isLoading and posts the load two seconds later. The posted task asks the
 * PickOnloadDataListener to load and refresh the shared list, and only then resets isLoading and
 * hides the footer.
 */
package com.velrorix.controls;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.AbsListView;

import com.velrorix.app.R;
import com.velrorix.bean.NeoPick;

import java.util.List;

/**
 * 自定义滚动监听事件
 * 抽离滚动监听的回调
 *
 */
public class PickMyOnScrollListener implements AbsListView.OnScrollListener{
    private PickOnloadDataListener listener;// 数据加载接口
    private View footer;// 加载栏
    public boolean isLoading;// 是否正在加载数据
    private List<NeoPick> data;// 存储所有数据
    private int lastItem;// 最后一项
    private String sType;
    private int lastVisibleItemPosition;// 第一个可见项的下标
    private Context mContext;
    public int MaxDateNum;// 最大加载数量
    private int totalItemCount;
    public PickMyOnScrollListener(View footer, List<NeoPick> tempDate, String setType, Context mContext) {
        this.footer = footer;
        this.data = tempDate;
        this.sType=setType;
        this.mContext=mContext;
    }
    //接口
    public void setOnLoadDataListener(PickOnloadDataListener listener) {
        this.listener = listener;
    }
    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (!isLoading) {// 如果当前没有处于加载状态
            // With MaxDateNum 20, a load can start while the list has up to 20 rows; at 21 this
            // test fails.
            if (lastItem == totalItemCount // 到达最后一项
                    && scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE // 滚动状态为空闲
                    && totalItemCount <= MaxDateNum) {// 当前数量不超过最大数量
                footer.setVisibility(View.VISIBLE);// 显示加载框
                isLoading = true;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            listener.loadMoreDataPick(data,sType);
                            listener.onLoadDataPick(data,sType);
                            // Reached only when a listener is set; otherwise isLoading stays true
                            // and no further load starts.
                            loadComplete();
                        }
                    }
                }, 2000);
            }
        }
    }
    private void loadComplete() {
        isLoading = false;
        footer.setVisibility(View.GONE);
    }
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // 记录到达的最后一项
        this.lastVisibleItemPosition = firstVisibleItem;
        this.lastItem = firstVisibleItem + visibleItemCount;
        this.totalItemCount=totalItemCount;

        // Mirrors the test above: with MaxDateNum 20, 21 or more rows hide the footer and show the
        // completion hint. That hint needs a listener already set.
        if (totalItemCount>=MaxDateNum+1){//数大于最大数量取消等待栏信息
            footer.setVisibility(View.GONE);
            listener.showText(mContext.getString(R.string.xlistview_footer_hint_complete));
        }
    }
    public interface PickOnloadDataListener {
        public void loadMoreDataPick(List<NeoPick> l, String type);
        public void onLoadDataPick(List<NeoPick> l, String type);
        public void showText(String tempStr);
    }
}
