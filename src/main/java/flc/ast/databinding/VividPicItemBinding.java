/*
 * Holds the two image views of a sticker item layout as public final fields that the constructor
 * sets once. The implementation subclass supplies them from its mapped view array.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class VividPicItemBinding extends ViewDataBinding {
    public final ImageView ivPicStickerShowImage;
    public final ImageView ivViviSelector;

    public VividPicItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView ivPicStickerShowImage
            , ImageView ivViviSelector
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPicStickerShowImage = ivPicStickerShowImage;
        this.ivViviSelector = ivViviSelector;
    }
}
