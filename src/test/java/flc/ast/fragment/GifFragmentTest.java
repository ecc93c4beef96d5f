/*
 * Tests GifFragment against the local ResServer, which is started before each test and stopped
 * after it. The fragment fills a DynamicAdapter in pages, and the SmartRefreshLayout's load-more
 * and refresh ask for the next page or the first one. A failed page is expected to toast without
 * touching the list, and a tapped picture opens LookBigActivity with its url and tag 2 set through
 * static fields.
 */
package flc.ast.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import flc.ast.Records;
import flc.ast.Wait;
import flc.ast.activity.LookBigActivity;
import flc.ast.adapter.DynamicAdapter;
import resserver.ResServer;

@RunWith(RobolectricTestRunner.class)
public class GifFragmentTest {

    @Before
    public void setUp() throws Exception {
        ResServer.start(0);
    }

    @After
    public void tearDown() {
        ResServer.stop();
    }

    @Test
    public void listsTagPagesRefreshesAndOpensLookBigWithTag2() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        GifFragment fragment = new GifFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecyclerView list = fragment.mDataBinding.recyclerView;
        SmartRefreshLayout refresh = fragment.mDataBinding.refreshLayout;
        DynamicAdapter adapter = (DynamicAdapter) list.getAdapter();
        // the tag's 25 pictures come 20 a page: page 1 on start, load more appends page 2, refresh returns to page 1
        Wait.until(() -> adapter.getItemCount() == 20);
        refresh.loadMore();
        Wait.until(() -> adapter.getItemCount() == 25);
        // The 25th item is the tag's last picture, so page 2 holds exactly the remaining 5.
        assertTrue(adapter.getItem(24).getUrl().endsWith("/res/02OrQblgVzc/25.png"));
        refresh.refresh();
        Wait.until(() -> adapter.getItemCount() == 20);

        // a failed page toasts and leaves the list; the indicator is finished so the next pull works
        ResServer.stop();
        int toasts = ShadowToast.shownToastCount();
        refresh.loadMore();
        Wait.until(() -> ShadowToast.shownToastCount() > toasts);
        assertEquals(20, adapter.getItemCount());
        refresh.refresh();
        Wait.until(() -> ShadowToast.shownToastCount() > toasts + 1);

        // Clicking item 3 (child id 0) after the failed refresh still uses the adapter's current
        // items.
        Records.click(list, 3, 0);
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(LookBigActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(adapter.getItem(3).getUrl(), LookBigActivity.url);
        assertEquals(2, LookBigActivity.tag);
    }
}
