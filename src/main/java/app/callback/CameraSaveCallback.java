/*
 * Saves a captured bitmap to a temporary PNG in the background, then opens the editing screen
 * chosen by CameraActivity.kind. The file path reaches that screen through its static imgPath
 * field. doBackground writes the file and emits its path, and accept casts that path back to a
 * String and picks the target. Each static field is set before startActivity so the new screen can
 * read it when it starts.
 */
package app.callback;

import android.graphics.Bitmap;
import android.text.TextUtils;

import flc.ast.activity.CameraActivity;
import flc.ast.activity.FilterActivity;
import flc.ast.activity.PictureCropActivity;
import flc.ast.activity.PictureEffectsActivity;
import flc.ast.activity.PictureMosaicActivity;
import flc.ast.activity.TempMakeActivity;
import flc.ast.activity.WaterMarkActivity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

import com.blankj.utilcode.util.ImageUtils;

/**
 * 保存照片文件
 */
public final class CameraSaveCallback implements RxUtil.Callback {
    
    /**
     * Captured photo that doBackground writes to disk.
     */
    public final Bitmap bitmap;
    /**
     * Callback that created this one; its host chain supplies the CameraActivity used to launch
     * the next screen.
     */
    public final CameraBitmapCallback callback;
    
    public CameraSaveCallback(CameraBitmapCallback cameraBitmapCallback, Bitmap bitmap) {
        this.callback = cameraBitmapCallback;
        this.bitmap = bitmap;
    }
    
    @Override
    public final void accept(Object obj) {
        String path = (String) obj;
        // An empty path stops here, and no screen is opened.
        if (!TextUtils.isEmpty(path)) {
            // Only kinds 0, 1, 2, 3, 4 and 6 have a branch, so kind 5 or any other value falls
            // through and nothing starts. For example, kind 3 sets PictureMosaicActivity.imgPath
            // and then opens that screen.
            int kind = CameraActivity.kind;
            CameraBitmapCallback callback = this.callback;
            if (kind == 0) {
                FilterActivity.imgPath = path;
                ((CameraActivity) callback.host.host).startActivity(FilterActivity.class);
                return;
            }
            if (kind == 1) {
                PictureEffectsActivity.imgPath = path;
                ((CameraActivity) callback.host.host).startActivity(PictureEffectsActivity.class);
                return;
            }
            if (kind == 2) {
                WaterMarkActivity.imgPath = path;
                ((CameraActivity) callback.host.host).startActivity(WaterMarkActivity.class);
                return;
            }
            if (kind == 3) {
                PictureMosaicActivity.imgPath = path;
                ((CameraActivity) callback.host.host).startActivity(PictureMosaicActivity.class);
                return;
            }
            if (kind == 4) {
                PictureCropActivity.imgPath = path;
                ((CameraActivity) callback.host.host).startActivity(PictureCropActivity.class);
                return;
            }
            // Kind 6 also copies the selected template from CameraActivity into TempMakeActivity
            // before setting the path.
            if (kind == 6) {
                TempMakeActivity.selTemp = CameraActivity.selTemp;
                TempMakeActivity.imgPath = path;
                ((CameraActivity) callback.host.host).startActivity(TempMakeActivity.class);
                return;
            }
        }
    }
    
    @Override
    public final void doBackground(ObservableEmitter observableEmitter) {
        // Each capture gets a newly generated .png path under /myTemporary, and that path is the
        // value accept receives.
        String path = FileUtil.generateFilePath("/myTemporary", ".png");
        Bitmap.CompressFormat format = Bitmap.CompressFormat.PNG;
        ImageUtils.save(bitmap, path, Bitmap.CompressFormat.PNG);
        observableEmitter.onNext(path);
    }
}
