// Stand-in for blankj ToastUtils' settings object (obfuscated U_2) as TaskRunner's toast branch uses it.
package com.blankj.utilcode.util;

import android.graphics.drawable.Drawable;

import java.lang.ref.WeakReference;

public class U_2 {
    /** The default settings. */
    public static final U_2 b = new U_2();
    /** The toast shown last. */
    public static WeakReference<P_2> c;
    /** Icons drawn on the top, bottom, left and right of the toast text. */
    public final Drawable[] a = new Drawable[4];
}
