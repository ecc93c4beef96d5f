/*
 * Builds CameraActivity with camera permission granted, takes the first listener registered on its
 * CameraView by reflection and calls it directly. It then checks the saved files, the record timer
 * label, and which activity opens next with which path.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.*;
import android.os.Looper;
import android.view.View;

import com.otaliastudios.cameraview.*;
import com.valtaza.camera.kit.base.CameraEventListener;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

import java.io.File;
import java.lang.reflect.*;
import java.time.Duration;
import java.util.List;

import app.callback.CameraBitmapCallback;

/** The test is the camera device: it calls the screen's camera listener. */
@RunWith(RobolectricTestRunner.class)
public class CameraActivityTest {
    private CameraActivity activity;
    private CameraEventListener listener;

    @Before
    public void start() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // kind is static and read by the activity, so it is set before the build; with 3, a photo
        // leads to PictureMosaicActivity.
        CameraActivity.kind = 3;
        activity = Robolectric.buildActivity(CameraActivity.class).setup().get();
        // mListeners is a private field, so it is opened with setAccessible; index 0 is the
        // listener the test drives.
        Field listeners = CameraView.class.getDeclaredField("mListeners");
        listeners.setAccessible(true);
        listener = (CameraEventListener) ((List<?>) listeners.get(activity.mDataBinding.cameraView)).get(0);
    }

    @Test
    public void photoIsSavedUnderMyTemporaryAndOpensTheEditorOfTheKind() {
        Bitmap photo = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.RED);
        new CameraBitmapCallback(listener).onBitmapReady(photo);
        // The centre pixel of the 40 by 30 photo, (20, 15), must still be the fill colour after
        // saving and reloading.
        assertEquals(Color.RED, Pics.saved("/myTemporary").getPixel(20, 15));
        assertEquals(PictureMosaicActivity.class.getName(), Pics.next());
        assertEquals(Pics.files("/myTemporary")[0].getPath(), PictureMosaicActivity.imgPath);
    }

    @Test
    public void theRecordTimerStopsAtItsMaximumAndTheVideoOpensGifMake() throws Exception {
        listener.onVideoRecordingStart();
        assertEquals(View.VISIBLE, activity.mDataBinding.tvRecordTime.getVisibility());
        // 3.5 s of looper time gives the label "3s"; 30 more seconds leave it at "15s", so
        // counting stops at 15.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500));
        assertEquals("3s", activity.mDataBinding.tvRecordTime.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertEquals("15s", activity.mDataBinding.tvRecordTime.getText().toString());
        listener.onVideoRecordingEnd();
        assertEquals(View.GONE, activity.mDataBinding.tvRecordTime.getVisibility());

        // VideoResult and its Stub have no public constructors, so both are made through
        // reflection; only the file is filled in.
        Constructor<VideoResult.Stub> stub = VideoResult.Stub.class.getDeclaredConstructor();
        Constructor<VideoResult> result = VideoResult.class.getDeclaredConstructor(VideoResult.Stub.class);
        stub.setAccessible(true);
        result.setAccessible(true);
        VideoResult.Stub video = stub.newInstance();
        video.file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "v.mp4");
        listener.onVideoTaken(result.newInstance(video));
        assertEquals(GifMakeActivity.class.getName(), Pics.next());
        assertEquals(video.file.getPath(), GifMakeActivity.videoPath);
    }
}
