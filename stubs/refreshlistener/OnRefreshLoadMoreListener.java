// Stand-in for SmartRefreshLayout's OnRefreshLoadMoreListener: told when the layout starts a refresh or a load-more.
package refreshlistener;

import androidx.annotation.NonNull;

import refresh.RefreshLayout;

public interface OnRefreshLoadMoreListener {
    void onRefresh(@NonNull RefreshLayout refreshLayout);

    void onLoadMore(@NonNull RefreshLayout refreshLayout);
}
