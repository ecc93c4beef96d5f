/*
 * Turns the crop frame drawn over the image view into a cropped bitmap of the source image. The
 * result is saved as PNG through BitmapHelper.saveBitmap and to a generated /makeRecord path, then
 * the dialog closes, a success toast shows and HomeActivity opens.
 */
package app.callback;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ImageUtils;

import flc.ast.R;
import flc.ast.HomeActivity;
import flc.ast.activity.PictureCropActivity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

import helper.BitmapHelper;

public final class PictureCropCallback implements RxUtil.Callback<String> {

    public final PictureCropActivity activity;

    public PictureCropCallback(PictureCropActivity pictureCropActivity) {
        this.activity = pictureCropActivity;
    }

    public final void doBackground(ObservableEmitter observableEmitter) {
        RectF cropRect = activity.mDataBinding.cropView.getCropRect();
        Matrix imageViewMatrix = activity.mDataBinding.imageView.getImageViewMatrix();
        float[] fArr = new float[9];
        imageViewMatrix.getValues(fArr);
        // The crop rectangle comes from the view. Mapping it through the matrix that MatrixHelper
        // derives from the image view's matrix gives the region to cut from the source bitmap.
        // mapRect overwrites cropRect in place.
        MatrixHelper matrixHelper = new MatrixHelper(fArr).invert();
        Matrix matrix = new Matrix();
        matrix.setValues(matrixHelper.getValues());
        matrix.mapRect(cropRect);
        // Coordinates are truncated. For example, left 10.7, top 5.2 and width 200.9 become x 10,
        // y 5 and width 200. Bitmap.createBitmap throws if the region leaves the bitmap or has
        // zero size.
        Bitmap bitmap = Bitmap.createBitmap(PictureCropActivity.getImgBitmap(activity), (int) cropRect.left, (int) cropRect.top, (int) cropRect.width(), (int) cropRect.height());
        BitmapHelper.saveBitmap(bitmap, Bitmap.CompressFormat.PNG);
        String path = FileUtil.generateFilePath("/makeRecord", ".png");
        ImageUtils.save(bitmap, path, Bitmap.CompressFormat.PNG);
        observableEmitter.onNext(path);
    }

    public final void accept(String str) {
        activity.dismissDialog();
        ToastUtils.showShort(R.string.save_success);
        activity.startActivity(HomeActivity.class);
    }
}
