/*
 * Exposes the large-picture screen's views as final public fields, set once by the constructor in
 * the order LookBigGifBindingImpl passes them. This covers the two event containers, the picture,
 * the back image, the share and download text views, and the badge shown for GIFs.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

/** Binding of look_big_gif: the picture, back, share and download, and the GIF-only badge. */
public abstract class LookBigGifBinding extends ViewDataBinding {
    public final StkEvent1Container container;
    public final StkEvent5Container container5;
    public final ImageView ivImage;
    public final ImageView ivBack;
    public final TextView shareBtn;
    public final TextView downBtn;
    public final TextView gifOnlyView;

    /**
     * Positional: ivImage and ivBack are both ImageViews, and shareBtn, downBtn and gifOnlyView
     * are all TextViews, so a swapped argument compiles but binds the wrong view.
     */
    public LookBigGifBinding(Object bindingComponent, View root, int localFieldCount, StkEvent1Container container,
            StkEvent5Container container5, ImageView ivImage, ImageView ivBack, TextView shareBtn, TextView downBtn,
            TextView gifOnlyView) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.container5 = container5;
        this.ivImage = ivImage;
        this.ivBack = ivBack;
        this.shareBtn = shareBtn;
        this.downBtn = downBtn;
        this.gifOnlyView = gifOnlyView;
    }
}
