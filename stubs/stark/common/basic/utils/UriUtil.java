// Stand-in for the maker's file-to-Uri helper.
package stark.common.basic.utils;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

public class UriUtil {

    /** A Uri the app's content resolver reads the image file through. */
    public static Uri getImageUri(Context context, String path) {
        return Uri.fromFile(new File(path));
    }

    /** A Uri to hand to other apps: the app's FileProvider ({package}.fileprovider) if declared, else a file Uri. */
    public static Uri path2Uri(Context context, String path) {
        try {
            return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", new File(path));
        } catch (RuntimeException e) {
            return Uri.fromFile(new File(path));
        }
    }
}
