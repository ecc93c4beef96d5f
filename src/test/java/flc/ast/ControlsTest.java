/*
 * Inflates each listed layout at a fixed 360 by 640 pixel size and checks every listed control.
 * Each control must take up space; an ImageView must hold a drawable, and any other control must
 * be a TextView with text and a background. Each control and all its ancestors are made visible
 * first, so controls that a screen hides until later are still checked.
 */
package flc.ast;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A control with no art shows its word on a shape; the play and pen controls show their first picture. */
@RunWith(RobolectricTestRunner.class)
public class ControlsTest {

    /**
     * Each row is a layout id followed by the ids of its controls; index 0 is never checked as a
     * control.
     */
    private static final int[][] SCREENS = {
            {R.layout.activity_camera, R.id.ivCameraBack, R.id.ivCameraTake},
            {R.layout.activity_filter, R.id.ivFilterBack, R.id.ivSaveImg},
            {R.layout.activity_gif_make, R.id.ivGifMakeBack, R.id.ivSave, R.id.ivPlay, R.id.tvAddText},
            {R.layout.activity_home_details, R.id.ivDetailsBack, R.id.ivShare, R.id.ivDownload},
            {R.layout.activity_home_more, R.id.ivHomeMoreBack},
            {R.layout.activity_look_details, R.id.ivLookDetailsBack, R.id.tvLookDetailsDelete, R.id.tvLookDetailsShare,
                    R.id.tvLookDetailsSave},
            {R.layout.activity_make_record, R.id.ivMakeRecordBack, R.id.tvMakeRecordMoreEdit, R.id.tvMakeRecordMoreRecord,
                    R.id.ivMakeRecordEditDelete, R.id.ivMakeRecordEditSave},
            {R.layout.activity_picture_crop, R.id.ivCropBack, R.id.ivOk},
            {R.layout.activity_picture_effects, R.id.ivEffectsBack, R.id.ivPictureEffectsSave},
            {R.layout.activity_picture_mosaic, R.id.ivMosaicBack, R.id.ivMosaicSave, R.id.ivMosaicPenType},
            {R.layout.activity_picture_puzzle, R.id.ivPuzzleBack, R.id.ivPicturePuzzleSave},
            {R.layout.activity_sel_picture, R.id.ivSelPictureBack},
            {R.layout.activity_temp_make, R.id.ivTempMakeBack, R.id.tvImgEditSave, R.id.ivImgEdit2Cancel,
                    R.id.ivImgEdit2Sure, R.id.tvAddText},
            {R.layout.activity_temp_record, R.id.ivTempRecordBack, R.id.ivTempRecordEdit, R.id.ivTempRecordHelp,
                    R.id.tvCopy, R.id.tvDelete},
            {R.layout.activity_video_crop, R.id.ivVideoCropBack, R.id.ivVideoCropPlay},
            {R.layout.activity_water_mark, R.id.ivWaterMarkBack, R.id.ivWaterMarkSave},
            {R.layout.fragment_make, R.id.ivMakeFilter, R.id.ivMakeEffects, R.id.ivMakeWaterMark, R.id.ivMakeMosaic,
                    R.id.ivMakeCrop, R.id.ivMakePuzzle, R.id.ivMakeMoreRecord, R.id.ivMakeNoRecord},
            {R.layout.fragment_temp, R.id.ivUseTemp},
    };

    @Test
    public void everyControlShowsItsWordOrPicture() {
        // A bare Activity only supplies a context and resources for inflation; none of the
        // screens' own activities run.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        for (int[] screen : SCREENS) {
            // Inflated with no parent, so the root's own layout_ attributes are dropped and the
            // exact measure below sets its size.
            View root = LayoutInflater.from(activity).inflate(screen[0], null);
            for (int i = 1; i < screen.length; i++) {
                // Walks from the control up to the root but not including it; an id missing from
                // the layout makes v null and fails the test with NullPointerException.
                for (View v = root.findViewById(screen[i]); v != root; v = (View) v.getParent()) v.setVisibility(View.VISIBLE);
            }
            // Exact specs force the root to 360 by 640 pixels, whatever its XML asks for.
            root.measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(640, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 360, 640);
            for (int i = 1; i < screen.length; i++) {
                View v = root.findViewById(screen[i]);
                // The resource entry name, e.g. ivCameraBack, labels the failing assertion.
                String name = activity.getResources().getResourceEntryName(screen[i]);
                assertTrue(name, v.getWidth() > 0 && v.getHeight() > 0);
                if (v instanceof ImageView) {
                    assertNotNull(name, ((ImageView) v).getDrawable());
                } else {
                    // Anything not an ImageView is cast to TextView, so a control of another type
                    // fails with ClassCastException.
                    assertTrue(name, ((TextView) v).getText().length() > 0);
                    assertNotNull(name, v.getBackground());
                }
            }
        }
    }
}
