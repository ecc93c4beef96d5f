/*
 * Tests the make tab's record list. MakeFragment shows an empty view when /makeRecord holds no
 * records, and otherwise at most six of them, three to a row. The server is started once for the
 * class and stopped after it. openMakeTab switches HomeActivity to the make tab and returns the
 * shown fragment, and shown collects the adapter's paths into a set for order-free checks. An
 * item's picture opens LookDetailsActivity, and its delete icon removes the file and reloads the
 * list.
 */
package flc.ast.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.time.Duration;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import flc.ast.HomeActivity;
import flc.ast.HomeActivityTest;
import flc.ast.R;
import flc.ast.Records;
import flc.ast.Wait;
import flc.ast.activity.LookDetailsActivity;
import flc.ast.adapter.MakeRecordAdapter;
import resserver.ResServer;

@RunWith(RobolectricTestRunner.class)
public class MakeFragmentTest {

    @BeforeClass
    public static void startServer() throws Exception {
        ResServer.start(0);
    }

    @AfterClass
    public static void stopServer() {
        ResServer.stop();
    }

    /**
     * The tab is clicked first, because the make fragment is looked up only once it is shown.
     */
    private static MakeFragment openMakeTab(HomeActivity activity) {
        activity.mDataBinding.tvMakeTab.performClick();
        return HomeActivityTest.shown(activity, MakeFragment.class);
    }

    /**
     * A set makes the checks ignore order, and paths are compared as strings.
     */
    private static Set<String> shown(MakeRecordAdapter adapter) {
        Set<String> paths = new HashSet<>();
        for (int i = 0; i < adapter.getItemCount(); i++) paths.add(adapter.getItem(i).getPath());
        return paths;
    }

    @Test
    public void showsTheEmptyViewOrTheFirstSixRecordsInRowsOfThree() throws Exception {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        MakeFragment make = openMakeTab(controller.get());
        // Nothing is seeded yet, so the empty view replaces the list.
        assertEquals(View.VISIBLE, make.mDataBinding.noRecordView.getVisibility());
        assertEquals(View.GONE, make.mDataBinding.recordRecyclerView.getVisibility());

        // Seven records are seeded after the fragment has loaded, and pause and resume make it
        // reload.
        List<File> files = Records.put("/makeRecord", 7);
        controller.pause().resume();
        MakeRecordAdapter adapter = (MakeRecordAdapter) make.mDataBinding.recordRecyclerView.getAdapter();
        assertEquals(View.GONE, make.mDataBinding.noRecordView.getVisibility());
        // Only six of the seven are shown, and the set size also proves the six are distinct.
        assertEquals(6, shown(adapter).size());
        View first = Records.cell(make.mDataBinding.recordRecyclerView, 0);
        View fourth = Records.cell(make.mDataBinding.recordRecyclerView, 3);
        // Index 3 sits lower than index 0 at the same left edge, so each row holds three items.
        assertTrue(fourth.getTop() > first.getTop() && fourth.getLeft() == first.getLeft());
        // Which six are shown is not fixed here; the check is only that every shown path is one of
        // the seeded files.
        assertTrue(files.stream().map(File::getPath).toList().containsAll(shown(adapter)));
    }

    @Test
    public void anItemsPictureOpensLookDetailsAndItsDeleteIconDeletesAndReloads() throws Exception {
        // Records are seeded before the activity is built, so the first load shows both.
        Records.put("/makeRecord", 2);
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        MakeFragment make = openMakeTab(activity);
        MakeRecordAdapter adapter = (MakeRecordAdapter) make.mDataBinding.recordRecyclerView.getAdapter();
        String first = adapter.getItem(0).getPath();
        String second = adapter.getItem(1).getPath();

        // The click goes to item 1's picture view rather than its root, and that item's path
        // reaches LookDetailsActivity.imgPath.
        Records.click(make.mDataBinding.recordRecyclerView, 1, R.id.ivItemMakeRecordShow);
        assertEquals(LookDetailsActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(second, LookDetailsActivity.imgPath);

        // Item 0's delete icon removes its file asynchronously. Once the file is gone, 600 ms of
        // idle time lets the reload reach the adapter, leaving only the second record.
        Records.click(make.mDataBinding.recordRecyclerView, 0, R.id.ivItemMakeRecordDelete);
        Wait.until(() -> !new File(first).exists());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(1, adapter.getItemCount());
        assertEquals(second, adapter.getItem(0).getPath());
        assertFalse(new File(first).exists());
    }
}
