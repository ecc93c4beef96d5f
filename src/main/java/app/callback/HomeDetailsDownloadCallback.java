/*
 * Download listener for the details screen: completion and failure each close the progress dialog
 * and show a success or failure toast. Progress and start events are ignored, so the dialog keeps
 * the text it was opened with.
 */
package app.callback;

import android.net.Uri;

import com.blankj.utilcode.util.ToastUtils;
import com.valtaza.downloader.Downloader;
import com.valtaza.downloader.FailCause;

import flc.ast.R;
import flc.ast.activity.HomeDetailsActivity;

public final class HomeDetailsDownloadCallback implements Downloader.ICallback {

    public final HomeDetailsActivity activity;

    public HomeDetailsDownloadCallback(HomeDetailsActivity homeDetailsActivity) {
        this.activity = homeDetailsActivity;
    }

    public final void onComplete(Uri uri) {
        activity.dismissDialog();
        ToastUtils.showShort(R.string.save_success);
    }

    public final void onFail(FailCause failCause) {
        activity.dismissDialog();
        ToastUtils.showShort(R.string.download_failed);
    }

    public final void onProgress(long j, long j2, int i) {
    }

    public final void onStart(int i) {
    }
}
