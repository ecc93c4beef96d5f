/*
 * Saves the effects screen's current bitmap as PNG twice: once through BitmapHelper.saveBitmap and
 * once to a generated /makeRecord path. It then closes the dialog, toasts success and opens
 * HomeActivity. getMyBitmap is read separately for each save, so each write uses whatever bitmap
 * the activity holds at that moment.
 */
package app.callback;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ImageUtils;

import flc.ast.R;
import flc.ast.HomeActivity;
import flc.ast.activity.PictureEffectsActivity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

import helper.BitmapHelper;

public final class PictureEffectsCallback implements RxUtil.Callback<String> {

    public final PictureEffectsActivity activity;

    public PictureEffectsCallback(PictureEffectsActivity pictureEffectsActivity) {
        this.activity = pictureEffectsActivity;
    }

    public final void doBackground(ObservableEmitter observableEmitter) {
        Bitmap bitmap = PictureEffectsActivity.getMyBitmap(activity);
        BitmapHelper.saveBitmap(bitmap, Bitmap.CompressFormat.PNG);
        String generateFilePath = FileUtil.generateFilePath("/makeRecord", ".png");
        ImageUtils.save(PictureEffectsActivity.getMyBitmap(activity), generateFilePath, Bitmap.CompressFormat.PNG);
        // The emitted value is an empty string and accept ignores it; the generated path is not
        // passed on.
        observableEmitter.onNext("");
    }

    public final void accept(String str) {
        activity.dismissDialog();
        ToastUtils.showShort(R.string.save_success);
        activity.startActivity(HomeActivity.class);
    }
}
