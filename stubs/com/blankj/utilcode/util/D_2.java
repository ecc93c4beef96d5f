// Stand-in for blankj SpanUtils' text builder (obfuscated D_2).
package com.blankj.utilcode.util;

import android.text.SpannableStringBuilder;

public class D_2 extends SpannableStringBuilder {
}
