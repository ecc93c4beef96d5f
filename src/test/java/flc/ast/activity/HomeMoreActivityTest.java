/*
 * Checks the category grid screen, whose static kind index from 0 to 3 picks both a title and a
 * server tag. The I/O scheduler is swapped for a trampoline, so network work runs on the calling
 * thread. The tests cover the first page for each kind, load-more appending and refresh resetting,
 * opening the details screen from a grid cell, and kinds outside the range sending no request at
 * all.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import flc.ast.R;
import flc.ast.Wait;
import flc.ast.adapter.HomeAdapter;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;
import resserver.ResServer;

@RunWith(RobolectricTestRunner.class)
public class HomeMoreActivityTest {

    @Before
    public void setUp() throws Exception {
        ResServer.start(0);
        // Requests run at once, so a request not sent or not answered is seen right after idle().
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        ResServer.stop();
    }

    private static HomeMoreActivity launch(int kind) {
        // The static kind is read during setup(), so it has to be set before the build.
        HomeMoreActivity.kind = kind;
        return Robolectric.buildActivity(HomeMoreActivity.class).setup().get();
    }

    @Test
    public void eachKindShowsItsTitleAndTagPage1() {
        // Both arrays are indexed by kind, so tags[k] and titles[k] belong together.
        String[] tags = {"4vswZqLNn2m", "Z0q34qpVypu", "We1JVYqDA78", "U3ytoClrxMs"};
        int[] titles = {R.string.boy_emoji, R.string.girl_emoji, R.string.doll_emoji, R.string.pet_emoji};
        for (int kind = 0; kind < 4; kind++) {
            HomeMoreActivity activity = launch(kind);
            HomeAdapter adapter = HomeMoreActivity.getHomeAdapter(activity);
            // The first page holds 12 entries.
            Wait.until(() -> adapter.getItemCount() == 12);
            assertEquals(activity.getString(titles[kind]), activity.mDataBinding.tvHomeMoreTitle.getText().toString());
            assertTrue(adapter.getItem(0).getUrl().endsWith("/res/" + tags[kind] + "/01.png"));
            assertEquals(3, ((GridLayoutManager) activity.mDataBinding.rvHomeMore.getLayoutManager()).getSpanCount());
        }
    }

    @Test
    public void loadMoreAppendsEmptyPageKeepsRefreshReturnsItemOpensDetails() {
        HomeMoreActivity activity = launch(0);
        HomeAdapter adapter = HomeMoreActivity.getHomeAdapter(activity);
        Wait.until(() -> adapter.getItemCount() == 12);
        activity.mDataBinding.xrlHomeMore.loadMore();
        // Page 2 adds three entries, which makes 15, and the last of them is 15.png.
        Wait.until(() -> adapter.getItemCount() == 15);
        assertTrue(adapter.getItem(14).getUrl().endsWith("/15.png"));
        // an empty page 3 leaves the list as it was
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        activity.mDataBinding.xrlHomeMore.loadMore();
        shadowOf(Looper.getMainLooper()).idle();
        // Page 3 is empty, so the count stays at 15 and nothing is cleared.
        assertEquals(15, adapter.getItemCount());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        activity.mDataBinding.xrlHomeMore.refresh();
        // Refresh starts again from page 1, so the list drops back to its 12 first-page entries.
        Wait.until(() -> adapter.getItemCount() == 12);

        // the grid cell shows the picture; tapping it opens the details with its URL
        ImageView cell = activity.mDataBinding.rvHomeMore.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tkp_img);
        // The click waits until the cell has a picture, so the tap happens on a loaded item.
        Wait.until(() -> cell.getDrawable() != null);
        activity.mDataBinding.rvHomeMore.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomeDetailsActivity.class.getName(), next.getComponent().getClassName());
        // The tapped item's URL reaches the details screen through its static imgUrl field.
        assertEquals(adapter.getItem(1).getUrl(), HomeDetailsActivity.imgUrl);
    }

    @Test
    public void kindOutsideRangeSendsNothing() {
        int[] requests = {0};
        // The hook counts every Observable that gets assembled, so zero afterwards means no
        // request chain was even built.
        RxJavaPlugins.setOnObservableAssembly(o -> {
            requests[0]++;
            return o;
        });
        // -1 and 4 are the values just outside the valid range of 0 to 3.
        for (int kind : new int[]{-1, 4}) {
            HomeMoreActivity activity = launch(kind);
            shadowOf(Looper.getMainLooper()).idle();
            // An unknown kind leaves the title empty instead of picking some default.
            assertEquals("", activity.mDataBinding.tvHomeMoreTitle.getText().toString());
            assertEquals(0, HomeMoreActivity.getHomeAdapter(activity).getItemCount());
        }
        assertEquals(0, requests[0]);
    }
}
