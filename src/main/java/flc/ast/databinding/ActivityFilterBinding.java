package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

/**
 * Views of activity_filter, in the id order its Impl passes them.
 * A view the code reads under two names has both fields.
 */
public abstract class ActivityFilterBinding extends ViewDataBinding {
    public final StkEvent1Container container;
    public final ImageView ivBack;
    public final ImageView ivImg, ivImage;
    public final ImageView ivSaveImg;
    public final StkRecycleView rvFilter;

    public ActivityFilterBinding(Object bindingComponent, View root, StkEvent1Container container, ImageView ivBack,
            ImageView ivImg, ImageView ivSaveImg, StkRecycleView rvFilter) {
        super(bindingComponent, root, 0);
        this.container = container;
        this.ivBack = ivBack;
        this.ivImg = this.ivImage = ivImg;
        this.ivSaveImg = ivSaveImg;
        this.rvFilter = rvFilter;
    }
}
