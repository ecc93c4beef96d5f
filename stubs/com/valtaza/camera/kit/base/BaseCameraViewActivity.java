// Stand-in for the camera kit's base camera screen: the camera events its CameraEventListener
// hands on, for subclasses to handle, and the preview-size rule.
package com.valtaza.camera.kit.base;

import androidx.databinding.ViewDataBinding;

import com.otaliastudios.cameraview.CameraException;
import com.otaliastudios.cameraview.CameraOptions;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.VideoResult;
import com.otaliastudios.cameraview.size.Size;

import stark.common.basic.base.BaseNoModelActivity;

public abstract class BaseCameraViewActivity<VB extends ViewDataBinding> extends BaseNoModelActivity<VB> {

    /** Accepts sizes whose longer side is at most maxSide. */
    public static boolean isSizeAccepted(int maxSide, Size size) {
        return Math.max(size.getWidth(), size.getHeight()) <= maxSide;
    }

    public abstract void onCameraOpened(CameraOptions options);

    public abstract void onCameraClosed();

    public abstract void onCameraError(CameraException exception);

    public abstract void onPictureTaken(PictureResult result);

    public abstract void onVideoRecordingStart();

    public abstract void onVideoRecordingEnd();

    public abstract void onVideoTaken(VideoResult result);
}
