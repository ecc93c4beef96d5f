/*
 * Checks the single-picture chooser: it reads image rows from Pics.MediaStore, shows only rows
 * whose files still exist in a four-column grid, keeps at most one picture checked, and on confirm
 * finishes with RESULT_OK and the checked path in the "selectPic" extra. Confirming with nothing
 * checked only toasts and stays open.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import flc.ast.R;
import flc.ast.Records;
import flc.ast.Wait;

@RunWith(RobolectricTestRunner.class)
public class SelectPictureTest {

    private static boolean checked(RecyclerView list, int position) {
        // A cell counts as checked when its check icon is visible.
        return Records.cell(list, position).findViewById(R.id.ivSelPicCheck).getVisibility() == View.VISIBLE;
    }

    @Test
    public void listsDevicePicturesOneCheckedConfirmReturnsItsPath() throws Exception {
        File dir = RuntimeEnvironment.getApplication().getFilesDir();
        // The files are written before the provider is registered; only the rows decide what is
        // offered.
        File newest = Records.png(new File(dir, "pics/3.png"));
        File older = Records.png(new File(dir, "pics/1.png"));
        // two rows in a row whose files are gone are both left out
        Robolectric.setupContentProvider(Pics.MediaStore.class, "media");
        // Ids run older 1, the two missing files 2 and 3, newest 4.
        Pics.putMedia(older, "image/png");
        for (String gone : new String[]{"pics/gone2.png", "pics/gone1.png"}) {
            Pics.putMedia(Records.png(new File(dir, gone)), "image/png");
            // The row stays while its file is deleted.
            new File(dir, gone).delete();
        }
        Pics.putMedia(newest, "image/png");

        SelectPicture activity = Robolectric.buildActivity(SelectPicture.class).setup().get();
        RecyclerView list = activity.mDataBinding.pictureList;
        // Only the two existing files are listed.
        Wait.until(() -> list.getAdapter().getItemCount() == 2);
        assertEquals(4, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());

        // confirming with nothing checked toasts and stays
        activity.mDataBinding.secondImage.performClick();
        assertEquals("请选择图片", Records.toast());
        assertFalse(activity.isFinishing());

        // Checking position 0 after 1 moves the single check instead of adding a second.
        Records.click(list, 1, 0);
        Records.click(list, 0, 0);
        assertTrue(checked(list, 0));
        assertFalse(checked(list, 1));
        activity.mDataBinding.secondImage.performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // Position 0 holds the newest file, so the list runs newest first.
        assertEquals(newest.getPath(), shadowOf(activity).getResultIntent().getStringExtra("selectPic"));
    }
}
