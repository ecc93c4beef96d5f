package app.callback;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.h_2;

import flc.ast.HomeActivity;
import flc.ast.activity.PictureEffectsActivity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

public final class PictureEffectsCallback implements RxUtil.Callback<String> {

    public final PictureEffectsActivity activity;

    public PictureEffectsCallback(PictureEffectsActivity pictureEffectsActivity) {
        this.activity = pictureEffectsActivity;
    }

    /**
     * Writes to a new /makeRecord path on every call. The emitted empty string is never read by
     * accept.
     */
    public final void doBackground(ObservableEmitter observableEmitter) {
        Bitmap bitmap = PictureEffectsActivity.getMyBitmap(activity);
        h_2.U(bitmap);
        String generateFilePath = FileUtil.generateFilePath("/makeRecord", ".png");
        h_2.S(generateFilePath, PictureEffectsActivity.getMyBitmap(activity));
        observableEmitter.onNext("");
    }

    public final void accept(String str) {
        // The dialog is closed before leaving for the home screen.
        activity.dismissDialog();
        ToastUtils.showShort(2131755817);
        activity.startActivity(HomeActivity.class);
    }
}
