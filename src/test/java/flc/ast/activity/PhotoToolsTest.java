/*
 * Drives the photo tools on small generated pictures and checks each tool's result and its save.
 * Every test sets the tool's static input path before building the activity, polls background work
 * with Wait.until, then presses save and uses savedAndHome to read the one file written under
 * /makeRecord and to confirm that the home screen comes next. Because savedAndHome requires
 * exactly one file, a test that saves twice deletes the first file in between. Expected filter
 * pixels are recomputed from the source file through PhotoProcessing.applyFilter, so no colour
 * values are hard-coded for them.
 */
package flc.ast.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.*;
import android.graphics.drawable.BitmapDrawable;
import android.os.*;
import android.util.TypedValue;
import android.view.MotionEvent;

import com.valtaza.imgedit.fliter.PhotoProcessing;
import com.valtaza.jigsaw.puzzle.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.*;

import flc.ast.HomeActivity;
import flc.ast.R;
import flc.ast.Records;
import flc.ast.Wait;
import flc.ast.databinding.*;

@RunWith(RobolectricTestRunner.class)
public class PhotoToolsTest {

    /**
     * Order matters: Pics.saved only peeks at the started screen, and Pics.next then consumes it,
     * so a later save in the same test sees its own intent.
     */
    private static Bitmap savedAndHome() {
        Bitmap saved = Pics.saved("/makeRecord");
        assertEquals(HomeActivity.class.getName(), Pics.next());
        return saved;
    }

