/*
 * Holds the colour dialog's ten views as final public fields, set once in the constructor from the
 * arguments the Impl passes. The parameters keep the layout's names and the fields keep the names
 * ColorDialog reads, so the constructor is the one place where the two naming schemes meet.
 * Nothing here observes data; callers read the fields directly and wire their own listeners.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkLinearLayout;

/**
 * Binding of dialog_color. Parameters come in the Impl's order (hexColor, hexText, qd0, qx0,
 * sbBtv, sbGtv, sbRtv, sbbBtn, sbgBtn, sbrBtn); the fields carry the names ColorDialog reads.
 */
public abstract class DialogColorBinding extends ViewDataBinding {
    public final StkLinearLayout colorPreview;
    public final StkTextView hexText;
    public final ImageView qd0;
    public final ImageView qx0;
    public final TextView blueValue;
    public final TextView greenValue;
    public final TextView redValue;
    public final SeekBar blueSeekBar;
    public final SeekBar greenSeekBar;
    public final SeekBar redSeekBar;

    /**
     * Each argument goes to the field of its own colour channel: sbBtv and sbbBtn feed blueValue
     * and blueSeekBar, G feeds green and R feeds red. The three TextViews and the three SeekBars
     * share a type, so two swapped arguments would still compile but would cross the channels.
     */
    public DialogColorBinding(Object bindingComponent, View root, int localFieldCount, StkLinearLayout hexColor,
            StkTextView hexText, ImageView qd0, ImageView qx0, TextView sbBtv, TextView sbGtv, TextView sbRtv,
            SeekBar sbbBtn, SeekBar sbgBtn, SeekBar sbrBtn) {
        // localFieldCount goes straight through to ViewDataBinding, which uses it to size its
        // observable-field slots.
        super(bindingComponent, root, localFieldCount);
        this.colorPreview = hexColor;
        this.hexText = hexText;
        this.qd0 = qd0;
        this.qx0 = qx0;
        this.blueValue = sbBtv;
        this.greenValue = sbGtv;
        this.redValue = sbRtv;
        this.blueSeekBar = sbbBtn;
        this.greenSeekBar = sbgBtn;
        this.redSeekBar = sbrBtn;
    }
}
