/*
 * Shows the app's saved editing results and starts the editing tools. On every resume, getRecord
 * lists the files in the makeRecord folder under the internal files path and feeds at most the
 * first six to a three-column grid, or shows the empty-state view when there are none. Tool taps
 * store a kind code in the static SelPictureActivity.kind before launching that activity. Record
 * taps either open LookDetailsActivity with the path in its static imgPath or hand the path to a
 * MakeCallback run through RxUtil for deletion.
 */
package flc.ast.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import app.callback.MakeCallback;

import flc.ast.R;
import flc.ast.activity.LookDetailsActivity;
import flc.ast.activity.MakeRecordActivity;
import flc.ast.activity.SelPictureActivity;
import flc.ast.adapter.MakeRecordAdapter;
import flc.ast.bean.MyMakeRecordBean;
import flc.ast.databinding.FragmentMakeBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RxUtil;

public class MakeFragment extends BaseNoModelFragment<FragmentMakeBinding> {

    /**
     * Holds every listed record; only a copy of its first six entries reaches the adapter.
     */
    private List<MyMakeRecordBean> listShow = new ArrayList<>();
    private MakeRecordAdapter recordAdapter;

    @Override
    public int onCreate() {
        return R.layout.fragment_make;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.adContainer);
        mDataBinding.selKind0View.setOnClickListener(this);
        mDataBinding.selKind1View.setOnClickListener(this);
        mDataBinding.selKind2View.setOnClickListener(this);
        mDataBinding.selKind3View.setOnClickListener(this);
        mDataBinding.selKind4View.setOnClickListener(this);
        mDataBinding.selKind5View.setOnClickListener(this);
        mDataBinding.moreRecordView.setOnClickListener(this);
        mDataBinding.recordRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        recordAdapter = new MakeRecordAdapter();
        mDataBinding.recordRecyclerView.setAdapter(recordAdapter);
        recordAdapter.addChildClickViewIds(R.id.ivItemMakeRecordShow, R.id.ivItemMakeRecordDelete);
        recordAdapter.setOnItemClickListener(this);
        recordAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        getRecord();
    }

    /**
     * Static entry point that lets code holding a MakeFragment rerun getRecord.
     */
    public static void reloadRecord(MakeFragment fragment) {
        fragment.getRecord();
    }

    private void getRecord() {
        // Cleared first so that repeated resumes rebuild the list instead of appending duplicates.
        listShow.clear();
        List<File> list = FileUtils.listFilesInDir(PathUtils.getInternalAppFilesPath() + "/makeRecord");
        if (list.size() > 0) {
            for (File file : list) {
                listShow.add(new MyMakeRecordBean(file.getPath()));
            }
        }
        if (listShow.size() > 0) {
            List<MyMakeRecordBean> list1 = new ArrayList<>();
            // For example, nine files give size 6 and the grid shows the first six in listing
            // order; three files show all three.
            int size = Math.min(6, listShow.size());
            for (int i = 0; i < size; i++) {
                list1.add(listShow.get(i));
            }
            recordAdapter.setList(list1);
            mDataBinding.recordRecyclerView.setVisibility(View.VISIBLE);
            mDataBinding.noRecordView.setVisibility(View.GONE);
        } else {
            mDataBinding.recordRecyclerView.setVisibility(View.GONE);
            mDataBinding.noRecordView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClickCallback(View v) {
        // Each tool maps to a fixed kind code: filter 0, effects 1, watermark 2, mosaic 3, crop 4,
        // puzzle 5; TempFragment uses 6.
        switch (v.getId()) {
            case R.id.ivMakeFilter:
                gotoSelPicture(0);
                break;
            case R.id.ivMakeEffects:
                gotoSelPicture(1);
                break;
            case R.id.ivMakeMosaic:
                gotoSelPicture(3);
                break;
            case R.id.ivMakeCrop:
                gotoSelPicture(4);
                break;
            case R.id.ivMakePuzzle:
                gotoSelPicture(5);
                break;
            case R.id.ivMakeWaterMark:
                gotoSelPicture(2);
                break;
            case R.id.ivMakeMoreRecord:
                startActivity(MakeRecordActivity.class);
                break;
        }
    }

    private void gotoSelPicture(int kind) {
        // The kind travels in a static field, so it must be set before startActivity and is shared
        // by every caller.
        SelPictureActivity.kind = kind;
        startActivity(SelPictureActivity.class);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Only the two child ids registered in initView lead to an action, and position indexes
        // the adapter's trimmed list, not listShow.
        switch (view.getId()) {
            case R.id.ivItemMakeRecordShow:
                LookDetailsActivity.imgPath = recordAdapter.getItem(position).getPath();
                startActivity(LookDetailsActivity.class);
                break;
            case R.id.ivItemMakeRecordDelete:
                deleteImg(recordAdapter.getItem(position).getPath());
                break;
        }
    }

    private void deleteImg(String path) {
        // The dialog is shown before the deletion work starts; MakeCallback receives this fragment
        // and the path.
        showDialog(getString(R.string.record_deleting));
        RxUtil.create(new MakeCallback(this, path));
    }

    @Override
    public int getPageType() {
        return 3;
    }
}
