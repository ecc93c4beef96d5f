// Stand-in for the downloader library: fetches the URL over HTTP on a background thread and saves
// it to the public Pictures collection (MediaStore) or the app's download folder; the callback
// runs on the main thread.
package com.valtaza.downloader;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import helper.BitmapHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.concurrent.atomic.AtomicInteger;

public class Downloader {
    public interface ICallback {
        void onStart(int rid);

        void onProgress(long curr, long total, int progress);

        void onComplete(@NonNull Uri uri);

        void onFail(FailCause cause);
    }

    private static final AtomicInteger IDS = new AtomicInteger();
    private final Context context;
    private String url, fileName;
    private boolean saveToPublic;

    private Downloader(Context context) {
        this.context = context.getApplicationContext();
    }

    public static Downloader newTask(Context context) {
        return new Downloader(context);
    }

    public Downloader url(String url) {
        this.url = url;
        return this;
    }

    public Downloader saveToPublic(boolean saveToPublic) {
        this.saveToPublic = saveToPublic;
        return this;
    }

    public Downloader fileName(String fileName) {
        this.fileName = fileName;
        return this;
    }

    public void start(ICallback callback) {
        Handler main = new Handler(Looper.getMainLooper());
        int id = IDS.incrementAndGet();
        main.post(() -> callback.onStart(id));
        new Thread(() -> {
            HttpURLConnection conn = null;
            try {
                HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
                conn = c;
                if (c.getResponseCode() / 100 != 2) throw new IOException("HTTP " + c.getResponseCode() + " " + url);
                String name = fileName != null ? fileName : Uri.parse(url).getLastPathSegment();
                final Uri uri;
                if (saveToPublic) {
                    uri = BitmapHelper.writePicture(context, name, URLConnection.guessContentTypeFromName(name), out -> copy(c, out, main, callback));
                } else {
                    File file = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), name);
                    uri = Uri.fromFile(file);
                    try (OutputStream out = new FileOutputStream(file)) {
                        copy(c, out, main, callback);
                    }
                }
                main.post(() -> callback.onComplete(uri));
            } catch (Exception e) {
                main.post(() -> callback.onFail(new FailCause(e)));
            } finally {
                if (conn != null) conn.disconnect();
            }
        }).start();
    }

    /** Copies the response body to out, telling the callback (on the main thread) of each new percent. */
    private static void copy(HttpURLConnection conn, OutputStream out, Handler main, ICallback callback) throws IOException {
        long total = conn.getContentLengthLong(), done = 0;
        try (InputStream in = conn.getInputStream()) {
            byte[] buf = new byte[16 * 1024];
            for (int n, last = -1; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
                long cur = done += n;
                int percent = total > 0 ? (int) (cur * 100 / total) : 0;
                if (percent != last) main.post(() -> callback.onProgress(cur, total, percent));
                last = percent;
            }
        }
    }
}
