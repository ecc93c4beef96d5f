/*
 * Deletes the image at LookDetailsActivity.imgPath off the main thread, then closes the dialog and
 * finishes the screen. accept ignores the emitted Boolean from FileUtils.delete, so the screen
 * closes whether or not the file was removed.
 */
package app.callback;

import com.blankj.utilcode.util.FileUtils;

import flc.ast.activity.LookDetailsActivity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

public final class LookDetailsLoadCallback implements RxUtil.Callback<Boolean> {

    public final LookDetailsActivity activity;

    public LookDetailsLoadCallback(LookDetailsActivity lookDetailsActivity) {
        this.activity = lookDetailsActivity;
    }

    // removes the shown image file in the background
    public final void doBackground(ObservableEmitter observableEmitter) {
        observableEmitter.onNext(FileUtils.delete(LookDetailsActivity.imgPath));
    }

    public final void accept(Boolean bool) {
        activity.dismissDialog();

        activity.finish();
    }
}
