// Stand-in for SmartRefreshLayout 1.x: pull down to refresh, pull up to load more, under the short member names the code calls.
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
    public final Handler u0 = new Handler(Looper.getMainLooper());
    /** The refresh and load-more listener. */
    public PageLoadListener W;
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
    public SmartRefreshLayout v(RefreshHeader view) {
        header = attach(header, view, Gravity.TOP);
        return this;
    }

    /** Sets the footer view, shown while loading more. */
    public SmartRefreshLayout u(RefreshFooter view) {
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
    public SmartRefreshLayout t(PageLoadListener listener) {
        W = listener;
        return this;
    }

    public SmartRefreshLayout t(OnRefreshLoadMoreListener listener) {
        return t(new PageLoadListener() {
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
    public boolean h() {
        return u0.post(this::refresh);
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
        if (W == null) {
            u0.postDelayed(kind == 1 ? this::k : this::i, 2000);
        } else if (kind == 1) {
            W.onRefresh();
        } else {
            W.onLoadMore();
        }
        return true;
    }

    /** Finishes the refresh after a delay; the low 16 bits hold the delay in ms. */
    public boolean h(int delayed) {
        return u0.postDelayed(this::k, delayed << 16 >> 16);
    }

    /** Finishes the refresh. */
    public void k() {
        finish(1, header);
    }

    /** Finishes the load-more. */
    public void i() {
        finish(2, footer);
    }

    private void finish(int kind, RefreshHeader view) {
        if (state != kind) {
            return;
        }
        state = 0;
        if (view != null) {
            u0.postDelayed(() -> ((View) view).setVisibility(GONE), view.onFinish(this));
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
