// Stand-in for the maker's file helper: new file paths in a folder of the app's storage (base PathUtils.getInternalAppFilesPath()).
package stark.common.basic.utils;

import com.blankj.utilcode.util.PathUtils;

import java.io.File;

public class FileUtil {

    /** A new, not yet existing file path like {base}/makeRecord/{millis}.png; the folder is created. */
    public static String generateFilePath(String dir, String ext) {
        String name = String.valueOf(System.currentTimeMillis());
        File file = new File(folder(dir), name + ext);
        for (int i = 1; file.exists(); i++) {
            file = new File(folder(dir), name + "_" + i + ext);
        }
        return file.getPath();
    }

    public static String generateFilePathByName(String dir, String name) {
        return new File(folder(dir), name).getPath();
    }

    private static File folder(String dir) {
        File folder = new File(PathUtils.getInternalAppFilesPath(), dir);
        folder.mkdirs();
        return folder;
    }
}
