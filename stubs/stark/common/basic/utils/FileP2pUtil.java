// Stand-in for the maker's private-to-public file helper: copies an app image into the public
// Pictures collection through MediaStore.
package stark.common.basic.utils;

import android.content.Context;
import android.net.Uri;

import helper.BitmapHelper;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

public class FileP2pUtil {

    /** Returns the new item's Uri, or null when the copy failed. */
    public static Uri copyPrivateImgToPublic(Context context, String path) {
        File file = new File(path);
        String name = file.getName().toLowerCase();
        String mime = name.endsWith(".png") ? "image/png" : name.endsWith(".gif") ? "image/gif" : "image/jpeg";
        try (InputStream in = new FileInputStream(file)) {
            return BitmapHelper.writePicture(context, file.getName(), mime, out -> {
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) > 0; ) {
                    out.write(buf, 0, n);
                }
            });
        } catch (Exception e) {
            return null;
        }
    }
}
