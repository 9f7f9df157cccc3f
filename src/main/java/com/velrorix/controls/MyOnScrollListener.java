/*
 * Starts paged loading of NeoBottle data when the user stops scrolling at the end of a list.
 * onScroll records the index just past the last visible row and the total row count. When
 * scrolling turns idle, onScrollStateChanged compares them; if no load is running and fewer than
 * MaxDateNum items are held, it shows the footer and posts the load. The posted task asks the
 * OnloadDataListener to load and then refresh the shared data list, then clears isLoading and
 * hides the footer.
 */
package com.velrorix.controls;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.AbsListView;

import com.velrorix.app.R;
import com.velrorix.bean.NeoBottle;

import java.util.List;

public class MyOnScrollListener implements AbsListView.OnScrollListener{
    private OnloadDataListener listener;// 数据加载接口
    private View footer;// 加载栏
    public boolean isLoading;// 是否正在加载数据
    private List<NeoBottle> data;// 存储所有数据
    private int lastItem;// 最后一项
    private String sType;
    private int lastVisibleItemPosition;// 第一个可见项的下标
    private Context mContext;
    /**
     * Starts at 0, so loading never begins until the owner sets it. onScroll also calls the
     * listener without a null check, so setOnLoadDataListener must come before the list is first
     * scrolled.
     */
    public int MaxDateNum;// 最大加载数量
    private int totalItemCount;
    public MyOnScrollListener(View footer, List<NeoBottle> tempDate, String setType,Context mContext) {
        this.footer = footer;
        this.data = tempDate;
        this.sType=setType;
        this.mContext=mContext;
    }
    //接口
    public void setOnLoadDataListener(OnloadDataListener listener) {
        this.listener = listener;
    }
    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (!isLoading) {// 如果当前没有处于加载状态
            // E.g. with rows 15 to 19 visible out of 20, lastItem = 15 + 5 = 20 equals
            // totalItemCount, so the end is reached.
            if (lastItem == totalItemCount // 到达最后一项
                    && scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE // 滚动状态为空闲
                    && data.size() < MaxDateNum) {// 当前数据数量小于最大数量
                isLoading = true;
                footer.setVisibility(View.VISIBLE);// 显示加载框
                // The Handler is tied to the calling thread's looper, so the load runs on that
                // thread 2000 ms later. isLoading, set above, blocks further loads meanwhile.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            listener.loadMoreData(data,sType);
                            listener.onLoadData(data,sType);
                        }
                        // The footer is hidden again once the delayed load has run.
                        loadComplete();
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

        // Runs on every scroll callback once the cap is met, so the completion hint may be shown
        // repeatedly.
        if (data.size()>=MaxDateNum){//数大于最大数量取消等待栏信息
            footer.setVisibility(View.GONE);
            listener.showText(mContext.getString(R.string.xlistview_footer_hint_complete));
        }
    }
    public interface OnloadDataListener {
        public void loadMoreData(List<NeoBottle> tempdata, String setType);
        public void onLoadData(List<NeoBottle> tempdata, String setType);
        public void showText(String tempStr);
    }
}
