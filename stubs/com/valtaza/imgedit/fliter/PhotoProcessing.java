// Stand-in for the image-edit library's native photo filters: 12 pixel filters (0 leaves the
// picture), each a saturation, a brightness factor and a tint colour mixed in, written in place.
package com.valtaza.imgedit.fliter;

import android.graphics.Bitmap;

public class PhotoProcessing {
    // saturation, brightness, tint share per type: original, dark, violet, gray, slate, silver,
    // maroon, mist, green, magenta, yellow, blue
    private static final float[][] TUNE = {{1, 1, 0}, {1, .7f, 0}, {1, 1, .3f}, {0, 1, 0}, {.3f, .85f, .2f},
            {0, 1.15f, .2f}, {.8f, .9f, .3f}, {.6f, 1.1f, .3f}, {1, 1, .2f}, {1, 1, .2f}, {1, 1, .2f}, {1, 1, .2f}};
    private static final int[] TINT = {0, 0, 0xC376F3, 0, 0x708090, 0xC0C0C0, 0x800000, 0xFFFFFF, 0x00FF00,
            0xFF00FF, 0xFFFF00, 0x0000FF};

    /** Filters the mutable bitmap in place; types outside 1..11 leave it as it is. */
    public static Bitmap applyFilter(Bitmap bitmap, int type) {
        if (type <= 0 || type >= TUNE.length) return bitmap;
        float s = TUNE[type][0], k = TUNE[type][1], a = TUNE[type][2];
        int w = bitmap.getWidth(), h = bitmap.getHeight(), tint = TINT[type];
        int[] px = new int[w * h];
        bitmap.getPixels(px, 0, w, 0, 0, w, h);
        for (int i = 0; i < px.length; i++) {
            int c = px[i], out = c & 0xFF000000;
            float y = .299f * (c >> 16 & 255) + .587f * (c >> 8 & 255) + .114f * (c & 255);
            for (int shift = 16; shift >= 0; shift -= 8) {
                float v = (y + ((c >> shift & 255) - y) * s) * k * (1 - a) + (tint >> shift & 255) * a;
                out |= Math.max(0, Math.min(255, Math.round(v))) << shift;
            }
            px[i] = out;
        }
        bitmap.setPixels(px, 0, w, 0, 0, w, h);
        return bitmap;
    }
}
