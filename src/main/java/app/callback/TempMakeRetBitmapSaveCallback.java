/*
 * Saves the edit view's result bitmap to a temporary PNG in the background, then makes that file
 * TempMakeActivity's current image. The file becomes imgPath, the stored bitmap is reloaded from
 * it, and it is loaded into ivImage. accept then resets the view and shows the image containers.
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

/**
 * 保存编辑结果bitmap
 */
public final class TempMakeRetBitmapSaveCallback implements RxUtil.Callback {
    
    public final TempMakeActivity activity;
    
    public TempMakeRetBitmapSaveCallback(TempMakeActivity tempMakeActivity) {
        this.activity = tempMakeActivity;
    }
    
    @Override
    public final void accept(Object obj) {
        String path = (String) obj;
        TempMakeActivity activity = this.activity;
        activity.dismissDialog();
        // Assigned before the Glide call, which loads from this static field.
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
        String path = FileUtil.generateFilePath("/myTemporary", ".png");
        // The result bitmap is read in the background after the path is generated. What has been
        // edited so far is saved and becomes the new base image.
        Bitmap retBitmap = activity.mDataBinding.editView.getRetBitmap();
        Bitmap.CompressFormat format = Bitmap.CompressFormat.PNG;
        ImageUtils.save(retBitmap, path, Bitmap.CompressFormat.PNG);
        observableEmitter.onNext(path);
    }
}
