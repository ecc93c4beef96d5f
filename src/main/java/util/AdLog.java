/*
 * Builds one ColorMatrix in three steps and draws the source through it onto a new bitmap of the
 * same size.
 */
package util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

public final class AdLog {

    /**
     * A new bitmap from src with the tune applied: brightness and saturation are factors (1 leaves
     * the image), contrast is added to a factor of 1 around mid grey (0 leaves it). A null src
     * gives null.
     */
    public static Bitmap adjustBitmap(Bitmap src, float brightness, float saturation, float contrast) {
        if (src == null) {
            return null;
        }
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(saturation);
        float scale = contrast + 1f;
        float shift = (1f - scale) * 127.5f;
        // Each colour channel c becomes scale times c plus shift, which keeps 127.5 fixed:
        // contrast 0.2 gives scale 1.2 and shift -25.5, so 200 becomes 214.5 and 50 becomes 34.5.
        matrix.postConcat(new ColorMatrix(new float[]{scale, 0, 0, 0, shift, 0, scale, 0, 0, shift, 0, 0, scale, 0, shift, 0, 0, 0, 1, 0}));
        ColorMatrix light = new ColorMatrix();
        light.setScale(brightness, brightness, brightness, 1f);
        // postConcat applies the new matrix after the old one, so saturation comes first, then
        // contrast, then brightness; alpha keeps a scale of 1.
        matrix.postConcat(light);
        Bitmap out = Bitmap.createBitmap(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        new Canvas(out).drawBitmap(src, 0, 0, paint);
        return out;
    }
}
