// Stand-in for the camera kit's video preview screen: the video handed to it.
package com.valtaza.camera.kit.filter;

import android.app.Activity;

import com.otaliastudios.cameraview.VideoResult;

public class VideoPreviewActivity extends Activity {
    public static VideoResult sVideoResult;
}
