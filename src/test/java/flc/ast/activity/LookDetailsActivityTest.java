/*
 * Checks the screen for one saved record, given by a static file path. It covers showing the
 * image, delete removing the file and closing the screen, share handing a content Uri in an image
 * chooser, save copying into the public pictures and closing, and an empty path leaving all three
 * buttons with nothing to do.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.InputStream;
import java.time.Duration;
import java.util.Arrays;

import flc.ast.R;
import flc.ast.Records;
import flc.ast.Wait;

@RunWith(RobolectricTestRunner.class)
public class LookDetailsActivityTest {

    @Test
    public void showsTheImageAndDeleteRemovesItAndCloses() throws Exception {
        // The record is written straight into this test's app files folder, so no server is
        // needed.
        File png = Records.png(new File(org.robolectric.RuntimeEnvironment.getApplication().getFilesDir(), "look.png"));
        LookDetailsActivity.imgPath = png.getPath();
        ActivityController<LookDetailsActivity> controller = Robolectric.buildActivity(LookDetailsActivity.class).setup();
        LookDetailsActivity activity = controller.get();
        Wait.until(() -> activity.mDataBinding.ivLookDetails.getDrawable() != null);
        assertNotNull(activity.mDataBinding.ivLookDetails.getDrawable());

        activity.mDataBinding.tvLookDetailsDelete.performClick();
        // Delete ends by finishing the activity, so the file check comes after the wait.
        Wait.until(activity::isFinishing);
        assertFalse(png.exists());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void shareSendsAnImageChooserWithTheFilesUri() throws Exception {
        // FileProvider caches its roots statically, and each Robolectric test has new app folders.
        java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((java.util.Map<?, ?>) cache.get(null)).clear();
        // One record is written under /makeRecord and the first file of the returned list is used.
        File png = Records.put("/makeRecord", 1).get(0);
        LookDetailsActivity.imgPath = png.getPath();
        LookDetailsActivity activity = Robolectric.buildActivity(LookDetailsActivity.class).setup().get();
        activity.mDataBinding.tvLookDetailsShare.performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme()); // a file:// Uri may not leave the app (API 24+)
        try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
            // Only the byte counts are compared, which is enough to show the Uri resolves to the
            // whole file.
            assertEquals(png.length(), in.readAllBytes().length);
        }
    }

    @Test
    public void saveCopiesItToThePublicPicturesToastsAndCloses() throws Exception {
        File png = Records.put("/makeRecord", 1).get(0);
        LookDetailsActivity.imgPath = png.getPath();
        LookDetailsActivity activity = Robolectric.buildActivity(LookDetailsActivity.class).setup().get();
        activity.mDataBinding.tvLookDetailsSave.performClick();
        Wait.until(activity::isFinishing);
        assertEquals(activity.getString(R.string.saved_to_album), Records.toast());
        // Exactly one public picture exists afterwards, named like the source file.
        assertEquals(Arrays.asList(png.getName()), Records.publicPictures());
        // Save copies the file; the original stays where it was.
        assertTrue(png.exists());
    }

    @Test
    public void anEmptyPathShowsNothingAndTheButtonsDoNothing() throws Exception {
        // A record still exists, so any button that wrongly acted on it would change the checks
        // below.
        File png = Records.put("/makeRecord", 1).get(0);
        LookDetailsActivity.imgPath = "";
        LookDetailsActivity activity = Robolectric.buildActivity(LookDetailsActivity.class).setup().get();
        activity.mDataBinding.tvLookDetailsDelete.performClick();
        activity.mDataBinding.tvLookDetailsShare.performClick();
        activity.mDataBinding.tvLookDetailsSave.performClick();
        // A second of main-looper time gives any delayed work from the three clicks a chance to
        // run before the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(activity.mDataBinding.ivLookDetails.getDrawable());
        assertFalse(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNull(Records.toast());
        // Nothing reaches the public pictures, and the record file is left untouched.
        assertTrue(Records.publicPictures().isEmpty() && png.exists());
    }
}
