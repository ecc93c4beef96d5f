package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.SeekBar;

import androidx.databinding.ViewDataBinding;

import com.valtaza.imgedit.view.MosaicPaintView;
import com.valtaza.imgedit.view.imagezoom.ImageViewTouch;
import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

/**
 * Views of activity_picture_mosaic, in the id order its Impl passes them.
 * A view the code reads under two names has both fields.
 */
public abstract class ActivityPictureMosaicBinding extends ViewDataBinding {
    public final StkEvent1Container a;
    public final ImageViewTouch b, imageView;
    public final TextView c;
    public final ImageView d;
    public final TextView e;
    public final MosaicPaintView f, mosaicView;
    public final StkRecycleView g;
    public final SeekBar h;

    public ActivityPictureMosaicBinding(Object bindingComponent, View root, StkEvent1Container a, ImageViewTouch b,
            TextView c, ImageView d, TextView e, MosaicPaintView f, StkRecycleView g, SeekBar h) {
        super(bindingComponent, root, 0);
        this.a = a;
        this.b = this.imageView = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = this.mosaicView = f;
        this.g = g;
        this.h = h;
    }
}
