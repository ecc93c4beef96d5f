/*
 * Robolectric tests of TempRecordActivity's temporary-record list. Each test seeds files under
 * /tempRecord with Records.put, builds the activity through start, and drives its data-binding
 * views by clicks. The helpers share the controller, activity, binding, adapter and seeded files
 * fields, so start must run before marked, tap or label are used. Selection is read from each
 * cell's ivItemRecordSel visibility and from the select-all label text. The tests cover edit mode,
 * select-all toggling, cancel, copy to the public pictures, delete with reload, and opening
 * details outside edit mode.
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
import flc.ast.adapter.TempRecordAdapter;
import flc.ast.databinding.ActivityTempRecordBinding;

@RunWith(RobolectricTestRunner.class)
public class TempRecordActivityTest {

    private ActivityController<TempRecordActivity> controller;
    private TempRecordActivity activity;
    private ActivityTempRecordBinding b;
    private TempRecordAdapter adapter;
    private List<File> files;

    /**
     * Files are seeded before setup so the first load already sees them, and the adapter is taken
     * from the RecyclerView afterwards so it is the one the activity installed.
     */
    private void start(int count) throws Exception {
        files = Records.put("/tempRecord", count);
        controller = Robolectric.buildActivity(TempRecordActivity.class).setup();
        activity = controller.get();
        b = activity.mDataBinding;
        adapter = (TempRecordAdapter) b.rvTempRecord.getAdapter();
    }

    /**
     * A position counts as selected only when its cell's selection icon is VISIBLE; Records.cell
     * supplies the cell view for that position.
     */
    private boolean marked(int position) {
        return Records.cell(b.rvTempRecord, position).findViewById(R.id.ivItemRecordSel).getVisibility() == View.VISIBLE;
    }

    /**
     * Clicks each position in turn on the cell itself (child id 0), so tap(1, 2) selects two items
     * with two separate clicks.
     */
    private void tap(int... positions) {
        for (int p : positions) Records.click(b.rvTempRecord, p, 0);
    }

    private String label() {
        return b.tvSelectAll.getText().toString();
    }

    @Test
    public void editSelectAllAndCancelRulesOverTheTempRecords() throws Exception {
        // With no files the empty view shows and the edit button does nothing, which leaves the
        // edit bar GONE.
        start(0);
        assertEquals(View.VISIBLE, b.llTempRecordEmpty.getVisibility());
        b.ivTempRecordEdit.performClick();
        assertEquals(View.GONE, b.llTempRecordEdit.getVisibility());

        // Files added after the first load only appear once pause and resume make the activity
        // reload.
        files = Records.put("/tempRecord", 3);
        controller.pause().resume();
        assertEquals(View.GONE, b.llTempRecordEmpty.getVisibility());
        assertEquals(3, adapter.getItemCount());
        b.ivTempRecordEdit.performClick();
        assertTrue(b.tvSelectAll.isShown() && b.ivTempRecordCancel.isShown() && b.llTempRecordEdit.isShown());
        assertEquals(View.GONE, b.ivTempRecordEdit.getVisibility());
        tap(0);
        assertTrue(marked(0));
        // Selecting the remaining two by hand switches the label to deselect-all, and unselecting
        // item 1 switches it back.
        tap(1, 2);
        assertEquals(activity.getString(R.string.deselect_all), label());
        tap(1);
        assertFalse(marked(1));
        assertEquals(activity.getString(R.string.select_all), label());
        // The first select-all click marks all three items, and the second click clears them all.
        b.tvSelectAll.performClick();
        assertTrue(marked(0) && marked(1) && marked(2));
        assertEquals(activity.getString(R.string.deselect_all), label());
        b.tvSelectAll.performClick();
        assertFalse(marked(0) || marked(1) || marked(2));
        // Cancel ends edit mode and also drops the pending selection of item 2.
        tap(2);
        b.ivTempRecordCancel.performClick();
        assertFalse(marked(2));
        assertEquals(View.GONE, b.llTempRecordEdit.getVisibility());
        assertEquals(View.VISIBLE, b.ivTempRecordEdit.getVisibility());
    }

    @Test
    public void copyPutsTheSelectedFilesInThePublicPicturesToastsAndClearsTheSelection() throws Exception {
        start(2);
        // The first item's file name is taken before it is selected, so it can be compared with
        // what lands in the public pictures.
        String copied = new File(adapter.getItem(0).getPath()).getName();
        b.ivTempRecordEdit.performClick();
        tap(0);
        b.tvCopy.performClick();
        // The copy reports through a toast, so the test waits until one appears.
        Wait.until(() -> Records.toast() != null);
        assertEquals(activity.getString(R.string.saved_to_album), Records.toast());
        assertEquals(Arrays.asList(copied), Records.publicPictures());
        assertFalse(marked(0) || marked(1));
        assertEquals(View.GONE, b.llTempRecordEdit.getVisibility());
        // nothing is shown selected any more, so delete removes nothing
        b.tvDelete.performClick();
        // A second of idle time lets any delete work finish before both files are checked as still
        // present.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(files.get(0).exists() && files.get(1).exists());
    }

    @Test
    public void deleteRemovesTheSelectedFilesAndReloads() throws Exception {
        start(3);
        // Item 1 is the one that gets unselected before delete, so it is the file expected to
        // survive.
        String keep = adapter.getItem(1).getPath();
        b.ivTempRecordEdit.performClick();
        b.tvSelectAll.performClick();
        // leaving and coming back keeps the selection, on screen and for delete
        controller.pause().resume();
        assertTrue(marked(0) && marked(1) && marked(2));
        tap(1);
        b.tvDelete.performClick();
        // Deletion finishes asynchronously. The wait ends once exactly one seeded file remains,
        // and the following 600 ms of idle time lets the reload reach the adapter.
        Wait.until(() -> files.stream().filter(File::exists).count() == 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertTrue(new File(keep).exists());
        assertEquals(1, adapter.getItemCount());
        assertEquals(keep, adapter.getItem(0).getPath());
        assertEquals(View.GONE, b.llTempRecordEdit.getVisibility());
    }

    @Test
    public void outsideEditModeAnItemOpensLookDetails() throws Exception {
        start(2);
        // Outside edit mode a tap navigates instead of selecting, and the path is handed over
        // through the static LookDetailsActivity.imgPath.
        tap(1);
        assertEquals(LookDetailsActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(adapter.getItem(1).getPath(), LookDetailsActivity.imgPath);
    }
}
