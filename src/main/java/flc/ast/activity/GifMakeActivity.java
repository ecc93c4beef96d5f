/*
 * Lets the user put text and image stickers over the video at the static videoPath, with playback
 * controls and a ticking time display, and then produce a GIF. The play button toggles playback
 * and starts or stops the ticker, which runs on mHandler. Save hides the edit boxes and, after 500
 * ms, runs GifMakeTickTask with code 1. saveVideo draws an image over the video into a temporary
 * mp4 through EpEditor, and videoToGif converts a given file to a GIF at the current video size.
 * The static trigger and accessor methods give the helper callbacks, which share the size fields
 * and the handler, access to these private steps.
 */
package flc.ast.activity;

import editor.GifMakeContext;

import app.click.ClickDispatcher;

import helper.StickerLayoutListener;
import helper.WorkHelperHolder;

import player.VideoPreparedListener;
import player.VideoCompletionListener;

import output.GifOutputCallback;
import gif.GifWorkHelper;

import VideoHandle.EpDraw;
import VideoHandle.EpEditor;
import VideoHandle.EpVideo;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import app.callback.GifMakeTickTask;
import app.callback.GifMakeSaveCallback;
import app.callback.GifMakeProgressListener;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.ColorAdapter;
import flc.ast.adapter.StickerAdapter;
import flc.ast.bean.MyColorBean;
import flc.ast.bean.MyStickerBean;
import flc.ast.databinding.ActivityGifMakeBinding;

import java.util.ArrayList;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.TimeUtil;
import stark.common.basic.utils.WorkPathUtil;

public class GifMakeActivity extends BaseAc<ActivityGifMakeBinding> {
    /**
     * Must be set before launch. setPlayer, saveVideo and the player all read it.
     */
    public static String videoPath = "";
    private ColorAdapter fontAdapter;
    private Handler mHandler;
    private StickerAdapter stickerAdapter;
    /**
     * videoHeight and videoWidth are filled in only through the static setters. They stay 0 until
     * those are called, and saveVideo and videoToGif read them.
     */
    private int videoHeight;
    /**
     * Set from MediaUtil.getDuration in setPlayer and read by helpers through getVideoLength.
     */
    private long videoLength;
    private int videoWidth;
    /**
     * startTime and stopTime both use this single instance, because removeCallbacks only cancels
     * posts of the same Runnable object.
     */
    private final Runnable mTaskUpdateTime = new GifMakeTickTask(this, 0);
    /**
     * Starts at 0 to match the white entry, which is the only color created selected.
     */
    private int oldFontPos = 0;
    /**
     * Starts at 0 even though no sticker starts selected, so the first tap simply clears an item
     * that is already clear.
     */
    private int oldStickerPos = 0;

    /**
     * Returns null until setPlayer has created the handler.
     */
    public static Handler getHandler(GifMakeActivity gifMakeActivity) {
        return gifMakeActivity.mHandler;
    }

    public static long getVideoLength(GifMakeActivity gifMakeActivity) {
        return gifMakeActivity.videoLength;
    }

    public static void setVideoHeight(GifMakeActivity gifMakeActivity, int i) {
        gifMakeActivity.videoHeight = i;
    }

    /**
     * Sixteen color choices, with the first one preselected. fontAdapter must already exist, so
     * initView has to run first.
     */
    private void initFont() {
        ArrayList arrayList = new ArrayList();
        arrayList.add(new MyColorBean("#FFFFFF", true));
        arrayList.add(new MyColorBean("#000000", false));
        arrayList.add(new MyColorBean("#E12D2D", false));
        arrayList.add(new MyColorBean("#FFA8A8", false));
        arrayList.add(new MyColorBean("#FFB652", false));
        arrayList.add(new MyColorBean("#FFF62C", false));
        arrayList.add(new MyColorBean("#79BA56", false));
        arrayList.add(new MyColorBean("#35B9B0", false));
        arrayList.add(new MyColorBean("#3F68BC", false));
        arrayList.add(new MyColorBean("#9F45F1", false));
        arrayList.add(new MyColorBean("#E85C90", false));
        arrayList.add(new MyColorBean("#C0C0C0", false));
        arrayList.add(new MyColorBean("#CA58C9", false));
        arrayList.add(new MyColorBean("#8A72E1", false));
        arrayList.add(new MyColorBean("#46D5AF", false));
        arrayList.add(new MyColorBean("#5E8C4F", false));
        this.fontAdapter.setList(arrayList);
    }

