// Stand-in for blankj SpanUtils (obfuscated G): appends text pieces with a foreground colour, and images.
package com.blankj.utilcode.util;

import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.widget.TextView;

public class G {
    private static final int NO_COLOR = 0xFEFFFFFF;
    /** Target view. */
    public TextView a;
    /** Pending text. */
    public CharSequence b;
    /** Foreground colour of the pending text. */
    public int d;
    /** Pending image resource. */
    public int q;
    /** The text built so far. */
    public D_2 s;
    /** Whether the text was handed out. */
    public boolean t;
    /** Pending piece: -1 none, 0 text, 1 image. */
    public int u;

    /** Clears the pending piece's style. */
    public void c() {
        d = NO_COLOR;
        q = -1;
    }

    /** Appends text; its style is set on the fields until the next piece. */
    public G a(CharSequence text) {
        b();
        u = 0;
        b = text;
        return this;
    }

    /** Applies the pending piece. */
    public void b() {
        int start = s.length();
        if (u == 0 && b != null) {
            s.append(b);
            if (d != NO_COLOR) {
                s.setSpan(new ForegroundColorSpan(d), start, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        } else if (u == 1 && q != -1) {
            s.append("<img>");
            s.setSpan(new ImageSpan(Utils.getApp(), q), start, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        u = -1;
        c();
    }
}
