/*
 * Paging logic for the "more" list screen: pull-to-refresh resets the page to 1 and reloads,
 * load-more raises the page by one and reloads, and onResult fills the adapter. onResult reads the
 * page number kept on the activity to choose between replacing the list and appending to it, so
 * setPage has to run before loadData.
 */
package app.callback;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import flc.ast.activity.HomeMoreActivity;

import java.util.List;

import refresh.DelayedRefreshTask;
import listener.PageLoadListener;
import callback.ResultCallback;

public final class HomeMoreRefreshCallback implements PageLoadListener, ResultCallback {

    public final HomeMoreActivity activity;

    public HomeMoreRefreshCallback(HomeMoreActivity homeMoreActivity) {
        this.activity = homeMoreActivity;
    }

    @Override
    public void onRefresh() {
        HomeMoreActivity.setPage(activity, 1);
        HomeMoreActivity.loadData(activity);
        activity.mDataBinding.refreshLayout.finishRefresh(HomeMoreActivity.getRefreshTime(activity));
    }

    public void onLoadMore() {
        HomeMoreActivity.setPage(activity, HomeMoreActivity.getPage(activity) + 1);
        HomeMoreActivity.loadData(activity);

        SmartRefreshLayout refreshLayout = activity.mDataBinding.refreshLayout;
        int refreshTime = HomeMoreActivity.getRefreshTime(activity);
        refreshLayout.getClass();
        // the low 16 bits hold the delay, the high bits are passed on to the task
        int delayTime = refreshTime << 16 >> 16;
        DelayedRefreshTask delayedRefreshTask = new DelayedRefreshTask(refreshTime >> 16, refreshLayout, false);
        if (delayTime > 0) {
            refreshLayout.mHandler.postDelayed(delayedRefreshTask, delayTime);
        } else {
            delayedRefreshTask.run();
        }
    }

    public void onResult(boolean success, String message, Object result) {
        List list = (List) result;
        // A failed, null or empty result leaves the adapter untouched, so the previous items stay
        // on screen.
        if (success && list != null && list.size() != 0) {
            if (HomeMoreActivity.getPage(activity) == 1) {
                HomeMoreActivity.getHomeAdapter(activity).setList(list);
            } else {
                HomeMoreActivity.getHomeAdapter(activity).addData(list);
            }
        }
    }
}
