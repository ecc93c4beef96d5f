/*
 * Captures the GIF maker's capture view into a bitmap in the background, saves it as a PNG under
 * /myTemporary and emits that path. accept then passes the path to
 * GifMakeActivity.triggerSaveVideo.
 */
package app.callback;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.blankj.utilcode.util.ImageUtils;

import flc.ast.activity.GifMakeActivity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

import helper.BitmapHelper;

public final class GifMakeSaveCallback implements RxUtil.Callback<String> {

    public final GifMakeActivity activity;

    public GifMakeSaveCallback(GifMakeActivity gifMakeActivity) {
        this.activity = gifMakeActivity;
    }

    public final void doBackground(ObservableEmitter observableEmitter) {
        Bitmap bitmap = BitmapHelper.captureView(activity.mDataBinding.captureView);
        String generateFilePath = FileUtil.generateFilePath("/myTemporary", ".png");
        ImageUtils.save(bitmap, generateFilePath, Bitmap.CompressFormat.PNG);

        observableEmitter.onNext(generateFilePath);
    }

    public final void accept(String stickerPath) {
        // triggerSaveVideo only runs with a non-empty path; TextUtils.isEmpty already treats null
        // as empty, so the null test is an explicit duplicate of that check.
        if (stickerPath != null && !TextUtils.isEmpty(stickerPath)) {
            GifMakeActivity.triggerSaveVideo(activity, stickerPath);
        }
    }
}
