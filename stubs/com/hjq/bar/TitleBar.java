// Stand-in for com.hjq TitleBar: a bar that listens to its own first layout change.
package com.hjq.bar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class TitleBar extends FrameLayout implements View.OnLayoutChangeListener {

    /**
     * Builds no title or side views, unlike the library's TitleBar, which does.
     */
    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Once laid out, the bar stops listening and lays its children out again at the final size. */
    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        removeOnLayoutChangeListener(this);
        post(this::requestLayout);
    }
}
