/*
 * Implements load-more paging for a NeoApproval list. onScroll records the scroll extent. When
 * scrolling goes idle at the last item with fewer than MaxDateNum records loaded,
 * onScrollStateChanged shows the footer and, after 2000 ms, asks the listener for more. isLoading
 * blocks overlapping loads until loadComplete clears it. MaxDateNum starts at 0, so it must be set
 * first or no load ever starts.
 */
package com.velrorix.controls;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.AbsListView;

import com.velrorix.app.R;
import com.velrorix.bean.NeoApproval;

import java.util.List;

public class AplOnScrollListener implements AbsListView.OnScrollListener {

    public int MaxDateNum;
    private int lastItem;
    private int totalItemCount;
    private int lastVisibleItemPosition;

    private View footer;
    private List<NeoApproval> data;
    private String sType;
    private Context mContext;

    public boolean isLoading;

    private OnloadDataListenerApl listener;

    public interface OnloadDataListenerApl {
        void loadMoreData(List<NeoApproval> listItems, String sType);

        void onLoadData(List<NeoApproval> listItems, String sType);

        void showText(String hint);

    }

    public AplOnScrollListener(View footer, List<NeoApproval> data, String sType, Context mContext) {
        this.footer = footer;
        this.data = data;
        this.sType = sType;
        this.mContext = mContext;
    }

    public void setOnLoadDataListener(OnloadDataListenerApl listener) {
        this.listener = listener;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int state) {
        // Example: with 20 items loaded and 8 visible from index 12, lastItem is 20 and equals
        // totalItemCount, so an idle stop with MaxDateNum 50 triggers a load.
        if (!isLoading && lastItem == totalItemCount
                && state == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
            if (data.size() < MaxDateNum) {
                footer.setVisibility(View.VISIBLE);
                isLoading = true;

                // The Handler binds to the calling thread's looper, so the callbacks run there;
                // loadComplete runs even without a listener, so isLoading is always reset.
                new Handler().postDelayed(() -> {
                    if (listener != null) {
                        listener.loadMoreData(data, sType);
                        listener.onLoadData(data, sType);
                    }
                    loadComplete();
                }, 2000);

            }
        }
    }

    private void loadComplete() {
        isLoading = false;
        // 把底部的view隐藏
        footer.setVisibility(View.GONE);
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
                         int visibleItemCount, int t) {
        // 最后一位  = 顶层下标+可显示的item长度
        lastVisibleItemPosition = firstVisibleItem;
        lastItem = firstVisibleItem + visibleItemCount;
        totalItemCount = t;

        if (data.size() >= MaxDateNum) {
            footer.setVisibility(View.GONE);
            // listener is used without a null check, so setOnLoadDataListener must be called
            // before the list is scrolled.
            listener.showText(mContext.getString(R.string.xlistview_footer_hint_complete));
        }
    }
}
