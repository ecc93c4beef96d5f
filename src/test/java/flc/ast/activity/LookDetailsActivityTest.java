package flc.ast.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;

import flc.ast.Wait;

@RunWith(RobolectricTestRunner.class)
public class LookDetailsActivityTest {

    static File writePng(File file) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    @Test
    public void showsTheImageAndDeleteRemovesItAndCloses() throws Exception {
        File png = writePng(new File(org.robolectric.RuntimeEnvironment.getApplication().getFilesDir(), "look.png"));
        LookDetailsActivity.imgPath = png.getPath();
        ActivityController<LookDetailsActivity> controller = Robolectric.buildActivity(LookDetailsActivity.class).setup();
        LookDetailsActivity activity = controller.get();
        Wait.until(() -> activity.mDataBinding.ivLookDetails.getDrawable() != null);
        assertNotNull(activity.mDataBinding.ivLookDetails.getDrawable());

        activity.mDataBinding.tvLookDetailsDelete.performClick();
        Wait.until(activity::isFinishing);
        assertFalse(png.exists());
        assertTrue(activity.isFinishing());
    }
}
