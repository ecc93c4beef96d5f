/*
 * Stores final references to six views: a title container, a CropImageView, an ImageViewTouch, two
 * TextView controls and a StkRecycleView. Each of the two image views is exposed under three field
 * names, all set by one chained assignment, so the three names are interchangeable. The base class
 * receives a local field count of 0.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valtaza.imgedit.view.CropImageView;
import com.valtaza.imgedit.view.imagezoom.ImageViewTouch;
import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

/**
 * Views of activity_picture_crop, in the id order its Impl passes them.
 * A view the code reads under two names has both fields.
 */
public abstract class ActivityPictureCropBinding extends ViewDataBinding {
    public final StkEvent1Container tvTitle;
    public final CropImageView cvPictureCrop, cropView, cropOverlayView;
    public final ImageViewTouch ivPictureCrop, imageView, cropImageView;
    public final TextView ivBack;
    public final TextView ivOk;
    public final StkRecycleView rvPictureCrop;

    public ActivityPictureCropBinding(Object bindingComponent, View root, StkEvent1Container tvTitle,
            CropImageView cvPictureCrop, ImageViewTouch ivPictureCrop, TextView ivBack, TextView ivOk,
            StkRecycleView rvPictureCrop) {
        super(bindingComponent, root, 0);
        this.tvTitle = tvTitle;
        // The chained assignment runs right to left: cropOverlayView, then cropView, then
        // cvPictureCrop all receive the same cvPictureCrop argument.
        this.cvPictureCrop = this.cropView = this.cropOverlayView = cvPictureCrop;
        this.ivPictureCrop = this.imageView = this.cropImageView = ivPictureCrop;
        this.ivBack = ivBack;
        this.ivOk = ivOk;
        this.rvPictureCrop = rvPictureCrop;
    }
}
