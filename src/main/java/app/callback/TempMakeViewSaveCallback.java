/*
 * Captures TempMakeActivity's flContainer view into a bitmap with BitmapHelper.captureView and
 * saves it as a temporary PNG in the background. That file then becomes the activity's new base
 * image through imgPath, the reloaded stored bitmap and ivImage. accept then resets the view and
 * shows the image containers.
 */
package app.callback;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import com.bumptech.glide.Glide;

import flc.ast.activity.TempMakeActivity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

import com.blankj.utilcode.util.ImageUtils;

import helper.BitmapHelper;

/**
 * 保存界面
 */
public final class TempMakeViewSaveCallback implements RxUtil.Callback {
    
    public final TempMakeActivity activity;
    
    public TempMakeViewSaveCallback(TempMakeActivity tempMakeActivity) {
        this.activity = tempMakeActivity;
    }
    
    @Override
    public final void accept(Object obj) {
        String path = (String) obj;
        TempMakeActivity activity = this.activity;
        activity.dismissDialog();
        // Set before Glide reads it in the next call.
        TempMakeActivity.imgPath = path;
        TempMakeActivity.setMyBitmap(activity, ImageUtils.getBitmap(path));
        Glide.with((Context) activity.mContext).load(TempMakeActivity.imgPath)
                .into(activity.mDataBinding.ivImage);
        TempMakeActivity.resetView(activity);
        activity.mDataBinding.rlImage.setVisibility(View.VISIBLE);
        activity.mDataBinding.ivImage.setVisibility(View.VISIBLE);
    }
    
    @Override
    public final void doBackground(ObservableEmitter observableEmitter) {
        // Unlike TempMakeExitCallback, the capture goes to /myTemporary and its path is emitted,
        // so editing continues on the captured image.
        Bitmap bitmap = BitmapHelper.captureView(activity.mDataBinding.flContainer);
        String path = FileUtil.generateFilePath("/myTemporary", ".png");
        Bitmap.CompressFormat format = Bitmap.CompressFormat.PNG;
        ImageUtils.save(bitmap, path, Bitmap.CompressFormat.PNG);
        observableEmitter.onNext(path);
    }
}
