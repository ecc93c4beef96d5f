/*
 * Checks the screen listing saved records from /makeRecord and its edit mode. `start` writes the
 * requested number of records and then builds the activity, so its first load sees them, and it
 * keeps the controller, binding and adapter for the test. Entering edit mode is refused when the
 * list is empty. In edit mode taps toggle per-item marks, the select-all button both sets and
 * follows the marks, and cancel clears them. Delete and save act only on the marked items. Outside
 * edit mode each cell's icons open or delete that one item.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import flc.ast.R;
import flc.ast.Records;
import flc.ast.Wait;
import flc.ast.adapter.MakeRecordAdapter;
import flc.ast.databinding.ActivityMakeRecordBinding;

@RunWith(RobolectricTestRunner.class)
public class MakeRecordActivityTest {

    /**
     * These are filled in by start, which every test calls first.
     */
    private ActivityController<MakeRecordActivity> controller;
    private MakeRecordActivity activity;
    private ActivityMakeRecordBinding b;
    private MakeRecordAdapter adapter;

    /**
     * Records are written before the build, because the list is loaded during setup().
     */
    private void start(int files) throws Exception {
        Records.put("/makeRecord", files);
        controller = Robolectric.buildActivity(MakeRecordActivity.class).setup();
        activity = controller.get();
        b = activity.mDataBinding;
        adapter = (MakeRecordAdapter) b.rvMakeRecord.getAdapter();
    }

    /**
     * Marked means the selection icon in that cell is visible.
     */
    private boolean marked(int position) {
        return Records.cell(b.rvMakeRecord, position).findViewById(R.id.ivItemRecordSel).getVisibility() == View.VISIBLE;
    }

    /**
     * Position 0 is clicked with view id 0, which taps the cell itself rather than a child icon.
     */
    private void tap(int... positions) {
        for (int p : positions) Records.click(b.rvMakeRecord, p, 0);
    }

    private String path(int position) {
        return adapter.getItem(position).getPath();
    }

    @Test
    public void editModeIsRefusedWithoutRecords() throws Exception {
        start(0);
        // With no records the empty image is shown and the list is gone.
        assertEquals(View.VISIBLE, b.ivMakeRecordEmpty.getVisibility());
        assertEquals(View.GONE, b.rvMakeRecord.getVisibility());
        b.tvMakeRecordMoreEdit.performClick();
        // The edit button stays visible and the edit bar stays gone, so edit mode was never
        // entered.
        assertEquals(View.VISIBLE, b.tvMakeRecordMoreEdit.getVisibility());
        assertEquals(View.GONE, b.llMakeRecordEdit.getVisibility());
    }

    @Test
    public void editModeTogglesItemsSelectAllAndCancel() throws Exception {
        start(3);
        assertEquals(3, adapter.getItemCount());
        b.tvMakeRecordMoreEdit.performClick();
        for (View v : Arrays.asList(b.tvMakeRecordEditAll, b.ivMakeRecordEditCancel, b.llMakeRecordEdit)) {
            assertEquals(View.VISIBLE, v.getVisibility());
        }
        assertEquals(View.GONE, b.tvMakeRecordMoreEdit.getVisibility());
        // Edit mode hides each cell's delete icon.
        assertEquals(View.GONE, Records.cell(b.rvMakeRecord, 0).findViewById(R.id.ivItemMakeRecordDelete).getVisibility());

        tap(0);
        assertTrue(marked(0));
        // A second tap on the same cell clears its mark.
        tap(0);
        assertFalse(marked(0));
        tap(0, 1, 2);
        // Marking all three one at a time switches the button to cancel_all, and clearing any one
        // switches it back to select_all.
        assertEquals(activity.getString(R.string.cancel_all), b.tvMakeRecordEditAll.getText().toString());
        tap(1);
        assertEquals(activity.getString(R.string.select_all), b.tvMakeRecordEditAll.getText().toString());

        // The button marks every item, and pressing it again clears every mark.
        b.tvMakeRecordEditAll.performClick();
        assertTrue(marked(0) && marked(1) && marked(2));
        assertEquals(activity.getString(R.string.cancel_all), b.tvMakeRecordEditAll.getText().toString());
        b.tvMakeRecordEditAll.performClick();
        assertFalse(marked(0) || marked(1) || marked(2));
        assertEquals(activity.getString(R.string.select_all), b.tvMakeRecordEditAll.getText().toString());

        tap(2);
        // Cancel clears the mark on item 2 as well as leaving edit mode.
        b.ivMakeRecordEditCancel.performClick();
        assertFalse(marked(2));
        assertEquals(View.GONE, b.llMakeRecordEdit.getVisibility());
        assertEquals(View.VISIBLE, b.tvMakeRecordMoreEdit.getVisibility());
        // a new edit starts with nothing selected: delete does nothing
        b.tvMakeRecordMoreEdit.performClick();
        b.ivMakeRecordEditDelete.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The records folder still holds all three files.
        assertEquals(3, new File(path(0)).getParentFile().list().length);
    }

    @Test
    public void deleteRemovesTheSelectedFilesAndReloads() throws Exception {
        start(3);
        String keep = path(1);
        List<String> gone = Arrays.asList(path(0), path(2));
        b.tvMakeRecordMoreEdit.performClick();
        // Marking happens in any order; 0, 2, 1 marks all three.
        tap(0, 2, 1);
        // leaving and coming back keeps the selection, on screen and for delete
        controller.pause().resume();
        assertTrue(marked(0) && marked(1) && marked(2));
        // Item 1 is cleared again, so only items 0 and 2 are deleted.
        tap(1);
        b.ivMakeRecordEditDelete.performClick();
        Wait.until(() -> !new File(gone.get(0)).exists() && !new File(gone.get(1)).exists());
        // Once the files are gone, 600 ms of main-looper time lets the reload reach the adapter.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(1, adapter.getItemCount());
        assertEquals(keep, path(0));
        assertEquals(View.GONE, b.llMakeRecordEdit.getVisibility());
        // After the reload the edit bar is closed and the kept item has no mark.
        assertFalse(marked(0));
    }

    @Test
    public void saveCopiesTheSelectedFilesToThePublicPicturesAndToasts() throws Exception {
        start(2);
        b.tvMakeRecordMoreEdit.performClick();
        b.tvMakeRecordEditAll.performClick();
        b.ivMakeRecordEditSave.performClick();
        Wait.until(() -> Records.toast() != null);
        assertEquals(activity.getString(R.string.saved_to_album), Records.toast());
        List<String> names = Records.publicPictures();
        assertEquals(2, names.size());
        // Both records appear in the public pictures under their own names.
        assertTrue(names.containsAll(Arrays.asList("r0.png", "r1.png")));
        assertEquals(View.GONE, b.llMakeRecordEdit.getVisibility());
        // Save copies; the records themselves are kept.
        assertTrue(new File(path(0)).exists() && new File(path(1)).exists());
    }

    @Test
    public void outsideEditModeTheItemIconsShowOrDeleteThatItem() throws Exception {
        start(2);
        String shown = path(1);
        String deleted = path(0);
        // Clicking the show icon in cell 1 opens the details screen for that item's path.
        Records.click(b.rvMakeRecord, 1, R.id.ivItemMakeRecordShow);
        assertEquals(LookDetailsActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(shown, LookDetailsActivity.imgPath);

        // The delete icon in cell 0 removes only that file.
        Records.click(b.rvMakeRecord, 0, R.id.ivItemMakeRecordDelete);
        Wait.until(() -> !new File(deleted).exists());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(1, adapter.getItemCount());
        // The item that is left is the one that was shown earlier.
        assertEquals(shown, path(0));
    }
}
