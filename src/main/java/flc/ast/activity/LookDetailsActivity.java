/*
 * Displays one image whose file path a caller places in the static imgPath before starting the
 * screen, and offers delete, share and save actions on it. Delete and save show a progress dialog,
 * then hand the work to RxUtil with a callback object bound to this activity. Share sends the file
 * to the system chooser. With an empty path nothing is loaded and all three buttons do nothing.
 */
package flc.ast.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;

import app.callback.LookDetailsLoadCallback;
import app.callback.LookDetailsSaveCallback;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityLookDetailsBinding;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.UriUtil;

/**
 * <p>查看图片</p>
 */
public class LookDetailsActivity extends BaseAc<ActivityLookDetailsBinding>
{
    /**
     * Static so the starting screen can set it; it keeps its value after this screen closes until
     * something overwrites it.
     */
    public static String imgPath = "";

    @Override
    public int onCreate()
    {
        return R.layout.activity_look_details;
    }

    @Override
    public void initView()
    {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.tvTitle);
        mDataBinding.ivBack.setOnClickListener(v -> {
            finish();
        });
        mDataBinding.tvLookDetailsDelete.setOnClickListener(this);
        mDataBinding.tvLookDetailsShare.setOnClickListener(this);
        mDataBinding.tvLookDetailsSave.setOnClickListener(this);
    }

    @Override
    public void initData()
    {
        if (TextUtils.isEmpty(imgPath))
            return;
        Glide.with(this).load(imgPath).into(mDataBinding.ivLookDetails);
    }

    @Override
    public void onClickCallback(View v)
    {
        if (TextUtils.isEmpty(imgPath))
            return;
        switch (v.getId())
        {
            case R.id.tvLookDetailsDelete:
                deleteImg();
                break;
            case R.id.tvLookDetailsShare:
                shareImg(imgPath);
                break;
            case R.id.tvLookDetailsSave:
                saveImg();
                break;
        }
    }

    private void deleteImg()
    {
        showDialog(getString(R.string.deleting));
        RxUtil.create(new LookDetailsLoadCallback(this));
    }

    private void saveImg()
    {
        showDialog(getString(R.string.album_saving));
        RxUtil.create(new LookDetailsSaveCallback(this));
    }

    private void shareImg(String path)
    {
        // The path is turned into a Uri because ACTION_SEND carries the image as an EXTRA_STREAM
        // extra, not as a file path.
        Uri uri = UriUtil.path2Uri(mContext, path);
        final Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        // createChooser makes the user pick the receiving app each time instead of falling back to
        // a default handler.
        startActivity(Intent.createChooser(intent, "Share"));
    }
}
