/*
 * Robolectric tests of VideoCropActivity, which plays the video given through the static
 * videoPath, shows its length and play time, and cuts a chosen range. launch sets that static
 * before setup and idles through GifMakeActivityTest.idle, so the initial state is in place before
 * any assertion. drag sends a down, move and up sequence to the clip track at fractions of its
 * width, which is how the range handles are moved. The second test follows the cut into
 * GifMakeActivity and checks that the GIF it saves starts where the range does.
 */
package flc.ast.activity;

import static flc.ast.activity.GifMakeActivityTest.idle;
import static flc.ast.activity.GifMakeActivityTest.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import flc.ast.HomeActivity;
import flc.ast.R;
import flc.ast.Records;

@RunWith(RobolectricTestRunner.class)
public class VideoCropActivityTest {

    private ActivityController<VideoCropActivity> controller;

    private VideoCropActivity launch(String path) {
        // The path is passed through a static field, so it must be set before buildActivity.
        VideoCropActivity.videoPath = path;
        controller = Robolectric.buildActivity(VideoCropActivity.class).setup();
        idle(0);
        return controller.get();
    }

    /**
     * from and to are fractions of the track width; for example, 0.2 on a 500-pixel track becomes
     * x = 100. y is the vertical middle so the touch lands on the track.
     */
    private static void drag(View track, float from, float to) {
        float w = track.getWidth(), y = track.getHeight() / 2f;
        track.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, from * w, y, 0));
        track.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, to * w, y, 0));
        track.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, to * w, y, 0));
    }

    /**
     * The duration label is the crop_duration string, two spaces, then mm:ss.
     */
    private String duration(VideoCropActivity a, String mmss) {
        return a.getString(R.string.crop_duration) + "  " + mmss;
    }

    @Test
    public void showsTheDurationAndPlayPauseDrivesTheTimerWhichOnStopStops() throws Exception {
        String path = GifMakeActivityTest.videoFile();
        VideoCropActivity a = launch(path);
        assertEquals(path, shadowOf(a.mDataBinding.videoView).getVideoPath());
        // The test video lasts 65 seconds, shown as 01:05 in both the crop label and the total
        // time.
        assertEquals(duration(a, "01:05"), a.mDataBinding.tvCropDuration.getText().toString());
        assertEquals("01:05", a.mDataBinding.tvVideoTotalTime.getText().toString());
        assertEquals("00:00", a.mDataBinding.tvPlayTime.getText().toString());
        assertTrue(a.mDataBinding.videoView.isPlaying());
        assertTrue(shows(a.mDataBinding.ivVideoCropPlay, R.drawable.icon_player_pause));

        // While playing, a seek is picked up by the timer within 500 ms of idle time.
        a.mDataBinding.videoView.seekTo(4000);
        idle(500);
        assertEquals("00:04", a.mDataBinding.tvPlayTime.getText().toString());
        a.mDataBinding.ivVideoCropPlay.performClick();
        assertFalse(a.mDataBinding.videoView.isPlaying());
        assertTrue(shows(a.mDataBinding.ivVideoCropPlay, R.drawable.icon_player_play));
        // While paused, a seek to 8 s does not move the play time, so the timer is stopped; after
        // resuming, 00:08 appears.
        a.mDataBinding.videoView.seekTo(8000);
        idle(1500);
        assertEquals("00:04", a.mDataBinding.tvPlayTime.getText().toString());
        a.mDataBinding.ivVideoCropPlay.performClick();
        assertTrue(a.mDataBinding.videoView.isPlaying());
        assertTrue(shows(a.mDataBinding.ivVideoCropPlay, R.drawable.icon_player_pause));
        idle(500);
        assertEquals("00:08", a.mDataBinding.tvPlayTime.getText().toString());

        // Stopping the activity shows the play icon and stops the timer, so a later seek to 9 s is
        // not reflected.
        controller.pause().stop();
        assertTrue(shows(a.mDataBinding.ivVideoCropPlay, R.drawable.icon_player_play));
        a.mDataBinding.videoView.seekTo(9000);
        idle(1500);
        assertEquals("00:08", a.mDataBinding.tvPlayTime.getText().toString());

        // the end of the video shows the full length and stops the timer
        controller.start().resume();
        // The two clicks end in the playing state, shown by the pause icon, before completion is
        // fired through the shadow's listener.
        a.mDataBinding.ivVideoCropPlay.performClick();
        a.mDataBinding.ivVideoCropPlay.performClick();
        assertTrue(shows(a.mDataBinding.ivVideoCropPlay, R.drawable.icon_player_pause));
        shadowOf(a.mDataBinding.videoView).getOnCompletionListener().onCompletion(null);
        assertTrue(shows(a.mDataBinding.ivVideoCropPlay, R.drawable.icon_player_play));
        idle(1500);
        assertEquals("01:05", a.mDataBinding.tvPlayTime.getText().toString());
    }

    @Test
    public void saveWantsARangeTheSlidersSetItAndSaveCutsIntoMyTemporaryAndOpensGifMakeWhoseGifHoldsTheRange() throws Exception {
        String path = GifMakeActivityTest.colouredVideo();
        VideoCropActivity a = launch(path);
        // Before any handle has moved there is no range, so save only toasts and starts nothing.
        a.mDataBinding.ivVideoCropSave.performClick();
        idle(0);
        assertEquals(a.getString(R.string.please_select_clip_range), Records.toast());
        assertNull(shadowOf(a).getNextStartedActivity());

        // the left slider pushed onto the right one leaves an empty range, which the engine refuses
        View track = a.mDataBinding.clipTrackView;
        // Dragging the left handle from the start to the end leaves a zero-length range, shown as
        // 00:00.
        drag(track, 0f, 1f);
        assertEquals(duration(a, "00:00"), a.mDataBinding.tvCropDuration.getText().toString());
        a.mDataBinding.ivVideoCropSave.performClick();
        idle(0);
        assertEquals(a.getString(R.string.handle_failed), Records.toast());
        assertNull(shadowOf(a).getNextStartedActivity());

        // A drag that stays at 0.2 puts the left handle at 20 %, so the range is 80 % of 65 s,
        // which is 52 s.
        drag(track, 0.2f, 0.2f);
        assertEquals(duration(a, "00:52"), a.mDataBinding.tvCropDuration.getText().toString());
        // Pulling the right handle from the end to 60 % leaves 20 % to 60 %, which is 40 % of 65
        // s, or 26 s.
        drag(track, 1f, 0.6f);
        assertEquals(duration(a, "00:26"), a.mDataBinding.tvCropDuration.getText().toString());
        // A valid range writes exactly one file into myTemporary, passes its path to
        // GifMakeActivity through the static videoPath, and closes the progress dialog.
        a.mDataBinding.ivVideoCropSave.performClick();
        assertEquals(GifMakeActivity.class.getName(), Pics.next());
        File[] temp = Pics.files("myTemporary");
        assertEquals(1, temp.length);
        assertEquals(temp[0].getPath(), GifMakeActivity.videoPath);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // 00:13 to 00:39: the GIF made from the cut starts at 00:13
        Robolectric.buildActivity(GifMakeActivity.class).setup().get().mDataBinding.ivSave.performClick();
        idle(500);
        assertEquals(HomeActivity.class.getName(), Pics.next());
        GifMakeActivityTest.gifOfFramesFrom(13000);
    }
}
