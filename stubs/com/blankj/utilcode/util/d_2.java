// Stand-in for blankj LogUtils (obfuscated d_2): hands on to the real utilcodex LogUtils.
package com.blankj.utilcode.util;

public class d_2 {
    public static void a(Object... contents) {
        LogUtils.d(contents);
    }
}
