/*
 * A photo-editing screen: the user picks a picture, decorates it with stickers, face stickers,
 * brush strokes and a text sticker, then saves the composed result. The picture button asks for a
 * permission and opens the picker with request code 200; onActivityResult then loads the returned
 * path on a background thread and shows it in ivImage. Tab clicks in onClickCallback first call
 * initControl to reset every panel, then show their own panel and switch canvas drawing on or off.
 * Grid taps arrive in onItemClickCallback, which tells the four adapters apart by identity and
 * keeps a selected position for each grid. Saving flattens imageContainer to a bitmap, writes it
 * in the background and then clears the editor.
 */
package flc.ast.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.imgedit.view.imagezoom.ImageViewTouchBase;
import com.lanridor.drawingview.brush.drawing.PenBrush;

import color.ColorUtil;

import flc.ast.activity.RecordImgActivity;
import flc.ast.activity.SelectPicture;
import flc.ast.adapter.ColorAdapter;
import flc.ast.adapter.VividPicAdapter;
import flc.ast.bean.MyColorBean;
import flc.ast.bean.StickerBean;
import flc.ast.databinding.FragmentFaceBinding;
import flc.ast.dialog.ColorDialog;

import helper.BitmapHelper;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import quch.biqi.baoo.R;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class FaceFragment extends BaseNoModelFragment<FragmentFaceBinding> {
    /**
     * Holds whichever sticker list was built last; initData builds the a-set and hands it to
     * vividPicAdapter, then replaces this field with the b-set, which the face-sticker tab later
     * passes to facePicAdapter.
     */
    private List<StickerBean> mVividList;
    private ColorAdapter paintAdapter;
    private ColorAdapter wordAdapter;
    private PenBrush mPenBrush;
    private Bitmap mResultBitmap;
    /**
     * Gets one tag per grid tap: 1 sticker, 2 face sticker, 3 brush color, 4 text color.
     */
    private List<Integer> numList;
    /**
     * Hex string of the last color picked in a ColorDialog, from either the brush grid or the text
     * grid.
     */
    private String hex;
    /**
     * Path returned by the picker; the background Glide load reads it.
     */
    private String selectPic;

    private VividPicAdapter vividPicAdapter;

    /**
     * Created anew on every face-sticker tab click, so it stays null until that tab has been
     * opened once.
     */
    private VividPicAdapter facePicAdapter;//五官贴纸
    /**
     * tmpPos, facePos, hbPos and wordPos hold the selected index of their grid, so the next tap
     * can clear the old selection before marking the new one.
     */
    private int tmpPos;
    private int facePos;
    private int hbPos;
    private int wordPos;
    /**
     * Brush size handed to mPenBrush; it starts at 15 and afterwards follows the size bar as
     * progress / 2.
     */
    private int paintWidth;

    private List<MyColorBean> mTextBeanList;

    private boolean hasErase;   //是否有擦除的状态
    //保存后为2，再次选择画笔时清空画布
    private int flagTrue = 1;
    private boolean flagImg;//是否已选择图片
    private boolean tagTrue;//为true时点击后隐藏提示文字

    @Override
    public int onCreate() {
        // Layout resource for the FragmentFaceBinding that the base class inflates.
        return R.layout.fragment_face;
    }

    //恢复状态,数据，控件清空重置
    private void clearData() {
        mDataBinding.textStickerView.reset();//文字贴纸
        mDataBinding.stickerView.stickers.clear();//贴纸
        mDataBinding.stickerView.invalidate();
        mDataBinding.ivImage.setImageBitmap(null);//主界面
        mDataBinding.textStickerView.setText(null);
        mDataBinding.etText.setText(null);
        mDataBinding.drawingView.clear();//画布涂鸦
    }

    //五官贴纸数据
    private void initFaceData() {
        // Builds the b-set but gives it to no adapter; the face-sticker tab reads mVividList
        // later, so this has to run after initVividData or the two sets would swap.
        mVividList = new ArrayList<>();
        mVividList.add(new StickerBean(R.drawable.b1));
        mVividList.add(new StickerBean(R.drawable.b2));
        mVividList.add(new StickerBean(R.drawable.b3));
        mVividList.add(new StickerBean(R.drawable.b4));
        mVividList.add(new StickerBean(R.drawable.b5));
        mVividList.add(new StickerBean(R.drawable.b6));
        mVividList.add(new StickerBean(R.drawable.b7));
        mVividList.add(new StickerBean(R.drawable.b8));
        mVividList.add(new StickerBean(R.drawable.b9));
        mVividList.add(new StickerBean(R.drawable.b10));
        mVividList.add(new StickerBean(R.drawable.b11));
        mVividList.add(new StickerBean(R.drawable.b12));
        mVividList.add(new StickerBean(R.drawable.b13));
        mVividList.add(new StickerBean(R.drawable.b14));
        mVividList.add(new StickerBean(R.drawable.b15));
        mVividList.add(new StickerBean(R.drawable.b16));
    }

    //贴纸数据
    private void initVividData() {
        // Uses vividPicAdapter, so initView must already have created it.
        mVividList = new ArrayList<>();
        mVividList.add(new StickerBean(R.drawable.a1));
        mVividList.add(new StickerBean(R.drawable.a2));
        mVividList.add(new StickerBean(R.drawable.a3));
        mVividList.add(new StickerBean(R.drawable.a4));
        mVividList.add(new StickerBean(R.drawable.a5));
        mVividList.add(new StickerBean(R.drawable.a6));
        mVividList.add(new StickerBean(R.drawable.a7));
        mVividList.add(new StickerBean(R.drawable.a8));
        mVividList.add(new StickerBean(R.drawable.a9));
        mVividList.add(new StickerBean(R.drawable.a10));
        mVividList.add(new StickerBean(R.drawable.a11));
        mVividList.add(new StickerBean(R.drawable.a12));
        mVividList.add(new StickerBean(R.drawable.a13));
        mVividList.add(new StickerBean(R.drawable.a14));
        mVividList.add(new StickerBean(R.drawable.a15));
        mVividList.add(new StickerBean(R.drawable.a16));
        vividPicAdapter.setList(mVividList);
    }

    /**
     * Common reset run at the start of every tab case: it deselects all four tab icons, hides all
     * four grids and shows the brush area, size bar, text input and canvas. Each case then hides
     * what it doesn't use; textLayout is not touched here, so each case sets it itself.
     */
    private void initControl() {
        mDataBinding.ivXx.setSelected(false);//贴纸功能
        mDataBinding.ivBq.setSelected(false);//表情功能
        mDataBinding.ivHb.setSelected(false);//画笔功能
        mDataBinding.ivWz.setSelected(false);//文字功能
        mDataBinding.rvXx.setVisibility(View.GONE);
        mDataBinding.rvBq.setVisibility(View.GONE);
        mDataBinding.rvHb.setVisibility(View.GONE);
        mDataBinding.rvWz.setVisibility(View.GONE);//文字颜色
        mDataBinding.brushLayout.setVisibility(View.VISIBLE);
        mDataBinding.sbBrushSize.setVisibility(View.VISIBLE);//画笔大小
        mDataBinding.etText.setVisibility(View.VISIBLE);//文字输入框
        mDataBinding.drawingView.setVisibility(View.VISIBLE);//画布
    }

    //颜色数据
    private List<MyColorBean> getTextData(int pos) {
        mTextBeanList = new ArrayList<>();
        mTextBeanList.add(new MyColorBean("", false));
        mTextBeanList.add(new MyColorBean("", false));
        mTextBeanList.add(new MyColorBean("", false));
        mTextBeanList.add(new MyColorBean("", false));
        mTextBeanList.add(new MyColorBean("", false));
        mTextBeanList.add(new MyColorBean("", false));
        mTextBeanList.add(new MyColorBean("", false));
        mTextBeanList.add(new MyColorBean("", false));
        mTextBeanList.add(new MyColorBean("", false));
        mTextBeanList.add(new MyColorBean("", false));
        mTextBeanList.add(new MyColorBean("", false));
        mTextBeanList.add(new MyColorBean("", false));
        mTextBeanList.add(new MyColorBean("", false));
        mTextBeanList.add(new MyColorBean("", false));
        mDataBinding.textStickerView.setTextColor(Color.parseColor(""));
        mTextBeanList.get(pos).selected = true;
        return mTextBeanList;
    }

    @Override
    public void initView() {
        // The two statEvent calls use the container views declared in the fragment layout.
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.event1Container);
        EventStatProxy.getInstance().statEvent5(getActivity(), mDataBinding.event5Container);

        // Starts empty; onItemClickCallback only appends to it.
        numList = new ArrayList<>();
        flagImg = false;
        tagTrue = false;
        mDataBinding.tvTip.setVisibility(View.VISIBLE);//初始显示提示

        tmpPos = 0;
        hbPos = 1;//默认画笔颜色位置
        wordPos = 1;//默认文字颜色位置
        facePos = 0;
        paintWidth = 0x0f;//画笔大小

        hasErase = false; //没有擦除过

        // A single brush object for the whole screen; later color and size changes mutate this
        // same instance on the canvas.
        mPenBrush = PenBrush.defaultBrush();//默认画笔
        mDataBinding.drawingView.setBrush(mPenBrush);//画布
        // A transparent background lets the photo and stickers under the canvas show through.
        mDataBinding.drawingView.setBackgroundColor(Color.TRANSPARENT);

        // The fragment passes itself as the listener for every button and grid below.
        mDataBinding.tupian1.setOnClickListener(this);//获取照片
        mDataBinding.ivXx.setOnClickListener(this);
        mDataBinding.ivBq.setOnClickListener(this);
        mDataBinding.ivHb.setOnClickListener(this);
        mDataBinding.ivWz.setOnClickListener(this);
        mDataBinding.chexiao1.setOnClickListener(this);
        mDataBinding.jilu1.setOnClickListener(this);
        mDataBinding.xiazai1.setOnClickListener(this);

        mDataBinding.rvXx.setLayoutManager(new GridLayoutManager(mContext, 4));//贴纸选项
        vividPicAdapter = new VividPicAdapter();
        mDataBinding.rvXx.setAdapter(vividPicAdapter);
        vividPicAdapter.setOnItemClickListener(this);//点击事件
        vividPicAdapter.setOnItemChildClickListener(this);

        // With 7 columns, the 14 colors from getTextData fill exactly two rows.
        mDataBinding.rvHb.setLayoutManager(new GridLayoutManager(mContext, 7));//画笔颜色
        paintAdapter = new ColorAdapter();
        mDataBinding.rvHb.setAdapter(paintAdapter);
        paintAdapter.setOnItemClickListener(this);//点击事件
        paintAdapter.setList(getTextData(hbPos));

        mDataBinding.rvWz.setLayoutManager(new GridLayoutManager(mContext, 7));//文字颜色
        wordAdapter = new ColorAdapter();
        mDataBinding.rvWz.setAdapter(wordAdapter);
        wordAdapter.setOnItemClickListener(this);//点击事件
        wordAdapter.setList(getTextData(wordPos));

        mDataBinding.confirmBtn.setOnClickListener(this);//文字的确认键

        // Returning false leaves the long press unconsumed after the toast.
        mDataBinding.ivImage.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                ToastUtils.showShort("");
                return false;
            }
        });

    }

    //获取图片
    private void getPermission() {
        // When the permission is granted, the picker starts with request code 200, which
        // onActivityResult matches.
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                .reqPermissionDesc("将获取手机相册中的图片进行编辑，需申请文件存储权限")
                .callback(new StkPermissionHelper.ACallback() {
                    @Override
                    public void onGranted() {
                        startActivityForResult(new Intent(mContext, SelectPicture.class), 200);
                    }
                }).request();
        // The flag is set as soon as the request is sent, so it is already true even if the
        // permission is refused or the picker is cancelled.
        flagImg = true;//不延迟，直接确定为true
    }

    @Override
    public void initData() {
        // The tip shows only while no picture has been requested.
        if (flagImg == true) {
            mDataBinding.tvTip.setVisibility(View.GONE);
        } else {
            mDataBinding.tvTip.setVisibility(View.VISIBLE);

        }
        // Order matters: initFaceData must run second so mVividList ends as the face set;
        // performClick then opens the sticker tab through the click listener that initView set, so
        // initView has to run before this.
        initVividData();
        initFaceData();
        mDataBinding.ivXx.performClick();
    }

    @Override
    public int getPageType() {
        return 2;
    }

    @Override
    public void onClickCallback(View v) {
        // This first decides the tip from tagTrue; the cases below may override it.
        if (tagTrue == true) {//选完图片
            mDataBinding.tvTip.setVisibility(View.GONE);
        } else {
            mDataBinding.tvTip.setVisibility(View.VISIBLE);

        }
        int clickId = v.getId();
        switch (clickId) {
            case R.id.tupian1://图片
                getPermission();
                // The tip hides and tagTrue turns true at the click itself, before any picture
                // comes back from the picker.
                mDataBinding.tvTip.setVisibility(View.GONE);
                //点击后才是true
                tagTrue = true;
                break;
            case R.id.chexiao1://撤销
                clearData();
                tagTrue = false;
                mDataBinding.tvTip.setVisibility(View.VISIBLE);
                break;
            case R.id.xiazai1://清空,保存
                // Help boxes and sticker tool handles are hidden first so they are not drawn into
                // the captured bitmap.
                mDataBinding.textStickerView.setShowHelpBox(false);
                mDataBinding.stickerView.setShowHelpToolFlag(false);

                // The bitmap is taken from imageContainer on the calling thread, before the
                // background step runs, and the callback below captures it.
                Bitmap bitmap = ImageUtils.view2Bitmap(mDataBinding.imageContainer);
                RxUtil.Callback<File> callback = new RxUtil.Callback<File>() {
                    @Override
                    public void accept(File file) {
                        dismissDialog();
                        ToastUtils.showShort(file == null ? "" : "");
                        // After a save the editor is cleared, and flagTrue = 2 makes the next
                        // brush-tab click also wipe the canvas.
                        clearData();//清空
                        flagTrue = 2;
                        tagTrue = false;
                    }

                    @Override
                    public void doBackground(ObservableEmitter emitter) {
                        // The same bitmap is written twice: as a quality-100 PNG at a generated
                        // path under /appRecord, then through BitmapHelper, whose returned File
                        // goes to accept.
                        final String generatePath = FileUtil.generateFilePath("/appRecord", ".png");
                        ImageUtils.save(bitmap, FileUtils.getFileByPath(generatePath), Bitmap.CompressFormat.PNG, 100, false);

                        emitter.onNext(BitmapHelper.saveBitmap(bitmap, Bitmap.CompressFormat.PNG));
                    }
                };
                RxUtil.create(callback);

                break;
            case R.id.jilu1://记录点击跳转
                //点击跳转记录界面
                startActivity(RecordImgActivity.class);
                break;
            case R.id.confirmBtn://确认文字
                // The text sticker changes only when confirm is pressed; typing alone does not
                // update it.
                mDataBinding.textStickerView.setText(mDataBinding.etText.getText().toString());
                break;
            case R.id.ivXx://贴纸
                initControl();
                // With touch drawing off, touches reach the stickers instead of painting on the
                // canvas.
                mDataBinding.drawingView.setDisableTouchDraw(true);
                mDataBinding.ivXx.setSelected(true);//贴纸功能
                mDataBinding.rvXx.setVisibility(View.VISIBLE);//填充为可见
                mDataBinding.brushLayout.setVisibility(View.GONE);
                mDataBinding.textLayout.setVisibility(View.GONE);
                break;
            case R.id.ivHb:
                initControl();
                // The wipe after a save happens only once; flagTrue returns to 1 so later visits
                // to this tab keep the strokes.
                if (flagTrue == 2) {
                    mDataBinding.drawingView.clear();
                    flagTrue = 1;
                }
                mDataBinding.confirmBtn.setVisibility(View.GONE);
                mDataBinding.drawingView.setDisableTouchDraw(false);
                // The brush takes the color at hbPos from mTextBeanList and the current paintWidth
                // each time this tab opens.
                mPenBrush.setColor(Color.parseColor(mTextBeanList.get(hbPos).getColor()));
                mPenBrush.setSize(paintWidth);
                mDataBinding.ivHb.setSelected(true);//画笔
                mDataBinding.rvHb.setVisibility(View.VISIBLE);//画笔颜色
                mDataBinding.etText.setVisibility(View.GONE);
                // A new listener replaces the old one on every visit to this tab.
                mDataBinding.sbBrushSize.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {// SeekBar(拖动条)改变监听器

                    //progress当前进度  fromUser由用户改变为true，编程改变为false
                    @Override
                    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                        // Integer division halves the progress: 30 gives 15 and 31 also gives 15.
                        paintWidth = progress / 2;
                        mPenBrush.setSize(paintWidth);
                    }

                    //在拖动进度条时执行
                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {

                    }

                    //在停止拖动进度条时执行
                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {

                    }
                });
                // Setting progress 30 fires the listener when the value changes, so the brush size
                // goes back to 15 on each visit.
                mDataBinding.sbBrushSize.setProgress(0x1e);

                break;
            case R.id.ivBq:
                initControl();
                mDataBinding.ivBq.setSelected(true);//表情功能
                mDataBinding.rvBq.setVisibility(View.VISIBLE);//填充为可见

                mDataBinding.drawingView.setDisableTouchDraw(true);
                // A new layout manager and a new adapter are made on every visit, both filled from
                // mVividList, which holds the face set at this point.
                mDataBinding.rvBq.setLayoutManager(new GridLayoutManager(mContext, 4));//表情贴纸选项
                facePicAdapter = new VividPicAdapter();
                mDataBinding.rvBq.setAdapter(facePicAdapter);
                facePicAdapter.setOnItemClickListener(this);//点击事件
                facePicAdapter.setOnItemChildClickListener(this);
                facePicAdapter.setList(mVividList);
                mDataBinding.brushLayout.setVisibility(View.GONE);
                mDataBinding.textLayout.setVisibility(View.GONE);
                break;
            case R.id.ivWz:
                initControl();
                mDataBinding.confirmBtn.setVisibility(View.VISIBLE);
                mDataBinding.ivWz.setSelected(true);//文字功能
                mDataBinding.rvWz.setVisibility(View.VISIBLE);//文字颜色
                mDataBinding.brushLayout.setVisibility(View.GONE);
                mDataBinding.drawingView.setDisableTouchDraw(true);
                mDataBinding.etText.setVisibility(View.VISIBLE);
                mDataBinding.textLayout.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

        tagTrue = true;
        if (flagImg == true) {
            mDataBinding.tvTip.setVisibility(View.GONE);
        } else {
            mDataBinding.tvTip.setVisibility(View.VISIBLE);

        }

        // Sticker grid: it moves the selection mark from tmpPos to the tapped item, then decodes
        // that drawable and adds it as a new sticker. Tapping the same item again adds another
        // copy.
        if (adapter instanceof VividPicAdapter && adapter.equals(vividPicAdapter)) {
            mDataBinding.tvTip.setVisibility(View.GONE);
            int resId = vividPicAdapter.getItem(position).getStickerIcon();//对应资源ID
            vividPicAdapter.getItem(tmpPos).setSelected(false);
            vividPicAdapter.getItem(position).setSelected(true);
            tmpPos = position;
            vividPicAdapter.notifyDataSetChanged();

            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), resId);
            mDataBinding.stickerView.addBitmap(bitmap);
            numList.add(1);
        } else if (adapter instanceof VividPicAdapter && adapter.equals(facePicAdapter)) {
            mDataBinding.tvTip.setVisibility(View.GONE);
            int resId = facePicAdapter.getItem(position).getStickerIcon();//对应资源ID
            // Same steps as the sticker grid, with facePos as the remembered index.
            facePicAdapter.getItem(facePos).setSelected(false);
            facePicAdapter.getItem(position).setSelected(true);
            facePos = position;
            facePicAdapter.notifyDataSetChanged();
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), facePicAdapter.getItem(position).getStickerIcon());
            mDataBinding.stickerView.addBitmap(bitmap);
            numList.add(2);
        } else if (adapter instanceof ColorAdapter && adapter.equals(paintAdapter)) {
            mDataBinding.tvTip.setVisibility(View.GONE);
            MyColorBean colorBean = paintAdapter.getItem(position);

            paintAdapter.getItem(hbPos).selected = false;
            paintAdapter.getItem(position).selected = true;
            hbPos = position;
            paintAdapter.notifyDataSetChanged();

            // The bean's color is set first, and entry 0 then opens a dialog that can override it.
            mPenBrush.setColor(Color.parseColor(colorBean.getColor()));
            numList.add(3);

                    // For entry 0 the dialog's r, g, b replace the brush color, for example (255,
                    // 0, 0) gives Color.rgb = 0xFFFF0000, fully opaque; the hex form is kept in
                    // hex.
                    if (position == 0) {
                        ColorDialog colorDialog = new ColorDialog(mContext);
                        colorDialog.setListener(new ColorDialog.ColorPickListener() {
                            @Override
                            public void onColorSelected(int r, int g, int b) {
                                LogUtils.d("对话框过来的颜色", r, g, b);
                                hex = ColorUtil.toHex(r, g, b);
                                mPenBrush.setColor(Color.rgb(r, g, b));
                            }
                        });
                        colorDialog.show();
                    }

        } else if (adapter instanceof ColorAdapter && adapter.equals(wordAdapter)) {
            mDataBinding.tvTip.setVisibility(View.GONE);

            mDataBinding.textStickerView.setTextColor(Color.parseColor(""));
            wordAdapter.getItem(wordPos).selected = false;
            wordAdapter.getItem(position).selected = true;
            wordPos = position;
            wordAdapter.notifyDataSetChanged();
            // The text sticker takes the color of the tapped entry, then the selection moves from
            // wordPos to it.
            mDataBinding.textStickerView.setTextColor(Color.parseColor(wordAdapter.getItem(position).getColor()));//文字颜色
            numList.add(4);

            // Entry 0 again opens the picker dialog, here setting the text sticker color instead
            // of the brush.
            if (position == 0) {
                ColorDialog colorDialog = new ColorDialog(mContext);
                colorDialog.setListener(new ColorDialog.ColorPickListener() {
                    @Override
                    public void onColorSelected(int r, int g, int b) {
                        hex = ColorUtil.toHex(r, g, b);
                        mDataBinding.textStickerView.setTextColor(Color.rgb(r, g, b));

                    }
                });
                colorDialog.show();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request 200 is handled; data is read without a null check,
        // so an OK result must carry an intent.
        if (resultCode == Activity.RESULT_OK && requestCode == 200) {
            //200,确认选择了图片
            flagImg = true;
            selectPic = data.getStringExtra("selectPic");
            Log.e("tagerr", "" + selectPic);
            RxUtil.Callback<Bitmap> callback = new RxUtil.Callback<Bitmap>() {
                @Override
                public void accept(Bitmap bitmap) {
                    if (bitmap != null) {
                        // The result is shown fit to screen with zoom turned off.
                        mResultBitmap = bitmap;
                        flagImg = true;
                        mDataBinding.ivImage.setImageBitmap(bitmap);
                        mDataBinding.ivImage.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
                        mDataBinding.ivImage.setScaleEnabled(false);
                    }
                }

                @Override
                public void doBackground(ObservableEmitter emitter) {
                    // The load targets half the screen size, for example 1080 x 2340 gives 540 x
                    // 1170.
                    int width = DensityUtil.getWith(mContext) / 2;
                    int height = DensityUtil.getHeight(mContext) / 2;
                    try {
                        // get() blocks until Glide finishes, which is why this runs in
                        // doBackground; on failure nothing is emitted, so accept never runs and
                        // the view keeps its old image.
                        Bitmap bitmap = Glide.with((Context) mContext)
                                .asBitmap()
                                .load(selectPic)
                                .submit(width, height)
                                .get();
                        emitter.onNext(bitmap);
                    } catch (ExecutionException | InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            };
            RxUtil.create(callback);
        }
    }

    /**
     * Saves only ivImage as a JPEG through BitmapHelper while a saving dialog shows, so the
     * stickers, text and strokes in other views are left out; the dialog closes when the file
     * comes back.
     */
    private void clickDownload() {
        showDialog(getString(R.string.saving));
        Bitmap bitmap = ImageUtils.view2Bitmap(mDataBinding.ivImage);
        RxUtil.Callback<File> callback = new RxUtil.Callback<File>() {
            @Override
            public void accept(File file) {
                dismissDialog();
                ToastUtils.showShort(file == null ? "" : "");
            }

            @Override
            public void doBackground(ObservableEmitter emitter) {
                emitter.onNext(BitmapHelper.saveBitmap(bitmap, Bitmap.CompressFormat.JPEG));
            }
        };
        RxUtil.create(callback);
    }
}
