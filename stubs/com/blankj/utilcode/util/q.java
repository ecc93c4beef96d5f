// Stand-in for blankj PathUtils (obfuscated q): the app's files folder, base of the record folders.
package com.blankj.utilcode.util;

public class q {
    public static String b() {
        return PathUtils.getInternalAppFilesPath();
    }
}
