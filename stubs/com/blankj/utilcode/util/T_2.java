// Stand-in for blankj ToastUtils' system toast (obfuscated T_2).
package com.blankj.utilcode.util;

public class T_2 extends P_2 {
    public T_2(U_2 settings) {
        super(settings);
    }
}
