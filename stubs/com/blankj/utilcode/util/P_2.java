// Stand-in for blankj ToastUtils' toast wrapper (obfuscated P_2): a Toast, its settings and its view.
package com.blankj.utilcode.util;

import android.view.View;
import android.widget.Toast;

public abstract class P_2 {
    public Toast a = new Toast(Utils.getApp());
    public U_2 b;
    public View c;

    protected P_2(U_2 settings) {
        b = settings;
    }

    /** Lays the toast view out in the direction of the locale. */
    public void c() {
        c.setLayoutDirection(View.LAYOUT_DIRECTION_LOCALE);
    }

    public void d() {
        a.show();
    }

    /** Cancels the toast. */
    public void a() {
        a.cancel();
    }
}