    /**
     * Ten sticker drawables, none of them preselected.
     */
    private void initSticker() {
        ArrayList arrayList = new ArrayList();
        arrayList.add(new MyStickerBean(R.drawable.sticker1));
        arrayList.add(new MyStickerBean(R.drawable.sticker2));
        arrayList.add(new MyStickerBean(R.drawable.sticker3));
        arrayList.add(new MyStickerBean(R.drawable.sticker4));
        arrayList.add(new MyStickerBean(R.drawable.sticker5));
        arrayList.add(new MyStickerBean(R.drawable.sticker6));
        arrayList.add(new MyStickerBean(R.drawable.sticker7));
        arrayList.add(new MyStickerBean(R.drawable.sticker8));
        arrayList.add(new MyStickerBean(R.drawable.sticker9));
        arrayList.add(new MyStickerBean(R.drawable.sticker10));
        this.stickerAdapter.setList(arrayList);
    }

    public static void setVideoWidth(GifMakeActivity gifMakeActivity, int i) {
        gifMakeActivity.videoWidth = i;
    }

    /**
     * The trigger methods let helper classes call the private steps of the save flow.
     */
    public static void triggerSaveSticker(GifMakeActivity gifMakeActivity) {
        gifMakeActivity.saveSticker();
    }

    public static void triggerSaveVideo(GifMakeActivity gifMakeActivity, String stickerPath) {
        gifMakeActivity.saveVideo(stickerPath);
    }

    public static void triggerStopTime(GifMakeActivity gifMakeActivity) {
        gifMakeActivity.stopTime();
    }

    public static void triggerVideoToGif(GifMakeActivity gifMakeActivity, String sourcePath) {
        gifMakeActivity.videoToGif(sourcePath);
    }

    private void saveSticker() {
        RxUtil.create(new GifMakeSaveCallback(this));
    }

    private void saveVideo(String stickerPath) {
        // The image at stickerPath is drawn from 0,0 at the full video size, so the sizes must be
        // set before this runs or the drawing has zero size.
        EpDraw epDraw = new EpDraw(stickerPath, 0, 0, this.videoWidth, this.videoHeight, false);
        epDraw.setRotate(0.0d);
        // The same temporary path goes both to the output option and to GifMakeContext, so the
        // completion handler knows where the mp4 was written.
        String generateFilePath = FileUtil.generateFilePath("/myTemporary", ".mp4");
        EpVideo epVideo = new EpVideo(videoPath);
        epVideo.addDraw(epDraw);
        EpEditor.exec(epVideo, new EpEditor.OutputOption(generateFilePath), new GifMakeContext(7, this, generateFilePath));
    }

    private void setPlayer() {
        // mHandler is created here, so startTime, stopTime and onStop depend on setPlayer having
        // run first.
        this.mHandler = new Handler();
        this.videoLength = MediaUtil.getDuration(videoPath);
        this.mDataBinding.tvCurrentTime.setText("00:00");
        // Both time labels are formatted by TimeUtil.getMmss. The current time starts at 00:00 and
        // is updated later by the ticker task.
        this.mDataBinding.tvTotalTime.setText(TimeUtil.getMmss(this.videoLength));
        this.mDataBinding.videoView.setVideoPath(videoPath);
        this.mDataBinding.videoView.seekTo(1);
        this.mDataBinding.videoView.setOnCompletionListener(new VideoCompletionListener(this, 1));
        this.mDataBinding.ivPlay.setImageResource(R.drawable.icon_gif_pause);
        this.mDataBinding.videoView.start();
        // Playback and the ticker start together, and the pause icon matches the playing state.
        startTime();
    }