    /**
     * Throws ClassCastException if the view holds anything other than a BitmapDrawable, which
     * fails the test.
     */
    private static Bitmap shown(android.widget.ImageView view) {
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    /**
     * The expected pixel at (5, 5) for a filter type: the source is decoded afresh and copied to a
     * mutable ARGB_8888 bitmap, so the expected result never shares a bitmap with the activity.
     */
    private static int filtered(File src, int type) {
        return PhotoProcessing.applyFilter(BitmapFactory.decodeFile(src.getPath()).copy(Bitmap.Config.ARGB_8888, true), type).getPixel(5, 5);
    }

    @Test
    public void filterTwelveFiltersComputeFromTheSourceAndSaveWritesMakeRecord() throws Exception {
        // One colour with the blue marker at (1, 1), so (5, 5) reads the plain colour.
        File src = Pics.png("f.png", 40, 30, 0xFF40A060);
        // The static path is set before the activity is built so the new activity opens this
        // picture.
        FilterActivity.imgPath = src.getPath();
        FilterActivity activity = Robolectric.buildActivity(FilterActivity.class).setup().get();
        ActivityFilterBinding b = activity.mDataBinding;
        Wait.until(() -> b.ivImg.getDrawable() != null);
        assertEquals(12, b.rvFilter.getAdapter().getItemCount());
        // List position doubles as the filter type here: position 3 is checked against type 3 and
        // position 8 against type 8, while position 0 shows the unfiltered bitmap.
        Records.click(b.rvFilter, 3, 0);
        // The filter result is computed asynchronously, so it is polled for.
        Wait.until(() -> FilterActivity.getFilterBitmap(activity) != null);
        Bitmap gray = FilterActivity.getFilterBitmap(activity);
        assertSame(gray, shown(b.ivImg));
        assertEquals(filtered(src, 3), gray.getPixel(5, 5));
        Records.click(b.rvFilter, 0, 0);
        // Position 0 goes back to the bitmap loaded from the file, with no waiting.
        assertSame(FilterActivity.getImgBitmap(activity), shown(b.ivImg));
        Records.click(b.rvFilter, 8, 0);
        // Waits on identity: a new filter yields a new bitmap object instead of overwriting gray.
        Wait.until(() -> FilterActivity.getFilterBitmap(activity) != gray);
        assertEquals(filtered(src, 8), FilterActivity.getFilterBitmap(activity).getPixel(5, 5));

        b.ivSaveImg.performClick();
        // Idles the main looper so the work posted by the save runs before the file is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(filtered(src, 8), savedAndHome().getPixel(5, 5));
        // The toast can come after the home screen is started, hence the wait.
        Wait.until(() -> activity.getString(R.string.save_success).equals(Records.toast()));

        // a filter, then Original: the save is the source picture
        Pics.files("/makeRecord")[0].delete();
        // imgPath still names the same source, so this second activity opens the same picture.
        ActivityFilterBinding o = Robolectric.buildActivity(FilterActivity.class).setup().get().mDataBinding;
        Records.click(o.rvFilter, 3, 0);
        Wait.until(() -> ((BitmapDrawable) o.ivImg.getDrawable()).getBitmap().getPixel(5, 5) == filtered(src, 3));
        // Original discards the type-3 result before the save.
        Records.click(o.rvFilter, 0, 0);
        o.ivSaveImg.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // sameAs compares size, config and pixels, so the saved file must match the decoded source
        // exactly, blue marker included.
        assertTrue(BitmapFactory.decodeFile(src.getPath()).sameAs(savedAndHome()));
    }

    @Test
    public void effectsAnimeAndWatercolorComeFromTheOriginalAndSaveWritesTheShownBitmap() throws Exception {
        PictureEffectsActivity.imgPath = Pics.png("e.png", 30, 20, 0xFF3366CC).getPath();
        PictureEffectsActivity activity = Robolectric.buildActivity(PictureEffectsActivity.class).setup().get();
        ActivityPictureEffectsBinding b = activity.mDataBinding;
        // Loading is asynchronous; the original bitmap is captured only once it is shown.
        Wait.until(() -> b.ivPictureEffects.getDrawable() != null);
        Bitmap original = PictureEffectsActivity.getMyBitmap(activity);
        assertEquals(3, b.rvPictureEffects.getAdapter().getItemCount());
        // Position 1 is the anime effect and 2 the watercolor; each replaces getMyBitmap with a
        // new object, which is what the waits detect.
        Records.click(b.rvPictureEffects, 1, 0);
        Wait.until(() -> PictureEffectsActivity.getMyBitmap(activity) != original);
        Bitmap anime = PictureEffectsActivity.getMyBitmap(activity);
        assertSame(anime, shown(b.ivPictureEffects));
        assertNotEquals(original.getPixel(10, 10), anime.getPixel(10, 10));
        // Position 0 reloads the picture synchronously, so its pixel is read without waiting.
        Records.click(b.rvPictureEffects, 0, 0);
        Bitmap reloaded = PictureEffectsActivity.getMyBitmap(activity);
        assertEquals(original.getPixel(10, 10), reloaded.getPixel(10, 10));
        Records.click(b.rvPictureEffects, 2, 0);
        Wait.until(() -> PictureEffectsActivity.getMyBitmap(activity) != reloaded);
        int watercolor = PictureEffectsActivity.getMyBitmap(activity).getPixel(10, 10);
        // Watercolor is applied to the reloaded original, not to the anime result, and must differ
        // from it at (10, 10).
        assertNotEquals(anime.getPixel(10, 10), watercolor);

        // No looper idle is used here; the saved pixel must equal the last effect shown.
        b.ivPictureEffectsSave.performClick();
        assertEquals(watercolor, savedAndHome().getPixel(10, 10));
    }

    /**
     * Gray 40x30 source; each water mark test starts a fresh activity on it.
     */
    private static WaterMarkActivity waterMark() throws Exception {
        WaterMarkActivity.imgPath = Pics.png("w.png", 40, 30, Color.GRAY).getPath();
        return Robolectric.buildActivity(WaterMarkActivity.class).setup().get();
    }

    @Test
    public void waterMarkTextIsLaidOutStyledAndSavedWithThePicture() throws Exception {
        WaterMarkActivity activity = waterMark();
        ActivityWaterMarkBinding b = activity.mDataBinding;
        // The label follows the edit text as it is typed.
        b.etText.setText("ab");
        assertEquals("ab", b.tvWaterMark.getText().toString());
        // Tilt rotates the label by -30 degrees; vertical resets rotation to 0 and puts each
        // character on its own line; horizontal joins them again.
        b.tvTilt.performClick();
        assertEquals(-30f, b.tvWaterMark.getRotation(), 0);
        b.tvVertical.performClick();
        assertEquals(0f, b.tvWaterMark.getRotation(), 0);
        assertEquals("a\nb", b.tvWaterMark.getText().toString());
        b.tvHorizontal.performClick();
        assertEquals("ab", b.tvWaterMark.getText().toString());
        // Colour position 2 is opaque 0xFFE12D2D.
        Records.click(b.rvColor, 2, 0);
        assertEquals(0xFFE12D2D, b.tvWaterMark.getCurrentTextColor());
        // Each pair is a progress value and the colour expected after it: only the alpha byte
        // changes while E12D2D stays, e.g. progress 5 gives alpha 0x10 and 100 gives full 0xFF.
        int[][] alphas = {{50, 0x50E12D2D}, {5, 0x10E12D2D}, {100, 0xFFE12D2D}};
        for (int[] alpha : alphas) {
            b.sbAlpha.setProgress(alpha[0]);
            assertEquals(alpha[1], b.tvWaterMark.getCurrentTextColor());
        }
        // Progress 20 is expected as a 25 sp text size, converted to pixels with the screen
        // metrics.
        b.sbSize.setProgress(20);
        assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 25, activity.getResources().getDisplayMetrics()),
                b.tvWaterMark.getTextSize(), 0.01);

