/*
 * Exposes the picture picker's confirm and back images, container, picture list and toolbar title
 * as final public fields. The constructor renames the parameters to the field names SelectPicture
 * reads and passes localFieldCount through to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of select_picture. Parameters come in the Impl's order (confirmBtn, container1, ivFh,
 * rvSelectPic, toolbarTitle); the fields carry the names SelectPicture reads: firstImage is the
 * back arrow ivFh, secondImage the confirm button.
 */
public abstract class SelectPictureBinding extends ViewDataBinding {
    public final AppCompatImageView secondImage;
    public final RelativeLayout container;
    public final AppCompatImageView firstImage;
    public final RecyclerView pictureList;
    public final TextView toolbarTitle;

    /**
     * confirmBtn and ivFh are both AppCompatImageView, so exchanging the first and third arguments
     * compiles but swaps the confirm and back controls. container1 is stored as container.
     */
    public SelectPictureBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView confirmBtn,
            RelativeLayout container1, AppCompatImageView ivFh, RecyclerView rvSelectPic, TextView toolbarTitle) {
        super(bindingComponent, root, localFieldCount);
        this.secondImage = confirmBtn;
        this.container = container1;
        this.firstImage = ivFh;
        this.pictureList = rvSelectPic;
        this.toolbarTitle = toolbarTitle;
    }
}
