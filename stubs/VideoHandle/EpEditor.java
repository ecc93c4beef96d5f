// Stand-in for the EpMedia (ffmpeg) video engine, working on a background thread. exec writes, in
// place of a video with the overlays burnt in, a text file that keeps its source video, clip range
// and overlays (an input made by exec is followed to its source); video2Gif reads the frames of the
// source within the range from the media framework, draws the overlays on each and encodes a GIF.
// A frame, picture or file that cannot be read is a failure.
package VideoHandle;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.media.MediaMetadataRetriever;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class EpEditor {
    private static final String MADE = "EpEditor output\n";

    public static class OutputOption {
        final String outPath;

        public OutputOption(String outPath) {
            this.outPath = outPath;
        }
    }

    public static void exec(EpVideo video, OutputOption option, OnEditorListener listener) {
        new Thread(() -> {
            try {
                EpVideo made = read(video.path);
                if (video.end >= 0) {
                    made.end = made.start + video.end;
                    made.start += video.start;
                }
                made.draws.addAll(video.draws);
                StringBuilder text = new StringBuilder(MADE).append(made.path).append('\n');
                text.append(made.start).append(' ').append(made.end).append('\n');
                for (EpDraw d : made.draws) {
                    text.append(d.x).append(' ').append(d.y).append(' ').append(d.width).append(' ').append(d.height)
                            .append(' ').append(d.rotate).append(' ').append(d.picPath).append('\n');
                }
                try (OutputStream out = open(option.outPath)) {
                    out.write(text.toString().getBytes(StandardCharsets.UTF_8));
                }
            } catch (Exception e) {
                listener.onFailure();
                return;
            }
            listener.onProgress(1);
            listener.onSuccess();
        }).start();
    }

    /** The video a file made by exec stands for, or the file itself when it is a video. */
    private static EpVideo read(String path) throws IOException {
        try (BufferedReader in = new BufferedReader(new InputStreamReader(new FileInputStream(path), StandardCharsets.UTF_8))) {
            char[] head = new char[MADE.length()];
            if (in.read(head) < head.length || !MADE.equals(new String(head))) return new EpVideo(path);
            EpVideo video = new EpVideo(in.readLine());
            String[] range = in.readLine().split(" ");
            video.clip(Long.parseLong(range[0]), Long.parseLong(range[1]));
            for (String line; (line = in.readLine()) != null; ) {
                String[] f = line.split(" ", 6);
                EpDraw draw = new EpDraw(f[5], Integer.parseInt(f[0]), Integer.parseInt(f[1]), Integer.parseInt(f[2]), Integer.parseInt(f[3]), false);
                draw.setRotate(Double.parseDouble(f[4]));
                video.draws.add(draw);
            }
            return video;
        }
    }

    /**
     * Writes a looping GIF of the video (of its clip range) at fps frames a second (at most 20
     * frames), sized w x h, with the overlays drawn on each frame.
     */
    public static void video2Gif(String videoPath, String gifPath, int fps, int w, int h, float speed, OnEditorListener listener) {
        new Thread(() -> {
            MediaMetadataRetriever mmr = new MediaMetadataRetriever();
            int gw = w, gh = h;
            try {
                EpVideo video = read(videoPath);
                mmr.setDataSource(video.path);
                long end = video.end;
                if (end < 0) {
                    String d = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                    end = d == null ? 0 : Long.parseLong(d);
                }
                List<Bitmap> pictures = new ArrayList<>();
                for (EpDraw d : video.draws) {
                    Bitmap picture = BitmapFactory.decodeFile(d.picPath);
                    if (picture == null) throw new FileNotFoundException(d.picPath);
                    pictures.add(picture);
                }
                int count = (int) Math.max(1, Math.min(20, (end - video.start) * fps / 1000));
                ByteArrayOutputStream gif = new ByteArrayOutputStream();
                for (int i = 0; i < count; i++) {
                    Bitmap frame = mmr.getFrameAtTime(video.start * 1000 + i * 1000_000L / fps, MediaMetadataRetriever.OPTION_CLOSEST);
                    if (frame == null) throw new IOException("no frame " + i + " in " + video.path);
                    frame = frame.copy(Bitmap.Config.ARGB_8888, true);
                    Canvas canvas = new Canvas(frame);
                    for (int k = 0; k < pictures.size(); k++) {
                        EpDraw d = video.draws.get(k);
                        canvas.save();
                        canvas.rotate((float) d.rotate, d.x + d.width / 2f, d.y + d.height / 2f);
                        canvas.drawBitmap(pictures.get(k), null, new Rect(d.x, d.y, d.x + d.width, d.y + d.height), null);
                        canvas.restore();
                    }
                    if (i == 0) {
                        if (gw <= 0 || gh <= 0) {
                            gw = frame.getWidth();
                            gh = frame.getHeight();
                        }
                        header(gif, gw, gh);
                    }
                    frame(gif, Bitmap.createScaledBitmap(frame, gw, gh, true), Math.round(100f / fps / speed));
                    listener.onProgress((i + 1f) / count);
                }
                gif.write(0x3B);
                try (OutputStream out = open(gifPath)) {
                    gif.writeTo(out);
                }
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

    private static OutputStream open(String path) throws IOException {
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
