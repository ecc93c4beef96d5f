/*
 * Captures WaterMarkActivity's flPicture view into a bitmap and saves it as a PNG under
 * /makeRecord in the background. It then closes the dialog, shows a success message and returns to
 * HomeActivity.
 */
package app.callback;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ImageUtils;

import flc.ast.R;
import flc.ast.HomeActivity;
import flc.ast.activity.WaterMarkActivity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

import helper.BitmapHelper;

/**
 * 保存图片
 */
public final class WaterMarkSaveCallback implements RxUtil.Callback {
    
    public final WaterMarkActivity activity;
    
    public WaterMarkSaveCallback(WaterMarkActivity waterMarkActivity) {
        this.activity = waterMarkActivity;
    }
    
    @Override
    public final void accept(Object obj) {
        // Always an empty string, because doBackground emits "" instead of the saved path, and
        // accept does not use it.
        String result = (String) obj;
        WaterMarkActivity activity = this.activity;
        activity.dismissDialog();
        ToastUtils.showShort(R.string.save_success);
        activity.startActivity(HomeActivity.class);
    }
    
    @Override
    public final void doBackground(ObservableEmitter observableEmitter) {
        Bitmap bitmap = BitmapHelper.captureView(activity.mDataBinding.flPicture);
        // The folder is /makeRecord, separate from the /myTemporary files used for intermediate
        // images.
        String path = FileUtil.generateFilePath("/makeRecord", ".png");
        Bitmap.CompressFormat format = Bitmap.CompressFormat.PNG;
        ImageUtils.save(bitmap, path, Bitmap.CompressFormat.PNG);
        observableEmitter.onNext("");
    }
}
