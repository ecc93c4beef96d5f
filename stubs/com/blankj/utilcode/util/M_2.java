// Stand-in for blankj ThreadUtils (obfuscated M_2): hands on to the real utilcodex ThreadUtils.
package com.blankj.utilcode.util;

public class M_2 {
    public static void a(Runnable runnable) {
        ThreadUtils.runOnUiThread(runnable);
    }
}
