/*
 * Handles one SeekBar in TempMakeActivity, with type choosing the setting: 0 for contrast, 1 for
 * pen width, 2 for brightness and any other value for saturation. Each color case converts the raw
 * progress through calSeekBarRealValueFor with the matching ColorTuneRange and stores it in the
 * activity. It then writes a percent label and redraws the image with updateImageBitmap. The pen
 * width case only resizes the brush.
 */
package app.callback;

import android.widget.SeekBar;
import android.widget.TextView;

import com.valtaza.imgedit.model.ColorTuneRange;

import flc.ast.activity.TempMakeActivity;

/**
 * seekBar事件监听
 */
public final class TempMakeSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    
    public final TempMakeActivity activity;
    /**
     * Selects the branch in onProgressChanged and stays fixed for each listener instance.
     */
    public final int type;
    
    public TempMakeSeekBarListener(TempMakeActivity tempMakeActivity, int type) {
        this.type = type;
        this.activity = tempMakeActivity;
    }

    private final void trackBlur(SeekBar seekBar) {
    }

    private final void trackBrightness(SeekBar seekBar) {
    }

    private final void trackContrast(SeekBar seekBar) {
    }

    private final void trackHue(SeekBar seekBar) {
    }

    private final void trackOpacity(SeekBar seekBar) {
    }

    private final void trackSaturation(SeekBar seekBar) {
    }

    private final void trackSharpen(SeekBar seekBar) {
    }

    private final void trackTint(SeekBar seekBar) {
    }
    
    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (this.type) {
            case 0:
                {
                    Object[] args = new Object[1];
                    TempMakeActivity activity = this.activity;
                    // The stored contrast is read back below, so the label shows the converted
                    // value, not the raw progress.
                    TempMakeActivity.setContrast(activity,
                            TempMakeActivity.calSeekBarRealValueFor(activity, activity.mDataBinding.sbContrast, progress,
                            ColorTuneRange.CONTRAST));
                    // Scaled by 10/36 for display, so a stored contrast of 3.6 shows as "1.0%".
                    float value = TempMakeActivity.getContrast(activity) * 10.0F / 36.0F;
                    TextView view = activity.mDataBinding.tvContrast;
                    args[0] = value;
                    // %.1f uses the default locale, so the decimal separator can differ with the
                    // device language.
                    view.setText(String.format("%.1f", args).concat("%"));
                    // Redraws after the label so the image matches the newly stored value.
                    TempMakeActivity.updateImageBitmap(activity);
                    return;
                }
            case 1:
                {
                    TempMakeActivity activity = this.activity;
                    // Width grows by 2 per step starting from 5, so progress 0 gives 5 and
                    // progress 10 gives 25. No image redraw follows; only the brush size changes.
                    TempMakeActivity.setPaintWidth(activity, progress * 2 + 5);
                    TempMakeActivity.getPenBrush(activity).setSize(TempMakeActivity.getPaintWidth(activity));
                    return;
                }
            case 2:
                {
                    Object[] args = new Object[1];
                    TempMakeActivity activity = this.activity;
                    TempMakeActivity.setBrightness(activity,
                            TempMakeActivity.calSeekBarRealValueFor(activity, activity.mDataBinding.sbBrightness, progress,
                            ColorTuneRange.BRIGHTNESS));
                    // A stored brightness of 0.25 shows as "25.0%".
                    float value = TempMakeActivity.getBrightness(activity) * 100.0F;
                    TextView view = activity.mDataBinding.tvBrightness;
                    args[0] = value;
                    view.setText(String.format("%.1f", args).concat("%"));
                    TempMakeActivity.updateImageBitmap(activity);
                    return;
                }
            default:
                {
                    Object[] args = new Object[1];
                    TempMakeActivity activity = this.activity;
                    // Every type other than 0, 1 and 2 lands here and adjusts saturation through
                    // sbSaturation.
                    TempMakeActivity.setSaturation(activity,
                            TempMakeActivity.calSeekBarRealValueFor(activity, activity.mDataBinding.sbSaturation, progress,
                            ColorTuneRange.SATURATION));
                    // Uses the same ×100 display as brightness, so 0.5 becomes "50.0%".
                    float value = TempMakeActivity.getSaturation(activity) * 100.0F;
                    TextView view = activity.mDataBinding.tvSaturation;
                    args[0] = value;
                    view.setText(String.format("%.1f", args).concat("%"));
                    TempMakeActivity.updateImageBitmap(activity);
                    return;
                }
        }
    }
    
    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        int type = this.type;
    }
    
    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        int type = this.type;
    }
}
