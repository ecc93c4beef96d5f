/*
 * When the camera permission request is granted, starts the camera on the stored CameraActivity;
 * onGranted is the only method overridden here.
 */
package app.callback;

import flc.ast.activity.CameraActivity;

import stark.common.basic.utils.StkPermissionHelper;

/**
 * 拍照权限申请回调
 */
public final class CameraPermissionCallback extends StkPermissionHelper.ACallback {
    
    public final CameraActivity activity;
    
    public CameraPermissionCallback(CameraActivity cameraActivity) {
        this.activity = cameraActivity;
    }
    
    @Override
    public final void onGranted() {
        CameraActivity.startCamera(activity);
    }
}
