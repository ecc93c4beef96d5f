/*
 * Abstract holder of the GIF editor's views. The constructor takes 21 views in the same order as
 * the fields and stores each in a final field, so a binding keeps the views it was built with. The
 * 0 passed to the base class means the layout observes no fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.ViewDataBinding;

import com.valtaza.imgedit.view.StickerView;
import com.valtaza.imgedit.view.TextStickerView;
import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Views of activity_gif_make, in the id order its Impl passes them.
 * A view the code reads under two names has both fields.
 */
public abstract class ActivityGifMakeBinding extends ViewDataBinding {
    public final StkEvent1Container container;
    public final EditText etText;
    /**
     * Declared as TextView, so only TextView methods apply to these fields.
     */
    public final TextView ivAddText;
    public final TextView ivBack;
    public final ImageView ivPlay;
    public final TextView ivSave;
    public final StickerView stickerView;
    public final StkLinearLayout fontStyleTab;
    public final StkLinearLayout fontStylePanel;
    public final StkLinearLayout stickerTab;
    public final StkRelativeLayout captureView;
    public final StkRecycleView rvFontColor;
    public final StkRecycleView rvSticker;
    public final TextView tvFontStyleTitle;
    public final TextView fontStyleIndicator;
    public final TextView tvStickerTitle;
    public final TextView stickerIndicator;
    public final TextView tvCurrentTime, tvPlayTime;
    public final TextView tvTotalTime;
    public final TextStickerView textSticker;
    public final VideoView videoView;

    /**
     * Argument order must match the Impl's call. Swapping a pair of same-typed views, such as the
     * two StkLinearLayouts or the two StkRecycleViews, would still compile but would bind the
     * wrong views.
     */
    public ActivityGifMakeBinding(Object bindingComponent, View root, StkEvent1Container container, EditText etText,
            TextView ivAddText, TextView ivBack, ImageView ivPlay, TextView ivSave, StickerView stickerView,
            StkLinearLayout fontStyleTab, StkLinearLayout fontStylePanel, StkLinearLayout stickerTab,
            StkRelativeLayout captureView, StkRecycleView rvFontColor, StkRecycleView rvSticker,
            TextView tvFontStyleTitle, TextView fontStyleIndicator, TextView tvStickerTitle,
            TextView stickerIndicator, TextView tvCurrentTime, TextView tvTotalTime, TextStickerView textSticker,
            VideoView videoView) {
        super(bindingComponent, root, 0);
        this.container = container;
        this.etText = etText;
        this.ivAddText = ivAddText;
        this.ivBack = ivBack;
        this.ivPlay = ivPlay;
        this.ivSave = ivSave;
        this.stickerView = stickerView;
        this.fontStyleTab = fontStyleTab;
        this.fontStylePanel = fontStylePanel;
        this.stickerTab = stickerTab;
        this.captureView = captureView;
        this.rvFontColor = rvFontColor;
        this.rvSticker = rvSticker;
        this.tvFontStyleTitle = tvFontStyleTitle;
        this.fontStyleIndicator = fontStyleIndicator;
        this.tvStickerTitle = tvStickerTitle;
        this.stickerIndicator = stickerIndicator;
        // One view under two names: setting text through tvPlayTime also changes tvCurrentTime,
        // since both refer to the same TextView.
        this.tvCurrentTime = this.tvPlayTime = tvCurrentTime;
        this.tvTotalTime = tvTotalTime;
        this.textSticker = textSticker;
        this.videoView = videoView;
    }
}
