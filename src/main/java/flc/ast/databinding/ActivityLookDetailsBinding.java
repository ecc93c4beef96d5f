package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.valtaza.imgedit.view.imagezoom.ImageViewTouch;
import stark.common.basic.view.container.StkEvent1Container;

/**
 * Views of activity_look_details, in the id order its Impl passes them.
 */
public abstract class ActivityLookDetailsBinding extends ViewDataBinding {
    public final StkEvent1Container tvTitle;
    public final ImageViewTouch ivLookDetails;
    public final ImageView ivBack;
    public final ImageView tvLookDetailsDelete;
    public final ImageView tvLookDetailsSave;
    public final ImageView tvLookDetailsShare;

    public ActivityLookDetailsBinding(Object bindingComponent, View root, StkEvent1Container tvTitle,
            ImageViewTouch ivLookDetails, ImageView ivBack, ImageView tvLookDetailsDelete,
            ImageView tvLookDetailsSave, ImageView tvLookDetailsShare) {
        super(bindingComponent, root, 0);
        this.tvTitle = tvTitle;
        this.ivLookDetails = ivLookDetails;
        this.ivBack = ivBack;
        this.tvLookDetailsDelete = tvLookDetailsDelete;
        this.tvLookDetailsSave = tvLookDetailsSave;
        this.tvLookDetailsShare = tvLookDetailsShare;
    }
}
