/*
 * Drives the template editor through its modes: template frame, colour adjust, drawing, text and
 * stickers. Each mode opens from a tab, refuses other tabs while open, and is left by cancel,
 * which drops its preview, or by confirm, which renders the result, saves it under /myTemporary
 * and makes that file the new imgPath. The spy drawable sits in the overlays so tests can see what
 * a confirm baked in, and tvSave finally writes to tempRecord and returns home.
 */
package flc.ast.activity;

import static flc.ast.activity.GifMakeActivityTest.drawn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCanvas;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

import flc.ast.HomeActivity;
import flc.ast.R;
import flc.ast.Records;
import flc.ast.Wait;
import flc.ast.adapter.TempMakeAdapter;
import flc.ast.adapter.TempRecordAdapter;
import flc.ast.databinding.ActivityTempMakeBinding;

/**
 * The template editor on a blue 40x30 picture. Legacy graphics: views and the snapshots the code saves
 * are checked through what is drawn on their Canvas (descriptions, text history), saved files by size and pixels.
 */
@RunWith(RobolectricTestRunner.class)
public class TempMakeActivityTest {
    /**
     * Set by start for the current test, along with b.
     */
    private TempMakeActivity a;
    private ActivityTempMakeBinding b;
    /** In the overlays of the image box and the template view: keeps the canvas of their latest snapshot. */
    private final Spy spy = new Spy();

    private static final class Spy extends ColorDrawable {
        /**
         * Written by the rendering thread and read by the test thread, hence volatile.
         */
        volatile ShadowCanvas shot;

        @Override
        public void draw(Canvas canvas) {
            // Draws on the main looper are screen draws and are ignored; only a draw from another
            // thread, the snapshot, is kept.
            if (Looper.myLooper() != Looper.getMainLooper()) shot = shadowOf(canvas);
        }
    }

