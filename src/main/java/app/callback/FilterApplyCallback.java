/*
 * Applies a filter of the given type to a copy of FilterActivity's image on a background thread.
 * The result is stored as the activity's filter bitmap and shown in its ivImage view.
 */
package app.callback;

import android.graphics.Bitmap;

import com.valtaza.imgedit.fliter.PhotoProcessing;

import flc.ast.activity.FilterActivity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

/**
 * 应用滤镜
 */
public final class FilterApplyCallback implements RxUtil.Callback {
    
    public final FilterActivity activity;
    public final int type;
    
    public FilterApplyCallback(FilterActivity filterActivity, int i) {
        this.activity = filterActivity;
        this.type = i;
    }
    
    @Override
    public final void accept(Object obj) {
        Bitmap bitmap = (Bitmap) obj;
        FilterActivity activity = this.activity;
        // The dialog closes before the null check, so it does not stay open when no bitmap
        // arrives.
        activity.dismissDialog();
        if (bitmap == null) {
            return;
        }
        FilterActivity.setFilterBitmap(activity, bitmap);
        activity.mDataBinding.ivImage.setImageBitmap(FilterActivity.getFilterBitmap(activity));
    }
    
    @Override
    public final void doBackground(ObservableEmitter observableEmitter) {
        // copy(ARGB_8888, true) makes a separate mutable bitmap, so the filter never alters the
        // bitmap returned by getImgBitmap.
        Bitmap bitmap = Bitmap.createBitmap(FilterActivity.getImgBitmap(activity).copy(Bitmap.Config.ARGB_8888, true));
        PhotoProcessing.applyFilter(bitmap, type);
        observableEmitter.onNext(bitmap);
    }
}
