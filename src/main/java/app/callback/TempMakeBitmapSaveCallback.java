/*
 * Writes a given bitmap to a temporary PNG in the background, then makes that file
 * TempMakeActivity's current image. The file becomes the static imgPath, the activity's stored
 * bitmap is reloaded from disk, and the file is loaded into the ivImage view. accept then resets
 * the view state and shows the image containers.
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
 * 保存bitmap
 */
public final class TempMakeBitmapSaveCallback implements RxUtil.Callback {
    
    public final Bitmap bitmap;
    public final TempMakeActivity activity;
    
    public TempMakeBitmapSaveCallback(TempMakeActivity tempMakeActivity, Bitmap bitmap) {
        this.activity = tempMakeActivity;
        this.bitmap = bitmap;
    }
    
    @Override
    public final void accept(Object obj) {
        String path = (String) obj;
        TempMakeActivity activity = this.activity;
        activity.dismissDialog();
        // imgPath is assigned first because the Glide load below reads it.
        TempMakeActivity.imgPath = path;
        // The stored bitmap is decoded again from the saved file rather than reused from the
        // field.
        TempMakeActivity.setMyBitmap(activity, ImageUtils.getBitmap(path));
        Glide.with((Context) activity.mContext).load(TempMakeActivity.imgPath)
                .into(activity.mDataBinding.ivImage);
        TempMakeActivity.resetView(activity);
        activity.mDataBinding.rlImage.setVisibility(View.VISIBLE);
        activity.mDataBinding.ivImage.setVisibility(View.VISIBLE);
    }
    
    @Override
    public final void doBackground(ObservableEmitter observableEmitter) {
        // A new path under /myTemporary is generated on each call, and it is the value accept
        // receives.
        String path = FileUtil.generateFilePath("/myTemporary", ".png");
        Bitmap.CompressFormat format = Bitmap.CompressFormat.PNG;
        ImageUtils.save(bitmap, path, Bitmap.CompressFormat.PNG);
        observableEmitter.onNext(path);
    }
}