    /**
     * Writes a blue 40x30 source and sets both statics before setup; with cancel true, template
     * mode is left first so the other modes can open.
     */
    private void start(int temp, boolean cancel) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        TempMakeActivity.imgPath = Records.png(new File(RuntimeEnvironment.getApplication().getFilesDir(), "pic.png"), bitmap).getPath();
        TempMakeActivity.selTemp = temp;
        a = Robolectric.buildActivity(TempMakeActivity.class).setup().get();
        b = a.mDataBinding;
        // The template's photo loads asynchronously.
        Wait.until(() -> b.templateView.getTfImgView().getDrawable() != null);
        // One spy in both overlays, so whichever box is rendered last fills shot.
        b.rlImage.getOverlay().add(spy);
        b.templateView.getOverlay().add(spy);
        if (cancel) {
            b.ivCancel.performClick();
            // Also waits for layout, because the sizes that confirm checks come from rlImage.
            Wait.until(() -> b.ivImage.getDrawable() != null && b.rlImage.getWidth() > 0);
        }
    }

    /** Opens a mode tab and waits for its view to be laid out. */
    private void open(View tab, View view) {
        tab.performClick();
        // Waits until rlImage has no layout pending, so sizes read afterwards are final.
        Wait.until(() -> view.getWidth() > 0 && !b.rlImage.isLayoutRequested());
    }

    private Bitmap shown() {
        return ((BitmapDrawable) b.ivImage.getDrawable()).getBitmap();
    }

    /** Confirms the open mode; the image saved as the new source under /myTemporary must have the size w x h. */
    private Bitmap confirm(int w, int h) {
        String before = TempMakeActivity.imgPath;
        // Cleared so assertions on shot see only this confirm's render.
        spy.shot = null;
        b.ivConfirm.performClick();
        Wait.until(() -> {
            // The save posts back to the main looper, which must be idled on each poll for imgPath
            // to change.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return !TempMakeActivity.imgPath.equals(before);
        });
        assertTrue(TempMakeActivity.imgPath.contains("/myTemporary/"));
        assertEquals(View.VISIBLE, b.ivImage.getVisibility());
        assertEquals(View.GONE, b.ivConfirm.getVisibility());
        Bitmap saved = BitmapFactory.decodeFile(TempMakeActivity.imgPath);
        // Compared as one string so a failure shows both sizes.
        assertEquals(w + "x" + h, saved.getWidth() + "x" + saved.getHeight());
        return saved;
    }

    private boolean touch(int action, float x) {
        long t = SystemClock.uptimeMillis();
        // Every touch is at y 100; the return value tells whether the view consumed it.
        return b.drawingView.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, 100, 0));
    }

    @Test
    public void startsInTemplateModeAndTheListChangesTheFrame() throws Exception {
        // Template 2 is drawn from drawable temp3, and position 4 below from temp5: position n
        // uses temp n + 1.
        start(2, false);
        assertEquals(View.VISIBLE, b.templateView.getVisibility());
        assertEquals(View.VISIBLE, b.vTemplateLine.getVisibility());
        assertEquals(View.GONE, b.ivImage.getVisibility());
        assertEquals(View.GONE, b.tvSave.getVisibility());
        assertTrue(drawn(b.templateView).getDescription().contains("drawable/temp3"));
        Bitmap photo = ((BitmapDrawable) b.templateView.getTfImgView().getDrawable()).getBitmap();
        // The photo inside the frame keeps width to height at 4:3, like the 40x30 source.
        assertEquals(4 * photo.getHeight(), 3 * photo.getWidth());

        // Choosing another template also moves the adapter's selected flag.
        Records.click(b.rvTemplate, 4, 0);
        String frame = drawn(b.templateView).getDescription();
        assertTrue(frame.contains("drawable/temp5") && !frame.contains("drawable/temp3"));
        TempMakeAdapter adapter = (TempMakeAdapter) b.rvTemplate.getAdapter();
        assertFalse(adapter.getItem(2).selected);
        assertTrue(adapter.getItem(4).selected);
    }

    @Test
    public void anOpenModeRefusesOtherTabsUntilCancelled() throws Exception {
        start(0, false);
        // Template mode is open from the start, so another tab is refused with a toast.
        b.llAdjustTab.performClick();
        assertEquals(a.getString(R.string.please_finish_edit), Records.toast());
        assertEquals(View.GONE, b.llAdjust.getVisibility());
        ShadowToast.reset();
        // Its own tab is not refused and shows no toast after the reset.
        b.llTemplateTab.performClick();
        assertNull(Records.toast());
        assertEquals(View.VISIBLE, b.rvTemplate.getVisibility());

        // Cancel leaves template mode and shows the plain picture with the final save button.
        b.ivCancel.performClick();
        assertEquals(View.GONE, b.templateView.getVisibility());
        assertEquals(View.VISIBLE, b.tvSave.getVisibility());
        assertEquals(View.VISIBLE, b.ivImage.getVisibility());

        b.llAdjustTab.performClick();
        assertEquals(View.VISIBLE, b.llAdjust.getVisibility());
        ShadowToast.reset();
        // With adjust open, the draw tab is refused in turn.
        b.llDrawTab.performClick();
        assertEquals(a.getString(R.string.please_finish_edit), Records.toast());
        assertEquals(View.GONE, b.drawingView.getVisibility());
    }

    @Test
    public void adjustRecomputesFromTheSourceAndConfirmMakesTheResultTheSource() throws Exception {
        start(0, true);
        // The imgPath after cancel is the first source, checked in the description below.
        String source = TempMakeActivity.imgPath;
        // cancel drops the preview: the plain picture shows again
        b.llAdjustTab.performClick();
        b.sbBrightness.setProgress(25);
        b.ivCancel.performClick();
        // Preview dropped: no colour filter in the shown bitmap.
        assertFalse(shadowOf(shown()).getDescription().contains("ColorMatrixColorFilter"));
        b.llAdjustTab.performClick();
        // The brightness row reveals its seek bar.
        b.llBrightness.performClick();
        assertEquals(View.VISIBLE, b.sbBrightness.getVisibility());
        b.sbBrightness.setProgress(25);
        // Progress 25 reads as 50.0%, and saturation progress 0 as 0.0%.
        assertEquals("50.0%", b.tvBrightness.getText().toString());
        b.sbBrightness.setProgress(30);
        b.sbSaturation.setProgress(0);
        assertEquals("0.0%", b.tvSaturation.getText().toString());
        // Each result is the source drawn once through the tune's colour filter.
        String desc = shadowOf(shown()).getDescription();
        // Counting with split limit -1 keeps a match at the end; brightness and saturation changed
        // together still give one filter, not one per change.
        assertEquals(desc, 1, desc.split("ColorMatrixColorFilter", -1).length - 1);
        assertTrue(desc.contains(source));
        // Confirm keeps the 40x30 size of the source.
        assertEquals(Color.BLUE, confirm(40, 30).getPixel(20, 15));

        b.llAdjustTab.performClick();
        b.sbContrast.setProgress(60);
        // After confirm, a new tune starts from the saved file rather than the first source.
        assertTrue(shadowOf(shown()).getDescription().contains(TempMakeActivity.imgPath));
    }

    @Test
    public void drawUsesColourAndWidthTheEraserSwitchesAndConfirmBakesItIn() throws Exception {
        start(0, true);
        open(b.llDrawTab, b.drawingView);
        // Colour position 2 is #E12D2D, and width progress 10 gives brush size 25.
        Records.click(b.rvDrawColor, 2, 0);
        b.sbPaintWidth.setProgress(10);
        // Both touches must be consumed for the stroke to count.
        assertTrue(touch(MotionEvent.ACTION_DOWN, 60) && touch(MotionEvent.ACTION_MOVE, 260));
        assertEquals(Color.parseColor("#E12D2D"), TempMakeActivity.getPenBrush(a).getColor());
        assertEquals(25, TempMakeActivity.getPenBrush(a).getSize());
        b.ivEraser.performClick();
        assertTrue(TempMakeActivity.getPenBrush(a).isEraser());
        b.ivPen.performClick();
        assertFalse(TempMakeActivity.getPenBrush(a).isEraser());

        // The drawing is saved at the size of the image box, not the 40x30 source.
        confirm(b.rlImage.getWidth(), b.rlImage.getHeight());
        assertEquals(View.GONE, b.drawingView.getVisibility());
    }

    @Test
    public void textIsRefusedWhenEmptyShownInItsColourAndBakedIn() throws Exception {
        start(0, true);
        open(b.llTextTab, b.textSticker);
        // Adding empty text toasts.
        b.tvAdd.performClick();
        assertEquals(a.getString(R.string.please_input_text), Records.toast());
        ShadowToast.reset();
        // Confirm with empty text is refused too: after a second of idling the toast repeats and
        // the text panel stays.
        b.ivConfirm.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(a.getString(R.string.please_input_text), Records.toast());
        assertEquals(View.VISIBLE, b.llText.getVisibility());

        b.etText.setText("HHHH");
        // Colour position 5 is #FFF62C.
        Records.click(b.rvTextColor, 5, 0);
        b.tvAdd.performClick();
        // The sticker's canvas holds the first text draw with its paint.
        ShadowCanvas text = drawn(b.textSticker);
        assertEquals("HHHH", text.getDrawnTextEvent(0).text);
        assertEquals(Color.parseColor("#FFF62C"), text.getDrawnTextEvent(0).paint.getColor());

        confirm(b.rlImage.getWidth(), b.rlImage.getHeight());
        // The render drew the same text in the same colour, so it is part of the saved picture.
        assertEquals("HHHH", spy.shot.getDrawnTextEvent(0).text);
        assertEquals(Color.parseColor("#FFF62C"), spy.shot.getDrawnTextEvent(0).paint.getColor());
        assertEquals(View.GONE, b.textSticker.getVisibility());
    }

    @Test
    public void aChosenStickerAppearsAndConfirmBakesItIn() throws Exception {
        start(0, true);
        open(b.llStickerTab, b.stickerView);
        Records.click(b.rvSticker, 0, 0);
        // Sticker position 0 draws drawable sticker1.
        assertTrue(drawn(b.stickerView).getDescription().contains("drawable/sticker1"));

        confirm(b.rlImage.getWidth(), b.rlImage.getHeight());
        // The render included the sticker, so it is part of the saved picture.
        assertTrue(spy.shot.getDescription().contains("drawable/sticker1"));
        assertEquals(View.GONE, b.stickerView.getVisibility());
    }

    @Test
    public void templateConfirmBakesTheFrameIn() throws Exception {
        // Template 4 stays open without cancel; the saved size is the template view's.
        start(4, false);
        Wait.until(() -> b.templateView.getWidth() > 0);
        confirm(b.templateView.getWidth(), b.templateView.getHeight());
        // The render included frame temp5.
        assertTrue(spy.shot.getDescription().contains("drawable/temp5"));
        assertEquals(View.GONE, b.templateView.getVisibility());
    }

    @Test
    public void finalSaveRecordsTheResultAndReturnsHome() throws Exception {
        start(0, true);
        b.tvSave.performClick();
        // The toast comes when saving ends, and the home screen is started by then.
        Wait.until(() -> a.getString(R.string.saved_to_record).equals(Records.toast()));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        // No leading slash here; File resolves both forms under filesDir.
        File[] records = Pics.files("tempRecord");
        assertEquals(1, records.length);
        // Saved at the image box's width.
        assertEquals(b.rlImage.getWidth(), BitmapFactory.decodeFile(records[0].getPath()).getWidth());

        // The record screen lists the saved file first and shows its list.
        TempRecordActivity list = Robolectric.buildActivity(TempRecordActivity.class).setup().get();
        TempRecordAdapter adapter = (TempRecordAdapter) list.mDataBinding.rvTempRecord.getAdapter();
        assertEquals(records[0].getPath(), adapter.getItem(0).getPath());
        assertEquals(View.VISIBLE, list.mDataBinding.rvTempRecord.getVisibility());
    }
}
