package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import flc.ast.Quch;
import flc.ast.R;
import flc.ast.Wait;

@RunWith(RobolectricTestRunner.class)
public class SelectPictureTest {

    private static boolean checked(RecyclerView list, int position) {
        return Quch.item(list, position).findViewById(R.id.ivSelPicCheck).getVisibility() == View.VISIBLE;
    }

    @Test
    public void listsDevicePicturesOneCheckedConfirmReturnsItsPath() throws Exception {
        File dir = RuntimeEnvironment.getApplication().getFilesDir();
        File newest = Quch.png(new File(dir, "pics/3.png"));
        File older = Quch.png(new File(dir, "pics/1.png"));
        // two rows in a row whose files are gone are both left out
        Quch.Media.add(newest, 4);
        Quch.Media.add(new File(dir, "pics/gone1.png"), 3);
        Quch.Media.add(new File(dir, "pics/gone2.png"), 2);
        Quch.Media.add(older, 1);
        Robolectric.setupContentProvider(Quch.Media.class, "media");

        SelectPicture activity = Robolectric.buildActivity(SelectPicture.class).setup().get();
        RecyclerView list = activity.mDataBinding.pictureList;
        Wait.until(() -> list.getAdapter().getItemCount() == 2);
        assertEquals(4, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());

        // confirming with nothing checked toasts and stays
        activity.mDataBinding.secondImage.performClick();
        assertEquals("请选择图片", Quch.toast());
        assertFalse(activity.isFinishing());

        Quch.item(list, 1).performClick();
        Quch.item(list, 0).performClick();
        assertTrue(checked(list, 0));
        assertFalse(checked(list, 1));
        activity.mDataBinding.secondImage.performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(newest.getPath(), shadowOf(activity).getResultIntent().getStringExtra("selectPic"));
    }
}
