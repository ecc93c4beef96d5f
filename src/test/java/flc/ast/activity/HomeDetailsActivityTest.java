/*
 * Exercises the image details screen against a local resource server that is started on a free
 * loopback port for each test. Every test sets the static image URL, builds the activity through
 * its whole lifecycle, and waits for ten list entries before touching anything. The first test
 * checks that tapping a list entry changes both the selected URL and the shown picture, and that
 * share sends that URL as plain text. The second checks that download asks for a storage
 * permission, saves nothing until it is granted, and then writes the served bytes into the
 * pictures collection behind a progress dialog. The third checks the failure toast for a missing
 * file and for a stopped server.
 */
package flc.ast.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.ProgressDialog;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.provider.MediaStore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.InetAddress;
import java.nio.file.Files;

import flc.ast.R;
import flc.ast.Records;
import flc.ast.Wait;
import resserver.ResServer;

@RunWith(RobolectricTestRunner.class)
public class HomeDetailsActivityTest {
    /**
     * Base URL for the current test, rebuilt in setUp because the server port can differ each
     * time.
     */
    private String host;

    @Before
    public void setUp() throws Exception {
        // Zero is passed to start and its return value is used as the port, so the URL always
        // matches the port the server actually took.
        host = "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + ResServer.start(0);
    }

    @After
    public void tearDown() {
        // Each test starts its own server, so stopping it here keeps one test's server from
        // answering the next.
        ResServer.stop();
    }

    private HomeDetailsActivity launch(String url) {
        // The static field has to be set before the build, because setup() runs onCreate, which is
        // where the URL is first used.
        HomeDetailsActivity.imgUrl = url;
        HomeDetailsActivity activity = Robolectric.buildActivity(HomeDetailsActivity.class).setup().get();
        // Waiting for exactly ten entries means every test begins with the list fully loaded.
        Wait.until(() -> HomeDetailsActivity.getDetailsAdapter(activity).getItemCount() == 10);
        return activity;
    }

    /** The colour of the shown picture, or 0 while none is shown. */
    private static int shownColour(HomeDetailsActivity activity) {
        // Reads pixel (1,1) of the bitmap; no drawable or a non-bitmap drawable gives 0, which the
        // tests read as nothing shown yet.
        Drawable shown = activity.mDataBinding.ivImg.getDrawable();
        return shown instanceof BitmapDrawable ? ((BitmapDrawable) shown).getBitmap().getPixel(1, 1) : 0;
    }

    @Test
    public void showsImageAndListTapChangesSelectionAndShareSendsIt() {
        HomeDetailsActivity activity = launch(host + "/res/02OrQblgVzc/05.png");
        // Waiting for a non-zero colour first makes sure that `first` is a real picture and not
        // the empty state.
        Wait.until(() -> shownColour(activity) != 0);
        int first = shownColour(activity);
        // The list entries use the TAG_ID path and not the hash id that appears in the launch URL.
        assertEquals(host + "/res/TAG_ID/01.png", HomeDetailsActivity.getDetailsAdapter(activity).getItem(0).getUrl());

        // Tapping position 2 selects the third entry, so 03.png is expected.
        Records.click(activity.mDataBinding.rvImgList, 2, 0);
        assertEquals(host + "/res/TAG_ID/03.png", HomeDetailsActivity.getSelUrl(activity));
        // The colour has to differ from `first`, which shows the image view was loaded again for
        // the new selection.
        Wait.until(() -> shownColour(activity) != 0 && shownColour(activity) != first);

        activity.mDataBinding.ivShare.performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals(host + "/res/TAG_ID/03.png", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void downloadAsksPermissionThenSavesToPictures() throws Exception {
        HomeDetailsActivity activity = launch(host + "/res/02OrQblgVzc/07.png");
        ByteArrayOutputStream saved = new ByteArrayOutputStream();
        ShadowContentResolver resolver = shadowOf(activity.getContentResolver());
        // The stream is registered for id 1 of the external images URI, so whatever the first
        // insert writes ends up in `saved`.
        resolver.registerOutputStream(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), saved);

        activity.mDataBinding.ivDownload.performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.MANAGE_EXTERNAL_STORAGE, asked.requestedPermissions[0]);
        // No insert before the permission answer shows the click alone saves nothing.
        assertEquals(0, resolver.getInsertStatements().size());
        // The permission is granted in the shadow application and the result callback is then
        // called by hand, as happens when a user accepts.
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
        // The progress dialog is already on screen with the save message before any bytes arrive.
        assertEquals(activity.getString(R.string.save_progress), shadowOf(dialog).getMessage().toString());

        Wait.until(() -> activity.getString(R.string.save_success).equals(Records.toast()));
        // By the time the success toast appears, the dialog has been dismissed.
        assertFalse(dialog.isShowing());
        ContentValues values = resolver.getInsertStatements().get(0).getContentValues();
        assertEquals("Pictures", values.getAsString(MediaStore.MediaColumns.RELATIVE_PATH));
        // The display name must be one or more digits followed by .png.
        assertTrue(values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME).matches("\\d+\\.png"));
        // The saved bytes are compared with the very file the server serves from its data folder.
        assertArrayEquals(Files.readAllBytes(new File("stubs/resserver/data/02OrQblgVzc/07.png").toPath()), saved.toByteArray());
    }

    @Test
    public void failedDownloadToastsFailed() {
        // a missing file on the server
        HomeDetailsActivity activity = launch(host + "/res/02OrQblgVzc/99.png");
        // Granting beforehand lets the click go straight to the download with no permission step.
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        activity.mDataBinding.ivDownload.performClick();
        Wait.until(() -> activity.getString(R.string.download_failed).equals(Records.toast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // the server stopped
        Records.click(activity.mDataBinding.rvImgList, 0, 0);
        ResServer.stop();
        // The count is taken first, so the wait notices a new toast even when its text matches the
        // earlier failure toast.
        int toasts = ShadowToast.shownToastCount();
        activity.mDataBinding.ivDownload.performClick();
        Wait.until(() -> ShadowToast.shownToastCount() > toasts);
        assertEquals(activity.getString(R.string.download_failed), Records.toast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
