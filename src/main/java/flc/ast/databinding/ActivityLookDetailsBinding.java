/*
 * Stores final references to six views of a layout built around a zoomable ImageViewTouch, each
 * assigned once from the matching constructor argument. No observable fields exist, so the base
 * class receives a local field count of 0, and this class does no binding work of its own.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valtaza.imgedit.view.imagezoom.ImageViewTouch;
import stark.common.basic.view.container.StkEvent1Container;

/**
 * Views of activity_look_details, in the id order its Impl passes them.
 */
public abstract class ActivityLookDetailsBinding extends ViewDataBinding {
    public final StkEvent1Container tvTitle;
    public final ImageViewTouch ivLookDetails;
    public final TextView ivBack;
    public final TextView tvLookDetailsDelete;
    public final TextView tvLookDetailsSave;
    public final TextView tvLookDetailsShare;

    /**
     * Arguments must arrive in the declared order. Four of them share the TextView type, so
     * swapping two of them still compiles but wires the wrong view.
     */
    public ActivityLookDetailsBinding(Object bindingComponent, View root, StkEvent1Container tvTitle,
            ImageViewTouch ivLookDetails, TextView ivBack, TextView tvLookDetailsDelete,
            TextView tvLookDetailsSave, TextView tvLookDetailsShare) {
        super(bindingComponent, root, 0);
        this.tvTitle = tvTitle;
        this.ivLookDetails = ivLookDetails;
        this.ivBack = ivBack;
        this.tvLookDetailsDelete = tvLookDetailsDelete;
        this.tvLookDetailsSave = tvLookDetailsSave;
        this.tvLookDetailsShare = tvLookDetailsShare;
    }
}
