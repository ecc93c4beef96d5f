// Stand-in for the renamed blankj FileUtils the code calls as FileHelper; hands on to the real utilcodex FileUtils.
package helper;

import com.blankj.utilcode.util.FileUtils;

import java.io.File;
import java.io.FileFilter;
import java.util.List;

public class FileHelper {

    public static File getFileByPath(String path) {
        return FileUtils.getFileByPath(path);
    }

    public static boolean isFileExist(String path) {
        return FileUtils.isFileExists(path);
    }

    /** The files in dir that filter accepts (an ArrayList; empty when dir is missing). */
    public static List<File> listFilesInDir(File dir, FileFilter filter, boolean recursive) {
        return FileUtils.listFilesInDirWithFilter(dir, filter, recursive);
    }

    public static boolean deleteFilesInDir(File dir, FileFilter filter) {
        return FileUtils.deleteFilesInDirWithFilter(dir, filter);
    }
}
