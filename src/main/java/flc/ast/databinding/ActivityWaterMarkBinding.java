/*
 * Stores final references to thirteen views: an event container, an EditText, an ImageView, a
 * StkRelativeLayout, a StkRecycleView, two SeekBars and six TextView controls. Each field is
 * assigned once from its constructor argument, and the EditText is also exposed as etWaterMark.
 * The base class receives a local field count of 0, so no observable field is tracked.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Views of activity_water_mark, in the id order its Impl passes them.
 * A view the code reads under two names has both fields.
 */
public abstract class ActivityWaterMarkBinding extends ViewDataBinding {
    public final StkEvent1Container event1Container;
    /**
     * etText and etWaterMark always refer to the same EditText, so text set through one is read
     * through the other.
     */
    public final EditText etText, etWaterMark;
    public final TextView ivBack;
    public final ImageView ivImg;
    public final TextView ivSave;
    public final StkRelativeLayout flPicture;
    public final StkRecycleView rvColor;
    /**
     * sbSize comes before sbAlpha in the argument list. Both are SeekBar, so only position keeps
     * them apart.
     */
    public final SeekBar sbSize;
    public final SeekBar sbAlpha;
    public final TextView tvTilt;
    public final TextView tvHorizontal;
    public final TextView tvVertical;
    public final TextView tvWaterMark;

    /**
     * tvTilt, tvHorizontal and tvVertical arrive as three consecutive TextView arguments, and any
     * reordering of them compiles unnoticed.
     */
    public ActivityWaterMarkBinding(Object bindingComponent, View root, StkEvent1Container event1Container,
            EditText etText, TextView ivBack, ImageView ivImg, TextView ivSave, StkRelativeLayout flPicture,
            StkRecycleView rvColor, SeekBar sbSize, SeekBar sbAlpha, TextView tvTilt, TextView tvHorizontal,
            TextView tvVertical, TextView tvWaterMark) {
        super(bindingComponent, root, 0);
        this.event1Container = event1Container;
        this.etText = this.etWaterMark = etText;
        this.ivBack = ivBack;
        this.ivImg = ivImg;
        this.ivSave = ivSave;
        this.flPicture = flPicture;
        this.rvColor = rvColor;
        this.sbSize = sbSize;
        this.sbAlpha = sbAlpha;
        this.tvTilt = tvTilt;
        this.tvHorizontal = tvHorizontal;
        this.tvVertical = tvVertical;
        this.tvWaterMark = tvWaterMark;
    }
}
