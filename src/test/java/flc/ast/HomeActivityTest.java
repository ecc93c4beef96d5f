/*
 * Launches HomeActivity against the local resource server and walks its three tabs. After each
 * click it checks which fragment is visible, and it checks that the list data arrives. The server
 * is started once for the class and stopped after all tests.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import flc.ast.fragment.HomeFragment;
import flc.ast.fragment.MakeFragment;
import flc.ast.fragment.TempFragment;
import resserver.ResServer;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 is passed; start returns the port in use, which StartHome prints.
        ResServer.start(0);
    }

    @AfterClass
    public static void stopServer() {
        ResServer.stop();
    }

    /** The shown fragment of the type (null when none is shown). */
    public static <T extends Fragment> T shown(HomeActivity activity, Class<T> type) {
        // Returns the first visible fragment of the type in the manager's list; hidden ones are
        // skipped.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.isVisible()) return type.cast(f);
        }
        return null;
    }

    @Test
    public void startsOnHomeWithServerItemsAndEachTabShowsItsFragment() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        HomeFragment home = shown(activity, HomeFragment.class);
        // Loading is asynchronous, so the test idles the main looper until twelve items have
        // arrived or ten seconds pass.
        Wait.until(() -> HomeFragment.getHomeAdapter(home).getData().size() == 12);
        // The first item's URL points at the local server, so the list came from it.
        assertTrue(HomeFragment.getHomeAdapter(home).getItem(0).getUrl().startsWith("http://127.0.0.1"));

        activity.mDataBinding.tvTempTab.performClick();
        TempFragment temp = shown(activity, TempFragment.class);
        assertEquals(View.VISIBLE, temp.mDataBinding.useTempView.getVisibility());
        assertEquals(12, temp.mDataBinding.tempRecyclerView.getAdapter().getItemCount());
        // Switching tabs hides the old fragment rather than removing it: the same HomeFragment
        // instance is shown again at the end.
        assertTrue(home.isHidden());

        activity.mDataBinding.tvMakeTab.performClick();
        MakeFragment make = shown(activity, MakeFragment.class);
        assertTrue(make.mDataBinding.selKind0View.isShown());
        assertTrue(temp.isHidden());

        activity.mDataBinding.tvHomeTab.performClick();
        assertEquals(home, shown(activity, HomeFragment.class));
    }
}
