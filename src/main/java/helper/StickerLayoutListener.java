/*
 * Resizes the captureView layer to the laid-out size of the view this listener is registered on,
 * each time that view's bounds change. The new size is written into the layer's own layout params
 * and applied on a later main-thread turn, so it lands in the next layout pass.
 */
package helper;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import flc.ast.activity.GifMakeActivity;

/**
 * Keeps the sticker layer (captureView) the size of the shown video, so the snapshot drawn over
 * the video at its pixel size lines up with the picture.
 */
public final class StickerLayoutListener implements View.OnLayoutChangeListener {

    public final GifMakeActivity activity;

    public StickerLayoutListener(GifMakeActivity gifMakeActivity, int kind) {
        this.activity = gifMakeActivity;
    }

    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        View layer = activity.mDataBinding.captureView;
        // Bounds are in the parent's pixels, so right minus left is the width: left 0 and right
        // 1080 give 1080.
        int width = right - left;
        int height = bottom - top;
        // A pixel or two is rounding of the video's aspect fit; following it would shrink the
        // layer step by step.
        if (width == 0 || height == 0 || Math.abs(width - layer.getWidth()) + Math.abs(height - layer.getHeight()) <= 2) {
            // Example: a layer of 720 by 405 and new bounds of 721 by 406 differ by 1 + 1 = 2 and
            // stop here, while 724 by 405 differs by 4 and resizes.
            return;
        }
        ViewGroup.LayoutParams params = layer.getLayoutParams();
        params.width = width;
        params.height = height;
        if (params instanceof LinearLayout.LayoutParams) {
            // A weight would stretch the layer past the video again.
            ((LinearLayout.LayoutParams) params).weight = 0;
        }
        // Posted: a layout request from inside a layout pass would be dropped.
        layer.post(() -> layer.setLayoutParams(params));
    }
}
