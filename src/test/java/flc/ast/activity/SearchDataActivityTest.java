/*
 * Runs the search screen against a local resource server started before and stopped after each
 * test. A search comes from a chip, which also fills the box, or from tapping the box, which
 * searches its trimmed text; results replace the adapter's items, a failed request only toasts,
 * and a tapped result opens LookBigActivity through its static fields.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import flc.ast.Records;
import flc.ast.Wait;
import flc.ast.adapter.SearchContentAdapter;
import resserver.ResServer;

@RunWith(RobolectricTestRunner.class)
public class SearchDataActivityTest {

    @Before
    public void setUp() throws Exception {
        // Started before the activity is built so its searches reach the server.
        ResServer.start(0);
    }

    @After
    public void tearDown() {
        ResServer.stop();
    }

    @Test
    public void chipsAndBoxSearchFailureKeepsResultsAndResultOpensLookBig() {
        SearchDataActivity activity = Robolectric.buildActivity(SearchDataActivity.class).setup().get();
        RecyclerView chips = activity.mDataBinding.rvKeyword;
        RecyclerView results = activity.mDataBinding.rvContent;
        SearchContentAdapter content = (SearchContentAdapter) results.getAdapter();
        assertEquals(4, chips.getAdapter().getItemCount());
        // Position 1 is the chip whose text the next step searches.
        assertEquals("蘑菇头", ((TextView) Records.cell(chips, 1)).getText().toString());

        // a chip goes into the box and is searched: 蘑菇头1 and 蘑菇头2
        Records.click(chips, 1, 0);
        assertEquals("蘑菇头", activity.mDataBinding.etSearch.getText().toString());
        // Results arrive asynchronously from the server.
        Wait.until(() -> content.getItemCount() == 2);
        assertTrue(content.getItem(1).getUrl().endsWith("/res/hhrEFT5g6IK/06.png"));

        // tapping the box searches its trimmed text
        activity.mDataBinding.etSearch.setText(" 打脸2 ");
        // Leading and trailing spaces are dropped before searching, so this finds exactly one
        // item.
        activity.mDataBinding.etSearch.performClick();
        Wait.until(() -> content.getItemCount() == 1);
        assertTrue(content.getItem(0).getUrl().endsWith("/08.png"));

        // a failed search toasts and keeps the results
        ResServer.stop();
        int toasts = ShadowToast.shownToastCount();
        activity.mDataBinding.etSearch.performClick();
        Wait.until(() -> ShadowToast.shownToastCount() > toasts);
        // The previous single result is still listed.
        assertEquals(1, content.getItemCount());

        Records.click(results, 0, 0);
        // The activity records the start, so the intent is read from its shadow.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LookBigActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(content.getItem(0).getUrl(), LookBigActivity.url);
        // LookBigActivity gets the result's url and a tag of 1 through its static fields.
        assertEquals(1, LookBigActivity.tag);
    }
}