    private void setSticker() {
        // Both listeners are created with this activity and code 1 and run when the video view is
        // prepared or laid out.
        this.mDataBinding.videoView.setOnPreparedListener(new VideoPreparedListener(this, 1));
        this.mDataBinding.videoView.addOnLayoutChangeListener(new StickerLayoutListener(this, 1));
    }

    private void startTime() {
        // Posts the ticker once; GifMakeTickTask with code 0 is what keeps it going.
        this.mHandler.post(this.mTaskUpdateTime);
    }

    private void stopTime() {
        this.mHandler.removeCallbacks(this.mTaskUpdateTime);
    }

    /**
     * Converts the file at sourcePath to a GIF at the current video size, halving it first when the area
     * is large.
     */
    private void videoToGif(String sourcePath) {
        int width = this.videoWidth;
        int height = this.videoHeight;
        // large videos are converted at half size
        if (width * height > 518400) {
            this.videoWidth = width / 2;
            this.videoHeight = height / 2;
        }
        GifWorkHelper gifWorkHelper = WorkHelperHolder.gifWorkHelper;
        int gifWidth = this.videoWidth;
        int gifHeight = this.videoHeight;
        GifMakeProgressListener gifMakeProgressListener = new GifMakeProgressListener(this);
        // The same generated GIF path is given to both the encoder and GifOutputCallback, so the
        // callback can report the finished file.
        String generateGifFilePath = WorkPathUtil.generateGifFilePath();
        EpEditor.video2Gif(sourcePath, generateGifFilePath, 10, gifWidth, gifHeight, 1.0f, new GifOutputCallback(1, gifWorkHelper, gifMakeProgressListener, generateGifFilePath));
    }

    @Override 
    public void initData() {
        // setPlayer comes first because it creates the handler that the ticker needs, and the list
        // setup relies on the adapters made in initView.
        setPlayer();
        setSticker();
        initFont();
        initSticker();
    }

