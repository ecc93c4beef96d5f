/*
 * Stores final references to every view of an image-editing layout. These include a DrawingView, a
 * StickerView, a TextStickerView, a PhotoModelView, StkLinearLayout panels, four SeekBars, four
 * StkRecycleView lists and many TextView and ImageView controls. The constructor takes the 53
 * views by position and assigns each once, and two of them are also stored under a second name.
 * The base class receives a local field count of 0, so no observable field is tracked and callers
 * make all updates through these fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lanridor.drawingview.DrawingView;
import com.valtaza.imgedit.view.StickerView;
import com.valtaza.imgedit.view.TextStickerView;
import stark.common.basic.view.PhotoModelView;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Views of activity_temp_make, in the id order its Impl passes them.
 * A view the code reads under two names has both fields.
 */
public abstract class ActivityTempMakeBinding extends ViewDataBinding {
    public final DrawingView drawingView;
    public final EditText etText;
    /**
     * ivBrightness, ivContrast, ivSaturation, ivPen and ivEraser are all ImageView, so their order
     * in the constructor is the only thing that keeps them apart.
     */
    public final ImageView ivBrightness;
    public final ImageView ivContrast;
    public final ImageView ivSaturation;
    public final ImageView ivPen;
    public final ImageView ivEraser;
    public final TextView tvAdd;
    public final StickerView stickerView;
    /**
     * ivBack, ivCancel, ivConfirm and tvSave are TextView, while ivImage between them is an
     * ImageView. Within this run only ivImage's position is checked by its type.
     */
    public final TextView ivBack;
    public final TextView ivCancel;
    public final ImageView ivImage;
    public final TextView ivConfirm;
    public final TextView tvSave;
    /**
     * Eleven StkLinearLayout fields follow, taken by position from llBrightness to llTemplateTab.
     * Adding or removing one of them shifts every later argument of this type.
     */
    public final StkLinearLayout llBrightness;
    public final StkLinearLayout llContrast;
    public final StkLinearLayout llSaturation;
    public final StkLinearLayout llAdjustTab;
    public final StkLinearLayout llAdjust;
    public final StkLinearLayout llDrawTab;
    public final StkLinearLayout llDraw;
    public final StkLinearLayout llTextTab;
    public final StkLinearLayout llText;
    public final StkLinearLayout llStickerTab;
    public final StkLinearLayout llTemplateTab;
    /**
     * Two names for one PhotoModelView: the constructor sets editView to the same object as
     * templateView, so a change made through either name is seen through the other.
     */
    public final PhotoModelView templateView, editView;
    /**
     * rlImage and flContainer always hold the same StkRelativeLayout; llEditBar on the next line
     * is a separate view of that type.
     */
    public final StkRelativeLayout rlImage, flContainer;
    public final StkRelativeLayout llEditBar;
    /**
     * Four StkRecycleView lists, passed in this order right after llEditBar; swapping any two
     * still compiles.
     */
    public final StkRecycleView rvDrawColor;
    public final StkRecycleView rvTextColor;
    public final StkRecycleView rvSticker;
    public final StkRecycleView rvTemplate;
    /**
     * The SeekBar order is brightness, paint width, contrast, saturation, and the constructor
     * takes them in exactly that order, so a caller must match it.
     */
    public final SeekBar sbBrightness;
    public final SeekBar sbPaintWidth;
    public final SeekBar sbContrast;
    public final SeekBar sbSaturation;
    /**
     * Six TextView fields taken in one run: three tv names, then three matching ...Value names,
     * each group in brightness, contrast, saturation order.
     */
    public final TextView tvBrightness;
    public final TextView tvContrast;
    public final TextView tvSaturation;
    public final TextView tvBrightnessValue;
    public final TextView tvContrastValue;
    public final TextView tvSaturationValue;
    /**
     * textSticker is the only TextStickerView, and it separates the two TextView runs in the
     * argument list. A shift across it fails to compile, but a shift within either run does not.
     */
    public final TextStickerView textSticker;
    /**
     * Ten TextView fields in tvX and vXLine pairs for Adjust, Draw, Text, Sticker and Template.
     * The vXLine views are declared TextView too, so a misordered pair still compiles.
     */
    public final TextView tvAdjust;
    public final TextView vAdjustLine;
    public final TextView tvDraw;
    public final TextView vDrawLine;
    public final TextView tvText;
    public final TextView vTextLine;
    public final TextView tvSticker;
    public final TextView vStickerLine;
    public final TextView tvTemplate;
    public final TextView vTemplateLine;

