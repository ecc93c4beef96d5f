/*
 * Checks the full-size image screen with a PNG from the local server. With tag 1 the image is
 * shown and the gif-only view stays invisible. Download asks for a media-read permission and
 * inserts nothing until it is granted, then saves a .png. Share then starts a chooser whose stream
 * holds exactly the bytes the server serves.
 */
package flc.ast.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Arrays;

import flc.ast.Records;
import flc.ast.Wait;
import resserver.ResServer;

@RunWith(RobolectricTestRunner.class)
public class LookBigActivityTest {

    @Before
    public void setUp() throws Exception {
        ResServer.start(0);
    }

    @After
    public void tearDown() {
        ResServer.stop();
    }

    @Test
    public void showsUrlDownloadsWithPermissionAndSharesTheFetchedFile() throws Exception {
        // The host comes from the stk.res.host system property rather than from start's return
        // value, so that property has to name the server started in setUp.
        LookBigActivity.url = "http://" + System.getProperty("stk.res.host") + "/res/02OrQblgVzc/03.png";
        LookBigActivity.tag = 1;
        LookBigActivity activity = Robolectric.buildActivity(LookBigActivity.class).setup().get();
        Wait.until(() -> activity.mDataBinding.ivImage.getDrawable() != null);
        // Under tag 1 the gif-only view is hidden rather than gone.
        assertEquals(View.INVISIBLE, activity.mDataBinding.gifOnlyView.getVisibility());

        // download: the permission is asked first; granted, the file is saved into the pictures collection
        ShadowContentResolver resolver = shadowOf(activity.getContentResolver());
        activity.mDataBinding.downBtn.performClick();
        String[] asked = shadowOf(activity).getLastRequestedPermission().requestedPermissions;
        // Several permissions may be requested together, so only membership is checked.
        assertTrue(Arrays.asList(asked).contains(Manifest.permission.READ_MEDIA_IMAGES));
        assertTrue(resolver.getInsertStatements().isEmpty());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked);
        // new int[asked.length] is all zeros, and zero is PackageManager.PERMISSION_GRANTED, so
        // every requested permission is reported as granted.
        activity.onRequestPermissionsResult(shadowOf(activity).getLastRequestedPermission().requestCode, asked, new int[asked.length]);
        // The wait is for that exact toast text, which the activity shows once the save is done.
        Wait.until(() -> "下载成功".equals(Records.toast()));
        ShadowContentResolver.InsertStatement saved = resolver.getInsertStatements().get(0);
        // The raw column name "_display_name" is read, and only the .png suffix is checked.
        assertTrue(saved.getContentValues().getAsString("_display_name").endsWith(".png"));

        // Reading the permission request off the queue makes the chooser the next started activity
        // read below.
        shadowOf(activity).getNextStartedActivity(); // the permission request
        // share: Glide fetches the url into a file that the chooser hands on
        activity.mDataBinding.shareBtn.performClick();
        // peek leaves the intent queued, so the wait does not use it up before it is read.
        Wait.until(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        byte[] served = Files.readAllBytes(new File("stubs/resserver/data/02OrQblgVzc/03.png").toPath());
        // Opening the stream through the content resolver shows the receiver can read the file,
        // and that its bytes match the server's.
        try (InputStream in = activity.getContentResolver().openInputStream(stream)) {
            assertArrayEquals(served, in.readAllBytes());
        }
    }
}