        b.ivSave.performClick();
        // The save is a snapshot of flPicture, so its height is the frame's laid-out height rather
        // than the 30-pixel source.
        assertEquals(b.flPicture.getHeight(), savedAndHome().getHeight());
    }

    @Test
    public void waterMarkRelayoutOfEmptyTextChangesNothing() throws Exception {
        // With empty text, vertical does not reset the -30 rotation left by tilt and adds no
        // newlines.
        ActivityWaterMarkBinding b = waterMark().mDataBinding;
        b.tvTilt.performClick();
        b.tvVertical.performClick();
        b.tvHorizontal.performClick();
        assertEquals(-30f, b.tvWaterMark.getRotation(), 0);
        assertEquals("", b.tvWaterMark.getText().toString());
    }

    @Test
    public void mosaicPaintsWithAPatternTogglesTheEraserSetsTheWidthAndSaves() throws Exception {
        PictureMosaicActivity.imgPath = Pics.png("m.png", 40, 30, Color.GRAY).getPath();
        PictureMosaicActivity activity = Robolectric.buildActivity(PictureMosaicActivity.class).setup().get();
        ActivityPictureMosaicBinding b = activity.mDataBinding;
        // Six mosaic patterns are offered.
        assertEquals(6, b.rvMosaic.getAdapter().getItemCount());
        // Width progress 10 maps to a paint width of 25.
        b.sbMosaicWidth.setProgress(10);
        assertEquals(25, PictureMosaicActivity.getPaintWidth(activity));
        Records.click(b.rvMosaic, 3, 0);
        long t = SystemClock.uptimeMillis();
        // A down then a move across the view form one stroke; afterwards the view holds a painted
        // bitmap.
        b.mosaicView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 50, 0));
        b.mosaicView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 150, 90, 0));
        assertNotNull(b.mosaicView.getPaintBit());
        // The pen button toggles between eraser and brush, told apart by the drawable resource the
        // icon was created from.
        b.ivMosaicPenType.performClick();
        assertEquals(R.drawable.icon_eraser, shadowOf(b.ivMosaicPenType.getDrawable()).getCreatedFromResId());
        b.ivMosaicPenType.performClick();
        assertEquals(R.drawable.icon_clear, shadowOf(b.ivMosaicPenType.getDrawable()).getCreatedFromResId());

        b.ivMosaicSave.performClick();
        // The save keeps the 40-pixel width of the source, not the view's size.
        assertEquals(40, savedAndHome().getWidth());
    }

    @Test
    public void cropRatioFixesTheFrameAndSaveWritesTheFramedPart() throws Exception {
        // Red 40x30 with the blue marker at (1, 1).
        PictureCropActivity.imgPath = Pics.png("c.png", 40, 30, Color.RED).getPath();
        ActivityPictureCropBinding b = Robolectric.buildActivity(PictureCropActivity.class).setup().get().mDataBinding;
        // The crop frame is set up asynchronously; an empty rect means it is not ready yet.
        Wait.until(() -> !b.cropView.getCropRect().isEmpty());
        // At first the frame covers the whole displayed bitmap.
        assertEquals(b.imageView.getBitmapRect(), b.cropView.getCropRect());
        // Width-to-height ratios expected at list positions 2 to 6, in that order.
        float[] ratios = {1, 1f / 3, 3f / 4, 4f / 3, 9f / 16};
        for (int i = 0; i < ratios.length; i++) {
            Records.click(b.rvPictureCrop, i + 2, 0);
            RectF frame = b.cropView.getCropRect();
            assertEquals(ratios[i], frame.width() / frame.height(), 0.01);
        }
        // Back to 1:1: on a 40x30 picture the square is 30x30, allowing 1 pixel of rounding.
        Records.click(b.rvPictureCrop, 2, 0);
        b.ivOk.performClick();
        Bitmap saved = savedAndHome();
        assertEquals(30, saved.getWidth(), 1);
        assertEquals(30, saved.getHeight(), 1);
        int[] pixels = new int[saved.getWidth() * saved.getHeight()];
        saved.getPixels(pixels, 0, saved.getWidth(), 0, 0, saved.getWidth(), saved.getHeight());
        for (int pixel : pixels) assertEquals(Color.RED, pixel); // the blue (1, 1) lies outside the frame

        // the strip scrolled to its end keeps its height, so the first ratio still frames the whole picture
        Pics.files("/makeRecord")[0].delete();
        // A wide 480x270 picture, checked with a different ratio list position.
        PictureCropActivity.imgPath = Pics.png("w.png", 480, 270, Color.RED).getPath();
        ActivityPictureCropBinding w = Robolectric.buildActivity(PictureCropActivity.class).setup().get().mDataBinding;
        Wait.until(() -> !w.cropView.getCropRect().isEmpty());
        // Only reaches position 6 of the strip; nothing is clicked, so the frame keeps its first
        // setting.
        Records.cell(w.rvPictureCrop, 6);
        w.ivOk.performClick();
        Bitmap whole = savedAndHome();
        assertEquals(480, whole.getWidth(), 1);
        assertEquals(270, whole.getHeight(), 1);
        // The blue marker at (1, 1) survives, so the frame starts at the picture's corner.
        assertEquals(0xFF0000FF, whole.getPixel(1, 1));
    }

    @Test
    public void puzzleOfTwoThreeAndFourPicturesOffersLayoutsRelaysThePiecesAndSaves() throws Exception {
        // Layout counts indexed by picture count: 4 layouts for two pictures, 8 for three and for
        // four; indexes 0 and 1 are unused.
        int[] layouts = {0, 0, 4, 8, 8};
        for (int n = 2; n <= 4; n++) {
            // A fresh static list each round, set before the activity is built.
            PicturePuzzleActivity.listPath = new ArrayList<>();
            for (int i = 0; i < n; i++) PicturePuzzleActivity.listPath.add(Pics.png("z" + i + ".png", 40, 30, Color.RED).getPath());
            ActivityPicturePuzzleBinding b = Robolectric.buildActivity(PicturePuzzleActivity.class).setup().get().mDataBinding;
            int count = n;
            // Pieces are loaded asynchronously into the view's private list, read through field.
            Wait.until(() -> ((List<?>) field(b.puzzleView, "pieces")).size() == count);
            assertEquals(layouts[n], b.rvPuzzleLayout.getAdapter().getItemCount());
            Records.click(b.rvPuzzleLayout, layouts[n] - 1, 0); // the last straight theme
            PuzzleLayout chosen = field(b.puzzleView, "layout");
            // The last position maps to theme layouts[n] / 2 - 1: for two pictures position 3
            // gives theme 1, for three or four position 7 gives theme 3.
            assertEquals(layouts[n] / 2 - 1, chosen.getTheme());
            assertEquals(n, chosen.getPieces().size());
            assertEquals(n, ((List<?>) field(b.puzzleView, "pieces")).size());
            // Only the last round saves, since savedAndHome demands exactly one file in
            // /makeRecord.
            if (n == 4) {
                b.ivPicturePuzzleSave.performClick();
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
                assertEquals(b.puzzleView.getWidth(), savedAndHome().getWidth());
            }
        }
    }

    /**
     * Reads a private PuzzleView field by name; the unchecked cast is settled by the caller's
     * target type, so a wrong type fails there with ClassCastException, and a missing field
     * becomes an AssertionError so callers need no throws clause.
     */
    @SuppressWarnings("unchecked")
    private static <T> T field(PuzzleView view, String name) {
        try {
            Field field = PuzzleView.class.getDeclaredField(name);
            field.setAccessible(true);
            return (T) field.get(view);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
