/*
 * Routes CameraView callbacks to one of three host screens picked by kind. 0 forwards each event
 * to a BaseCameraViewActivity; 1 drives flc.ast.activity.CameraActivity (scaled bitmap capture, a
 * record-time label, GIF making from the video); any other value drives the filter CameraActivity
 * (options state, watermark capture, record bar). The host is cast again in every callback, so
 * kind and the activity given to the constructor must match or the first event throws
 * ClassCastException. Results pass to the next screen through static fields on the preview and GIF
 * activities, each set before startActivity is called.
 */
package com.valtaza.camera.kit.base;

import android.view.View;

import com.otaliastudios.cameraview.CameraException;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraOptions;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.VideoResult;
import com.valtaza.camera.kit.filter.CameraActivity;
import com.valtaza.camera.kit.filter.PicPreviewActivity;
import com.valtaza.camera.kit.filter.VideoPreviewActivity;

import app.callback.CameraBitmapCallback;

import flc.ast.R;
import flc.ast.activity.GifMakeActivity;

import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.utils.DensityUtil;

import helper.BitmapHelper;

/**
 * Camera listener shared by several activities; {@code kind} selects which one handles the events.
 */
public final class CameraEventListener extends CameraListener {

    /**
     * Fixed at construction; 0, 1 and every other value select the three branches of each
     * callback, and with 1 the open, close and error events do nothing.
     */
    public final int kind;

    /**
     * Held as the common base type and downcast in each callback to the class that kind implies.
     */
    public final BaseNoModelActivity host;

    public CameraEventListener(BaseNoModelActivity activity, int kind) {
        this.kind = kind;
        this.host = activity;
    }

    private final void reset() {
    }

    private final void logError(CameraException cameraException) {
    }

    private final void applyOptions(CameraOptions cameraOptions) {
    }

    @Override
    public final void onCameraClosed() {
        switch (this.kind) {
            case 0:
                ((BaseCameraViewActivity) this.host).onCameraClosed();
                break;
            case 1:
                break;
            default:
                ((CameraActivity) this.host).mCameraOptions = null;
                break;
        }
    }

    @Override
    public final void onCameraError(CameraException cameraException) {
        switch (this.kind) {
            case 0:
                ((BaseCameraViewActivity) this.host).onCameraError(cameraException);
                return;
            case 1:
                return;
            default:
                ((CameraActivity) this.host).mCameraOptions = null;
                return;
        }
    }

    @Override
    public final void onCameraOpened(CameraOptions cameraOptions) {
        switch (this.kind) {
            case 0:
                ((BaseCameraViewActivity) this.host).onCameraOpened(cameraOptions);
                return;
            case 1:
                return;
            default:
                ((CameraActivity) this.host).updateOnCameraOpened(cameraOptions);
                return;
        }
    }

    @Override
    public final void onPictureTaken(PictureResult sPicResult) {
        switch (this.kind) {
            case 0:
                ((BaseCameraViewActivity) this.host).onPictureTaken(sPicResult);
                return;
            case 1:
                // The captured size as reported by the result; it becomes the bitmap target unless
                // its area exceeds the screen's.
                int width = sPicResult.getSize().getWidth();
                int height = sPicResult.getSize().getHeight();
                flc.ast.activity.CameraActivity cameraActivity = (flc.ast.activity.CameraActivity) this.host;
                int screenWidth = DensityUtil.getWith(cameraActivity.mContext);
                int screenHeight = DensityUtil.getHeight(cameraActivity.mContext);
                // limit the bitmap to the screen size
                if (width * height > screenWidth * screenHeight) {
                    height = screenHeight;
                    width = screenWidth;
                }
                // The decoded bitmap goes to the callback constructed with this listener and is
                // not returned here.
                sPicResult.toBitmap(width, height, new CameraBitmapCallback(this));
                return;
            default:
                CameraActivity filterActivity = (CameraActivity) this.host;
                // 0 is View.VISIBLE. The watermark rates and image are stored only when it is
                // shown; otherwise the static fields keep whatever values they already held.
                if (filterActivity.mDataBinding.watermarkView.getVisibility() == 0) {
                    // Multiplying by 1.0f forces float division: a left of 270 in a 1080-wide
                    // camera view gives 0.25, where int division would give 0. Both rates are
                    // fractions of the camera view's width and height.
                    PicPreviewActivity.watermarkLeftRate = (filterActivity.mDataBinding.watermarkView.getLeft() * 1.0f) / filterActivity.mDataBinding.cameraView.getWidth();
                    PicPreviewActivity.watermarkTopRate = (filterActivity.mDataBinding.watermarkView.getTop() * 1.0f) / filterActivity.mDataBinding.cameraView.getHeight();
                    PicPreviewActivity.watermarkBitmap = BitmapHelper.captureView(filterActivity.mDataBinding.watermarkView);
                }
                // The result is stored in the static field before the start call, so it is already
                // set when the preview screen is launched.
                PicPreviewActivity.sPicResult = sPicResult;
                filterActivity.startActivity(PicPreviewActivity.class);
                return;
        }
    }

