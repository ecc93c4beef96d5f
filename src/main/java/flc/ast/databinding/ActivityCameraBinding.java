/*
 * Abstract holder of four views from activity_camera. Its Impl resolves the views and passes them
 * in, and each field stays fixed for the binding's life.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.otaliastudios.cameraview.CameraView;

/**
 * Views of activity_camera (fields in alphabetical order, like the other mapBindings bindings).
 */
public abstract class ActivityCameraBinding extends ViewDataBinding {
    public final CameraView cameraView;
    public final TextView ivBack;
    public final TextView ivTake;
    public final TextView tvRecordTime;

    public ActivityCameraBinding(Object bindingComponent, View root, CameraView cameraView, TextView ivBack,
            TextView ivTake, TextView tvRecordTime) {
        // The 0 tells the base class the layout observes no fields, so nothing here triggers a
        // rebind.
        super(bindingComponent, root, 0);
        this.cameraView = cameraView;
        this.ivBack = ivBack;
        this.ivTake = ivTake;
        this.tvRecordTime = tvRecordTime;
    }
}
