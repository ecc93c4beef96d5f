/*
 * Runs a single-screen photo editor with five exclusive modes (colour adjustment, freehand
 * drawing, a text sticker, image stickers and a template frame) over the picture at the static
 * imgPath. initView wires the click and list-item listeners, then initData loads the bitmap and
 * fills every panel. The kind field acts as a lock: entering a mode needs kind to be 0, and only
 * cancel (or clearView called through resetView) sets it back. Confirm starts a per-mode save
 * through RxUtil callbacks or a delayed runnable, and public static accessors expose the private
 * editing state to code outside the class.
 */
package flc.ast.activity;

import app.click.ClickDispatcher;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import util.AdLog;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.imgedit.model.ColorTuneRange;
import com.lanridor.drawingview.brush.drawing.PenBrush;

import app.callback.TempMakeSeekBarListener;
import app.callback.TempMakeRunnable;
import app.callback.TempMakeBitmapSaveCallback;
import app.callback.TempMakeViewSaveCallback;
import app.callback.TempMakeRetBitmapSaveCallback;
import app.callback.TempMakeExitCallback;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.ColorAdapter;
import flc.ast.adapter.StickerAdapter;
import flc.ast.adapter.TempMakeAdapter;
import flc.ast.bean.MyColorBean;
import flc.ast.bean.MyStickerBean;
import flc.ast.bean.MyTempBean;
import flc.ast.databinding.ActivityTempMakeBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.RxUtil;

/**
 * Dispatches every click and item click through the shared onClickCallback and
 * onItemClickCallback, telling sources apart by view id or by adapter identity.
 */
public class TempMakeActivity extends BaseAc<ActivityTempMakeBinding> {

    /**
     * Static, so it must be set before the activity loads its data; while it is empty initData
     * skips all loading.
     */
    public static String imgPath;
    /**
     * Index of the template to preselect; initTemp reads it as a list index, so it must fall
     * within 0 to 11.
     */
    public static int selTemp = 0;
    /**
     * Row last marked selected in the template list, so the next pick can unmark it.
     */
    private int oldTempPos = 0;
    private TempMakeAdapter tempAdapter;

    /**
     * Active edit mode: 0 none, 1 adjust, 2 draw, 3 text, 4 sticker, 5 template. It starts at 5,
     * so another mode can only be entered after cancel or a reset brings it back to 0.
     */
    private int kind = 5;

    /**
     * Brightness, contrast and saturation start at the values initSb restores each time the adjust
     * mode is entered.
     */
    private float myBrightness = 1.0f;
    private float myContrast = 0.0f;
    private float mySaturation = 1.0f;
    /**
     * Base picture that every adjustment is computed from; setMyBitmap can replace it.
     */
    private Bitmap myBitmap;
    /**
     * Latest adjusted result shown in ivImage, or null when the sliders have not produced one
     * since the last initSb.
     */
    private Bitmap mAdjustBitmap;

    /**
     * Created in initPen; pen colour, eraser mode and the width slider all act on this one brush.
     */
    private PenBrush penBrush;
    //标签
    private int oldDrawPos = 0, paintWidth = 12;
    /**
     * Drawing colour list; oldDrawPos starts at 0 to match the first colour, which is created
     * already selected.
     */
    private ColorAdapter drawAdapter;
    //文字
    private int oldFontPos = 0;
    private ColorAdapter fontAdapter;
    //贴图
    private StickerAdapter stickerAdapter;
    /**
     * Sticker rows start unselected, so the first pick only clears a flag that is already false.
     */
    private int oldStickerPos = 0;

    static {
        // Starts empty, which makes initData bail out until a path is assigned.
        imgPath = "";
    }

