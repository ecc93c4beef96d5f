/*
 * Abstract holder of the filter screen's views. Its constructor takes five views and stores them
 * in six final fields, and the 0 it passes tells the base class there are no observed fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

/**
 * Views of activity_filter, in the id order its Impl passes them.
 * A view the code reads under two names has both fields.
 */
public abstract class ActivityFilterBinding extends ViewDataBinding {
    public final StkEvent1Container container;
    public final TextView ivBack;
    public final ImageView ivImg, ivImage;
    public final TextView ivSaveImg;
    public final StkRecycleView rvFilter;

    public ActivityFilterBinding(Object bindingComponent, View root, StkEvent1Container container, TextView ivBack,
            ImageView ivImg, TextView ivSaveImg, StkRecycleView rvFilter) {
        super(bindingComponent, root, 0);
        this.container = container;
        this.ivBack = ivBack;
        // Both names hold the same ImageView, so an image set through ivImage shows in ivImg.
        this.ivImg = this.ivImage = ivImg;
        this.ivSaveImg = ivSaveImg;
        this.rvFilter = rvFilter;
    }
}
