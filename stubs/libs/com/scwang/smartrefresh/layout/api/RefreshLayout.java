// Stand-in for SmartRefreshLayout 1.0.x (com.scwang.smartrefresh), not served by any registry: only the members this app calls.
package com.scwang.smartrefresh.layout.api;

/**
 * The refresh layout as its listeners see it: they end the refresh or load-more they were called for.
 */
public interface RefreshLayout {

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
