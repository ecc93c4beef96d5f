/*
 * Checks the media picker through its static kind, which decides what is listed and which editor a
 * tapped item opens. Media rows come from Pics.MediaStore, registered before each test; the picker
 * asks for image and video read permissions and lists nothing until they are granted. Every kind
 * but 5 puts a pathless first item that opens CameraActivity, while kind 5 has none and instead
 * collects checked pictures for PicturePuzzleActivity on confirm.
 */
package flc.ast.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Color;
import android.view.View;

import com.valtaza.picselect.entity.SelectMediaEntity;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

import java.io.File;
import java.util.*;

import flc.ast.Records;
import flc.ast.Wait;

@RunWith(RobolectricTestRunner.class)
public class SelPictureActivityTest {
    /**
     * Both permissions are requested and granted together.
     */
    private static final String[] MEDIA = {Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO};

    @Before
    public void mediaStore() {
        // Registers the provider under the media authority so MediaStore URIs reach it for this
        // test.
        Robolectric.setupContentProvider(Pics.MediaStore.class, "media");
    }

    private static SelPictureActivity start(int kind, int items) {
        // Set before building so the new activity sees the kind.
        SelPictureActivity.kind = kind;
        SelPictureActivity activity = Robolectric.buildActivity(SelPictureActivity.class).setup().get();
        // Waits for exactly this many items, the pathless first item included.
        Wait.until(() -> items(activity).size() == items);
        return activity;
    }

    private static List<SelectMediaEntity> items(SelPictureActivity activity) {
        return SelPictureActivity.getPictureAdapter(activity).getData();
    }

    @Test
    public void asksForMediaThenListsPicturesNewestFirstAndEachKindOpensItsEditor() throws Exception {
        File older = Pics.png("a.png", 40, 30, Color.RED), newer = Pics.png("b.png", 40, 30, Color.GREEN);
        File video = Pics.png("c.mp4", 4, 4, Color.BLACK);
        // Inserted as _id 1, 2 and 3, so newer has the highest id.
        Pics.putMedia(older, "image/png");
        Pics.putMedia(video, "video/mp4");
        Pics.putMedia(newer, "image/png");
        // Without permission nothing is listed yet.
        SelPictureActivity activity = start(0, 0);
        assertArrayEquals(MEDIA, shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(MEDIA);
        // A zero-filled int[2] means both results are PERMISSION_GRANTED, whose value is 0.
        activity.onRequestPermissionsResult(shadowOf(activity).getLastRequestedPermission().requestCode, MEDIA, new int[2]);
        Wait.until(() -> items(activity).size() == 3);
        // Position 0 has no path; kind 0 leaves the video out and runs images newest first.
        assertNull(items(activity).get(0).getPath());
        assertEquals(newer.getPath(), items(activity).get(1).getPath());
        assertEquals(older.getPath(), items(activity).get(2).getPath());

        // Indexed by kind; 5 is null because the puzzle kind opens its editor on confirm, not on a
        // tap.
        Class<?>[] editors = {FilterActivity.class, PictureEffectsActivity.class, WaterMarkActivity.class,
                PictureMosaicActivity.class, PictureCropActivity.class, null, TempMakeActivity.class, VideoCropActivity.class};
        // Set before kind 6 starts so it is passed on to TempMakeActivity.
        SelPictureActivity.selTemp = 4;
        for (int kind : new int[]{0, 1, 2, 3, 4, 6, 7}) {
            // Kind 0 reuses the activity already permitted; the others rebuild, and kind 7 lists
            // only the first item and the video. The grant made on the application still holds for
            // them.
            SelPictureActivity sel = kind == 0 ? activity : start(kind, kind == 7 ? 2 : 3);
            Records.click(sel.mDataBinding.rvPictureList, 1, 0);
            assertEquals(editors[kind].getName(), Pics.next());
            // Each editor gets the tapped path through its static imgPath, or videoPath for kind
            // 7, read by reflection.
            assertEquals(kind == 7 ? video.getPath() : newer.getPath(), editors[kind].getField(kind == 7 ? "videoPath" : "imgPath").get(null));
        }
        assertEquals(4, TempMakeActivity.selTemp);
    }

    @Test
    public void withoutPicturesOnlyThePlaceholderShowsAndOpensTheCameraOfTheKind() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(MEDIA);
        // No media rows, so kind 4 lists only its pathless item.
        SelPictureActivity activity = start(4, 1);
        // Neither the no-data text nor confirm shows while that item is there.
        assertEquals(View.GONE, activity.mDataBinding.tvNoData.getVisibility());
        assertEquals(View.GONE, activity.mDataBinding.tvConfirm.getVisibility());
        Records.click(activity.mDataBinding.rvPictureList, 0, 0);
        assertEquals(CameraActivity.class.getName(), Pics.next());
        // The camera receives the same kind.
        assertEquals(4, CameraActivity.kind);

        // Kind 5 has no pathless item, so with no rows the list is empty and hidden.
        SelPictureActivity puzzle = start(5, 0);
        Wait.until(() -> puzzle.mDataBinding.tvNoData.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, puzzle.mDataBinding.rvPictureList.getVisibility());
    }

    @Test
    public void puzzleKindChecksUpToFourPicturesAndConfirmsTwoOrMore() throws Exception {
        // p0 to p4 get ids 1 to 5, so p4 is newest and comes first.
        for (int i = 0; i < 5; i++) Pics.putMedia(Pics.png("p" + i + ".png", 20, 20, Color.RED), "image/png");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(MEDIA);
        SelPictureActivity activity = start(5, 5);
        List<SelectMediaEntity> items = items(activity);
        assertTrue(items.get(0).getPath().endsWith("p4.png"));
        Records.click(activity.mDataBinding.rvPictureList, 0, 0);
        // One checked picture is not enough; confirm starts nothing.
        activity.mDataBinding.tvConfirm.performClick();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // a fifth (4) is refused until one (2) is unchecked
        for (int i : new int[]{3, 2, 1, 4, 2, 4}) Records.click(activity.mDataBinding.rvPictureList, i, 0);
        // After 0, clicks 3, 2 and 1 give four checked, 4 is refused, 2 unchecks, then 4 checks,
        // leaving 0, 3, 1, 4.
        assertFalse(items.get(2).isChecked());
        assertTrue(items.get(4).isChecked());
        activity.mDataBinding.tvConfirm.performClick();
        assertEquals(PicturePuzzleActivity.class.getName(), Pics.next());
        // The list follows the order of checking, not list order.
        assertEquals(Arrays.asList(items.get(0).getPath(), items.get(3).getPath(), items.get(1).getPath(), items.get(4).getPath()),
                PicturePuzzleActivity.listPath);
    }
}