    @Override
    public final void onVideoRecordingEnd() {
        switch (this.kind) {
            case 0:
                ((BaseCameraViewActivity) this.host).onVideoRecordingEnd();
                return;
            case 1:
                flc.ast.activity.CameraActivity cameraActivity = (flc.ast.activity.CameraActivity) this.host;
                cameraActivity.mDataBinding.tvRecordTime.setVisibility(View.GONE);
                // Hides the elapsed-time label and stops the timer that onVideoRecordingStart
                // started, through static helpers that take the activity.
                flc.ast.activity.CameraActivity.stopRecordTimer(cameraActivity);
                return;
            default:
                CameraActivity filterActivity = (CameraActivity) this.host;
                // Restores the idle record icon and the function bar that onVideoRecordingStart
                // swapped and made INVISIBLE.
                filterActivity.mDataBinding.recordBar.ivRecord.setImageResource(R.drawable.ckic1);
                filterActivity.mDataBinding.functionBar.functionView.setVisibility(View.VISIBLE);
                filterActivity.mDataBinding.recordTimeView.setVisibility(View.GONE);
                filterActivity.stopRecordTime();
                return;
        }
    }

    @Override
    public final void onVideoRecordingStart() {
        switch (this.kind) {
            case 0:
                ((BaseCameraViewActivity) this.host).onVideoRecordingStart();
                return;
            case 1:
                flc.ast.activity.CameraActivity cameraActivity = (flc.ast.activity.CameraActivity) this.host;
                cameraActivity.mDataBinding.tvRecordTime.setVisibility(View.VISIBLE);
                // The label is reset to "0s" before the timer starts, so no earlier recording's
                // time is shown.
                cameraActivity.mDataBinding.tvRecordTime.setText("0s");
                flc.ast.activity.CameraActivity.startRecordTimer(cameraActivity);
                return;
            default:
                CameraActivity filterActivity = (CameraActivity) this.host;
                filterActivity.mDataBinding.recordBar.ivRecord.setImageResource(R.drawable.ckic2);
                // INVISIBLE rather than GONE keeps the function bar's space in the layout while
                // recording.
                filterActivity.mDataBinding.functionBar.functionView.setVisibility(View.INVISIBLE);
                filterActivity.mDataBinding.recordTimeView.setVisibility(View.VISIBLE);
                filterActivity.mDataBinding.optionView.setVisibility(View.GONE);
                filterActivity.startRecordTime();
                return;
        }
    }

    @Override
    public final void onVideoTaken(VideoResult sVideoResult) {
        switch (this.kind) {
            case 0:
                ((BaseCameraViewActivity) this.host).onVideoTaken(sVideoResult);
                return;
            case 1:
                // The GIF screen gets only the recorded file's path, set in its static field
                // before that screen is started.
                GifMakeActivity.videoPath = sVideoResult.getFile().getPath();
                ((flc.ast.activity.CameraActivity) this.host).startActivity(GifMakeActivity.class);
                return;
            default:
                // The preview screen gets the whole VideoResult through its static field, set
                // before the start call.
                VideoPreviewActivity.sVideoResult = sVideoResult;
                ((CameraActivity) this.host).startActivity(VideoPreviewActivity.class);
                return;
        }
    }
}