    /**
     * Returns the screen to a neutral state by dimming every tab, hiding its underline, the cancel
     * and confirm buttons and every mode panel, and setting kind to 0. The save button is left as
     * it is.
     */
    private void clearView() {
        mDataBinding.tvAdjust.setTextColor(Color.parseColor("#50000000"));
        mDataBinding.tvDraw.setTextColor(Color.parseColor("#50000000"));
        mDataBinding.tvText.setTextColor(Color.parseColor("#50000000"));
        mDataBinding.tvSticker.setTextColor(Color.parseColor("#50000000"));
        mDataBinding.tvTemplate.setTextColor(Color.parseColor("#50000000"));

        mDataBinding.vAdjustLine.setVisibility(View.INVISIBLE);
        mDataBinding.vDrawLine.setVisibility(View.INVISIBLE);
        mDataBinding.vTextLine.setVisibility(View.INVISIBLE);
        mDataBinding.vStickerLine.setVisibility(View.INVISIBLE);
        mDataBinding.vTemplateLine.setVisibility(View.INVISIBLE);
        kind = 0;
        mDataBinding.ivCancel.setVisibility(View.GONE);
        mDataBinding.ivConfirm.setVisibility(View.GONE);
        mDataBinding.ivImage.setVisibility(View.GONE);
        mDataBinding.llEditBar.setVisibility(View.INVISIBLE);
        mDataBinding.templateView.setVisibility(View.GONE);
        mDataBinding.rvTemplate.setVisibility(View.GONE);
        mDataBinding.llAdjust.setVisibility(View.GONE);
        mDataBinding.drawingView.setVisibility(View.GONE);
        mDataBinding.llDraw.setVisibility(View.GONE);
        mDataBinding.textSticker.setVisibility(View.GONE);
        mDataBinding.llText.setVisibility(View.GONE);
        mDataBinding.stickerView.setVisibility(View.GONE);
        mDataBinding.rvSticker.setVisibility(View.GONE);
    }

    /**
     * Does nothing when no path is set, which leaves the bitmap, brush and lists empty. Otherwise
     * it decodes the original bitmap, shows the file in ivImage and fills each mode's panel.
     */
    @Override
    public void initData() {
        if (TextUtils.isEmpty(imgPath)) {
            return;
        }
        //原始图片
        myBitmap = ImageUtils.getBitmap(imgPath);
        // Glide loads the file for display on its own, while myBitmap is the copy that the
        // adjustment code works on.
        Glide.with(this).load(imgPath).into(mDataBinding.ivImage);
        //调节
        initSb();
        //标签
        initPen();
        //文字
        initFont();
        //贴图
        initSticker();
        //模版
        initTemp();
    }

    /**
     * initData fills drawAdapter, fontAdapter, stickerAdapter and tempAdapter, so the adapters
     * created here must exist before it runs.
     */
    @Override
    public void initView() {
        // The back button gets its own ClickDispatcher instead of the activity's shared click
        // handler.
        mDataBinding.ivBack.setOnClickListener(new ClickDispatcher(this, 17));
        mDataBinding.tvSave.setOnClickListener(this);
        mDataBinding.ivCancel.setOnClickListener(this);
        mDataBinding.ivConfirm.setOnClickListener(this);

        mDataBinding.llAdjustTab.setOnClickListener(this);
        mDataBinding.llDrawTab.setOnClickListener(this);
        mDataBinding.llTextTab.setOnClickListener(this);
        mDataBinding.llStickerTab.setOnClickListener(this);
        mDataBinding.llTemplateTab.setOnClickListener(this);

        mDataBinding.llSaturation.setOnClickListener(this);
        mDataBinding.llBrightness.setOnClickListener(this);
        mDataBinding.llContrast.setOnClickListener(this);
        mDataBinding.ivPen.setOnClickListener(this);
        mDataBinding.ivEraser.setOnClickListener(this);

        // Each of the four lists scrolls horizontally and reports item clicks back to this
        // activity.
        mDataBinding.rvDrawColor.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        drawAdapter = new ColorAdapter();
        mDataBinding.rvDrawColor.setAdapter(drawAdapter);
        drawAdapter.setOnItemClickListener(this);

        mDataBinding.tvAdd.setOnClickListener(this);
        mDataBinding.rvTextColor.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        fontAdapter = new ColorAdapter();
        mDataBinding.rvTextColor.setAdapter(fontAdapter);
        fontAdapter.setOnItemClickListener(this);

        mDataBinding.rvSticker.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        stickerAdapter = new StickerAdapter();
        mDataBinding.rvSticker.setAdapter(stickerAdapter);
        stickerAdapter.setOnItemClickListener(this);

        mDataBinding.rvTemplate.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        tempAdapter = new TempMakeAdapter();
        mDataBinding.rvTemplate.setAdapter(tempAdapter);
        tempAdapter.setOnItemClickListener(this);
    }

