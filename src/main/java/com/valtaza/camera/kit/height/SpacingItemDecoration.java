package com.valtaza.camera.kit.height;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        // Only a bottom offset is set on each item. Left, top and right stay 0.
        rect.set(0, 0, 0, com.blankj.utilcode.util.h_2.j(10.0f));
    }
}