    /**
     * Takes 53 views and fills 55 fields, because templateView and rlImage each fill two fields.
     */
    public ActivityTempMakeBinding(Object bindingComponent, View root, DrawingView drawingView, EditText etText,
            ImageView ivBrightness, ImageView ivContrast, ImageView ivSaturation, ImageView ivPen, ImageView ivEraser,
            TextView tvAdd, StickerView stickerView, TextView ivBack, TextView ivCancel, ImageView ivImage,
            TextView ivConfirm, TextView tvSave, StkLinearLayout llBrightness, StkLinearLayout llContrast,
            StkLinearLayout llSaturation, StkLinearLayout llAdjustTab, StkLinearLayout llAdjust,
            StkLinearLayout llDrawTab, StkLinearLayout llDraw, StkLinearLayout llTextTab, StkLinearLayout llText,
            StkLinearLayout llStickerTab, StkLinearLayout llTemplateTab, PhotoModelView templateView,
            StkRelativeLayout rlImage, StkRelativeLayout llEditBar, StkRecycleView rvDrawColor,
            StkRecycleView rvTextColor, StkRecycleView rvSticker, StkRecycleView rvTemplate, SeekBar sbBrightness,
            SeekBar sbPaintWidth, SeekBar sbContrast, SeekBar sbSaturation, TextView tvBrightness,
            TextView tvContrast, TextView tvSaturation, TextView tvBrightnessValue, TextView tvContrastValue,
            TextView tvSaturationValue, TextStickerView textSticker, TextView tvAdjust, TextView vAdjustLine,
            TextView tvDraw, TextView vDrawLine, TextView tvText, TextView vTextLine, TextView tvSticker,
            TextView vStickerLine, TextView tvTemplate, TextView vTemplateLine) {
        super(bindingComponent, root, 0);
        this.drawingView = drawingView;
        this.etText = etText;
        this.ivBrightness = ivBrightness;
        this.ivContrast = ivContrast;
        this.ivSaturation = ivSaturation;
        this.ivPen = ivPen;
        this.ivEraser = ivEraser;
        this.tvAdd = tvAdd;
        this.stickerView = stickerView;
        this.ivBack = ivBack;
        this.ivCancel = ivCancel;
        this.ivImage = ivImage;
        this.ivConfirm = ivConfirm;
        this.tvSave = tvSave;
        this.llBrightness = llBrightness;
        this.llContrast = llContrast;
        this.llSaturation = llSaturation;
        this.llAdjustTab = llAdjustTab;
        this.llAdjust = llAdjust;
        this.llDrawTab = llDrawTab;
        this.llDraw = llDraw;
        this.llTextTab = llTextTab;
        this.llText = llText;
        this.llStickerTab = llStickerTab;
        this.llTemplateTab = llTemplateTab;
        // The chained assignment runs right to left: editView receives templateView first, then
        // templateView receives the same value.
        this.templateView = this.editView = templateView;
        this.rlImage = this.flContainer = rlImage;
        this.llEditBar = llEditBar;
        this.rvDrawColor = rvDrawColor;
        this.rvTextColor = rvTextColor;
        this.rvSticker = rvSticker;
        this.rvTemplate = rvTemplate;
        this.sbBrightness = sbBrightness;
        this.sbPaintWidth = sbPaintWidth;
        this.sbContrast = sbContrast;
        this.sbSaturation = sbSaturation;
        this.tvBrightness = tvBrightness;
        this.tvContrast = tvContrast;
        this.tvSaturation = tvSaturation;
        this.tvBrightnessValue = tvBrightnessValue;
        this.tvContrastValue = tvContrastValue;
        this.tvSaturationValue = tvSaturationValue;
        this.textSticker = textSticker;
        this.tvAdjust = tvAdjust;
        this.vAdjustLine = vAdjustLine;
        this.tvDraw = tvDraw;
        this.vDrawLine = vDrawLine;
        this.tvText = tvText;
        this.vTextLine = vTextLine;
        this.tvSticker = tvSticker;
        this.vStickerLine = vStickerLine;
        this.tvTemplate = tvTemplate;
        this.vTemplateLine = vTemplateLine;
    }
}
