/*
 * Loads each picked path as a bitmap scaled against half the screen width and height and appends
 * it to the activity's bitmap list in the background. accept then closes the dialog and queues
 * TaskRunner code 22 on the puzzle view through post.
 */
package app.callback;

import android.graphics.Bitmap;

import flc.ast.activity.PicturePuzzleActivity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.RxUtil;

import app.runnable.TaskRunner;

public final class PicturePuzzleLoadCallback implements RxUtil.Callback<Boolean> {

    public final PicturePuzzleActivity activity;

    public PicturePuzzleLoadCallback(PicturePuzzleActivity picturePuzzleActivity) {
        this.activity = picturePuzzleActivity;
    }

    public final void doBackground(ObservableEmitter observableEmitter) {
        // Example: a 1080 by 2340 screen gives targets of 540 by 1170; integer division drops any
        // odd remainder.
        int width = DensityUtil.getWith(activity.mContext) / 2;
        int height = DensityUtil.getHeight(activity.mContext) / 2;
        for (String str : PicturePuzzleActivity.listPath) {
            Bitmap scaleBitmapFor = PicturePuzzleActivity.loadScaleBitmap(activity, str, width, height);
            // Bitmaps are added in listPath order, so when the list starts empty, entry i
            // corresponds to path i.
            PicturePuzzleActivity.getBmpList(activity).add(scaleBitmapFor);
        }
        observableEmitter.onNext(true);
    }

    public final void accept(Boolean bool) {
        activity.dismissDialog();
        activity.mDataBinding.puzzleView.post(new TaskRunner(this, 22));
    }
}
