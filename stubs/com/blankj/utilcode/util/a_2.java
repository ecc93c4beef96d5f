// Stand-in for a blankj ToastUtils lambda (obfuscated a_2): kind 1 cancels the toast shown last.
package com.blankj.utilcode.util;

public class a_2 implements Runnable {
    private final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        P_2 last = U_2.c == null ? null : U_2.c.get();
        if (kind == 1 && last != null) {
            last.a();
        }
    }
}
