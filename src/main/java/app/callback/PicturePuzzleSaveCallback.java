package app.callback;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.h_2;

import flc.ast.HomeActivity;
import flc.ast.databinding.ActivityPicturePuzzleBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

public final class PicturePuzzleSaveCallback implements RxUtil.Callback<String> {

    public final PicturePuzzleSaveTask task;

    public PicturePuzzleSaveCallback(PicturePuzzleSaveTask task) {
        this.task = task;
    }

    /**
     * Writes to a new /makeRecord path on every call. The emitted empty string is ignored by
     * accept.
     */
    public final void doBackground(ObservableEmitter observableEmitter) {
        Bitmap bitmap = h_2.b0(((ActivityPicturePuzzleBinding) task.activity.mDataBinding).puzzleView);
        h_2.U(bitmap);
        String generateFilePath = FileUtil.generateFilePath("/makeRecord", ".png");
        h_2.S(generateFilePath, bitmap);

        observableEmitter.onNext("");
    }

    public final void accept(String str) {
        task.activity.dismissDialog();
        ToastUtils.showShort(2131755817);
        task.activity.startActivity(HomeActivity.class);
    }
}
