// Stand-in for the camera kit's generated binding of its filter camera screen.
package com.valtaza.camera.kit.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.otaliastudios.cameraview.CameraView;

public abstract class ActivityCkCameraBinding extends ViewDataBinding {
    /** The included record bar. */
    public static class RecordBar {
        public final ImageView ivRecord;

        public RecordBar(ImageView ivRecord) {
            this.ivRecord = ivRecord;
        }
    }

    /** The included function bar. */
    public static class FunctionBar {
        public final View functionView;

        public FunctionBar(View functionView) {
            this.functionView = functionView;
        }
    }

    public final CameraView cameraView;
    public final View watermarkView, recordTimeView, optionView;
    public final RecordBar recordBar;
    public final FunctionBar functionBar;
    public final TextView tvRecordTime;

    protected ActivityCkCameraBinding(Object bindingComponent, View root, int localFieldCount, CameraView cameraView,
                                      View watermarkView, View recordTimeView, View optionView, RecordBar recordBar,
                                      FunctionBar functionBar, TextView tvRecordTime) {
        super(bindingComponent, root, localFieldCount);
        this.cameraView = cameraView;
        this.watermarkView = watermarkView;
        this.recordTimeView = recordTimeView;
        this.optionView = optionView;
        this.recordBar = recordBar;
        this.functionBar = functionBar;
        this.tvRecordTime = tvRecordTime;
    }
}
