// Stand-in for SmartRefreshLayout 1.x: pull down to refresh, pull up to load more, under its own member names.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import app.media.RefreshKernel;
import listener.PageLoadListener;
import refresh.RefreshFooter;
import refresh.RefreshHeader;
import refresh.RefreshLayout;
import refreshlistener.OnRefreshLoadMoreListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout, RefreshKernel {
    /** Main-thread handler the finish tasks are posted on. */
    public final Handler mHandler = new Handler(Looper.getMainLooper());
    /** The refresh and load-more listener. */
    public PageLoadListener mRefreshListener;
    /** Set by a finish task that reports the last page; load-more is refused until the next refresh. */
    public boolean noMoreData;
    private RefreshHeader header;
    private RefreshHeader footer;
    /** 0 idle, 1 refreshing, 2 loading more. */
    private int state;
    private float downY;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Sets the header view, shown while refreshing. */
    public SmartRefreshLayout setRefreshHeader(RefreshHeader view) {
        header = attach(header, view, Gravity.TOP);
        return this;
    }

    /** Sets the footer view, shown while loading more. */
    public SmartRefreshLayout setRefreshFooter(RefreshFooter view) {
        footer = attach(footer, view, Gravity.BOTTOM);
        return this;
    }

    private RefreshHeader attach(RefreshHeader old, RefreshHeader view, int gravity) {
        if (old != null) {
            removeView((View) old);
        }
        ((View) view).setVisibility(GONE);
        addView((View) view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, gravity | Gravity.CENTER_HORIZONTAL));
        view.onInitialized(this, 0, getHeight());
        return view;
    }

    /** Sets the listener told of refresh and load-more. */
    public SmartRefreshLayout setOnRefreshLoadMoreListener(PageLoadListener listener) {
        mRefreshListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        return setOnRefreshLoadMoreListener(new PageLoadListener() {
            @Override
            public void onRefresh() {
                listener.onRefresh(SmartRefreshLayout.this);
            }

            @Override
            public void onLoadMore() {
                listener.onLoadMore(SmartRefreshLayout.this);
            }
        });
    }

    /** Auto refresh: starts once the current work is done, so a listener set just after still hears it. */
    public boolean autoRefresh() {
        return mHandler.post(this::refresh);
    }

    /** Starts a refresh now: shows the header and tells the listener. */
    @Override
    public void refresh() {
        if (start(1, header)) {
            noMoreData = false;
        }
    }

    /** Starts a load-more now, unless the last page was reached. */
    public void loadMore() {
        if (!noMoreData) {
            start(2, footer);
        }
    }

    private boolean start(int kind, RefreshHeader view) {
        if (state != 0) {
            return false;
        }
        state = kind;
        if (view != null) {
            ((View) view).setVisibility(VISIBLE);
            view.onStartAnimator(this, ((View) view).getHeight(), getHeight());
        }
        // Without a listener the indicator is taken down after 2 s.
        if (mRefreshListener == null) {
            mHandler.postDelayed(kind == 1 ? this::finishRefresh : this::finishLoadMore, 2000);
        } else if (kind == 1) {
            mRefreshListener.onRefresh();
        } else {
            mRefreshListener.onLoadMore();
        }
        return true;
    }

    /** Finishes the refresh after a delay; the low 16 bits hold the delay in ms. */
    public boolean finishRefresh(int delayed) {
        return mHandler.postDelayed(this::finishRefresh, delayed << 16 >> 16);
    }

    /** Finishes the refresh. */
    public void finishRefresh() {
        finish(1, header);
    }

    /** Finishes the load-more. */
    public void finishLoadMore() {
        finish(2, footer);
    }

    private void finish(int kind, RefreshHeader view) {
        if (state != kind) {
            return;
        }
        state = 0;
        if (view != null) {
            mHandler.postDelayed(() -> ((View) view).setVisibility(GONE), view.onFinish(this));
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
        }
        // Taken over at the touch slop, before the content starts scrolling itself.
        return event.getActionMasked() == MotionEvent.ACTION_MOVE && pull(event.getY() - downY, 1) != 0;
    }

    /**
     * Only the release acts here, and the content and header do not follow the finger, unlike
     * SmartRefreshLayout, which drags them with the pull and springs back.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            int pull = pull(event.getY() - downY, 4);
            if (pull > 0) {
                refresh();
            } else if (pull < 0) {
                loadMore();
            }
        }
        return true;
    }

    /** 1 for a pull down with the content at its top, -1 for a pull up with it at its end, past slops touch slops; else 0. */
    private int pull(float dy, int slops) {
        View content = getChildAt(0);
        float min = ViewConfiguration.get(getContext()).getScaledTouchSlop() * slops;
        if (dy > min && (content == null || !content.canScrollVertically(-1))) {
            return 1;
        }
        return dy < -min && (content == null || !content.canScrollVertically(1)) ? -1 : 0;
    }
}
