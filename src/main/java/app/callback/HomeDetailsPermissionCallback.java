/*
 * Once the permission request is granted, shows a saving dialog and downloads the activity's
 * selected URL into public storage, reporting to the callback the activity supplies.
 */
package app.callback;

import com.valtaza.downloader.Downloader;

import flc.ast.R;
import flc.ast.activity.HomeDetailsActivity;

import stark.common.basic.utils.StkPermissionHelper;

public final class HomeDetailsPermissionCallback extends StkPermissionHelper.ACallback {

    public final HomeDetailsActivity activity;

    public HomeDetailsPermissionCallback(HomeDetailsActivity homeDetailsActivity) {
        this.activity = homeDetailsActivity;
    }

    public final void onGranted() {
        activity.showDialog(activity.getString(R.string.save_progress));
        // The file name is the current time in milliseconds followed by .png, so two downloads
        // started in the same millisecond get the same name.
        Downloader.newTask(activity.mContext)
                .url(HomeDetailsActivity.getSelUrl(activity))
                .saveToPublic(true)
                .fileName("" + System.currentTimeMillis() + ".png")
                .start(HomeDetailsActivity.getCallback(activity));
    }
}
