/*
 * Lets the user pick one picture from a four-column grid and hand its path back to the caller.
 * initData runs getPicData, which queries media, drops entries whose files no longer exist and
 * gives the rest to selectPicAdapter. Tapping a row checks it and unchecks the row recorded in
 * tmpPos, and mSelectPath keeps the tapped picture's path. The confirm button returns that path
 * with RESULT_OK and finishes, or shows a toast and stays open if nothing was picked.
 */
package flc.ast.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.FileUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.picselect.entity.SelectMediaEntity;

import flc.ast.BaseAc;
import flc.ast.adapter.SelectPicAdapter;
import flc.ast.databinding.SelectPictureBinding;
import flc.ast.fragment.FaceFragment;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import app.media.MediaQuery;

import quch.biqi.baoo.R;

import stark.common.basic.utils.RxUtil;

public class SelectPicture extends BaseAc<SelectPictureBinding> {

    /**
     * Path of the checked picture; it stays null until the first row tap, and onClickCallback will
     * not finish while it is empty.
     */
    private String mSelectPath;
    private SelectPicAdapter selectPicAdapter;
    /**
     * Index of the row checked last; because it starts at 0, the first tap clears row 0's check
     * before checking the tapped row.
     */
    private int tmpPos;

    @Override
    public int onCreate() {
        return R.layout.select_picture;
    }

    @Override
    public void initData() {
        getPicData();
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.container);
        tmpPos = 0;
        mDataBinding.secondImage.setOnClickListener(this);
        mDataBinding.firstImage.setOnClickListener(this);
        mDataBinding.pictureList.setLayoutManager(new GridLayoutManager(mContext, 4));
        selectPicAdapter = new SelectPicAdapter();
        mDataBinding.pictureList.setAdapter(selectPicAdapter);
        selectPicAdapter.setOnItemClickListener(this);
    }

    private void getPicData() {
        showDialog("获取图片中");
        // The query and the file checks run in doBackground; the list emitted there reaches
        // accept, which fills the grid and closes the dialog opened just above.
        RxUtil.create(new RxUtil.Callback<List<SelectMediaEntity>>() {
            @Override
            public void doBackground(ObservableEmitter<List<SelectMediaEntity>> emitter) {
                List<SelectMediaEntity> list = MediaQuery.queryMedia(mContext, 1);
                // keep only pictures whose files still exist
                for (int i = 0; i < list.size(); i++) {
                    if (!FileUtils.isFileExists(list.get(i).getPath())) {
                        list.remove(i);
                        // Stepping i back after a removal stops the next entry being skipped: with
                        // [missing, ok], removing index 0 moves ok to index 0, and i goes to -1
                        // and then back to 0, so ok is checked.
                        i--;
                    }
                }
                emitter.onNext(list);
            }

            @Override
            public void accept(List<SelectMediaEntity> selectMediaEntities) {
                selectPicAdapter.setList(selectMediaEntities);
                dismissDialog();
            }
        });
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ivFh) {
            onBackPressed();
        } else {
            super.onClick(view);
        }
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.confirmBtn) {
            if (TextUtils.isEmpty(mSelectPath)) {
                ToastUtils.showShort("请选择图片");
                return;
            }
            Intent intent = new Intent(mContext, FaceFragment.class);
            intent.putExtra("selectPic", mSelectPath);
            // The path travels in the result intent under the key selectPic, and the result is set
            // before finish so the caller receives it.
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        SelectMediaEntity selectMediaEntity = selectPicAdapter.getItem(position);
        // Clearing the old row before checking the new one keeps one row checked. Example: row 2
        // is checked and row 5 is tapped, so row 2 is cleared and redrawn, row 5 is checked and
        // tmpPos becomes 5. Tapping the same row twice clears it and then checks it again, so it
        // stays selected.
        selectPicAdapter.getItem(tmpPos).setChecked(false);
        selectPicAdapter.notifyItemChanged(tmpPos);
        selectMediaEntity.setChecked(true);
        selectPicAdapter.notifyItemChanged(position);
        tmpPos = position;
        mSelectPath = selectMediaEntity.getPath();
    }
}
