/*
 * Shows the image at the static imgUrl, loads related images into a horizontal list, and lets the
 * user share or download the selected image. selUrl holds the selected image. It starts as imgUrl
 * and changes with each list tap, and both share and download act on it. The list comes from
 * StkResApi through DetailsListCallback. Download first requests manage-external-storage
 * permission and continues in HomeDetailsPermissionCallback. The static accessors give the
 * callbacks the adapter, the selected URL and the download callback.
 */
package flc.ast.activity;

import app.click.ClickDispatcher;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.downloader.Downloader;

import app.callback.DetailsListCallback;
import app.callback.HomeDetailsPermissionCallback;
import app.callback.HomeDetailsDownloadCallback;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.HomeDetailsAdapter;
import flc.ast.databinding.ActivityHomeDetailsBinding;

import stark.common.api.StkResApi;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.StkPermissionHelper;

public class HomeDetailsActivity extends BaseAc<ActivityHomeDetailsBinding> {
    public static String imgUrl = "";
    private HomeDetailsAdapter detailsAdapter;
    /**
     * The image that share and download act on. It stays empty when imgUrl was empty, because
     * initData returns early in that case.
     */
    private String selUrl = "";
    /**
     * One download callback is kept for the whole activity, and helpers reach it through
     * getCallback.
     */
    private final Downloader.ICallback mCallback = new HomeDetailsDownloadCallback(this);

    private void downloadImg() {
        StkPermissionHelper.reqManageExternalStoragePermission().reqPermissionDesc(getString(R.string.download_permission_tip)).callback(new HomeDetailsPermissionCallback(this)).request();
    }

    public static HomeDetailsAdapter getDetailsAdapter(HomeDetailsActivity homeDetailsActivity) {
        return homeDetailsActivity.detailsAdapter;
    }

    private void getData() {
        // DetailsListCallback is created with this activity, so it can reach the adapter through
        // getDetailsAdapter.
        StkResApi.getTagResourceList(null, "http://api.example/api/tag/getTagResourceList/TAG_ID", StkResApi.createParamMap(1, 10), new DetailsListCallback(this, 0));
    }

    public static Downloader.ICallback getCallback(HomeDetailsActivity homeDetailsActivity) {
        return homeDetailsActivity.mCallback;
    }

    public static String getSelUrl(HomeDetailsActivity homeDetailsActivity) {
        return homeDetailsActivity.selUrl;
    }

    private void shareImg(String url) {
        // Shares the URL itself as plain text, not the image file, and lets the user choose the
        // target app.
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, url);
        startActivity(Intent.createChooser(intent, "Share"));
    }

    @Override 
    public void initData() {
        // Without an imgUrl, nothing is shown and the related list is never requested.
        if (TextUtils.isEmpty(imgUrl)) {
            return;
        }
        this.selUrl = imgUrl;
        Glide.with(this).load(this.selUrl).into(this.mDataBinding.ivImg);
        getData();
    }

    @Override 
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, this.mDataBinding.container);
        this.mDataBinding.ivBack.setOnClickListener(new ClickDispatcher(this, 7));
        this.mDataBinding.ivShare.setOnClickListener(this);
        this.mDataBinding.ivDownload.setOnClickListener(this);
        this.mDataBinding.rvImgList.setLayoutManager(new LinearLayoutManager(this.mContext, LinearLayoutManager.HORIZONTAL, false));
        HomeDetailsAdapter homeDetailsAdapter = new HomeDetailsAdapter();
        this.detailsAdapter = homeDetailsAdapter;
        this.mDataBinding.rvImgList.setAdapter(homeDetailsAdapter);
        this.detailsAdapter.setOnItemClickListener(this);
    }

    @Override 
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.ivDownload) {
            downloadImg();
        } else if (id == R.id.ivShare) {
            shareImg(this.selUrl);
        }
    }

    @Override 
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
        // Changing selUrl here makes later share and download act on the tapped image.
        this.selUrl = this.detailsAdapter.getItem(i).getUrl();
        Glide.with(this).load(this.selUrl).into(this.mDataBinding.ivImg);
    }

    @Override 
    public int onCreate() {
        return R.layout.activity_home_details;
    }
}
