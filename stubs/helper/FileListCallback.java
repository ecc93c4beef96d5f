// Stand-in for the file filter the record list passes to FileUtils.listFilesInDirWithFilter: plain files only.
package helper;

import java.io.File;
import java.io.FileFilter;

public class FileListCallback implements FileFilter {
    @Override
    public boolean accept(File file) {
        return file.isFile();
    }
}