    /**
     * Resets all three adjust options to the unselected icon and black text, and hides every
     * slider and value label, so that at most one slider shows at a time.
     */
    private void clearViewAdjust() {
        mDataBinding.ivSaturation.setImageResource(R.drawable.icon_saturation);
        mDataBinding.ivBrightness.setImageResource(R.drawable.icon_brightness);
        mDataBinding.ivContrast.setImageResource(R.drawable.icon_contrast);

        mDataBinding.tvSaturation.setTextColor(Color.BLACK);
        mDataBinding.tvBrightness.setTextColor(Color.BLACK);
        mDataBinding.tvContrast.setTextColor(Color.BLACK);

        mDataBinding.sbSaturation.setVisibility(View.GONE);
        mDataBinding.sbBrightness.setVisibility(View.GONE);
        mDataBinding.sbContrast.setVisibility(View.GONE);
        mDataBinding.tvSaturationValue.setVisibility(View.GONE);
        mDataBinding.tvBrightnessValue.setVisibility(View.GONE);
        mDataBinding.tvContrastValue.setVisibility(View.GONE);
    }

    /**
     * The mode-entry cases all follow one pattern. Clicking the active mode does nothing, and
     * clicking another mode while one is open only shows a toast. From kind 0, the screen is
     * cleared, kind is set, that tab is highlighted, and the cancel/confirm buttons and the mode's
     * panels are shown.
     */
    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.llPenMy:
                if (kind == 1) {
                    break;
                }
                if (kind > 0) {
                    ToastUtils.showShort(R.string.please_finish_edit);
                    break;
                }
                clearView();
                kind = 1;
                mDataBinding.tvAdjust.setTextColor(Color.parseColor("#000000"));
                mDataBinding.vAdjustLine.setVisibility(View.VISIBLE);

                mDataBinding.ivCancel.setVisibility(View.VISIBLE);
                mDataBinding.ivConfirm.setVisibility(View.VISIBLE);

                mDataBinding.ivImage.setVisibility(View.VISIBLE);
                mDataBinding.llEditBar.setVisibility(View.VISIBLE);
                mDataBinding.llAdjust.setVisibility(View.VISIBLE);
                // Entering adjust mode resets the sliders and drops the previous adjusted result,
                // so each session starts from myBitmap.
                initSb();
                break;
            case R.id.llPenDraw:
                if (kind == 2) {
                    break;
                }
                if (kind > 0) {
                    ToastUtils.showShort(R.string.please_finish_edit);
                    break;
                }
                clearView();
                kind = 2;
                mDataBinding.tvDraw.setTextColor(Color.parseColor("#000000"));
                mDataBinding.vDrawLine.setVisibility(View.VISIBLE);

                mDataBinding.ivCancel.setVisibility(View.VISIBLE);
                mDataBinding.ivConfirm.setVisibility(View.VISIBLE);

                mDataBinding.ivImage.setVisibility(View.VISIBLE);
                mDataBinding.llEditBar.setVisibility(View.VISIBLE);
                mDataBinding.drawingView.setVisibility(View.VISIBLE);
                mDataBinding.llDraw.setVisibility(View.VISIBLE);
                break;
            case R.id.llPenFont:
                if (kind == 3) {
                    break;
                }
                if (kind > 0) {
                    ToastUtils.showShort(R.string.please_finish_edit);
                    break;
                }
                clearView();
                kind = 3;
                mDataBinding.tvText.setTextColor(Color.parseColor("#000000"));
                mDataBinding.vTextLine.setVisibility(View.VISIBLE);

                mDataBinding.ivCancel.setVisibility(View.VISIBLE);
                mDataBinding.ivConfirm.setVisibility(View.VISIBLE);

                mDataBinding.ivImage.setVisibility(View.VISIBLE);
                mDataBinding.llEditBar.setVisibility(View.VISIBLE);
                mDataBinding.textSticker.setVisibility(View.VISIBLE);
                mDataBinding.llText.setVisibility(View.VISIBLE);
                break;
            case R.id.llPenSticker:
                if (kind == 4) {
                    break;
                }
                if (kind > 0) {
                    ToastUtils.showShort(R.string.please_finish_edit);
                    break;
                }
                clearView();
                kind = 4;
                mDataBinding.tvSticker.setTextColor(Color.parseColor("#000000"));
                mDataBinding.vStickerLine.setVisibility(View.VISIBLE);

