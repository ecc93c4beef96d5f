// Stand-in for the renamed blankj ImageUtils the code calls as BitmapHelper; hands on to the real utilcodex ImageUtils.
package helper;

import android.graphics.Bitmap;
import android.view.View;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.h_2;

import java.io.File;

public class BitmapHelper {

    public static Bitmap view2Bitmap(View view) {
        return ImageUtils.view2Bitmap(view);
    }

    /** Saves into the public pictures collection; the saved file, or null on failure. */
    public static File saveBitmap(Bitmap bitmap, Bitmap.CompressFormat format) {
        return h_2.U(bitmap, format);
    }

    public static boolean saveBitmapToFile(Bitmap bitmap, File file, Bitmap.CompressFormat format, int quality, boolean recycle) {
        return ImageUtils.save(bitmap, file, format, quality, recycle);
    }
}
