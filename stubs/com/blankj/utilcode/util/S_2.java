// Stand-in for blankj ToastUtils' window toast (obfuscated S_2); shown as a plain Toast, the window type is not used.
package com.blankj.utilcode.util;

public class S_2 extends P_2 {

    public S_2(int type) {
        this(U_2.b, type);
    }

    public S_2(U_2 settings, int type) {
        super(settings);
    }
}
