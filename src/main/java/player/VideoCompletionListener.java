/*
 * Resets the player screen when playback ends, for one of two activities chosen by kind; both
 * branches make the same three moves through the activity's static helpers and its data binding.
 */
package player;

import android.media.MediaPlayer;

import flc.ast.R;
import flc.ast.activity.GifMakeActivity;
import flc.ast.activity.VideoCropActivity;

import stark.common.basic.utils.TimeUtil;

/**
 * End of playback: the timer stops, the time label shows the full length and the button shows
 * play again. Kind 1 hosts a GifMakeActivity, any other kind a VideoCropActivity.
 */
public final class VideoCompletionListener implements MediaPlayer.OnCompletionListener {

    public final Object host;
    public final int kind;

    public VideoCompletionListener(Object host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        // host is cast by kind, so a host of the other activity type throws ClassCastException
        // here.
        switch (kind) {
            case 1: {
                GifMakeActivity activity = (GifMakeActivity) host;
                GifMakeActivity.triggerStopTime(activity);
                // The label gets the video length, not the player's position, so it reads the full
                // length, e.g. 01:05 for the 65 s clip in GifMakeActivityTest.
                activity.mDataBinding.tvCurrentTime.setText(TimeUtil.getMmss(GifMakeActivity.getVideoLength(activity)));
                activity.mDataBinding.ivPlay.setImageResource(R.drawable.icon_gif_play);
                return;
            }
            default: {
                VideoCropActivity activity = (VideoCropActivity) host;
                VideoCropActivity.stopTimeOf(activity);
                activity.mDataBinding.tvPlayTime.setText(TimeUtil.getMmss(VideoCropActivity.getVideoLength(activity)));
                activity.mDataBinding.ivVideoCropPlay.setImageResource(R.drawable.icon_player_play);
            }
        }
    }
}
