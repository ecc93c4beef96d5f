// Stand-in for SmartRefreshLayout's delayed finish-load-more task.
package refresh;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DelayedRefreshTask implements Runnable {
    private int delay;
    private final SmartRefreshLayout layout;
    private final boolean noMoreData;

    /** delay: a further wait in ms before the load-more ends; noMoreData: the page was the last one. */
    public DelayedRefreshTask(int delay, SmartRefreshLayout layout, boolean noMoreData) {
        this.delay = delay;
        this.layout = layout;
        this.noMoreData = noMoreData;
    }

    @Override
    public void run() {
        if (delay > 0) {
            layout.mHandler.postDelayed(this, delay);
            delay = 0;
            return;
        }
        if (noMoreData) {
            layout.noMoreData = true;
        }
        layout.finishLoadMore();
    }
}
