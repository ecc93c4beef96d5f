/*
 * Shows a bottom-anchored dialog with red, green and blue seek bars that edit a colour and display
 * its preview, its hex text and its three numeric values. The colour is shared with the rest of
 * the program through the static LastColor fields: initView reads them, and every progress change
 * writes them back. Confirming reports the current components to the ColorPickListener, and
 * cancelling only closes the dialog.
 */
package flc.ast.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.LogUtils;

import color.ColorUtil;

import flc.ast.databinding.DialogColorBinding;

import color.LastColor;

import quch.biqi.baoo.R;

import stark.common.basic.base.BaseSmartDialog;

public class ColorDialog extends BaseSmartDialog<DialogColorBinding> implements View.OnClickListener {

    /**
     * Has to be set through setListener before the confirm button is pressed, because onClick
     * calls it without a check.
     */
    private ColorPickListener listener;
    private int colorR;
    private int colorG;
    private int colorB;
    /**
     * Hex form of the current colour, recomputed each time any component changes.
     */
    private String hex;

    public ColorDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * Values stored here last only until initView overwrites them from LastColor.
     */
    public void colorString(int r, int g, int b) {
        this.colorR = r;
        this.colorG = g;
        this.colorB = b;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_color;
    }

    @Override
    public void initView(View view) {
        // The start values come from LastColor rather than from colorString, so the last dragged colour
        // carries over into a new dialog.
        this.colorR = LastColor.red;
        this.colorG = LastColor.green;
        this.colorB = LastColor.blue;
        mDataBinding.redValue.setText(colorR + "");
        mDataBinding.greenValue.setText(colorG + "");
        mDataBinding.blueValue.setText(colorB + "");
        // Progress is set before the listeners are attached, so these calls do not write back to
        // LastColor.
        mDataBinding.redSeekBar.setProgress(colorR);
        mDataBinding.greenSeekBar.setProgress(colorG);
        mDataBinding.blueSeekBar.setProgress(colorB);
        mDataBinding.colorPreview.setBackgroundColor(Color.rgb(colorR, colorG, colorB));
        // Sets the hex text once at start, because the seek bars have no listeners yet and so do
        // not update it.
        hex = ColorUtil.toHex(colorR, colorG, colorB);
        mDataBinding.hexText.setText(hex);
        mDataBinding.qx0.setOnClickListener(this);
        mDataBinding.qd0.setOnClickListener(this);
        mDataBinding.redSeekBar.setOnSeekBarChangeListener(new ColorSeekBarListener());
        mDataBinding.greenSeekBar.setOnSeekBarChangeListener(new ColorSeekBarListener());
        mDataBinding.blueSeekBar.setOnSeekBarChangeListener(new ColorSeekBarListener());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.qd0:
                dismiss();
                // The dialog is dismissed before the listener runs, and the listener receives the
                // components last read from the bars.
                listener.onColorSelected(colorR, colorG, colorB);
                break;
            // Cancelling only dismisses, and values already written to LastColor while dragging stay.
            case R.id.qx0:
                dismiss();
                break;
        }
    }

    public void setListener(ColorPickListener listener) {
        this.listener = listener;
    }

    public interface ColorPickListener {
        void onColorSelected(int r, int g, int b);
    }

    /**
     * One new instance is attached to each of the three bars, and each instance handles a change
     * on any bar in the same way.
     */
    public class ColorSeekBarListener implements SeekBar.OnSeekBarChangeListener {

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Reads all three bars rather than only the one that changed, so the stored components
            // always match what the bars show.
            colorR = mDataBinding.redSeekBar.getProgress();
            colorG = mDataBinding.greenSeekBar.getProgress();
            colorB = mDataBinding.blueSeekBar.getProgress();
            // Writing to the static LastColor here lets the next dialog open at these values, even
            // if this one is cancelled.
            LastColor.red = colorR;
            LastColor.green = colorG;
            LastColor.blue = colorB;
            hex = ColorUtil.toHex(colorR, colorG, colorB);
            LogUtils.d("颜色", colorR, colorG, colorB);
            mDataBinding.hexText.setText(hex);
            mDataBinding.redValue.setText(colorR + "");
            mDataBinding.greenValue.setText(colorG + "");
            mDataBinding.blueValue.setText(colorB + "");
            mDataBinding.colorPreview.setBackgroundColor(Color.rgb(colorR, colorG, colorB));
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {

        }
    }
}
