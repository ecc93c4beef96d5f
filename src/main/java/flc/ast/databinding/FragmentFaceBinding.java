/*
 * Exposes the face editor's views as final public fields: two event containers, the top text
 * actions, the picture area with its drawing, sticker and text-sticker layers, four lists with
 * their four tab views, and the brush and text panels. The constructor stores each argument in its
 * field, and the base class holds the root. The Impl decides which view reaches which parameter by
 * position, so this class and the Impl's slot table must list the views in the same order. The
 * binding declares no variables, so callers read these fields and attach their own behaviour.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanridor.drawingview.DrawingView;
import com.valtaza.imgedit.view.StickerView;
import com.valtaza.imgedit.view.TextStickerView;
import com.valtaza.imgedit.view.imagezoom.ImageViewTouch;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

/** Binding of fragment_face: the picture with its drawing, sticker and text layers, and the tools. */
public abstract class FragmentFaceBinding extends ViewDataBinding {
    public final StkEvent1Container event1Container;
    public final StkEvent5Container event5Container;
    public final TextView tupian1;
    public final TextView chexiao1;
    public final TextView jilu1;
    public final TextView xiazai1;
    public final TextView tvTip;
    public final FrameLayout imageContainer;
    public final ImageViewTouch ivImage;
    public final DrawingView drawingView;
    public final StickerView stickerView;
    public final TextStickerView textStickerView;
    /**
     * The four lists have the same suffixes as the four ivXx..ivWz views below. The binding stores
     * them separately and does not tie a list to its view.
     */
    public final RecyclerView rvXx;
    public final RecyclerView rvBq;
    public final RecyclerView rvHb;
    public final RecyclerView rvWz;
    public final LinearLayout brushLayout;
    public final SeekBar sbBrushSize;
    public final LinearLayout textLayout;
    public final EditText etText;
    public final TextView confirmBtn;
    public final TextView ivXx;
    public final TextView ivBq;
    public final TextView ivHb;
    public final TextView ivWz;

    /**
     * The parameters come in the order of the Impl's slots 1 to 25. Adding, removing or reordering
     * a view means changing this signature, the field list and the Impl's casts together. A view
     * whose id is missing from the inflated layout arrives as null and is stored as null.
     */
    public FragmentFaceBinding(Object bindingComponent, View root, int localFieldCount,
            StkEvent1Container event1Container, StkEvent5Container event5Container, TextView tupian1, TextView chexiao1,
            TextView jilu1, TextView xiazai1, TextView tvTip, FrameLayout imageContainer, ImageViewTouch ivImage,
            DrawingView drawingView, StickerView stickerView, TextStickerView textStickerView, RecyclerView rvXx,
            RecyclerView rvBq, RecyclerView rvHb, RecyclerView rvWz, LinearLayout brushLayout, SeekBar sbBrushSize,
            LinearLayout textLayout, EditText etText, TextView confirmBtn, TextView ivXx, TextView ivBq, TextView ivHb,
            TextView ivWz) {
        // The Impl always passes 0 here, because this layout has no observable fields to track.
        super(bindingComponent, root, localFieldCount);
        this.event1Container = event1Container;
        this.event5Container = event5Container;
        this.tupian1 = tupian1;
        this.chexiao1 = chexiao1;
        this.jilu1 = jilu1;
        this.xiazai1 = xiazai1;
        this.tvTip = tvTip;
        this.imageContainer = imageContainer;
        this.ivImage = ivImage;
        this.drawingView = drawingView;
        this.stickerView = stickerView;
        this.textStickerView = textStickerView;
        this.rvXx = rvXx;
        this.rvBq = rvBq;
        this.rvHb = rvHb;
        this.rvWz = rvWz;
        this.brushLayout = brushLayout;
        this.sbBrushSize = sbBrushSize;
        this.textLayout = textLayout;
        this.etText = etText;
        this.confirmBtn = confirmBtn;
        this.ivXx = ivXx;
        this.ivBq = ivBq;
        this.ivHb = ivHb;
        this.ivWz = ivWz;
    }
}
