/*
 * Lets a CameraView size selector delegate its accept test to a static isSizeAccepted: mode 0 uses
 * BaseCameraViewActivity, 1 the flc.ast CameraActivity, any other value the filter CameraActivity,
 * each given arg and the candidate size.
 */
package com.valtaza.camera.kit.base;

import com.otaliastudios.cameraview.size.Size;
import com.otaliastudios.cameraview.size.SizeSelectors;

import flc.ast.activity.CameraActivity;

/**
 * Size filter that hands the check to the activity chosen by {@code mode}.
 */
public final class SizeFilter implements SizeSelectors.Filter {

    public final int mode;
    public final int arg;

    /**
     * Parameters arrive as (arg, mode), the reverse of the field order.
     */
    public SizeFilter(int arg, int mode) {
        this.mode = mode;
        this.arg = arg;
    }

    @Override
    public final boolean accepts(Size size) {
        switch (this.mode) {
            case 0:
                return BaseCameraViewActivity.isSizeAccepted(arg, size);
            case 1:
                return CameraActivity.isSizeAccepted(arg, size);
            default:
                return com.valtaza.camera.kit.filter.CameraActivity.isSizeAccepted(arg, size);
        }
    }
}
