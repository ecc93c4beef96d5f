// Stand-in for blankj UtilsBridge (obfuscated h_2): hands on to the real utilcodex Utils, ImageUtils and SizeUtils.
package com.blankj.utilcode.util;

import android.app.Application;
import android.graphics.Bitmap;
import android.view.View;

public class h_2 {

    public static Application o() {
        return Utils.getApp();
    }

    public static Bitmap v(String path) {
        return ImageUtils.getBitmap(path);
    }

    /** Saves the bitmap as a PNG file at path. */
    public static boolean S(String path, Bitmap bitmap) {
        return ImageUtils.save(bitmap, path, Bitmap.CompressFormat.PNG);
    }

    /** Saves the bitmap as a PNG into the public pictures collection. */
    public static java.io.File U(Bitmap bitmap) {
        return ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.PNG);
    }

    public static Bitmap b0(View view) {
        return ImageUtils.view2Bitmap(view);
    }

    public static int j(float dp) {
        return SizeUtils.dp2px(dp);
    }
}
