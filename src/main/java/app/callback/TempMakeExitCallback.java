/*
 * Captures TempMakeActivity's flContainer view into a bitmap and stores it as a PNG under
 * /tempRecord in the background. It then closes the dialog, shows the saved-to-record message and
 * returns to HomeActivity.
 */
package app.callback;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ImageUtils;

import flc.ast.R;
import flc.ast.HomeActivity;
import flc.ast.activity.TempMakeActivity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

import helper.BitmapHelper;

/**
 * 保存视图
 */
public final class TempMakeExitCallback implements RxUtil.Callback {
    
    public final TempMakeActivity activity;
    
    public TempMakeExitCallback(TempMakeActivity tempMakeActivity) {
        this.activity = tempMakeActivity;
    }
    
    @Override
    public final void accept(Object obj) {
        // The value is always an empty string because doBackground emits "" rather than the saved
        // path, and it is not used.
        String result = (String) obj;
        TempMakeActivity activity = this.activity;
        activity.dismissDialog();
        ToastUtils.showShort(R.string.saved_to_record);
        activity.startActivity(HomeActivity.class);
    }
    
    @Override
    public final void doBackground(ObservableEmitter observableEmitter) {
        Bitmap bitmap = BitmapHelper.captureView(activity.mDataBinding.flContainer);
        // The file goes to /tempRecord, unlike the /myTemporary folder used by the other TempMake
        // save callbacks.
        String path = FileUtil.generateFilePath("/tempRecord", ".png");
        Bitmap.CompressFormat format = Bitmap.CompressFormat.PNG;
        ImageUtils.save(bitmap, path, Bitmap.CompressFormat.PNG);
        observableEmitter.onNext("");
    }
}
