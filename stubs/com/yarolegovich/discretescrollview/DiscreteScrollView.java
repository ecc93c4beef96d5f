// Stand-in for yarolegovich DiscreteScrollView: a RecyclerView that reports its current item.
package com.yarolegovich.discretescrollview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Unlike the library, there is no snapping to items; currentItem changes only when it is set, not
 * by scrolling.
 */
public class DiscreteScrollView extends RecyclerView {
    public int currentItem;
    public OnItemChangedListener listener;

    public DiscreteScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Tells the listener the current item. */
    public void b() {
        if (listener != null) {
            listener.onCurrentItemChanged(findViewHolderForAdapterPosition(currentItem), currentItem);
        }
    }

    public interface OnItemChangedListener {
        void onCurrentItemChanged(ViewHolder holder, int position);
    }
}
