/*
 * Stores six view references for a details layout, each assigned once from the same-named
 * constructor argument and never reassigned, since all fields are final. The base class is given a
 * local field count of 0, so no observable field is tracked.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

/**
 * Views of activity_home_details, in the id order its Impl passes them.
 */
public abstract class ActivityHomeDetailsBinding extends ViewDataBinding {
    public final StkEvent1Container container;
    public final TextView ivBack;
    public final ImageView ivImg;
    public final TextView ivDownload;
    public final TextView ivShare;
    public final StkRecycleView rvImgList;

    /**
     * The ivBack, ivDownload and ivShare arguments share the TextView type, so only their position
     * tells them apart.
     */
    public ActivityHomeDetailsBinding(Object bindingComponent, View root, StkEvent1Container container,
            TextView ivBack, ImageView ivImg, TextView ivDownload, TextView ivShare, StkRecycleView rvImgList) {
        super(bindingComponent, root, 0);
        this.container = container;
        this.ivBack = ivBack;
        this.ivImg = ivImg;
        this.ivDownload = ivDownload;
        this.ivShare = ivShare;
        this.rvImgList = rvImgList;
    }
}
