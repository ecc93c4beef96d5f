/*
 * Merges the mosaic strokes into the picture. It copies the source bitmap and draws the mosaic
 * view's paint bitmap on top, under the transform that MatrixHelper derives from the image view's
 * matrix. The result is saved as PNG through BitmapHelper.saveBitmap and to a /makeRecord path,
 * then the dialog closes, a success toast shows and HomeActivity opens.
 */
package app.callback;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ImageUtils;

import flc.ast.R;
import flc.ast.HomeActivity;
import flc.ast.activity.PictureMosaicActivity;
import flc.ast.databinding.ActivityPictureMosaicBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

import helper.BitmapHelper;

public final class PictureMosaicCallback implements RxUtil.Callback<Boolean> {

    public final PictureMosaicActivity activity;

    public PictureMosaicCallback(PictureMosaicActivity pictureMosaicActivity) {
        this.activity = pictureMosaicActivity;
    }

    public final void doBackground(ObservableEmitter observableEmitter) {
        ActivityPictureMosaicBinding vdb = (ActivityPictureMosaicBinding) activity.mDataBinding;
        Matrix imageViewMatrix = vdb.imageView.getImageViewMatrix();
        // Canvas needs a mutable bitmap, so the source is copied as mutable ARGB_8888; drawing on
        // this copy leaves the activity's own bitmap unchanged.
        Bitmap bitmap = Bitmap.createBitmap(PictureMosaicActivity.getMyBitmap(activity)).copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(bitmap);
        float[] viewValues = new float[9];
        imageViewMatrix.getValues(viewValues);
        Matrix matrix = new Matrix();
        matrix.setValues(new MatrixHelper(viewValues).invert().getValues());
        float[] inverseValues = new float[9];
        matrix.getValues(inverseValues);
        // For example, a translation of -12.8 places the strokes at -12. A scale of 0.5 halves
        // them, so a stroke drawn across 400 view pixels covers 200 image pixels.
        canvas.save();
        // Only the translation, truncated to whole pixels, and the scales are applied. Any skew or
        // rotation in the matrix is dropped.
        canvas.translate((float) ((int) inverseValues[Matrix.MTRANS_X]), (float) ((int) inverseValues[Matrix.MTRANS_Y]));
        canvas.scale(inverseValues[Matrix.MSCALE_X], inverseValues[Matrix.MSCALE_Y]);
        // When getPaintBit returns null, the unchanged copy is what gets saved.
        if (vdb.mosaicView.getPaintBit() != null) {
            canvas.drawBitmap(vdb.mosaicView.getPaintBit(), 0.0f, 0.0f, null);
        }
        canvas.restore();

        BitmapHelper.saveBitmap(bitmap, Bitmap.CompressFormat.PNG);
        String generateFilePath = FileUtil.generateFilePath("/makeRecord", ".png");
        ImageUtils.save(bitmap, generateFilePath, Bitmap.CompressFormat.PNG);

        observableEmitter.onNext(true);
    }

    public final void accept(Boolean bool) {
        activity.dismissDialog();
        ToastUtils.showShort(R.string.save_success);
        activity.startActivity(HomeActivity.class);
    }
}
