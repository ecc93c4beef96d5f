package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

/**
 * Views of activity_home_details, in the id order its Impl passes them.
 */
public abstract class ActivityHomeDetailsBinding extends ViewDataBinding {
    public final StkEvent1Container container;
    public final ImageView ivBack;
    public final ImageView ivImg;
    public final ImageView ivDownload;
    public final ImageView ivShare;
    public final StkRecycleView rvImgList;

    public ActivityHomeDetailsBinding(Object bindingComponent, View root, StkEvent1Container container,
            ImageView ivBack, ImageView ivImg, ImageView ivDownload, ImageView ivShare, StkRecycleView rvImgList) {
        super(bindingComponent, root, 0);
        this.container = container;
        this.ivBack = ivBack;
        this.ivImg = ivImg;
        this.ivDownload = ivDownload;
        this.ivShare = ivShare;
        this.rvImgList = rvImgList;
    }
}
