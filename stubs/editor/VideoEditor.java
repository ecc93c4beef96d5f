// Stand-in for the video library's editor: tailor.cut hands the video clipped to startMs..endMs to the
// engine stand-in (whose output keeps the source and range) and reports to the ConvertListener on the
// main thread.
package editor;

import android.os.Handler;
import android.os.Looper;

import java.io.File;

import VideoHandle.EpEditor;
import VideoHandle.EpVideo;
import VideoHandle.OnEditorListener;
import convert.ConvertListener;

public class VideoEditor {
    public static final VideoEditor tailor = new VideoEditor();

    public void cut(String path, long startMs, long endMs, ConvertListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        String out = new File(System.getProperty("java.io.tmpdir"), "cut_" + System.currentTimeMillis() + ".mp4").getPath();
        if (endMs <= startMs) {
            main.post(listener::onFailure);
            return;
        }
        EpEditor.exec(new EpVideo(path).clip(startMs, endMs), new EpEditor.OutputOption(out), new OnEditorListener() {
            @Override
            public void onSuccess() {
                main.post(() -> listener.onSuccess(out));
            }

            @Override
            public void onFailure() {
                main.post(listener::onFailure);
            }

            @Override
            public void onProgress(float progress) {
                main.post(() -> listener.onProgress((int) (progress * 100)));
            }
        });
    }
}
