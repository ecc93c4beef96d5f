/*
 * Tests the home tab's HomeFragment against ResServer. Its HomeAdapter fills 12 items a page from
 * the tag's 25 pictures; load more appends pages, refresh replaces the list with page 1, and a
 * failed request leaves the list untouched. setUp starts the server and routes RxJava's io
 * scheduler to trampoline, and tearDown resets the plugins before stopping the server. Item clicks
 * and the doll-emoji entry are checked to start HomeDetailsActivity and HomeMoreActivity with
 * their static fields set.
 */
package flc.ast.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import flc.ast.HomeActivity;
import flc.ast.Wait;
import flc.ast.activity.HomeDetailsActivity;
import flc.ast.activity.HomeMoreActivity;
import flc.ast.adapter.HomeAdapter;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;
import resserver.ResServer;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    @Before
    public void setUp() throws Exception {
        ResServer.start(0);
        // Requests run at once, so a page that changes nothing has surely been answered after idle().
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        ResServer.stop();
    }

    /**
     * Returns the url of the current last item; an empty adapter would give index -1.
     */
    private static String last(HomeAdapter adapter) {
        return adapter.getItem(adapter.getItemCount() - 1).getUrl();
    }

    @Test
    public void homeTabPagesRefreshesAndOpensScreens() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The first fragment HomeActivity holds is the home tab, and the adapter is reached
        // through HomeFragment's static accessor.
        HomeFragment fragment = (HomeFragment) activity.getSupportFragmentManager().getFragments().get(0);
        HomeAdapter adapter = HomeFragment.getHomeAdapter(fragment);
        Wait.until(() -> adapter.getItemCount() == 12);
        assertTrue(last(adapter).endsWith("/res/02OrQblgVzc/12.png"));

        // load more appends page 2, then page 3 (the last item of 25), an empty page 4 changes nothing
        fragment.mDataBinding.refreshLayout.loadMore();
        // At 12 per page, page 2 ends at item 24 and page 3 holds only item 25.
        Wait.until(() -> adapter.getItemCount() == 24);
        assertTrue(last(adapter).endsWith("/24.png"));
        // A second of idle time passes before each new pull, so the previous load-more has ended
        // before the next one starts.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        fragment.mDataBinding.refreshLayout.loadMore();
        Wait.until(() -> adapter.getItemCount() == 25);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        fragment.mDataBinding.refreshLayout.loadMore();
        // A single idle() is used instead of Wait.until, because the expected count is unchanged
        // and there is nothing to wait for.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(25, adapter.getItemCount());

        // refresh returns to page 1, replacing the list
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        fragment.mDataBinding.refreshLayout.refresh();
        Wait.until(() -> adapter.getItemCount() == 12);
        assertTrue(last(adapter).endsWith("/12.png"));

        // a failed page leaves the list as it was
        ResServer.stop();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        fragment.mDataBinding.refreshLayout.loadMore();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(12, adapter.getItemCount());

        // an item opens its details, a category entry opens HomeMoreActivity of that kind
        RecyclerView rv = fragment.mDataBinding.rvHome;
        // Position 4 is clicked through its view holder, which must already be laid out; the
        // item's url goes to HomeDetailsActivity.imgUrl.
        rv.findViewHolderForAdapterPosition(4).itemView.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomeDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(adapter.getItem(4).getUrl(), HomeDetailsActivity.imgUrl);
        // The doll-emoji entry opens HomeMoreActivity with kind 2.
        fragment.mDataBinding.tvDollEmoji.performClick();
        next = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomeMoreActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, HomeMoreActivity.kind);
    }
}
