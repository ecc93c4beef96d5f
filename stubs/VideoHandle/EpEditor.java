// Stand-in for the EpMedia (ffmpeg) video engine: works on a background thread and writes the output
// file: exec copies the input video, video2Gif encodes a real GIF from the video's frames.
package VideoHandle;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class EpEditor {

    public static class OutputOption {
        final String outPath;

        public OutputOption(String outPath) {
            this.outPath = outPath;
        }
    }

    public static void exec(EpVideo video, OutputOption option, OnEditorListener listener) {
        new Thread(() -> {
            try (InputStream in = new FileInputStream(video.path); OutputStream out = open(option.outPath)) {
                long total = Math.max(1, new File(video.path).length()), done = 0;
                byte[] buf = new byte[64 * 1024];
                for (int n; (n = in.read(buf)) > 0; ) {
                    out.write(buf, 0, n);
                    listener.onProgress((done += n) / (float) total);
                }
            } catch (Exception e) {
                listener.onFailure();
                return;
            }
            listener.onSuccess();
        }).start();
    }

    /** Writes a looping GIF of the video at fps frames a second (at most 20 frames), sized w x h. */
    public static void video2Gif(String videoPath, String gifPath, int fps, int w, int h, float speed, OnEditorListener listener) {
        new Thread(() -> {
            MediaMetadataRetriever mmr = new MediaMetadataRetriever();
            int gw = w, gh = h;
            try (OutputStream out = open(gifPath)) {
                if (!new File(videoPath).isFile()) throw new java.io.FileNotFoundException(videoPath);
                mmr.setDataSource(videoPath);
                String d = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                long duration = d == null ? 0 : Long.parseLong(d);
                int count = (int) Math.max(1, Math.min(20, duration * fps / 1000));
                Bitmap last = null;
                ByteArrayOutputStream gif = new ByteArrayOutputStream();
                for (int i = 0; i < count; i++) {
                    Bitmap frame = mmr.getFrameAtTime(i * 1000_000L / fps, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                    if (frame == null) frame = last;
                    if (frame == null) {
                        frame = Bitmap.createBitmap(gw > 0 ? gw : 64, gh > 0 ? gh : 64, Bitmap.Config.ARGB_8888);
                        frame.eraseColor(Color.GRAY);
                    }
                    if (i == 0) {
                        if (gw <= 0 || gh <= 0) {
                            gw = frame.getWidth();
                            gh = frame.getHeight();
                        }
                        header(gif, gw, gh);
                    }
                    last = frame;
                    frame(gif, Bitmap.createScaledBitmap(frame, gw, gh, true), Math.round(100f / fps / speed));
                    listener.onProgress((i + 1f) / count);
                }
                gif.write(0x3B);
                gif.writeTo(out);
            } catch (Exception e) {
                listener.onFailure();
                return;
            } finally {
                try {
                    mmr.release();
                } catch (Exception ignored) {
                }
            }
            listener.onSuccess();
        }).start();
    }

    private static OutputStream open(String path) throws java.io.IOException {
        File file = new File(path);
        if (file.getParentFile() != null) file.getParentFile().mkdirs();
        return new FileOutputStream(file);
    }

    private static void short16(ByteArrayOutputStream o, int v) {
        o.write(v & 0xFF);
        o.write(v >> 8 & 0xFF);
    }

    // GIF89a header with a 3-3-2 colour table of 256 entries and a looping extension.
    private static void header(ByteArrayOutputStream o, int w, int h) {
        o.write('G'); o.write('I'); o.write('F'); o.write('8'); o.write('9'); o.write('a');
        short16(o, w);
        short16(o, h);
        o.write(0xF7); o.write(0); o.write(0);
        for (int i = 0; i < 256; i++) {
            o.write((i >> 5) * 255 / 7);
            o.write((i >> 2 & 7) * 255 / 7);
            o.write((i & 3) * 255 / 3);
        }
        byte[] loop = {0x21, (byte) 0xFF, 0x0B, 'N', 'E', 'T', 'S', 'C', 'A', 'P', 'E', '2', '.', '0', 3, 1, 0, 0, 0};
        o.write(loop, 0, loop.length);
    }

    // One frame: graphic control (delay in 1/100 s), image descriptor and 9-bit LZW codes with a
    // clear code every 250 pixels, so the code size never grows.
    private static void frame(ByteArrayOutputStream o, Bitmap bmp, int delay) {
        int w = bmp.getWidth(), h = bmp.getHeight();
        o.write(0x21); o.write(0xF9); o.write(4); o.write(0);
        short16(o, delay);
        o.write(0); o.write(0);
        o.write(0x2C);
        short16(o, 0);
        short16(o, 0);
        short16(o, w);
        short16(o, h);
        o.write(0);
        o.write(8);
        int[] px = new int[w * h];
        bmp.getPixels(px, 0, w, 0, 0, w, h);
        ByteArrayOutputStream data = new ByteArrayOutputStream();
        int acc = 0, bits = 0;
        for (int i = 0; i <= px.length; i++) {
            int code = i == px.length ? 257 : px[i] >> 16 & 0xE0 | (px[i] >> 11 & 0x1C) | (px[i] >> 6 & 3);
            for (int k = i % 250 == 0 && i < px.length ? 0 : 1; k < 2; k++) {
                acc |= (k == 0 ? 256 : code) << bits;
                for (bits += 9; bits >= 8; bits -= 8, acc >>>= 8) data.write(acc & 0xFF);
            }
        }
        if (bits > 0) data.write(acc & 0xFF);
        byte[] b = data.toByteArray();
        for (int i = 0; i < b.length; i += 255) {
            int n = Math.min(255, b.length - i);
            o.write(n);
            o.write(b, i, n);
        }
        o.write(0);
    }
}
