/*
 * Copies a finished video to a fresh .mp4 under /myTemporary in the background. It then closes the
 * owner's dialog and opens GifMakeActivity with the copy's path in its static videoPath field.
 */
package app.callback;

import flc.ast.activity.GifMakeActivity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

import com.blankj.utilcode.util.FileUtils;

/**
 * 视频保存后
 */
public final class GifVideoSaveCallback implements RxUtil.Callback {
    
    /**
     * Output file reported by VideoCropCallback.onSuccess, used as the copy source.
     */
    public final String path;
    public final VideoCropCallback owner;
    
    public GifVideoSaveCallback(VideoCropCallback videoCropCallback, String str) {
        this.owner = videoCropCallback;
        this.path = str;
    }
    
    @Override
    public final void accept(Object obj) {
        String videoPath = (String) obj;
        VideoCropCallback owner = this.owner;
        owner.activity.dismissDialog();
        // Set before startActivity so the new screen can read it.
        GifMakeActivity.videoPath = videoPath;
        owner.activity.startActivity(GifMakeActivity.class);
    }
    
    @Override
    public final void doBackground(ObservableEmitter observableEmitter) {
        String videoPath = FileUtil.generateFilePath("/myTemporary", ".mp4");
        FileUtils.copy(this.path, videoPath);
        observableEmitter.onNext(videoPath);
    }
}
