/*
 * Stores final references to five views, among them an ImageView and a StkRecycleView list, each
 * assigned once from the constructor argument of the same name. The base class receives a local
 * field count of 0, so no observable field is ever watched.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

/**
 * Views of activity_picture_effects, in the id order its Impl passes them.
 */
public abstract class ActivityPictureEffectsBinding extends ViewDataBinding {
    public final StkEvent1Container tvTitle;
    public final TextView ivBack;
    public final ImageView ivPictureEffects;
    public final TextView ivPictureEffectsSave;
    public final StkRecycleView rvPictureEffects;

    /**
     * ivBack and ivPictureEffectsSave are both TextView, so the compiler cannot check their order.
     */
    public ActivityPictureEffectsBinding(Object bindingComponent, View root, StkEvent1Container tvTitle,
            TextView ivBack, ImageView ivPictureEffects, TextView ivPictureEffectsSave,
            StkRecycleView rvPictureEffects) {
        super(bindingComponent, root, 0);
        this.tvTitle = tvTitle;
        this.ivBack = ivBack;
        this.ivPictureEffects = ivPictureEffects;
        this.ivPictureEffectsSave = ivPictureEffectsSave;
        this.rvPictureEffects = rvPictureEffects;
    }
}
