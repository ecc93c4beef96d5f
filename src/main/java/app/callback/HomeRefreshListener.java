/*
 * Connects the home list's pull-to-refresh and load-more gestures, and its data results, to
 * HomeFragment through that class's static helpers. A gesture sets the fragment's page number,
 * starts loading through loadData, and then ends the refresh or load-more animation after the
 * fragment's delay. onResult later receives the loaded list: page 1 replaces the adapter's
 * contents and any later page is appended. The page number is the state shared between the gesture
 * methods and onResult.
 */
package app.callback;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import refresh.DelayedRefreshTask;

import flc.ast.fragment.HomeFragment;

import listener.PageLoadListener;

import callback.ResultCallback;

import java.util.List;

public final class HomeRefreshListener implements PageLoadListener, ResultCallback {
    public final HomeFragment fragment;

    public HomeRefreshListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public final void onRefresh() {
        HomeFragment homeFragment = this.fragment;
        // Resetting to page 1 makes the next onResult replace the list instead of appending to it.
        HomeFragment.setPage(homeFragment, 1);
        HomeFragment.loadData(homeFragment);
        // The whole packed delay value goes to finishRefresh, unlike onLoadMore, which splits it
        // first.
        homeFragment.mDataBinding.refreshLayout.finishRefresh(HomeFragment.getRefreshDelay(homeFragment));
    }

    @Override
    public final void onLoadMore() {
        HomeFragment homeFragment = this.fragment;
        HomeFragment.setPage(homeFragment, HomeFragment.getPage(homeFragment) + 1);
        HomeFragment.loadData(homeFragment);
        SmartRefreshLayout smartRefreshLayout = homeFragment.mDataBinding.refreshLayout;
        int packedDelay = HomeFragment.getRefreshDelay(homeFragment);
        // the low 16 bits hold the delay, the high 16 bits are passed on to the task
        int delayTime = packedDelay << 16 >> 16;
        int groupCount = packedDelay >> 16;
        DelayedRefreshTask delayedRefreshTask = new DelayedRefreshTask(groupCount, smartRefreshLayout, false);
        if (delayTime > 0) {
            smartRefreshLayout.mHandler.postDelayed(delayedRefreshTask, delayTime);
        } else {
            delayedRefreshTask.run();
        }
    }

    @Override
    public void onResult(boolean success, String message, Object result) {
        List list = (List) result;
        // A failed, null or empty result leaves the adapter unchanged, so the page counter may
        // already be ahead of the data shown.
        if (!success || list == null || list.size() == 0) {
            return;
        }
        HomeFragment homeFragment = this.fragment;
        // Reads the page number set by the gesture that started this load.
        if (HomeFragment.getPage(homeFragment) == 1) {
            HomeFragment.getHomeAdapter(homeFragment).setList(list);
        } else {
            HomeFragment.getHomeAdapter(homeFragment).addData(list);
        }
    }
}
