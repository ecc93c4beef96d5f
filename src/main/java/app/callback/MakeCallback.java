/*
 * Deletes the image file at imagePath on a background thread through RxUtil and emits whether the
 * delete worked. accept then waits 500 ms on a new Handler before running TaskRunner with this
 * callback and code 26.
 */
package app.callback;

import app.runnable.TaskRunner;

import android.os.Handler;

import com.blankj.utilcode.util.FileUtils;

import flc.ast.fragment.MakeFragment;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

public final class MakeCallback implements RxUtil.Callback {
    public final MakeFragment makeFragment;
    public final String imagePath;

    public MakeCallback(MakeFragment makeFragment, String path) {
        this.makeFragment = makeFragment;
        this.imagePath = path;
    }

    @Override
    public final void accept(Object obj) {
        // The result passed in is ignored, and the follow-up runs the same way whether or not the
        // delete succeeded.
        new Handler().postDelayed(new TaskRunner(this, 26), 500L);
    }

    @Override
    public final void doBackground(ObservableEmitter observableEmitter) {
        observableEmitter.onNext(FileUtils.delete(this.imagePath));
    }
}
