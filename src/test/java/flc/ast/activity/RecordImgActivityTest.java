/*
 * Checks the record list against two PNGs placed in filesDir/appRecord: both are listed, tapping
 * an item's picture opens SeeDialog on it and its button closes it, and the clear button empties
 * the folder and swaps the list for the empty view.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import flc.ast.Records;
import flc.ast.Wait;
import flc.ast.dialog.SeeDialog;
import quch.biqi.baoo.R;

@RunWith(RobolectricTestRunner.class)
public class RecordImgActivityTest {

    @Test
    public void listsAppRecordItemOpensSeeDialogAndClearEmptiesIt() throws Exception {
        File dir = new File(RuntimeEnvironment.getApplication().getFilesDir(), "appRecord");
        Records.png(new File(dir, "1.png"));
        Records.png(new File(dir, "2.png"));
        // The files exist before setup, so the list is filled from them when the activity is
        // built.
        RecordImgActivity activity = Robolectric.buildActivity(RecordImgActivity.class).setup().get();
        RecyclerView list = activity.mDataBinding.rvRecord;
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(View.GONE, activity.mDataBinding.emptyView.getVisibility());

        // the picture of an item opens SeeDialog on that file; its button closes it
        Records.click(list, 1, R.id.recordIg);
        SeeDialog dialog = (SeeDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog's image loads asynchronously.
        Wait.until(() -> dialog.mDataBinding.dialogIg.getDrawable() != null);
        // This only closes the dialog; the folder is checked after clear.
        dialog.mDataBinding.buttonDelete.performClick();
        assertFalse(dialog.isShowing());

        activity.mDataBinding.clearBtn.performClick();
        // Clear removes the files on disk, not only the list rows.
        assertEquals(0, dir.list().length);
        assertEquals(View.VISIBLE, activity.mDataBinding.emptyView.getVisibility());
        assertEquals(View.GONE, list.getVisibility());
    }
}
