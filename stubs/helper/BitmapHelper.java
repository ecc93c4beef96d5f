// Stand-in for the app's bitmap helper: saves into the public Pictures collection through MediaStore
// (utilcodex ImageUtils.save2Album asks for the MIME type image/*, which MediaStore refuses) and draws
// a view as it stands.
package helper;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import com.blankj.utilcode.util.Utils;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;

public class BitmapHelper {

    /** Saves the bitmap into the public pictures collection; the saved file, or null when that failed. */
    public static File saveBitmap(Bitmap bitmap, Bitmap.CompressFormat format) {
        String ext = format == Bitmap.CompressFormat.JPEG ? "jpeg" : format == Bitmap.CompressFormat.PNG ? "png" : "webp";
        String name = System.currentTimeMillis() + "." + ext;
        try {
            writePicture(Utils.getApp(), name, "image/" + ext, out -> bitmap.compress(format, 100, out));
            return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), name);
        } catch (Exception e) {
            return null;
        }
    }

    /** Writes the content of a new picture. */
    public interface PictureWriter {
        void write(OutputStream out) throws IOException;
    }

    /** Adds a picture named name to the public Pictures collection (MediaStore); a failed write leaves no item. */
    public static Uri writePicture(Context context, String name, String mime, PictureWriter writer) throws IOException {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        values.put(MediaStore.MediaColumns.MIME_TYPE, mime);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        }
        ContentResolver resolver = context.getContentResolver();
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) {
            throw new IOException("MediaStore refused " + name);
        }
        try (OutputStream out = resolver.openOutputStream(uri)) {
            writer.write(out);
        } catch (IOException | RuntimeException e) {
            resolver.delete(uri, null, null);
            throw e;
        }
        return uri;
    }

    /** The view as drawn now, at its laid-out size, in a new bitmap of its own. */
    public static Bitmap captureView(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
