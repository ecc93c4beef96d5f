/*
 * Checks that ColorDialog's three seek bars drive the hex text, the channel value labels and the
 * preview colour. Confirm passes the RGB triple to the listener and closes, while cancel closes
 * without calling it.
 */
package flc.ast.dialog;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import flc.ast.databinding.DialogColorBinding;

@RunWith(RobolectricTestRunner.class)
public class ColorDialogTest {

    @Test
    public void barsSetPreviewValuesAndHexConfirmHandsRgbCancelOnlyCloses() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A one-slot array lets the lambda record the picked colour, because locals it captures
        // must be effectively final.
        int[][] picked = new int[1][];
        ColorDialog dialog = new ColorDialog(activity);
        dialog.setListener((r, g, b) -> picked[0] = new int[]{r, g, b});
        dialog.show();
        DialogColorBinding views = dialog.mDataBinding;
        views.redSeekBar.setProgress(255);
        views.greenSeekBar.setProgress(16);
        views.blueSeekBar.setProgress(1);
        // 255, 16 and 1 become FF, 10 and 01 in upper-case hex.
        assertEquals("#FF1001", views.hexText.getText().toString());
        assertEquals("16", views.greenValue.getText().toString());
        assertEquals(Color.rgb(255, 16, 1), ((ColorDrawable) views.colorPreview.getBackground()).getColor());
        // qd0 closes the dialog and delivers the triple to the listener.
        views.qd0.performClick();
        assertFalse(dialog.isShowing());
        assertArrayEquals(new int[]{255, 16, 1}, picked[0]);

        // the next dialog starts from the last colour; cancel only closes
        picked[0] = null;
        // A new dialog instance starts from the colour confirmed before, so that colour outlives a
        // single dialog.
        ColorDialog next = new ColorDialog(activity);
        next.setListener((r, g, b) -> picked[0] = new int[]{r, g, b});
        next.show();
        assertEquals(16, next.mDataBinding.greenSeekBar.getProgress());
        assertEquals("#FF1001", next.mDataBinding.hexText.getText().toString());
        // qx0 closes without delivering anything, which leaves picked[0] null.
        next.mDataBinding.qx0.performClick();
        assertFalse(next.isShowing());
        assertNull(picked[0]);
    }
}
