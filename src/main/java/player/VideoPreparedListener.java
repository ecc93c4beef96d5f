/*
 * Copies the prepared player's video width and height into GifMakeActivity through its static
 * setters; nothing else happens on prepare.
 */
package player;

import android.media.MediaPlayer;

import flc.ast.activity.GifMakeActivity;

/**
 * Once the video is prepared, GifMakeActivity (kind 1) gets its pixel size, the size that the
 * overlay and the GIF are made at.
 */
public final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {

    public final GifMakeActivity activity;

    public VideoPreparedListener(GifMakeActivity gifMakeActivity, int kind) {
        this.activity = gifMakeActivity;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        // Width is set before height, each through its own setter, so the activity holds both
        // values only after both lines have run.
        GifMakeActivity.setVideoWidth(activity, mediaPlayer.getVideoWidth());
        GifMakeActivity.setVideoHeight(activity, mediaPlayer.getVideoHeight());
    }
}
