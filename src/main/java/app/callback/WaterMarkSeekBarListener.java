/*
 * Drives the watermark text in WaterMarkActivity from a SeekBar. Type 0 builds an ARGB text color
 * from the progress and the selected color, and any other type sets the text size.
 */
package app.callback;

import android.graphics.Color;
import android.widget.SeekBar;

import flc.ast.activity.WaterMarkActivity;

/**
 * 进度条改变事件
 */
public final class WaterMarkSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    
    public final WaterMarkActivity activity;
    public final int type;

    public WaterMarkSeekBarListener(WaterMarkActivity waterMarkActivity, int type) {
        this.type = type;
        this.activity = waterMarkActivity;
    }

    private final void trackTextAlpha(SeekBar seekBar) {
    }

    private final void trackTextColor(SeekBar seekBar) {
    }

    private final void trackTextSize(SeekBar seekBar) {
    }

    private final void trackTextSpacing(SeekBar seekBar) {
    }
    
    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (this.type) {
            case 0:
                {
                    WaterMarkActivity activity = this.activity;
                    // substring(1) drops the first character of the selected color, so only the
                    // '#' added below starts the result.
                    String color = WaterMarkActivity.getSelColor(activity).substring(1, WaterMarkActivity.getSelColor(activity).length());
                    // 拼接透明度与颜色
                    String argb = "#" + WaterMarkActivity.formatAddZero(activity, progress) + color;
                    // If the selected color were "#FF0000" and formatAddZero returned "80", the
                    // string would be "#80FF0000". Color.parseColor throws
                    // IllegalArgumentException on a string it cannot parse.
                    activity.mDataBinding.tvWaterMark.setTextColor(Color.parseColor(argb));
                    return;
                }
            default:
                // The size is progress plus 5 in scaled pixels, so progress 0 gives 5 and progress
                // 20 gives 25.
                this.activity.mDataBinding.tvWaterMark.setTextSize(progress + 5);
                return;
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
