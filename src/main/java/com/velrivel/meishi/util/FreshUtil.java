/*
 * Thin static wrappers over a SmartRefreshLayout RefreshLayout that end a refresh or load-more,
 * start an automatic refresh, or set the no-more-data state.
 */
package com.velrivel.meishi.util;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class FreshUtil {

    public static void finishFresh(RefreshLayout layout) {
        layout.finishRefresh();
    }

    public static void autoRefresh(RefreshLayout layout) {
        layout.autoRefresh();
    }

    public static void setNoMoreData(RefreshLayout layout, boolean noMoreData) {
        layout.setNoMoreData(noMoreData);
    }

    /**
     * Ends the refresh when isRefresh, otherwise the load-more.
     */
    public static void finishSmart(RefreshLayout layout, boolean isRefresh) {
        // Callers pass the mode they started, so the matching spinner stops and the other one is
        // left alone.
        if (isRefresh) {
            layout.finishRefresh();
        } else {
            layout.finishLoadMore();
        }
    }

    public static void finishLoad(RefreshLayout layout) {
        layout.finishLoadMore();
    }
}