    @Override 
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, this.mDataBinding.container);
        this.mDataBinding.ivBack.setOnClickListener(new ClickDispatcher(this, 6));
        this.mDataBinding.ivSave.setOnClickListener(this);
        this.mDataBinding.ivPlay.setOnClickListener(this);
        this.mDataBinding.fontStyleTab.setOnClickListener(this);
        this.mDataBinding.stickerTab.setOnClickListener(this);
        this.mDataBinding.ivAddText.setOnClickListener(this);
        this.mDataBinding.rvFontColor.setLayoutManager(new LinearLayoutManager(this.mContext, LinearLayoutManager.HORIZONTAL, false));
        ColorAdapter colorAdapter = new ColorAdapter();
        this.fontAdapter = colorAdapter;
        this.mDataBinding.rvFontColor.setAdapter(colorAdapter);
        this.fontAdapter.setOnItemClickListener(this);
        this.mDataBinding.rvSticker.setLayoutManager(new LinearLayoutManager(this.mContext, LinearLayoutManager.HORIZONTAL, false));
        StickerAdapter stickerAdapter = new StickerAdapter();
        this.stickerAdapter = stickerAdapter;
        this.mDataBinding.rvSticker.setAdapter(stickerAdapter);
        this.stickerAdapter.setOnItemClickListener(this);
    }

    @Override 
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.tvAddText /* R.id.tvAddText */:
                String text = this.mDataBinding.etText.getText().toString();
                // Empty input only shows a toast. Otherwise the text sticker is replaced with the
                // typed text.
                if (TextUtils.isEmpty(text)) {
                    ToastUtils.showShort(R.string.please_input_text);
                    return;
                } else {
                    this.mDataBinding.textSticker.setText(text);
                    return;
                }
            case R.id.ivPlay /* R.id.ivPlay */:
                // Toggles playback. The icon, the video and the ticker change together so that
                // they stay consistent.
                if (this.mDataBinding.videoView.isPlaying()) {
                    this.mDataBinding.ivPlay.setImageResource(R.drawable.icon_gif_play);
                    this.mDataBinding.videoView.pause();
                    stopTime();
                    return;
                }
                this.mDataBinding.ivPlay.setImageResource(R.drawable.icon_gif_pause);
                this.mDataBinding.videoView.start();
                startTime();
                return;
            case R.id.ivSave /* R.id.ivSave */:
                // Turns off the editing boxes on both sticker views before the delayed save task
                // runs 500 ms later.
                this.mDataBinding.textSticker.setShowHelpBox(false);
                this.mDataBinding.stickerView.setShowHelpToolFlag(false);
                new Handler().postDelayed(new GifMakeTickTask(this, 1), 500L);
                return;
            case R.id.tvFontStyle /* R.id.tvFontStyle */:
                // Switches to the font tab by darkening its title, showing its indicator and
                // panel, and hiding the sticker list.
                this.mDataBinding.tvFontStyleTitle.setTextColor(Color.parseColor("#000000"));
                this.mDataBinding.tvStickerTitle.setTextColor(Color.parseColor("#50000000"));
                this.mDataBinding.fontStyleIndicator.setVisibility(View.VISIBLE);
                this.mDataBinding.stickerIndicator.setVisibility(View.INVISIBLE);
                this.mDataBinding.fontStylePanel.setVisibility(View.VISIBLE);
                this.mDataBinding.rvSticker.setVisibility(View.GONE);
                return;
            case R.id.tvSticker /* R.id.tvSticker */:
                // The reverse of the font tab. Here the font indicator becomes GONE, not
                // INVISIBLE.
                this.mDataBinding.tvFontStyleTitle.setTextColor(Color.parseColor("#50000000"));
                this.mDataBinding.tvStickerTitle.setTextColor(Color.parseColor("#000000"));
                this.mDataBinding.fontStyleIndicator.setVisibility(View.GONE);
                this.mDataBinding.stickerIndicator.setVisibility(View.VISIBLE);
                this.mDataBinding.fontStylePanel.setVisibility(View.GONE);
                this.mDataBinding.rvSticker.setVisibility(View.VISIBLE);
                return;
            default:
                return;
        }
    }

    @Override 
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
        // Tells the two lists apart by adapter identity. Every sticker tap adds a new bitmap to
        // stickerView, so repeated taps add copies.
        if (baseQuickAdapter == this.stickerAdapter) {
            this.stickerAdapter.getItem(this.oldStickerPos).selected = false;
            this.stickerAdapter.notifyItemChanged(this.oldStickerPos);
            this.oldStickerPos = i;
            this.stickerAdapter.getItem(i).selected = true;
            this.stickerAdapter.notifyItemChanged(i);
            Bitmap decodeResource = BitmapFactory.decodeResource(getResources(), this.stickerAdapter.getItem(i).getImgId());
            this.mDataBinding.stickerView.addBitmap(decodeResource);
            return;
        }
        ColorAdapter colorAdapter = this.fontAdapter;
        if (baseQuickAdapter == colorAdapter) {
            // Moves the color selection the same way as the sticker one and then recolors the text
            // sticker with the chosen hex string.
            colorAdapter.getItem(this.oldFontPos).selected = false;
            this.fontAdapter.notifyItemChanged(this.oldFontPos);
            this.oldFontPos = i;
            this.fontAdapter.getItem(i).selected = true;
            this.fontAdapter.notifyItemChanged(i);
            this.mDataBinding.textSticker.setTextColor(Color.parseColor(this.fontAdapter.getItem(i).getColor()));
        }
    }

    @Override 
    public void onStop() {
        super.onStop();
        // Resets the play icon and stops the ticker when the activity stops.
        this.mDataBinding.ivPlay.setImageResource(R.drawable.icon_gif_play);
        stopTime();
    }

    @Override 
    public int onCreate() {
        return R.layout.activity_gif_make;
    }
}