                mDataBinding.ivCancel.setVisibility(View.VISIBLE);
                mDataBinding.ivConfirm.setVisibility(View.VISIBLE);

                mDataBinding.ivImage.setVisibility(View.VISIBLE);
                mDataBinding.llEditBar.setVisibility(View.VISIBLE);
                mDataBinding.stickerView.setVisibility(View.VISIBLE);
                mDataBinding.rvSticker.setVisibility(View.VISIBLE);
                break;
            case R.id.llPenTemplet:
                if (kind == 5) {
                    break;
                }
                if (kind > 0) {
                    ToastUtils.showShort(R.string.please_finish_edit);
                    break;
                }
                clearView();
                kind = 5;
                mDataBinding.tvTemplate.setTextColor(Color.parseColor("#000000"));
                mDataBinding.vTemplateLine.setVisibility(View.VISIBLE);

                mDataBinding.ivCancel.setVisibility(View.VISIBLE);
                mDataBinding.ivConfirm.setVisibility(View.VISIBLE);

                // Template mode shows templateView in place of ivImage and reloads the photo into
                // it with Glide.
                mDataBinding.llEditBar.setVisibility(View.VISIBLE);
                mDataBinding.templateView.setVisibility(View.VISIBLE);
                mDataBinding.rvTemplate.setVisibility(View.VISIBLE);
                Glide.with(this).load(imgPath).into(mDataBinding.templateView.getTfImgView());
                break;
            // Cancel clears all panels, which sets kind to 0 and unlocks the tabs. It then shows
            // myBitmap again, discarding any unsaved adjustment from the view.
            case R.id.ivImgEdit2Cancel:
                clearView();
                mDataBinding.tvSave.setVisibility(View.VISIBLE);
                mDataBinding.ivImage.setImageBitmap(myBitmap);
                mDataBinding.ivImage.setVisibility(View.VISIBLE);
                break;
            // Confirm runs the save that belongs to the current kind. kind is not reset here, so
            // any reset comes from what the save path calls.
            case R.id.ivImgEdit2Sure:
                switch (kind) {
                    //调整
                    case 1:
                        // Saves the adjusted result when the sliders produced one, and otherwise
                        // saves the untouched original.
                        if (mAdjustBitmap != null) {
                            saveAdjust(mAdjustBitmap);
                        } else {
                            saveAdjust(myBitmap);
                        }
                        break;
                    //标签
                    case 2:
                        saveDraw();
                        break;
                    //文字
                    case 3:
                        String text = mDataBinding.etText.getText().toString();
                        // An empty text blocks the save and leaves the mode open.
                        if (TextUtils.isEmpty(text)) {
                            ToastUtils.showShort(R.string.please_input_text);
                            return;
                        }
                        // Hiding the helper box takes effect on the next redraw. The runnable is
                        // posted 500 ms later on the main looper, so it runs after that redraw.
                        mDataBinding.textSticker.setShowHelpBox(false);
                        new Handler().postDelayed(new TempMakeRunnable(this, 0), 500);
                        break;
                    //贴图
                    case 4:
                        // Same delayed pattern as text mode: hide the sticker tool frame first,
                        // then run runnable code 1 after 500 ms.
                        mDataBinding.stickerView.setShowHelpToolFlag(false);
                        new Handler().postDelayed(new TempMakeRunnable(this, 1), 500);
                        break;
                    //模板
                    case 5:
                        saveTemp();
                        break;
                    default:
                        break;
                }
                break;
            // Applies the typed text to the text sticker, but only when the text is non-empty.
            case R.id.tvAddText:
                String string = mDataBinding.etText.getText().toString();
                if (TextUtils.isEmpty(string)) {
                    ToastUtils.showShort(R.string.please_input_text);
                    return;
                }
                mDataBinding.textSticker.setText(string);
                break;
            case R.id.tvImgEditSave:
                saveImg();
                break;
            //调整
            case R.id.tvAdjustBrightness:
                // Each of the three adjust options first resets all options, then highlights its
                // own icon and text and shows only its slider and value label.
                clearViewAdjust();
                mDataBinding.ivBrightness.setImageResource(R.drawable.icon_brightness_sel);
                mDataBinding.tvBrightness.setTextColor(Color.parseColor("#0C8BFF"));
                mDataBinding.sbBrightness.setVisibility(View.VISIBLE);
                mDataBinding.tvBrightnessValue.setVisibility(View.VISIBLE);
                break;
            case R.id.tvAdjustContrast:
                clearViewAdjust();
                mDataBinding.ivContrast.setImageResource(R.drawable.icon_contrast_sel);
                mDataBinding.tvContrast.setTextColor(Color.parseColor("#0C8BFF"));
                mDataBinding.sbContrast.setVisibility(View.VISIBLE);
                mDataBinding.tvContrastValue.setVisibility(View.VISIBLE);
                break;
            case R.id.tvAdjustSaturation:
                clearViewAdjust();
                mDataBinding.ivSaturation.setImageResource(R.drawable.icon_saturation_sel);
                mDataBinding.tvSaturation.setTextColor(Color.parseColor("#0C8BFF"));
                mDataBinding.sbSaturation.setVisibility(View.VISIBLE);
                mDataBinding.tvSaturationValue.setVisibility(View.VISIBLE);
                break;
            //标签
            case R.id.ivDrawPen:
                // Pen and eraser toggle the same brush's eraser flag and swap the two icons, so
                // the colour and width set earlier carry over.
                mDataBinding.ivPen.setImageResource(R.drawable.icon_draw_pen_sel);
                mDataBinding.ivEraser.setImageResource(R.drawable.icon_draw_eraser);
                penBrush.setIsEraser(false);
                break;
            case R.id.ivDrawEarse:
                mDataBinding.ivPen.setImageResource(R.drawable.icon_draw_pen);
                mDataBinding.ivEraser.setImageResource(R.drawable.icon_draw_eraser_sel);
                penBrush.setIsEraser(true);
                break;
            default:
                break;
        }
    }

    /**
     * All four lists keep a single selection. The flag on the old row is cleared and the new row
     * is flagged, both rows are redrawn, and the old position is remembered. Then the pick is
     * applied: template picks set the frame image, drawing colours set the pen, sticker picks add
     * a sticker and font colours set the text colour.
     */
    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter == tempAdapter) {
            // Clears the old row before marking the new one. If the same row is clicked again, it
            // is cleared and then marked again, so it stays selected.
            tempAdapter.getItem(oldTempPos).selected = false;
            tempAdapter.notifyItemChanged(oldTempPos);
            oldTempPos = position;
            tempAdapter.getItem(position).selected = true;
            tempAdapter.notifyItemChanged(position);

            mDataBinding.templateView.getModelImgView().setImageResource(tempAdapter.getItem(position).getImgId());
        } else if (adapter == drawAdapter) {
            drawAdapter.getItem(oldDrawPos).selected = false;
            drawAdapter.notifyItemChanged(oldDrawPos);
            oldDrawPos = position;
            drawAdapter.getItem(position).selected = true;
            drawAdapter.notifyItemChanged(position);
            // Colours are stored as hex strings and parsed with Color.parseColor on every pick.
            penBrush.setColor(Color.parseColor(drawAdapter.getItem(position).getColor()));
        } else if (adapter == stickerAdapter) {
            stickerAdapter.getItem(oldStickerPos).selected = false;
            stickerAdapter.notifyItemChanged(oldStickerPos);
            oldStickerPos = position;
            stickerAdapter.getItem(position).selected = true;
            stickerAdapter.notifyItemChanged(position);
            // Every click decodes the drawable again and adds a new sticker, so picking the same
            // row twice places two stickers.
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), stickerAdapter.getItem(position).getImgId());

            mDataBinding.stickerView.addBitmap(bitmap);
        } else if (adapter == fontAdapter) {
            fontAdapter.getItem(oldFontPos).selected = false;
            fontAdapter.notifyItemChanged(oldFontPos);
            oldFontPos = position;
            fontAdapter.getItem(position).selected = true;
            fontAdapter.notifyItemChanged(position);
            mDataBinding.textSticker.setTextColor(Color.parseColor(fontAdapter.getItem(position).getColor()));
        }
    }

    /**
     * Builds the twelve template frames and preselects the row at selTemp. It then shows that
     * frame and loads the photo into the template view.
     */
    private void initTemp() {
        List<MyTempBean> myTempList = new ArrayList<>();
        myTempList.add(new MyTempBean(R.drawable.temp1));
        myTempList.add(new MyTempBean(R.drawable.temp2));
        myTempList.add(new MyTempBean(R.drawable.temp3));
        myTempList.add(new MyTempBean(R.drawable.temp4));
        myTempList.add(new MyTempBean(R.drawable.temp5));
        myTempList.add(new MyTempBean(R.drawable.temp6));
        myTempList.add(new MyTempBean(R.drawable.temp7));
        myTempList.add(new MyTempBean(R.drawable.temp8));
        myTempList.add(new MyTempBean(R.drawable.temp9));
        myTempList.add(new MyTempBean(R.drawable.temp10));
        myTempList.add(new MyTempBean(R.drawable.temp11));
        myTempList.add(new MyTempBean(R.drawable.temp12));

        // A selTemp outside 0 to 11 makes get throw here, before the adapter is filled.
        myTempList.get(selTemp).selected = true;
        tempAdapter.setList(myTempList);
        // Keeps oldTempPos in step with the preselected row, so the first click in the list
        // unmarks the correct one.
        oldTempPos = selTemp;
        mDataBinding.templateView.getModelImgView().setImageResource(myTempList.get(selTemp).getImgId());
        Glide.with(this).load(imgPath).into(mDataBinding.templateView.getTfImgView());
    }

    /**
     * Fills the sticker list with ten drawables, none of them selected.
     */
    private void initSticker() {
        List<MyStickerBean> stickerList = new ArrayList<>();
        stickerList.add(new MyStickerBean(R.drawable.sticker1));
        stickerList.add(new MyStickerBean(R.drawable.sticker2));
        stickerList.add(new MyStickerBean(R.drawable.sticker3));
        stickerList.add(new MyStickerBean(R.drawable.sticker4));
        stickerList.add(new MyStickerBean(R.drawable.sticker5));
        stickerList.add(new MyStickerBean(R.drawable.sticker6));
        stickerList.add(new MyStickerBean(R.drawable.sticker7));
        stickerList.add(new MyStickerBean(R.drawable.sticker8));
        stickerList.add(new MyStickerBean(R.drawable.sticker9));
        stickerList.add(new MyStickerBean(R.drawable.sticker10));
        stickerAdapter.setList(stickerList);
    }

    /**
     * Fills the text colour list with sixteen colours, the first one preselected to match
     * oldFontPos.
     */
    private void initFont() {
        List<MyColorBean> colorList = new ArrayList<>();
        colorList.add(new MyColorBean("#FFFFFF", true));
        colorList.add(new MyColorBean("#000000", false));
        colorList.add(new MyColorBean("#E12D2D", false));
        colorList.add(new MyColorBean("#FFA8A8", false));
        colorList.add(new MyColorBean("#FFB652", false));
        colorList.add(new MyColorBean("#FFF62C", false));
        colorList.add(new MyColorBean("#79BA56", false));
        colorList.add(new MyColorBean("#35B9B0", false));
        colorList.add(new MyColorBean("#3F68BC", false));
        colorList.add(new MyColorBean("#9F45F1", false));
        colorList.add(new MyColorBean("#E85C90", false));
        colorList.add(new MyColorBean("#C0C0C0", false));
        colorList.add(new MyColorBean("#CA58C9", false));
        colorList.add(new MyColorBean("#8A72E1", false));
        colorList.add(new MyColorBean("#46D5AF", false));
        colorList.add(new MyColorBean("#5E8C4F", false));

        fontAdapter.setList(colorList);
    }

    /**
     * Makes a default pen brush, attaches it to drawingView, and sets its size to 20 and its
     * colour to the first palette colour. It then fills the same sixteen-colour palette used for
     * text.
     */
    private void initPen() {
        penBrush = PenBrush.defaultBrush();
        mDataBinding.drawingView.setBrush(penBrush);
        penBrush.setSize(20);
        penBrush.setColor(Color.parseColor("#FFFFFF"));

        List<MyColorBean> colorList = new ArrayList<>();
        colorList.add(new MyColorBean("#FFFFFF", true));
        colorList.add(new MyColorBean("#000000", false));
        colorList.add(new MyColorBean("#E12D2D", false));
        colorList.add(new MyColorBean("#FFA8A8", false));
        colorList.add(new MyColorBean("#FFB652", false));
        colorList.add(new MyColorBean("#FFF62C", false));
        colorList.add(new MyColorBean("#79BA56", false));
        colorList.add(new MyColorBean("#35B9B0", false));
        colorList.add(new MyColorBean("#3F68BC", false));
        colorList.add(new MyColorBean("#9F45F1", false));
        colorList.add(new MyColorBean("#E85C90", false));
        colorList.add(new MyColorBean("#C0C0C0", false));
        colorList.add(new MyColorBean("#CA58C9", false));
        colorList.add(new MyColorBean("#8A72E1", false));
        colorList.add(new MyColorBean("#46D5AF", false));
        colorList.add(new MyColorBean("#5E8C4F", false));

        drawAdapter.setList(colorList);

        // The width slider runs from 0 to 50 and starts at paintWidth (12), and listener code 1
        // handles its changes.
        mDataBinding.sbPaintWidth.setMax(50);
        mDataBinding.sbPaintWidth.setProgress(paintWidth);
        mDataBinding.sbPaintWidth.setOnSeekBarChangeListener(new TempMakeSeekBarListener(this, 1));
    }

    /**
     * Resets brightness and saturation to 1 and contrast to 0, places each slider where that value
     * falls in its ColorTuneRange, writes the matching labels and reattaches the listeners.
     */
    private void initSb() {
        // Only the reference is cleared here. updateImageViewBitmap recycles the previous result
        // only when a new one is produced, so a bitmap dropped here is not recycled by it.
        mAdjustBitmap = null;
        myBrightness = 1.f;
        mySaturation = 1.f;
        myContrast = 0.f;
        //亮度
        mDataBinding.sbBrightness.setProgress(calSeekBarProgress(mDataBinding.sbBrightness, myBrightness, ColorTuneRange.BRIGHTNESS));
        //色彩
        mDataBinding.sbSaturation.setProgress(calSeekBarProgress(mDataBinding.sbSaturation, mySaturation, ColorTuneRange.SATURATION));
        //对比度
        mDataBinding.sbContrast.setProgress(calSeekBarProgress(mDataBinding.sbContrast, myContrast, ColorTuneRange.CONTRAST));

        mDataBinding.tvSaturationValue.setText("100%");
        mDataBinding.tvBrightnessValue.setText("100%");
        mDataBinding.tvContrastValue.setText("0%");
        adjustImg();
    }

    /**
     * Listener codes map to sliders: 2 brightness, 3 saturation, 0 contrast. The sliders are told
     * apart only by these codes.
     */
    private void adjustImg() {
        //亮度
        mDataBinding.sbBrightness.setOnSeekBarChangeListener(new TempMakeSeekBarListener(this, 2));
        //色彩
        mDataBinding.sbSaturation.setOnSeekBarChangeListener(new TempMakeSeekBarListener(this, 3));
        //对比度
        mDataBinding.sbContrast.setOnSeekBarChangeListener(new TempMakeSeekBarListener(this, 0));
    }

    /**
     * Maps a slider position linearly onto the range. For example, if min is 0, span is 2 and max
     * is 100, progress 50 gives 0 + 0.5 × 2 = 1.0.
     */
    private float calSeekBarRealValue(SeekBar seekBar, int progress, ColorTuneRange colorTuneRange) {
        float percent = (progress * 1.0f) / seekBar.getMax();
        return colorTuneRange.getMin() + percent * colorTuneRange.getRange();
    }

    /**
     * Inverse of calSeekBarRealValue. The int cast truncates, so a value between slider steps
     * rounds down. With min 0, span 2 and max 100, a value of 1.0 gives 0.5 × 100 = 50.
     */
    private int calSeekBarProgress(SeekBar seekBar, float value, ColorTuneRange colorTuneRange) {
        float percent = (value - colorTuneRange.getMin()) / colorTuneRange.getRange();
        return (int) (seekBar.getMax() * percent);
    }

    /**
     * The four save methods each show the progress dialog first and then pass RxUtil.create a
     * callback that holds this activity. saveAdjust also passes the bitmap to store.
     */
    private void saveTemp() {
        showDialog(getString(R.string.save_progress));
        RxUtil.create(new TempMakeRetBitmapSaveCallback(this));
    }

    private void saveAdjust(Bitmap bitmap) {
        showDialog(getString(R.string.save_progress));
        RxUtil.create(new TempMakeBitmapSaveCallback(this, bitmap));
    }

    private void saveDraw(){
        showDialog(getString(R.string.save_progress));
        RxUtil.create(new TempMakeViewSaveCallback(this));
    }

    private void saveImg() {
        showDialog(getString(R.string.save_progress));
        RxUtil.create(new TempMakeExitCallback(this));
    }

    /**
     * Builds a new adjusted bitmap from the original myBitmap with all three current values, so
     * slider changes never stack on an earlier result.
     */
    private void updateImageViewBitmap() {
        // 记下上一张，新图生成后再回收
        Bitmap lastResultBitmap = mAdjustBitmap;
        // The previous result is kept aside so it can be recycled only after the view has switched
        // to the new one.
        Bitmap latestBitmap = AdLog.adjustBitmap(myBitmap, myBrightness, mySaturation, myContrast);
        mAdjustBitmap = latestBitmap;
        // When no bitmap comes back, mAdjustBitmap becomes null and the view keeps showing the
        // previous image.
        if (latestBitmap == null) {
            return;
        }
        mDataBinding.ivImage.setImageBitmap(latestBitmap);

        // The original is never recycled, even if the adjust step returned it unchanged. The
        // isRecycled check keeps recycle from running twice on the same bitmap.
        if (lastResultBitmap != null && !lastResultBitmap.isRecycled() && lastResultBitmap != myBitmap) {
            lastResultBitmap.recycle();
        }
    }

    /**
     * Replaces the base bitmap that later adjustments start from.
     */
    public static void setMyBitmap(TempMakeActivity activity, Bitmap bitmap) {
        activity.myBitmap = bitmap;
    }

    /**
     * These static getters and setters let code outside the class read and write the private
     * slider values and paint width.
     */
    public static void setSaturation(TempMakeActivity activity, float saturation) {
        activity.mySaturation = saturation;
    }

    public static float getSaturation(TempMakeActivity activity) {
        return activity.mySaturation;
    }

    public static void setContrast(TempMakeActivity activity, float contrast) {
        activity.myContrast = contrast;
    }

    public static float getContrast(TempMakeActivity activity) {
        return activity.myContrast;
    }

    public static void setBrightness(TempMakeActivity activity, float brightness) {
        activity.myBrightness = brightness;
    }

    public static float getBrightness(TempMakeActivity activity) {
        return activity.myBrightness;
    }

    /**
     * Rebuilds and shows the adjusted preview from the current field values.
     */
    public static void updateImageBitmap(TempMakeActivity activity) {
        activity.updateImageViewBitmap();
    }

    /**
     * Exposes the slider-to-value mapping so a listener can convert its progress before storing
     * it.
     */
    public static float calSeekBarRealValueFor(TempMakeActivity activity, SeekBar seekBar, int progress, ColorTuneRange colorTuneRange) {
        return activity.calSeekBarRealValue(seekBar, progress, colorTuneRange);
    }

    public static void setPaintWidth(TempMakeActivity activity, int i) {
        activity.paintWidth = i;
    }

    public static int getPaintWidth(TempMakeActivity activity) {
        return activity.paintWidth;
    }

    /**
     * Returns the brush created in initPen, or null if initData returned early.
     */
    public static PenBrush getPenBrush(TempMakeActivity activity) {
        return activity.penBrush;
    }

    /**
     * Runs clearView, which also sets kind to 0 and so unlocks the mode tabs.
     */
    public static void resetView(TempMakeActivity activity) {
        activity.clearView();
    }

    /**
     * Runs the drawing save, with its progress dialog, from outside the class.
     */
    public static void saveDrawing(TempMakeActivity activity) {
        activity.saveDraw();
    }

    /**
     * Returns the layout that BaseAc inflates for this screen.
     */
    @Override
    public int onCreate() {
        return R.layout.activity_temp_make;
    }
}
