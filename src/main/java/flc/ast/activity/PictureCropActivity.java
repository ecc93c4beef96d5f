/*
 * Loads the image at the static imgPath into a view fitted to the screen with zoom turned off,
 * draws a crop frame over the displayed bitmap, and offers a horizontal row of aspect-ratio
 * presets. Picking a preset moves the selection mark and resets the frame to the bitmap's
 * on-screen bounds with that preset's ratio. The confirm button shows a saving dialog and hands
 * the work to RxUtil with a PictureCropCallback bound to this activity. getImgBitmap gives outside
 * code the loaded bitmap.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ImageUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import app.callback.PictureCropCallback;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.CropAdapter;
import flc.ast.bean.MyCropBean;
import flc.ast.databinding.ActivityPictureCropBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RxUtil;

import com.valtaza.imgedit.view.imagezoom.ImageViewTouchBase.DisplayType;

/**
 * <p>裁剪图片</p>
 */

public class PictureCropActivity extends BaseAc<ActivityPictureCropBinding>
{
    public static String imgPath = "";
    private CropAdapter cropAdapter;
    /**
     * Index of the highlighted preset. It starts at 0 because the first preset is the only one
     * created as selected.
     */
    private int oldPosition = 0;

    public static Bitmap getImgBitmap(PictureCropActivity activity)
    {
        return activity.mImgBitmap;
    }

    /**
     * Set only in initData; it stays null when imgPath is empty.
     */
    private Bitmap mImgBitmap;

    @Override
    public int onCreate()
    {
        return R.layout.activity_picture_crop;
    }

    @Override
    public void initView()
    {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.tvTitle);
        mDataBinding.ivBack.setOnClickListener(v -> {
            finish();
        });
        mDataBinding.ivOk.setOnClickListener(this);
        mDataBinding.rvPictureCrop.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        cropAdapter = new CropAdapter();
        mDataBinding.rvPictureCrop.setAdapter(cropAdapter);
        cropAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData()
    {
        // With an empty path, no bitmap, crop frame or preset row is set up.
        if (TextUtils.isEmpty(imgPath))
            return;
        mImgBitmap = ImageUtils.getBitmap(imgPath);
        mDataBinding.ivPictureCrop.setImageBitmap(mImgBitmap);
        //让视图适应屏幕
        mDataBinding.ivPictureCrop.setDisplayType(DisplayType.FIT_TO_SCREEN);
        //禁止缩放
        mDataBinding.ivPictureCrop.setScaleEnabled(false);
        // once laid out, fit the crop frame to the shown bitmap
        mDataBinding.ivPictureCrop.post(() -> mDataBinding.cvPictureCrop.setCropRect(mDataBinding.ivPictureCrop.getBitmapRect(), -1));
        // Each ratio is the label's first number divided by its second, e.g. 3:4 gives 3f/4 = 0.75
        // and 9:16 gives 0.5625. The first two entries pass -1 instead of a fixed ratio.
        List<MyCropBean> list = new ArrayList<>();
        list.add(new MyCropBean(R.drawable.bg_clip_sel, "原始", -1, true));
        list.add(new MyCropBean(R.drawable.bg_clip_custom, "自由", -1, false));
        list.add(new MyCropBean(R.drawable.bg_clip_one, "1:1", 1, false));
        list.add(new MyCropBean(R.drawable.bg_clip_3, "1:3", 1f / 3, false));
        list.add(new MyCropBean(R.drawable.bg_clip_four, "3:4", 3f / 4, false));
        list.add(new MyCropBean(R.drawable.bg_clip_3_4, "4:3", 4f / 3, false));
        list.add(new MyCropBean(R.drawable.bg_clip_9_16, "9:16", 9f / 16, false));
        cropAdapter.setList(list);
    }

    @Override
    public void onClickCallback(View v)
    {
        if (v.getId() == R.id.ivOk)
            saveCrop();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position)
    {
        // The old mark is cleared before the new one is set, so tapping the preset that is already
        // selected clears it and sets it again, and it stays selected.
        cropAdapter.getItem(oldPosition).selected = false;
        cropAdapter.notifyItemChanged(oldPosition);
        oldPosition = position;
        cropAdapter.getItem(position).selected = true;
        cropAdapter.notifyItemChanged(position);
        // The frame is placed from the bitmap's current on-screen bounds and the chosen preset's
        // ratio, the same call initData makes with -1.
        mDataBinding.cvPictureCrop.setCropRect(
                mDataBinding.ivPictureCrop.getBitmapRect(),
                cropAdapter.getItem(position).ratio);
    }

    private void saveCrop()
    {
        showDialog(getString(R.string.album_saving));
        RxUtil.create(new PictureCropCallback(this));
    }
}
