/*
 * Shows device media in a three-column grid and requests image and video access in initData. A tap
 * is routed by kind: the empty-path item forwards kind and selTemp to CameraActivity, kind 5
 * toggles checks into listPath, and other kinds pass the path to the matching editor's static
 * field. The confirm button appears only for kind 5 and hands a copy of listPath to
 * PicturePuzzleActivity.
 */
package flc.ast.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.picselect.entity.SelectMediaEntity;

import app.callback.SelPictureLoadCallback;
import app.callback.SelPicturePermissionCallback;
import app.click.ClickDispatcher;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.SelectPicAdapter;
import flc.ast.databinding.ActivitySelPictureBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

/**
 * Picks a device picture for the editor of kind (7 lists videos for VideoCropActivity); the
 * placeholder item opens the camera, and kind 5 collects 2 to 4 pictures for the puzzle.
 */
public class SelPictureActivity extends BaseAc<ActivitySelPictureBinding> {

    /**
     * 0 filter, 1 effects, 2 watermark, 3 mosaic, 4 crop, 5 puzzle, 6 template, 7 video crop; set
     * before the activity starts.
     */
    public static int kind;
    /**
     * The template TempMakeActivity starts with when kind is 6.
     */
    public static int selTemp;
    /**
     * Created in initView; getPictureAdapter lets code outside the class reach it.
     */
    private SelectPicAdapter pictureAdapter;
    /**
     * Kind 5: the checked paths in tap order.
     */
    private final List<String> listPath = new ArrayList<>();

    public static SelectPicAdapter getPictureAdapter(SelPictureActivity activity) {
        return activity.pictureAdapter;
    }

    public static void loadPictures(SelPictureActivity activity) {
        // Loading is handed to SelPictureLoadCallback through RxUtil; this method only starts it.
        RxUtil.create(new SelPictureLoadCallback(activity));
    }

    @Override
    public int onCreate() {
        return R.layout.activity_sel_picture;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(new ClickDispatcher(this, 15));
        mDataBinding.tvConfirm.setOnClickListener(this);
        // Only the puzzle collects several pictures, so every other kind hides the confirm button.
        mDataBinding.tvConfirm.setVisibility(kind == 5 ? View.VISIBLE : View.GONE);
        mDataBinding.rvPictureList.setLayoutManager(new GridLayoutManager(mContext, 3));
        pictureAdapter = new SelectPicAdapter();
        mDataBinding.rvPictureList.setAdapter(pictureAdapter);
        pictureAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        StkPermissionHelper.permission(StkPermissionHelper.ACCESS_IMAGE_VIDEO).callback(new SelPicturePermissionCallback(this)).request();
    }

    @Override
    public void onClickCallback(View v) {
        // The puzzle takes 2 to 4 pictures; with fewer checked the confirm does nothing.
        if (listPath.size() >= 2) {
            // A copy, so later taps on this screen do not change the puzzle's list.
            PicturePuzzleActivity.listPath = new ArrayList<>(listPath);
            startActivity(PicturePuzzleActivity.class);
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        SelectMediaEntity item = pictureAdapter.getItem(position);
        String path = item.getPath();
        // TextUtils.isEmpty catches both null and empty paths, so either one counts as the
        // placeholder.
        if (TextUtils.isEmpty(path)) {
            CameraActivity.kind = kind;
            // selTemp is passed on so that a photo taken for kind 6 still reaches the chosen
            // template.
            CameraActivity.selTemp = selTemp;
            startActivity(CameraActivity.class);
        } else if (kind == 5) {
            // A fifth picture is not checked.
            if (item.isChecked() || listPath.size() < 4) {
                item.setChecked(!item.isChecked());
                if (item.isChecked()) {
                    listPath.add(path);
                } else {
                    // remove(Object) drops the first equal string, matching the add made when this
                    // item was checked.
                    listPath.remove(path);
                }
                // Only this row rebinds, which refreshes its check mark.
                pictureAdapter.notifyItemChanged(position);
            }
        } else {
            openEditor(path);
        }
    }

    /**
     * Each editor reads its input from a static field, so it is set before the start.
     */
    private void openEditor(String path) {
        // Kind 5 never reaches here, and a kind outside 0 to 7 starts nothing.
        switch (kind) {
            case 0:
                FilterActivity.imgPath = path;
                startActivity(FilterActivity.class);
                break;
            case 1:
                PictureEffectsActivity.imgPath = path;
                startActivity(PictureEffectsActivity.class);
                break;
            case 2:
                WaterMarkActivity.imgPath = path;
                startActivity(WaterMarkActivity.class);
                break;
            case 3:
                PictureMosaicActivity.imgPath = path;
                startActivity(PictureMosaicActivity.class);
                break;
            case 4:
                PictureCropActivity.imgPath = path;
                startActivity(PictureCropActivity.class);
                break;
            case 6:
                // selTemp must be copied too, because the template editor needs it alongside the
                // path.
                TempMakeActivity.selTemp = selTemp;
                TempMakeActivity.imgPath = path;
                startActivity(TempMakeActivity.class);
                break;
            case 7:
                VideoCropActivity.videoPath = path;
                startActivity(VideoCropActivity.class);
                break;
        }
    }
}
