/*
 * Runnable that pairs the filter screen with the bitmap to save; each run starts a new
 * FilterSaveCallback through RxUtil.create, and that callback reads both fields through its task
 * reference.
 */
package app.callback;

import android.graphics.Bitmap;

import flc.ast.activity.FilterActivity;

import stark.common.basic.utils.RxUtil;

public final class FilterSaveTask implements Runnable {

    public final FilterActivity activity;

    public final Bitmap bitmap;

    public FilterSaveTask(FilterActivity filterActivity, Bitmap bitmap2) {
        this.activity = filterActivity;
        this.bitmap = bitmap2;
    }

    public final void run() {
        RxUtil.create(new FilterSaveCallback(this));
    }
}
