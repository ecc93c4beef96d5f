/*
 * Robolectric test of the template tab: it builds HomeActivity, switches to the tab and checks
 * that the twelve-item template list keeps one selection at a time. It also checks that the use
 * button starts SelPictureActivity only once a template is picked. Records.put plants files before
 * the activity is built, so the test can also check what showing the tab does to them. The
 * picker's arguments are read back from SelPictureActivity's static fields kind and selTemp after
 * the click.
 */
package flc.ast.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.List;

import flc.ast.HomeActivity;
import flc.ast.HomeActivityTest;
import flc.ast.R;
import flc.ast.Records;
import flc.ast.activity.SelPictureActivity;
import flc.ast.adapter.TempAdapter;

@RunWith(RobolectricTestRunner.class)
public class TempFragmentTest {

    @Test
    public void coversSelectOneAtATimeAndUseOpensThePickerForTheTemplate() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Planted before setup so the later assertions can see whether showing the tab removes
        // them; only the first of the two files is checked.
        List<File> leftover = Records.put("/myTemporary", 2);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.mDataBinding.tvTempTab.performClick();
        TempFragment temp = HomeActivityTest.shown(home, TempFragment.class);
        // Expected result: the planted file is gone but its folder remains, so the tab deletes the
        // file and not the directory.
        assertFalse(leftover.get(0).exists());
        assertTrue(leftover.get(0).getParentFile().isDirectory());
        TempAdapter adapter = (TempAdapter) temp.mDataBinding.tempRecyclerView.getAdapter();
        assertEquals(12, adapter.getItemCount());

        temp.mDataBinding.useTempView.performClick();
        // With nothing selected the use button must start nothing; Robolectric's
        // getNextStartedActivity gives null when no activity was started.
        assertNull(shadowOf(app).getNextStartedActivity());

        // Clicks land on 4, then 2, then 2 again, and the loop below expects only item 2 selected.
        // Picking 2 clears 4, and a second click on the selected item leaves it selected rather
        // than toggling it off.
        Records.click(temp.mDataBinding.tempRecyclerView, 4, 0);
        Records.click(temp.mDataBinding.tempRecyclerView, 2, 0);
        Records.click(temp.mDataBinding.tempRecyclerView, 2, 0);
        for (int i = 0; i < 12; i++) {
            assertEquals(i == 2, adapter.getItem(i).selected);
            // A position that is not laid out has no view holder, so its view check is skipped,
            // while the model flag is still checked for all twelve items.
            View sel = temp.mDataBinding.tempRecyclerView.findViewHolderForAdapterPosition(i) == null ? null
                    : temp.mDataBinding.tempRecyclerView.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tvTempSel);
            if (sel != null) assertEquals(i == 2, sel.getVisibility() == View.VISIBLE);
        }

        temp.mDataBinding.useTempView.performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(SelPictureActivity.class.getName(), next.getComponent().getClassName());
        // selTemp 2 matches the position selected above; kind is expected to be 6.
        assertEquals(6, SelPictureActivity.kind);
        assertEquals(2, SelPictureActivity.selTemp);
    }
}
