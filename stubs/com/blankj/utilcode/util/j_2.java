// Stand-in for blankj FileUtils (obfuscated j_2): hands on to the real utilcodex FileUtils.
package com.blankj.utilcode.util;

import java.io.File;
import java.util.List;

public class j_2 {

    public static boolean f(String path) {
        return FileUtils.delete(path);
    }

    public static boolean a(String src, String dest) {
        return FileUtils.copy(src, dest);
    }

    public static List<File> p(String dir) {
        return FileUtils.listFilesInDir(dir);
    }

    public static File j(String path) {
        return FileUtils.getFileByPath(path);
    }

    /** Empties the folder and keeps it. */
    public static boolean g(File dir) {
        return FileUtils.deleteAllInDir(dir);
    }
}
