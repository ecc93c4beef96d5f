/*
 * Permission callback for the picture picker: once access is granted it loads the pictures through
 * SelPictureActivity.loadPictures, and only the granted case is overridden here.
 */
package app.callback;

import flc.ast.activity.SelPictureActivity;

import stark.common.basic.utils.StkPermissionHelper;

public final class SelPicturePermissionCallback extends StkPermissionHelper.ACallback {

    public final SelPictureActivity activity;

    public SelPicturePermissionCallback(SelPictureActivity selPictureActivity) {
        this.activity = selPictureActivity;
    }

    public void onGranted() {
        SelPictureActivity.loadPictures(activity);
    }
}
