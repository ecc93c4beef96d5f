/*
 * Plays the video at the static videoPath and lets the user pick a range to cut on a clip track.
 * setPlayer reads the duration, starts playback and posts mTaskUpdateTime on mHandler. Play/pause
 * and onStop add or remove that task. The track view reports slider moves through the
 * VideoClipListener callbacks. Only the two clip-slider callbacks act: they store the range and
 * show its length. Saving passes the path and range to VideoEditor.tailor.cut with a
 * VideoCropCallback, and a range still at 0 to 0 is refused with a toast.
 */
package flc.ast.activity;

import app.runnable.TaskRunner;

import editor.VideoEditor;

import android.os.Handler;
import android.view.View;

import com.banshengyanyu.bottomtrackviewlib.TrackModel;
import com.blankj.utilcode.util.ToastUtils;

import app.callback.VideoCropCallback;
import app.click.ClickDispatcher;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityVideoCropBinding;

import clip.VideoClipListener;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.TimeUtil;

import player.VideoCompletionListener;

public class VideoCropActivity extends BaseAc<ActivityVideoCropBinding> implements VideoClipListener {

    public static String videoPath = "";
    /**
     * Read by MediaUtil.getDuration in setPlayer. It feeds the total-time label, the crop-duration
     * label and the track view.
     */
    private long videoLength;
    private Handler mHandler;
    /**
     * tailorStartTime and tailorEndTime hold the range from the clip sliders. Both stay 0 until a
     * slider moves, which is what saveVideo checks.
     */
    private long tailorStartTime;
    private long tailorEndTime;

    /**
     * Created once. startTime posts this same instance and stopTime removes it, so removeCallbacks
     * finds the pending run.
     */
    private final Runnable mTaskUpdateTime = new TaskRunner(this, 24);

    public static Handler getUpdateHandler(VideoCropActivity activity) {
        return activity.mHandler;
    }

    public static long getVideoLength(VideoCropActivity activity) {
        return activity.videoLength;
    }

    public static void stopTimeOf(VideoCropActivity activity) {
        activity.stopTime();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_video_crop;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);
        mDataBinding.ivVideoCropBack.setOnClickListener(new ClickDispatcher(this, 19));
        mDataBinding.ivVideoCropSave.setOnClickListener(this);
        mDataBinding.ivVideoCropPlay.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // setPlayer must run first, because it sets videoLength, which the label and track setup
        // below read.
        setPlayer();
        mDataBinding.tvCropDuration.setText(getString(R.string.crop_duration) + "  " + TimeUtil.getMmss(videoLength));
        mDataBinding.clipTrackView.setClipVideoMode(TrackModel.ClipVideoMode.OPERATION);
        mDataBinding.clipTrackView.setMode(TrackModel.ClipMode.CLIP);
        mDataBinding.clipTrackView.a(videoPath, videoLength, videoLength);
        mDataBinding.clipTrackView.setClipVideoListener(this);
    }

    private void setPlayer() {
        // Created on the thread that runs initData, so the update task runs on that thread's
        // looper.
        mHandler = new Handler();
        videoLength = MediaUtil.getDuration(videoPath);

        mDataBinding.tvPlayTime.setText("00:00");
        mDataBinding.tvVideoTotalTime.setText(TimeUtil.getMmss(videoLength));
        mDataBinding.videoView.setVideoPath(videoPath);
        mDataBinding.videoView.seekTo(1);
        mDataBinding.videoView.setOnCompletionListener(new VideoCompletionListener(this, 2));
        mDataBinding.ivVideoCropPlay.setImageResource(R.drawable.icon_player_pause);
        mDataBinding.videoView.start();
        startTime();
    }

    private void startTime() {
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime() {
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    private void saveVideo() {
        // Only an exact 0 to 0 range is refused. Example: start 0, end 3000 passes and is cut.
        if (tailorEndTime == 0 && tailorStartTime == 0) {
            ToastUtils.showShort(R.string.please_select_clip_range);
            return;
        }

        VideoEditor.tailor.cut(videoPath, tailorStartTime, tailorEndTime, new VideoCropCallback(this));
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivVideoCropPlay:
                // isPlaying picks the branch. The icon is then set to show the opposite action,
                // and the time task follows the playback state.
                if (mDataBinding.videoView.isPlaying()) {
                    mDataBinding.ivVideoCropPlay.setImageResource(R.drawable.icon_player_play);
                    mDataBinding.videoView.pause();
                    stopTime();
                } else {
                    mDataBinding.ivVideoCropPlay.setImageResource(R.drawable.icon_player_pause);
                    mDataBinding.videoView.start();
                    startTime();
                }
                break;
            case R.id.ivVideoCropSave:
                saveVideo();
                break;
        }
    }

    @Override
    public void clipLeftSliderChange(long totalDuration, long rangeStart, long rangeEnd, long left, long right) {
        // Each slider callback reports the whole range, so both only copy start and end. Example:
        // rangeStart 2000, rangeEnd 7000 → the label shows getMmss(5000).
        tailorStartTime = rangeStart;
        tailorEndTime = rangeEnd;
        mDataBinding.tvCropDuration.setText(getString(R.string.crop_duration) + "  " + TimeUtil.getMmss(rangeEnd - rangeStart));
    }

    @Override
    public void clipRightSliderChange(long totalDuration, long rangeStart, long rangeEnd, long left, long right) {
        tailorStartTime = rangeStart;
        tailorEndTime = rangeEnd;
        mDataBinding.tvCropDuration.setText(getString(R.string.crop_duration) + "  " + TimeUtil.getMmss(rangeEnd - rangeStart));
    }

    /**
     * The split and crop slider events are ignored here.
     */
    @Override
    public void splitFirstSliderChange(long totalDuration, long rangeStart, long rangeEnd, long left, long right) {
    }

    @Override
    public void splitSecondSliderChange(long totalDuration, long rangeStart, long rangeEnd, long left, long right) {
    }

    @Override
    public void cropFirstLeftSliderChange(long totalDuration, long rangeStart, long rangeEnd, long left, long right) {
    }

    @Override
    public void cropFirstRightSliderChange(long totalDuration, long rangeStart, long rangeEnd, long left, long right) {
    }

    @Override
    public void cropSecondLeftSliderChange(long totalDuration, long rangeStart, long rangeEnd, long left, long right) {
    }

    @Override
    public void cropSecondRightSliderChange(long totalDuration, long rangeStart, long rangeEnd, long left, long right) {
    }

    @Override
    public void onStop() {
        super.onStop();
        // Leaving the screen resets the icon to play and removes the pending time task.
        mDataBinding.ivVideoCropPlay.setImageResource(R.drawable.icon_player_play);
        stopTime();
    }
}
