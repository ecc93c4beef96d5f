/*
 * Shows one image or GIF whose address and kind the caller puts in the static url and tag fields
 * before starting the activity. The picture is loaded into ivImage with Glide. The download button
 * asks for storage permission and then saves the URL to public storage through Downloader; on
 * success the saved uri is loaded back into the view. The share button has Glide fetch the URL as
 * a file and passes that file's path to a share intent. Because url and tag are static, the values
 * set most recently by any caller are the ones a new instance shows.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.valtaza.downloader.Downloader;
import com.valtaza.downloader.FailCause;

import flc.ast.BaseAc;
import flc.ast.databinding.LookBigGifBinding;

import helper.BitmapHelper;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;

import quch.biqi.baoo.R;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class LookBigActivity extends BaseAc<LookBigGifBinding> {
    /**
     * Must be set before startActivity; it is read in initView, when downloading and when sharing.
     */
    public static String url;
    // 1为图片，其他为gif
    public static int tag;
    /**
     * Only completion and failure are handled: completion reloads the view from the saved uri and
     * shows a toast, and failure logs the cause and shows a toast.
     */
    private Downloader.ICallback mCallback = new Downloader.ICallback() {
        @Override
        public void onStart(int rid) {

        }

        @Override
        public void onProgress(long curr, long total, int progress) {

        }

        @Override
        public void onComplete(@NonNull Uri uri) {
            Glide.with(mDataBinding.ivImage).load(uri).into(mDataBinding.ivImage);
            ToastUtils.showShort("下载成功");
        }

        @Override
        public void onFail(FailCause cause) {
            Log.e("下载失败", "cause = " + cause.toString());
            ToastUtils.showShort("下载失败");
        }
    };

    @Override
    public int onCreate() {
        return R.layout.look_big_gif;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        EventStatProxy.getInstance().statEvent5(this, mDataBinding.container5);
        // The URL is passed to Glide as-is; Glide works out from the loaded data whether it is
        // animated.
        Glide.with(mContext).load(url).into(mDataBinding.ivImage);

        mDataBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // The activity itself is the listener, so these two clicks arrive in onClickCallback.
        mDataBinding.shareBtn.setOnClickListener(this);
        mDataBinding.downBtn.setOnClickListener(this);

    }

    @Override
    public void initData() {
        // tag 1 marks a still image, so the GIF-only view is hidden; INVISIBLE keeps its space in
        // the layout.
        if (tag == 1) {
            mDataBinding.gifOnlyView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Files are named from the current time in milliseconds, with ".png" when tag is 1 and ".gif"
     * for every other tag.
     */
    private void download2Private() {
        Downloader.newTask(this)
            .url(url)
            .saveToPublic(true)
            .fileName(System.currentTimeMillis() + (tag == 1 ? ".png" : ".gif"))
            .start(mCallback);
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.downBtn) {
            // The download starts only from onGranted; no callback is given for a denied
            // permission.
            StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                .reqPermissionDesc("下载图片到本地相册，需申请文件存储权限，是否申请权限？")
                .callback(new StkPermissionHelper.ACallback() {
                    @Override
                    public void onGranted() {
                        download2Private();
                    }
                })
                .request();
        }
        // This is a separate if rather than an else-if, but the two ids differ, so only one branch
        // runs per click.
        if (id == R.id.shareBtn) {
            handleClickShare2();
        }
    }

    /**
     * Captures what the view currently shows as a bitmap, compresses it to JPEG in the background
     * and reports success or failure by whether a file came back.
     */
    private void handleClickDownload() {
        showDialog(getString(R.string.saving));
        // The view is drawn into a bitmap on the calling thread before the background step, which
        // only writes the finished bitmap.
        final Bitmap bitmap = ImageUtils.view2Bitmap(mDataBinding.ivImage);
        RxUtil.create(new RxUtil.Callback<File>() {
            @Override
            public void doBackground(ObservableEmitter<File> emitter) {
                File file = BitmapHelper.saveBitmap(bitmap, Bitmap.CompressFormat.JPEG);
                emitter.onNext(file);
            }

            @Override
            public void accept(File file) {
                dismissDialog();
                ToastUtils.showShort(file == null ? "保存失败" : "已保存");
            }
        });
    }

    private void handleClickShare() {
        // Repeated fast taps are dropped so only one share job starts.
        if (FastClickUtil.isFastClick()) return;
        showDialog(getString(R.string.handling));
        final Bitmap shareBitmap = ImageUtils.view2Bitmap(mDataBinding.ivImage);
        RxUtil.create(new RxUtil.Callback<String>() {
            @Override
            public void doBackground(ObservableEmitter<String> emitter) {
                String shareFilePath = FileUtil.generateFilePathByName("avatar", System.currentTimeMillis() + ".jpg");
                // Saved at JPEG quality 100 into a path named from the current milliseconds, and
                // that path is handed back to the main-thread step for sharing.
                ImageUtils.save(shareBitmap, FileUtils.getFileByPath(shareFilePath), Bitmap.CompressFormat.JPEG, 100, false);
                emitter.onNext(shareFilePath);
            }

            @Override
            public void accept(String shareFilePath) {
                dismissDialog();
                IntentUtil.shareImage(mContext, "", shareFilePath);
            }
        });
    }

    private void handleClickShare2() {
        // Glide downloads the original URL, or reuses its cached copy, as a file, so the shared
        // file is the source image rather than a screenshot of the view.
        Glide.with(this).asFile().load(url).into(new CustomTarget<File>() {
            @Override
            public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
                dismissDialog();
                IntentUtil.shareImage(mContext, "", resource.getPath());
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                // On failure the user sees a short toast and nothing is shared.
                super.onLoadFailed(errorDrawable);
                dismissDialog();
                ToastUtils.showShort("失败");
            }
        });
    }
}
