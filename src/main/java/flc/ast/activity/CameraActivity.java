/*
 * Camera screen built on CameraView in video mode. Tapping ivTake snaps a picture or stops a
 * running video, long-pressing starts a video into a new .mp4 file, and a main-looper timer counts
 * the recording. The public static helpers give code outside the class access to the private timer
 * state. startRecordTimer resets the count and schedules the first tick, onTimeUp and
 * stopRecordTimer cancel it, and onDestroy cancels any tick still pending.
 */
package flc.ast.activity;

import android.Manifest;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.controls.Audio;
import com.otaliastudios.cameraview.controls.Mode;
import com.otaliastudios.cameraview.size.Size;
import com.otaliastudios.cameraview.size.SizeSelectors;
import com.valtaza.camera.kit.base.CameraEventListener;
import com.valtaza.camera.kit.base.SizeFilter;

import app.callback.CameraPermissionCallback;
import app.click.ClickDispatcher;
import app.runnable.TaskRunner;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityCameraBinding;

import java.io.File;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.StkPermissionHelper;

/**
 * Camera screen: a tap takes a photo for the editor of kind (CameraSaveCallback), a long press
 * records a video for GifMakeActivity, and a tap ends the recording.
 */
public class CameraActivity extends BaseAc<ActivityCameraBinding> {

    /**
     * The editor a photo opens, as in SelPictureActivity; set before the activity starts.
     */
    public static int kind;
    /**
     * The template TempMakeActivity starts with when kind is 6.
     */
    public static int selTemp;
    /**
     * Bound to the main looper, so the timer task and its reposts run on the UI thread.
     */
    private final Handler timerHandler = new Handler(Looper.getMainLooper());
    private final Runnable timerTask = new TaskRunner(this, 19);
    /**
     * The recording limit in seconds, read through getMaxSeconds.
     */
    private final int maxSeconds = 15;
    /**
     * Seconds counted in the current recording; startRecordTimer resets it to 0.
     */
    private int recordSeconds;

    public static void startCamera(CameraActivity activity) {
        // Setting the lifecycle owner lets CameraView open and close the camera along with the
        // activity's lifecycle.
        activity.mDataBinding.cameraView.setLifecycleOwner(activity);
    }

    public static void startRecordTimer(CameraActivity activity) {
        activity.recordSeconds = 0;
        // Removing first keeps a single tick chain even if a new recording starts before the old
        // chain is cancelled; the first tick comes one second later.
        activity.timerHandler.removeCallbacks(activity.timerTask);
        activity.timerHandler.postDelayed(activity.timerTask, 1000);
    }

    public static void stopRecordTimer(CameraActivity activity) {
        activity.timerHandler.removeCallbacks(activity.timerTask);
    }

    /**
     * Ends the recording at the maximum. The tick reposts itself after this call, so the timer
     * stop is posted to run after that.
     */
    public static void onTimeUp(CameraActivity activity) {
        activity.mDataBinding.cameraView.stopVideo();
        activity.timerHandler.post(() -> stopRecordTimer(activity));
    }

    public static int getRecordSeconds(CameraActivity activity) {
        return activity.recordSeconds;
    }

    public static void setRecordSeconds(CameraActivity activity, int seconds) {
        activity.recordSeconds = seconds;
    }

    public static int getMaxSeconds(CameraActivity activity) {
        return activity.maxSeconds;
    }

    public static Handler getTimerHandler(CameraActivity activity) {
        return activity.timerHandler;
    }

    public static Runnable getTimerTask(CameraActivity activity) {
        return activity.timerTask;
    }

    /**
     * Video sizes whose longer side is at most maxSide are accepted (SizeFilter mode 1).
     */
    public static boolean isSizeAccepted(int maxSide, Size size) {
        // For example, 1280x720 has a longer side of 1280 and passes with maxSide 1280, while
        // 1920x1080 fails.
        return Math.max(size.getWidth(), size.getHeight()) <= maxSide;
    }

    @Override
    public int onCreate() {
        return R.layout.activity_camera;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(new ClickDispatcher(this, 4));
        mDataBinding.ivTake.setOnClickListener(this);
        mDataBinding.ivTake.setOnLongClickListener(v -> {
            startRecord();
            return true;
        });
        CameraView cameraView = mDataBinding.cameraView;
        // A GIF needs no sound, so no audio permission is asked.
        cameraView.setMode(Mode.VIDEO);
        cameraView.setAudio(Audio.OFF);
        // Among the sizes that pass the filter, biggest picks the largest, so 1280x720 is chosen
        // over 640x480 when both are offered.
        cameraView.setVideoSize(SizeSelectors.and(SizeSelectors.withFilter(new SizeFilter(1280, 1)), SizeSelectors.biggest()));
        cameraView.addCameraListener(new CameraEventListener(this, 1));
    }

    @Override
    public void initData() {
        StkPermissionHelper.permission(Manifest.permission.CAMERA).callback(new CameraPermissionCallback(this)).request();
    }

    @Override
    public void onClickCallback(View v) {
        if (mDataBinding.cameraView.isTakingVideo()) {
            mDataBinding.cameraView.stopVideo();
        } else {
            mDataBinding.cameraView.takePictureSnapshot();
        }
    }

    private void startRecord() {
        // A long press during a recording is ignored, so only one video file is written at a time.
        if (!mDataBinding.cameraView.isTakingVideo()) {
            mDataBinding.cameraView.takeVideo(new File(FileUtil.generateFilePath("/myTemporary", ".mp4")));
        }
    }

    @Override
    protected void onDestroy() {
        // Cancels any pending tick on the main-looper handler, which outlives this activity, so
        // the task does not run after destroy.
        stopRecordTimer(this);
        super.onDestroy();
    }
}
