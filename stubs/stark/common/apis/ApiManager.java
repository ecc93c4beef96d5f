// Stand-in for the maker's remote API access: the AI style service is replaced by a local
// computation of the styled image from the input (VisionAiApi).
package stark.common.apis;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.InputStream;

import callback.ResultCallback;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import stark.common.apis.visionai.base.ImgStyleType;

public class ApiManager {
    private static final VisionAiApi VISION_AI_API = new VisionAiApi();

    public static VisionAiApi visionAiApi() {
        return VISION_AI_API;
    }

    public static class VisionAiApi {

        /** Calls back on the main thread with the styled bitmap, or with success false and a message. */
        public void imgStyleConversion(Context context, Uri uri, ImgStyleType type, ResultCallback<Bitmap> callback) {
            Observable.fromCallable(() -> {
                        Bitmap src;
                        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                            src = BitmapFactory.decodeStream(in);
                        }
                        if (src == null) {
                            throw new IllegalArgumentException("not an image: " + uri);
                        }
                        return stylize(src, type);
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(bitmap -> callback.onResult(true, "success", bitmap),
                            e -> callback.onResult(false, String.valueOf(e.getMessage()), null));
        }

        /**
         * jzcartoon: few flat colour levels with dark edges; watercolor_cartoon: softened, lighter
         * colours with fewer levels.
         */
        static Bitmap stylize(Bitmap src, ImgStyleType type) {
            int w = src.getWidth();
            int h = src.getHeight();
            int[] in = new int[w * h];
            int[] out = new int[w * h];
            src.getPixels(in, 0, w, 0, 0, w, h);
            boolean cartoon = type == ImgStyleType.jzcartoon;
            int step = cartoon ? 64 : 48;
            for (int y = 0; y < h; y++) {
                for (int x = 0; x < w; x++) {
                    int r = 0, g = 0, b = 0, n = 0;
                    // 3x3 average for the watercolor's soft look, the pixel itself for the cartoon
                    int k = cartoon ? 0 : 1;
                    for (int dy = -k; dy <= k; dy++) {
                        for (int dx = -k; dx <= k; dx++) {
                            int c = in[Math.min(h - 1, Math.max(0, y + dy)) * w + Math.min(w - 1, Math.max(0, x + dx))];
                            r += (c >> 16) & 0xff;
                            g += (c >> 8) & 0xff;
                            b += c & 0xff;
                            n++;
                        }
                    }
                    r = level(r / n, step);
                    g = level(g / n, step);
                    b = level(b / n, step);
                    if (cartoon) {
                        int c = in[y * w + x];
                        int right = in[y * w + Math.min(w - 1, x + 1)];
                        int down = in[Math.min(h - 1, y + 1) * w + x];
                        if (Math.abs(luma(c) - luma(right)) > 40 || Math.abs(luma(c) - luma(down)) > 40) {
                            r = g = b = 20;
                        }
                    } else {
                        r = (r + 255) / 2;
                        g = (g + 255) / 2;
                        b = (b + 255) / 2;
                    }
                    out[y * w + x] = 0xff000000 | (Math.min(255, r) << 16) | (Math.min(255, g) << 8) | Math.min(255, b);
                }
            }
            return Bitmap.createBitmap(out, w, h, Bitmap.Config.ARGB_8888);
        }

        private static int level(int v, int step) {
            return Math.min(255, v / step * step + step / 2);
        }

        private static int luma(int c) {
            return (((c >> 16) & 0xff) * 3 + ((c >> 8) & 0xff) * 6 + (c & 0xff)) / 10;
        }
    }
}
