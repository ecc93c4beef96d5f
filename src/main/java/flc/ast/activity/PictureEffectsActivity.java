/*
 * Shows the image at the static imgPath with a row of three effects: the original image and two
 * cartoon styles produced by a remote vision-AI style-conversion call. Picking an effect moves the
 * selection mark and either reloads the original file or asks the API to restyle the image, with a
 * DetailsListCallback bound to this activity receiving the result. myBitmap starts as the decoded
 * original, and the static getter and setter let outside code read and replace it. The save button
 * hands the work to RxUtil with a PictureEffectsCallback.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ImageUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;

import app.callback.DetailsListCallback;
import app.callback.PictureEffectsCallback;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.EffectsAdapter;
import flc.ast.bean.MyEffectsBean;
import flc.ast.databinding.ActivityPictureEffectsBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.apis.ApiManager;
import stark.common.apis.visionai.base.ImgStyleType;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.UriUtil;

/**
 * <p>图片特效</p>
 */

public class PictureEffectsActivity extends BaseAc<ActivityPictureEffectsBinding>
{
    /**
     * Index of the highlighted effect. It starts at 0 to match the first bean, the only one
     * created as selected.
     */
    private int oldPosition = 0;
    private EffectsAdapter effectsAdapter;

    public static String imgPath = "";
    private Bitmap myBitmap;
    /**
     * Set once in initData and never changed afterwards.
     */
    private Uri mSelPicUri;

    public static Bitmap getMyBitmap(PictureEffectsActivity activity)
    {
        return activity.myBitmap;
    }

    public static void setMyBitmap(PictureEffectsActivity activity, Bitmap myBitmap)
    {
        activity.myBitmap = myBitmap;
    }

    @Override
    public int onCreate()
    {
        return R.layout.activity_picture_effects;
    }

    @Override
    public void initView()
    {

        EventStatProxy.getInstance().statEvent1(this, mDataBinding.tvTitle);
        mDataBinding.ivBack.setOnClickListener(v -> {
            finish();
        });
        mDataBinding.ivPictureEffectsSave.setOnClickListener(this);
        mDataBinding.rvPictureEffects.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        effectsAdapter = new EffectsAdapter();
        mDataBinding.rvPictureEffects.setAdapter(effectsAdapter);
        effectsAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData()
    {

        // With an empty path, the bitmap, the Uri and the effect list are all left unset.
        if (TextUtils.isEmpty(imgPath))
            return;
        myBitmap = ImageUtils.getBitmap(imgPath);
        mSelPicUri = UriUtil.getImageUri(mContext, imgPath);
        Glide.with(this).load(imgPath).into(mDataBinding.ivPictureEffects);

        // The switch in onItemClickCallback maps positions 0, 1 and 2 to these entries in this
        // order, so reordering the list changes which effect each entry applies.
        List<MyEffectsBean> list = new ArrayList<>();
        list.add(new MyEffectsBean(R.drawable.bg_effecst_gw, getString(R.string.work), true));
        list.add(new MyEffectsBean(R.drawable.bg_effecst_dm, getString(R.string.anime), false));
        list.add(new MyEffectsBean(R.drawable.bg_effecst_cs, getString(R.string.watercolor), false));
        effectsAdapter.setList(list);
    }

    @Override
    public void onClickCallback(View v)
    {
        if (v.getId() == R.id.ivPictureEffectsSave)
            saveEffects();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position)
    {
        // Tapping the effect that is already selected clears its mark and sets it again, so it
        // stays selected and the effect is applied once more.
        effectsAdapter.getItem(oldPosition).selected = false;
        effectsAdapter.notifyItemChanged(oldPosition);
        oldPosition = position;
        effectsAdapter.getItem(position).selected = true;
        effectsAdapter.notifyItemChanged(position);
        switch (position)
        {
            case 0:
                // Decodes the file again, so a bitmap replaced through setMyBitmap goes back to
                // the original.
                myBitmap = ImageUtils.getBitmap(imgPath);
                Glide.with(this).load(imgPath).into(mDataBinding.ivPictureEffects);
                break;
            case 1://动漫
                getData(ImgStyleType.jzcartoon);
                break;
            case 2://水彩
                getData(ImgStyleType.watercolor_cartoon);
                break;
        }
    }

    private void saveEffects()
    {
        showDialog(getString(R.string.album_saving));
        RxUtil.create(new PictureEffectsCallback(this));
    }

    private void getData(ImgStyleType style)
    {
        showDialog(getString(R.string.picture_effect_starting));
        // Always sends the original image's Uri with the chosen style, so each conversion starts
        // from the source image and effects do not stack on earlier results.
        ApiManager.visionAiApi().imgStyleConversion(this, mSelPicUri, style, new DetailsListCallback(this, 1));
    }
}
