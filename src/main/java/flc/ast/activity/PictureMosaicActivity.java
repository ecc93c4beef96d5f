/*
 * Lets the user paint a mosaic pattern over the image whose path sits in the static imgPath when
 * the screen opens. initData loads that file, shows it fitted to the screen with zoom off, sets up
 * the brush through initPen, and fills a horizontal list with six pattern tiles, of which only the
 * first is marked selected. Tapping a tile moves the selection and swaps the brush pattern. The
 * pen-type button toggles eraser mode. Saving shows a progress dialog and hands the work to
 * PictureMosaicCallback through RxUtil. Static accessors give outside code the loaded bitmap and
 * the brush width.
 */
package flc.ast.activity;

import seekbar.PaintWidthChangeListener;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ImageUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import app.callback.PictureMosaicCallback;
import app.click.ClickDispatcher;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.MosaicAdapter;
import flc.ast.bean.MyMosaicBean;
import flc.ast.databinding.ActivityPictureMosaicBinding;

import java.util.ArrayList;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RxUtil;

import com.valtaza.imgedit.view.imagezoom.ImageViewTouchBase.DisplayType;

public class PictureMosaicActivity extends BaseAc<ActivityPictureMosaicBinding> {

    /**
     * Static, so the caller fills it before launch. An empty value makes initData return at once,
     * which leaves the image, brush and tile list unset.
     */
    public static String imgPath = "";
    private Bitmap myBitmap;
    /**
     * initPen passes this to mosaicView. The seek bar's starting progress of 5 (max 50) is set on
     * its own, not from this value.
     */
    private int paintWidth = 15;
    private MosaicAdapter mosaicAdapter;
    /**
     * Index of the selected tile. It starts at 0 to match the only bean that initData builds with
     * selected set to true.
     */
    private int oldPosition = 0;
    /**
     * Flipped by the pen-type button. When true, mosaicView is in eraser mode and the button shows
     * the eraser icon.
     */
    private boolean isEraser = false;

    /**
     * Returns null until initData has decoded a non-empty imgPath.
     */
    public static Bitmap getMyBitmap(PictureMosaicActivity activity) {
        return activity.myBitmap;
    }

    public static int getPaintWidth(PictureMosaicActivity activity) {
        return activity.paintWidth;
    }

    public static void setPaintWidth(PictureMosaicActivity activity, int paintWidth) {
        activity.paintWidth = paintWidth;
    }

    @Override
    public int onCreate() {
        return R.layout.activity_picture_mosaic;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);
        mDataBinding.ivMosaicBack.setOnClickListener(new ClickDispatcher(this, 13));
        mDataBinding.ivMosaicSave.setOnClickListener(this);
        mDataBinding.ivMosaicPenType.setOnClickListener(this);
        mDataBinding.rvMosaic.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mosaicAdapter = new MosaicAdapter();
        mDataBinding.rvMosaic.setAdapter(mosaicAdapter);
        mosaicAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        if (TextUtils.isEmpty(imgPath)) {
            return;
        }
        // Decodes the whole file at full size. The same bitmap is shown in imageView and kept in
        // myBitmap for outside code.
        myBitmap = ImageUtils.getBitmap(imgPath);
        mDataBinding.imageView.setImageBitmap(myBitmap);
        mDataBinding.imageView.setDisplayType(DisplayType.FIT_TO_SCREEN);
        mDataBinding.imageView.setScaleEnabled(false);

        initPen();

        ArrayList<MyMosaicBean> mosaicBeans = new ArrayList<>();
        mosaicBeans.add(new MyMosaicBean(R.drawable.bg_item_mosaic_1, true));
        mosaicBeans.add(new MyMosaicBean(R.drawable.bg_item_mosaic_2, false));
        mosaicBeans.add(new MyMosaicBean(R.drawable.bg_item_mosaic_3, false));
        mosaicBeans.add(new MyMosaicBean(R.drawable.bg_item_mosaic_4, false));
        mosaicBeans.add(new MyMosaicBean(R.drawable.bg_item_mosaic_5, false));
        mosaicBeans.add(new MyMosaicBean(R.drawable.bg_item_mosaic_6, false));
        mosaicAdapter.setList(mosaicBeans);
    }

    private void initPen() {
        mDataBinding.mosaicView.setWidth(paintWidth);
        // The starting pattern is the first tile's drawable, which keeps the brush in step with
        // the tile marked selected below.
        mDataBinding.mosaicView.setMosaicBitmap(ImageUtils.getBitmap(R.drawable.bg_item_mosaic_1));
        mDataBinding.sbMosaicWidth.setMax(50);
        mDataBinding.sbMosaicWidth.setProgress(5);
        mDataBinding.sbMosaicWidth.setOnSeekBarChangeListener(new PaintWidthChangeListener(this, 1));
    }

    private void saveImg() {
        showDialog(getResources().getString(R.string.save_ing));
        // The dialog is shown first so that progress is visible while PictureMosaicCallback runs
        // through RxUtil.
        RxUtil.create(new PictureMosaicCallback(this));
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivMosaicPenType:
                // Each press flips the mode, and the icon and mosaicView are both set from the new
                // value so they cannot drift apart.
                isEraser = !isEraser;
                mDataBinding.ivMosaicPenType.setImageResource(isEraser ? R.drawable.icon_eraser : R.drawable.icon_clear);
                mDataBinding.mosaicView.setEraser(isEraser);
                break;
            case R.id.ivMosaicSave:
                saveImg();
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The old tile is cleared before the new one is set, so re-tapping the selected tile
        // leaves it selected. Example: oldPosition 0, tap 2 → item 0 is cleared, item 2 is set,
        // oldPosition becomes 2.
        mosaicAdapter.getItem(oldPosition).selected = false;
        mosaicAdapter.notifyItemChanged(oldPosition);
        oldPosition = position;
        mosaicAdapter.getItem(position).selected = true;
        mosaicAdapter.notifyItemChanged(position);
        // The brush pattern is decoded again from the tapped tile's drawable on every tap.
        Bitmap bitmap = ImageUtils.getBitmap(mosaicAdapter.getItem(position).getImgId());
        mDataBinding.mosaicView.setMosaicBitmap(bitmap);
    }
}
