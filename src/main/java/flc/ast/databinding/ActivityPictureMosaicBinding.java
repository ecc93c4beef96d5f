/*
 * Stores final references to eight views of a layout: a zoomable ImageViewTouch, a
 * MosaicPaintView, a SeekBar, a StkRecycleView, an event container and three controls. Every field
 * is assigned once from the like-named constructor argument, so callers use the views directly.
 * The base class is given a local field count of 0.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.SeekBar;

import androidx.databinding.ViewDataBinding;

import com.valtaza.imgedit.view.MosaicPaintView;
import com.valtaza.imgedit.view.imagezoom.ImageViewTouch;
import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

/**
 * Views of activity_picture_mosaic, in the id order its Impl passes them.
 */
public abstract class ActivityPictureMosaicBinding extends ViewDataBinding {
    public final StkEvent1Container event1Container;
    public final ImageViewTouch imageView;
    public final TextView ivMosaicBack;
    public final ImageView ivMosaicPenType;
    public final TextView ivMosaicSave;
    public final MosaicPaintView mosaicView;
    public final StkRecycleView rvMosaic;
    public final SeekBar sbMosaicWidth;

    /**
     * ivMosaicBack and ivMosaicSave are both TextView, so swapping them still compiles. The
     * remaining arguments differ in declared type.
     */
    public ActivityPictureMosaicBinding(Object bindingComponent, View root,
            StkEvent1Container event1Container, ImageViewTouch imageView, TextView ivMosaicBack,
            ImageView ivMosaicPenType, TextView ivMosaicSave, MosaicPaintView mosaicView,
            StkRecycleView rvMosaic, SeekBar sbMosaicWidth) {
        super(bindingComponent, root, 0);
        this.event1Container = event1Container;
        this.imageView = imageView;
        this.ivMosaicBack = ivMosaicBack;
        this.ivMosaicPenType = ivMosaicPenType;
        this.ivMosaicSave = ivMosaicSave;
        this.mosaicView = mosaicView;
        this.rvMosaic = rvMosaic;
        this.sbMosaicWidth = sbMosaicWidth;
    }
}
