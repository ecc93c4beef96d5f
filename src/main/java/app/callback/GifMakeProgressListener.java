/*
 * Receives conversion events for the GIF maker screen: progress re-shows the dialog with the
 * percentage, failure closes it with a failure toast, and success hands the output path to
 * GifCopyCallback, which reaches the activity through this listener.
 */
package app.callback;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.R;
import flc.ast.activity.GifMakeActivity;

import convert.ConvertListener;

import stark.common.basic.utils.RxUtil;

public final class GifMakeProgressListener implements ConvertListener {

    public final GifMakeActivity activity;

    public GifMakeProgressListener(GifMakeActivity gifMakeActivity) {
        this.activity = gifMakeActivity;
    }

    public void onFailure() {
        activity.dismissDialog();
        ToastUtils.showShort(R.string.handle_failed);
    }

    public void onProgress(int i) {
        // Example: progress 42 shows the converting text followed by "42%"; every update calls
        // showDialog again.
        activity.showDialog(activity.getString(R.string.gif_converting) + i + "%");
    }

    public void onSuccess(String sourcePath) {
        RxUtil.create(new GifCopyCallback(this, sourcePath));
    }
}
