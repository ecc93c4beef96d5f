/*
 * Bridges engine callbacks to GifMakeActivity. Each callback is posted to the main looper before
 * it touches the activity, so the engine may call from any thread.
 */
package editor;

import android.os.Handler;
import android.os.Looper;

import VideoHandle.OnEditorListener;

import app.callback.GifMakeResultTask;

import flc.ast.R;
import flc.ast.activity.GifMakeActivity;

/**
 * Engine listener of GifMakeActivity's overlay step (kind 7). It holds the activity and the
 * output path; on the main thread a success goes on to the GIF conversion (GifMakeResultTask 0),
 * a failure to the failure path (1).
 */
public final class GifMakeContext implements OnEditorListener {

    public final Object activity;
    public final Object path;

    public GifMakeContext(int kind, GifMakeActivity activity, String path) {
        this.activity = activity;
        this.path = path;
    }

    private void post(Runnable runnable) {
        // Every Handler created here shares the main looper, so posted tasks run in the order they
        // were posted.
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    @Override
    public void onSuccess() {
        post(new GifMakeResultTask(this, 0));
    }

    @Override
    public void onFailure() {
        post(new GifMakeResultTask(this, 1));
    }

    /**
     * progress runs from 0 to 1; the dialog shows it in percent.
     */
    @Override
    public void onProgress(float progress) {
        GifMakeActivity a = (GifMakeActivity) activity;
        // For example 0.456 becomes (int) 45.6 = 45, giving the save_progress text followed by
        // 45%.
        post(() -> a.showDialog(a.getString(R.string.save_progress) + (int) (progress * 100) + "%"));
    }
}
