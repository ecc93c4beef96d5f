/*
 * Receives the captured photo as a Bitmap and passes it, with this callback, to a
 * CameraSaveCallback through RxUtil.create, which saves it as a PNG and opens the next editing
 * screen.
 */
package app.callback;

import android.graphics.Bitmap;

import com.otaliastudios.cameraview.BitmapCallback;

import com.valtaza.camera.kit.base.CameraEventListener;

import stark.common.basic.utils.RxUtil;

/**
 * 拍照回调
 */
public final class CameraBitmapCallback implements BitmapCallback {
    
    public final CameraEventListener host;
    
    public CameraBitmapCallback(CameraEventListener cameraEventListener) {
        this.host = cameraEventListener;
    }
    
    @Override
    public final void onBitmapReady(Bitmap bitmap) {
        RxUtil.create(new CameraSaveCallback(this, bitmap));
    }
}
