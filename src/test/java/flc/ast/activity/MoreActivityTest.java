/*
 * Checks the paged grid screen with its static title and hash id: the title and a three-column
 * grid, a first page of 20 items, and a failed load-more that toasts and is retried. Refresh drops
 * back to the first page, and tapping an item opens the large image view with its URL and tag 1.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.GridLayoutManager;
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
import resserver.ResServer;

@RunWith(RobolectricTestRunner.class)
public class MoreActivityTest {

    @Before
    public void setUp() throws Exception {
        ResServer.start(0);
    }

    @After
    public void tearDown() {
        ResServer.stop();
    }

    @Test
    public void showsTitleGridPagesAndOpensLookBigWithTag1() throws Exception {
        // Both static fields are read during setup(), so they are set before the build.
        MoreActivity.toolbarTitle = "Funny";
        MoreActivity.toolbarHashId = "02OrQblgVzc";
        MoreActivity activity = Robolectric.buildActivity(MoreActivity.class).setup().get();
        RecyclerView list = activity.mDataBinding.rvMove;
        SmartRefreshLayout refresh = activity.mDataBinding.refreshItem;
        assertEquals("Funny", activity.mDataBinding.moreTitle.getText().toString());
        assertEquals(3, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
        // The first page holds 20 items.
        Wait.until(() -> activity.childAdapter.getData().size() == 20);

        // a failed load-more toasts; the next one asks for the same page again
        ResServer.stop();
        int toasts = ShadowToast.shownToastCount();
        refresh.loadMore();
        Wait.until(() -> ShadowToast.shownToastCount() > toasts);
        ResServer.start(0);
        refresh.loadMore();
        // The retry reaches 25, not 30, so the failed page was asked for again instead of being
        // skipped.
        Wait.until(() -> activity.childAdapter.getData().size() == 25);
        refresh.refresh();
        // Refresh replaces the data with page 1 again.
        Wait.until(() -> activity.childAdapter.getData().size() == 20);

        Records.click(list, 2, 0);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LookBigActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(activity.childAdapter.getData().get(2).getUrl(), LookBigActivity.url);
        // The tapped item's URL and tag 1 reach the large image view through its static fields.
        assertEquals(1, LookBigActivity.tag);
    }
}
