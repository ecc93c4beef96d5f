// Stand-in for the camera kit's picture preview screen: the picture and watermark handed to it.
package com.valtaza.camera.kit.filter;

import android.app.Activity;
import android.graphics.Bitmap;

import com.otaliastudios.cameraview.PictureResult;

public class PicPreviewActivity extends Activity {
    public static float watermarkLeftRate, watermarkTopRate;
    public static Bitmap watermarkBitmap;
    public static PictureResult sPicResult;
}
