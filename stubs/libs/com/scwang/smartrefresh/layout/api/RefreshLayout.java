// Stand-in for SmartRefreshLayout 1.0.x (com.scwang.smartrefresh), not served by any registry: only the members this app calls.
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * A refresh layout as its users and listeners see it: set the listeners, and end the refresh or
 * load-more they were called for.
 */
public interface RefreshLayout {

    RefreshLayout setOnRefreshListener(OnRefreshListener listener);

    RefreshLayout setOnLoadmoreListener(OnLoadmoreListener listener);

    /** Ends a refresh as successful. */
    RefreshLayout finishRefresh();

    /** Ends a refresh; the header says whether it worked. */
    RefreshLayout finishRefresh(boolean success);

    /** Ends a load-more as successful. */
    RefreshLayout finishLoadmore();

    /** Ends a load-more; the footer says whether it worked. */
    RefreshLayout finishLoadmore(boolean success);

    /** Ends a load-more as successful after the given delay in milliseconds. */
    RefreshLayout finishLoadmore(int delayed);
}
