/*
 * Bridges the GIF engine's three callbacks to a ConvertListener: each call is wrapped in a
 * Runnable and posted to the main looper, whatever thread the engine calls from, and posts on one
 * looper run in the order they were made.
 */
package output;

import android.os.Handler;
import android.os.Looper;

import VideoHandle.OnEditorListener;

import convert.ConvertListener;

import gif.GifWorkHelper;

/**
 * Engine listener of the video-to-GIF step (kind 1): reports to the ConvertListener on the main
 * thread, progress in percent and the GIF path on success.
 */
public final class GifOutputCallback implements OnEditorListener {

    public final ConvertListener listener;
    public final String gifPath;

    public GifOutputCallback(int kind, GifWorkHelper helper, ConvertListener listener, String gifPath) {
        this.listener = listener;
        this.gifPath = gifPath;
    }

    private void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    @Override
    public void onSuccess() {
        post(() -> listener.onSuccess(gifPath));
    }

    @Override
    public void onFailure() {
        post(listener::onFailure);
    }

    @Override
    public void onProgress(float progress) {
        // The engine's fraction becomes a whole percent by truncation: 0.5 gives 50, 0.999 gives
        // 99, and only 1.0 gives 100.
        post(() -> listener.onProgress((int) (progress * 100)));
    }
}
