/*
 * Background save step for the filter screen: doBackground writes the bitmap held by the owning
 * FilterSaveTask twice as PNG, once through BitmapHelper.saveBitmap and once to a generated path
 * under /makeRecord, then emits an empty string. accept receives that value, closes the progress
 * dialog, shows a success toast and opens HomeActivity.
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

public final class FilterSaveCallback implements RxUtil.Callback<String> {

    public final FilterSaveTask task;

    public FilterSaveCallback(FilterSaveTask task) {
        this.task = task;
    }

    public final void doBackground(ObservableEmitter observableEmitter) {
        Bitmap bitmap = task.bitmap;
        BitmapHelper.saveBitmap(bitmap, Bitmap.CompressFormat.PNG);
        ImageUtils.save(bitmap, FileUtil.generateFilePath("/makeRecord", ".png"), Bitmap.CompressFormat.PNG);
        observableEmitter.onNext("");
    }

    public final void accept(String s) {
        task.activity.dismissDialog();
        ToastUtils.showShort(R.string.save_success);
        task.activity.startActivity(HomeActivity.class);
    }
}
