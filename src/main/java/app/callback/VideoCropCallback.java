/*
 * Listens to a video conversion for VideoCropActivity. Progress updates the dialog text, and
 * failure closes the dialog with an error message. Success passes the output path to
 * GifVideoSaveCallback, which copies the file and opens GifMakeActivity.
 */
package app.callback;

import com.blankj.utilcode.util.ToastUtils;

import convert.ConvertListener;

import flc.ast.R;
import flc.ast.activity.VideoCropActivity;

import stark.common.basic.utils.RxUtil;

/**
 * 视频剪裁处理回调
 */
public final class VideoCropCallback implements ConvertListener {
    
    public final VideoCropActivity activity;
    
    public VideoCropCallback(VideoCropActivity videoCropActivity) {
        this.activity = videoCropActivity;
    }
    
    @Override
    public final void onFailure() {
        activity.dismissDialog();
        ToastUtils.showShort(R.string.handle_failed);
    }
    
    @Override
    public final void onProgress(int i) {
        VideoCropActivity activity = this.activity;
        // For example, a progress of 40 shows the save_progress text followed by "40%".
        activity.showDialog(activity.getString(R.string.save_progress) + i + "%");
    }
    
    @Override
    public final void onSuccess(String str) {
        RxUtil.create(new GifVideoSaveCallback(this, str));
    }
}
