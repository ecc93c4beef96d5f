// Stand-in for blankj UtilsBridge (obfuscated h_2): hands on to the real utilcodex Utils, ImageUtils and SizeUtils.
package com.blankj.utilcode.util;

import android.app.Application;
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

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;

public class h_2 {

    public static Application o() {
        return Utils.getApp();
    }

    public static Bitmap v(String path) {
        return ImageUtils.getBitmap(path);
    }

    /** Saves the bitmap as a PNG file at path. */
    public static boolean S(String path, Bitmap bitmap) {
        return ImageUtils.save(bitmap, path, Bitmap.CompressFormat.PNG);
    }

    /** Saves the bitmap as a PNG into the public pictures collection. */
    public static File U(Bitmap bitmap) {
        return U(bitmap, Bitmap.CompressFormat.PNG);
    }

    /**
     * Saves the bitmap into the public pictures collection through MediaStore (ImageUtils.save2Album
     * asks for the MIME type image/*, which MediaStore refuses); the file, or null when that failed.
     */
    public static File U(Bitmap bitmap, Bitmap.CompressFormat format) {
        String ext = format == Bitmap.CompressFormat.JPEG ? "jpeg" : format == Bitmap.CompressFormat.PNG ? "png" : "webp";
        String name = System.currentTimeMillis() + "." + ext;
        try {
            writePicture(o(), name, "image/" + ext, out -> bitmap.compress(format, 100, out));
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
    public static Bitmap b0(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    public static int j(float dp) {
        return SizeUtils.dp2px(dp);
    }
}
