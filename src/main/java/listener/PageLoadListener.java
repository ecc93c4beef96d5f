/*
 * Two callbacks the paging list calls; the interface holds no state.
 */
package listener;

/**
 * Paging listener of a SmartRefreshLayout: refresh reloads page 1, load more asks for the next page.
 */
public interface PageLoadListener {
    void onRefresh();

    void onLoadMore();
}
