/*
 * Drives GifMakeActivity under Robolectric with test videos built from registered metadata: the
 * retriever shadow supplies a 65 s duration and, when asked, a frame every 100 ms in a cycle of
 * five colours. The tests check the play timer and button, adding text and stickers, and the
 * failure path when no frames exist. They also check saving a GIF whose size, frame count and
 * frame colours are read back with ImageIO. Each test starts through launch, which sets the static
 * video path before the activity is built.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCanvas;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;

import javax.imageio.ImageIO;
import javax.imageio.ImageReader;

import flc.ast.HomeActivity;
import flc.ast.R;
import flc.ast.Records;
import flc.ast.Wait;

@RunWith(RobolectricTestRunner.class)
public class GifMakeActivityTest {

    /** A small "video" of 65 s: any bytes do for the engine stand-in, the retriever shadow gives the duration. */
    static String videoFile() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "clip.mp4");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // 200 KiB of zero bytes; the duration comes from the metadata registered below, not
            // from the file.
            out.write(new byte[200 * 1024]);
        }
        // 65000 ms is what the screen shows as 01:05.
        ShadowMediaMetadataRetriever.addMetadata(file.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "65000");
        return file.getPath();
    }

    /** Exact in a GIF's 256 colours: a video's frame colour by second, cycling. */
    static final int[] COLOURS = {0xFFFF0000, 0xFF00FF00, 0xFF0000FF, 0xFFFFFFFF, 0xFFFFFF00};

    /** videoFile() with a 1280 x 720 frame every 100 ms, of COLOURS[second % 5]. */
    static String colouredVideo() throws Exception {
        String path = videoFile();
        Bitmap[] frames = new Bitmap[COLOURS.length];
        for (int i = 0; i < frames.length; i++) {
            // Full 1280 by 720 frames, the size the prepared-listener test reports, one per
            // colour.
            frames[i] = Bitmap.createBitmap(1280, 720, Bitmap.Config.ARGB_8888);
            frames[i].eraseColor(COLOURS[i]);
        }
        // Times go in as microseconds, t * 1000L; t = 2300 ms picks frames[2] and t = 5000 picks
        // frames[0], 650 frames in all.
        for (int t = 0; t < 65000; t += 100) ShadowMediaMetadataRetriever.addFrame(path, t * 1000L, frames[t / 1000 % 5]);
        return path;
    }

    /** Checks that the one GIF in tempRecord has 20 frames, 100 ms apart from startMs, in the video's colours. */
    static void gifOfFramesFrom(long startMs) throws Exception {
        File[] records = Pics.files("tempRecord");
        assertEquals(1, records.length);
        // The JDK's GIF reader decodes the file outside Android.
        ImageReader reader = ImageIO.getImageReadersByFormatName("gif").next();
        reader.setInput(ImageIO.createImageInputStream(records[0]));
        // getNumImages(true) scans the whole stream for the exact count.
        assertEquals(20, reader.getNumImages(true));
        for (int i = 0; i < 20; i++) {
            BufferedImage frame = reader.read(i);
            // Ten frames per second: frames 0 to 9 come from second startMs/1000 and frames 10 to
            // 19 from the next, e.g. startMs 0 expects COLOURS[0] and then COLOURS[1].
            assertEquals(COLOURS[(int) (startMs / 1000 + i / 10) % 5], frame.getRGB(frame.getWidth() - 1, frame.getHeight() - 1));
        }
    }

    static boolean shows(ImageView view, int drawableId) {
        // Compares the resource id that the shadow says the shown drawable was created from.
        return shadowOf(view.getDrawable()).getCreatedFromResId() == drawableId;
    }

    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** What the view draws, as Robolectric's canvas records it. */
    static ShadowCanvas drawn(View view) {
        // A bitmap-backed canvas of the view's size; the view must be laid out, or createBitmap
        // gets a zero size and throws.
        Canvas canvas = new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888));
        view.draw(canvas);
        return Shadow.extract(canvas);
    }

    private ActivityController<GifMakeActivity> controller;

    private GifMakeActivity launch(String path) {
        GifMakeActivity.videoPath = path;
        controller = Robolectric.buildActivity(GifMakeActivity.class).setup();
        // Runs work the setup posted, such as starting playback, before the test looks.
        idle(0);
        return controller.get();
    }

    @Test
    public void playsWithTimeLabelsPlayButtonPausesAndResumesAndOnStopPausesTheTimer() throws Exception {
        String path = videoFile();
        GifMakeActivity a = launch(path);
        // The player got the static path and started on its own.
        assertEquals(path, shadowOf(a.mDataBinding.videoView).getVideoPath());
        assertTrue(a.mDataBinding.videoView.isPlaying());
        assertEquals("01:05", a.mDataBinding.tvTotalTime.getText().toString());
        assertEquals("00:00", a.mDataBinding.tvCurrentTime.getText().toString());
        assertTrue(shows(a.mDataBinding.ivPlay, R.drawable.icon_gif_pause));

        a.mDataBinding.videoView.seekTo(3000);
        idle(500);
        // Half a second lets the screen's timer copy the player position into the label.
        assertEquals("00:03", a.mDataBinding.tvCurrentTime.getText().toString());

        a.mDataBinding.ivPlay.performClick();
        assertFalse(a.mDataBinding.videoView.isPlaying());
        assertTrue(shows(a.mDataBinding.ivPlay, R.drawable.icon_gif_play));
        a.mDataBinding.videoView.seekTo(7000);
        idle(1500);
        // While paused, the seek to 7 s does not reach the label, so the timer is stopped.
        assertEquals("00:03", a.mDataBinding.tvCurrentTime.getText().toString());

        a.mDataBinding.ivPlay.performClick();
        assertTrue(a.mDataBinding.videoView.isPlaying());
        assertTrue(shows(a.mDataBinding.ivPlay, R.drawable.icon_gif_pause));
        idle(500);
        // After resuming, the next tick shows the position sought while paused.
        assertEquals("00:07", a.mDataBinding.tvCurrentTime.getText().toString());

        controller.pause().stop();
        // Stopping the activity switches the button to play and stops the timer, as the unchanged
        // label after the 9 s seek shows.
        assertTrue(shows(a.mDataBinding.ivPlay, R.drawable.icon_gif_play));
        a.mDataBinding.videoView.seekTo(9000);
        idle(1500);
        assertEquals("00:07", a.mDataBinding.tvCurrentTime.getText().toString());

        // the end of the video shows the full length
        controller.start().resume();
        a.mDataBinding.ivPlay.performClick();
        // Calls the completion listener the screen registered directly, with no player.
        shadowOf(a.mDataBinding.videoView).getOnCompletionListener().onCompletion(null);
        assertEquals("01:05", a.mDataBinding.tvCurrentTime.getText().toString());
        assertTrue(shows(a.mDataBinding.ivPlay, R.drawable.icon_gif_play));
    }

    @Test
    public void emptyTextIsRefusedTypedTextShowsInTheChosenColourAndAChosenStickerAppears() throws Exception {
        GifMakeActivity a = launch(videoFile());
        a.mDataBinding.ivAddText.performClick();
        idle(0);
        // An empty text field gives the please_input_text toast.
        assertEquals(a.getString(R.string.please_input_text), Records.toast());

        RecyclerView colours = a.mDataBinding.rvFontColor;
        colours.findViewHolderForAdapterPosition(2).itemView.performClick(); // #E12D2D
        // Choosing a colour alone draws no text.
        assertEquals(0, drawn(a.mDataBinding.textSticker).getTextHistoryCount());
        a.mDataBinding.etText.setText("HELLO");
        a.mDataBinding.ivAddText.performClick();
        ShadowCanvas text = drawn(a.mDataBinding.textSticker);
        assertEquals("HELLO", text.getDrawnTextEvent(0).text);
        assertEquals(0xFFE12D2D, text.getDrawnTextEvent(0).paint.getColor());

        a.mDataBinding.stickerTab.performClick();
        idle(0);
        // The sticker tab swaps the text panel for the sticker list.
        assertEquals(View.GONE, a.mDataBinding.fontStylePanel.getVisibility());
        assertEquals(View.VISIBLE, a.mDataBinding.rvSticker.getVisibility());
        assertFalse(drawn(a.mDataBinding.stickerView).getDescription().contains("sticker1"));
        a.mDataBinding.rvSticker.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(drawn(a.mDataBinding.stickerView).getDescription().contains("sticker1"));
    }

    @Test
    public void saveSnapshotsTheOverlayMakesAHalfSizeGifOfTheVideosFramesIntoTempRecordAndGoesHome() throws Exception {
        GifMakeActivity a = launch(colouredVideo());
        a.mDataBinding.etText.setText("HELLO");
        a.mDataBinding.ivAddText.performClick();
        // the device's player reports a 1280 x 720 video: above the area limit, so the GIF is halved
        shadowOf(a.mDataBinding.videoView).getOnPreparedListener().onPrepared(new MediaPlayer() {
            @Override
            public int getVideoWidth() {
                return 1280;
            }

            @Override
            public int getVideoHeight() {
                return 720;
            }
        });
        a.mDataBinding.ivSave.performClick();
        idle(500);
        // Half a second of looper time is enough for the GIF to finish and the home screen to
        // start.
        assertEquals(HomeActivity.class.getName(), Pics.next());

        File[] temp = Pics.files("myTemporary");
        assertEquals(2, temp.length);
        // myTemporary holds the overlay PNG and one other file; the PNG is whichever name ends in
        // .png.
        File png = temp[0].getName().endsWith(".png") ? temp[0] : temp[1];
        Bitmap overlay = BitmapFactory.decodeFile(png.getPath());
        assertEquals(a.mDataBinding.captureView.getWidth(), overlay.getWidth());
        assertEquals(a.mDataBinding.captureView.getHeight(), overlay.getHeight());
        File[] records = Pics.files("tempRecord");
        assertEquals(1, records.length);
        byte[] gif = Files.readAllBytes(records[0].toPath());
        assertEquals("GIF89a", new String(gif, 0, 6, "US-ASCII"));
        // Bytes 6 to 9 of a GIF are the little-endian logical screen width and height: 640 is the
        // bytes 128, 2 and 360 is 104, 1, half of 1280 by 720.
        assertEquals(640, (gif[6] & 0xFF) | (gif[7] & 0xFF) << 8);
        assertEquals(360, (gif[8] & 0xFF) | (gif[9] & 0xFF) << 8);
        gifOfFramesFrom(0); // the text is drawn in only under native graphics, away from the corner read

        ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
        // The last dialog message carries the final percent, 100, and the dialog has been
        // dismissed.
        assertEquals(a.getString(R.string.gif_converting) + "100%", shadowOf(dialog).getMessage().toString());
        assertFalse(dialog.isShowing());
        assertEquals(a.getString(R.string.saved_to_record), Records.toast());
    }

    @Test
    public void aVideoTheMediaFrameworkCannotReadToastsTheFailedStringAndClosesTheDialog() throws Exception {
        GifMakeActivity a = launch(videoFile());
        a.mDataBinding.ivSave.performClick();
        idle(500);
        // Waits up to ten seconds for the failure toast, since no frames were registered for this
        // file.
        Wait.until(() -> a.getString(R.string.handle_failed).equals(Records.toast()));
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(0, Pics.files("tempRecord").length);
        // Failure neither opens another screen nor finishes this one.
        assertNull(shadowOf(a).getNextStartedActivity());
        assertFalse(a.isFinishing());
    }
}
