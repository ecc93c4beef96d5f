/*
 * Turns each seek bar change into a mosaic pen width, stores it on the activity and passes the
 * stored value on to mosaicView; touch start and stop do nothing.
 */
package seekbar;

import android.widget.SeekBar;

import flc.ast.activity.PictureMosaicActivity;

/**
 * Mosaic pen width: progress * 2 + 5, so the start progress 5 gives the start width 15.
 */
public final class PaintWidthChangeListener implements SeekBar.OnSeekBarChangeListener {

    public final PictureMosaicActivity activity;

    public PaintWidthChangeListener(PictureMosaicActivity pictureMosaicActivity, int kind) {
        this.activity = pictureMosaicActivity;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress 0 gives the narrowest width, 5; progress 10 gives 25.
        PictureMosaicActivity.setPaintWidth(activity, progress * 2 + 5);
        activity.mDataBinding.mosaicView.setWidth(PictureMosaicActivity.getPaintWidth(activity));
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
