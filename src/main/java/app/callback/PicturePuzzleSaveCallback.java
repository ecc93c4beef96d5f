/*
 * Background save for the puzzle screen, started by PicturePuzzleSaveTask. It captures the puzzle
 * view into a bitmap, saves it as PNG through BitmapHelper.saveBitmap and to a generated
 * /makeRecord path, and emits an empty string. accept then closes the dialog, toasts success and
 * opens HomeActivity.
 */
package app.callback;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ImageUtils;

import flc.ast.R;
import flc.ast.HomeActivity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

import helper.BitmapHelper;

public final class PicturePuzzleSaveCallback implements RxUtil.Callback<String> {

    public final PicturePuzzleSaveTask task;

    public PicturePuzzleSaveCallback(PicturePuzzleSaveTask task) {
        this.task = task;
    }

    public final void doBackground(ObservableEmitter observableEmitter) {
        // The image comes from the puzzle view's drawn content rather than from the loaded source
        // bitmaps, so the saved file matches the arranged layout.
        Bitmap bitmap = BitmapHelper.captureView(task.activity.mDataBinding.puzzleView);
        BitmapHelper.saveBitmap(bitmap, Bitmap.CompressFormat.PNG);
        String generateFilePath = FileUtil.generateFilePath("/makeRecord", ".png");
        ImageUtils.save(bitmap, generateFilePath, Bitmap.CompressFormat.PNG);

        observableEmitter.onNext("");
    }

    public final void accept(String str) {
        task.activity.dismissDialog();
        ToastUtils.showShort(R.string.save_success);
        task.activity.startActivity(HomeActivity.class);
    }
}
