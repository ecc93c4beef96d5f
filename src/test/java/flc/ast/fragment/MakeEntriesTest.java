/*
 * Opens HomeActivity's make tab and checks two things: each of its six entry views starts
 * SelPictureActivity with the static kind set to the entry's index, and the more-records view
 * starts MakeRecordActivity.
 */
package flc.ast.fragment;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import flc.ast.HomeActivity;
import flc.ast.HomeActivityTest;
import flc.ast.activity.MakeRecordActivity;
import flc.ast.activity.Pics;
import flc.ast.activity.SelPictureActivity;
import flc.ast.databinding.FragmentMakeBinding;

@RunWith(RobolectricTestRunner.class)
public class MakeEntriesTest {

    @Test
    public void sixEntriesOpenThePictureSelectorWithTheirKindAndMoreOpensTheRecords() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.mDataBinding.tvMakeTab.performClick();
        MakeFragment make = HomeActivityTest.shown(home, MakeFragment.class);
        FragmentMakeBinding b = make.mDataBinding;
        View[] entries = {b.selKind0View, b.selKind1View, b.selKind2View, b.selKind3View, b.selKind4View, b.selKind5View};
        for (int kind = 0; kind < entries.length; kind++) {
            // Resetting kind to -1 before each click proves that the value seen afterwards was
            // written by that click; for example, entry 0 must set 0 rather than leave an earlier
            // value.
            SelPictureActivity.kind = -1;
            entries[kind].performClick();
            assertEquals(SelPictureActivity.class.getName(), Pics.next());
            assertEquals(kind, SelPictureActivity.kind);
        }
        b.moreRecordView.performClick();
        assertEquals(MakeRecordActivity.class.getName(), Pics.next());
    }
}
