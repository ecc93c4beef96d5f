// Stand-in for the file filter the record screen passes to FileUtils.deleteFilesInDirWithFilter: plain files only.
package helper;

import java.io.File;
import java.io.FileFilter;

public class FileDeleteCallback implements FileFilter {
    @Override
    public boolean accept(File file) {
        return file.isFile();
    }
}
