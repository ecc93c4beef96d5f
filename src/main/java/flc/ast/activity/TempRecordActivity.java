/*
 * Shows the files in the tempRecord folder of the app's internal files path as a three-column
 * grid, and reloads them on every onResume. Outside edit mode, a tap opens LookDetailsActivity on
 * that file. The edit button turns on selection mode: taps toggle items and keep listPath in step,
 * and select-all marks every valid item. Copy and delete show a dialog, then hand listPath to
 * TempRecordCopyCallback or TempRecordDeleteCallback through RxUtil. isEdit, isAllSel, listPath
 * and each bean's selected flag are shared state, and cancelEdit resets them together.
 */
package flc.ast.activity;

import app.callback.TempRecordCopyCallback;
import app.callback.TempRecordDeleteCallback;
import app.click.ClickDispatcher;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.TempRecordAdapter;
import flc.ast.bean.MyTempRecordBean;
import flc.ast.databinding.ActivityTempRecordBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RxUtil;

public class TempRecordActivity extends BaseAc<ActivityTempRecordBinding> {

    private TempRecordAdapter recordAdapter;
    private List<MyTempRecordBean> listShow = new ArrayList<>();
    /**
     * True between the edit button and cancelEdit. It decides whether an item tap toggles
     * selection or opens the file.
     */
    private boolean isEdit = false;
    /**
     * Tells whether the select-all label reads "deselect all". isAll recomputes it after each
     * single tap.
     */
    private boolean isAllSel = false;
    /**
     * Paths of the selected files, used as the input to copy and delete. They are kept in step
     * with each bean's selected flag.
     */
    private List<String> listPath = new ArrayList<>();

    @Override
    public int onCreate() {
        return R.layout.activity_temp_record;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);
        mDataBinding.ivTempRecordBack.setOnClickListener(new ClickDispatcher(this, 18));
        mDataBinding.ivTempRecordEdit.setOnClickListener(this);
        mDataBinding.tvSelectAll.setOnClickListener(this);
        mDataBinding.ivTempRecordCancel.setOnClickListener(this);
        mDataBinding.tvCopy.setOnClickListener(this);
        mDataBinding.tvDelete.setOnClickListener(this);
        mDataBinding.ivTempRecordHelp.setOnClickListener(this);
        mDataBinding.rvTempRecord.setLayoutManager(new GridLayoutManager(mContext, 3));
        recordAdapter = new TempRecordAdapter();
        mDataBinding.rvTempRecord.setAdapter(recordAdapter);
        recordAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivTempRecordEdit:
                // Edit mode cannot be entered while the grid has no items.
                if (recordAdapter.getData().size() == 0) {
                    return;
                }
                //进入编辑状态
                isEdit = true;
                mDataBinding.ivTempRecordBack.setVisibility(View.GONE);
                mDataBinding.ivTempRecordEdit.setVisibility(View.GONE);
                mDataBinding.tvSelectAll.setVisibility(View.VISIBLE);
                mDataBinding.ivTempRecordCancel.setVisibility(View.VISIBLE);
                mDataBinding.llTempRecordEdit.setVisibility(View.VISIBLE);

                // The adapter reads editMode while binding, so every item is redrawn.
                recordAdapter.editMode = isEdit;
                recordAdapter.notifyDataSetChanged();
                break;
            case R.id.ivTempRecordCancel:
                cancelEdit();
                break;
            case R.id.tvSelectAll:
                isAllSel = !isAllSel;
                mDataBinding.tvSelectAll.setText(getString(isAllSel ? R.string.deselect_all : R.string.select_all));
                // listPath is rebuilt from scratch. Toggling twice leaves it empty with nothing
                // selected.
                listPath.clear();
                // Only getValidData() items count here, the same set that isAll compares against.
                for (MyTempRecordBean recordBean : recordAdapter.getValidData()) {
                    recordBean.selected = isAllSel;
                    if (isAllSel) {
                        listPath.add(recordBean.getPath());
                    }
                }
                recordAdapter.notifyDataSetChanged();
                break;
            case R.id.tvCopy:
                // With nothing selected, copy does nothing and shows no dialog; delete below
                // behaves the same way.
                if (listPath.size() == 0) {
                    return;
                }
                saveImg(listPath);
                break;
            case R.id.tvDelete:
                if (listPath.size() == 0) {
                    return;
                }
                deleteImg(listPath);
                break;
            case R.id.ivTempRecordHelp:
                finish();
                break;
        }
    }

    private void cancelEdit() {
        isEdit = false;
        mDataBinding.ivTempRecordBack.setVisibility(View.VISIBLE);
        mDataBinding.ivTempRecordEdit.setVisibility(View.VISIBLE);
        mDataBinding.tvSelectAll.setVisibility(View.GONE);
        mDataBinding.ivTempRecordCancel.setVisibility(View.GONE);
        mDataBinding.llTempRecordEdit.setVisibility(View.GONE);

        recordAdapter.editMode = isEdit;
        // Selections are dropped along with the mode, so a later edit session starts with no paths
        // and the "select all" label.
        listPath.clear();
        isAllSel = false;
        mDataBinding.tvSelectAll.setText(R.string.select_all);

        for (MyTempRecordBean recordBean : recordAdapter.getValidData()) {
            recordBean.selected = false;
        }
        recordAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (isEdit) {
            // Example: tapping a selected item clears its flag and removes its path; tapping again
            // sets both back.
            if (recordAdapter.getItem(position).selected) {
                recordAdapter.getItem(position).selected = false;
                listPath.remove(recordAdapter.getItem(position).getPath());
            } else {
                recordAdapter.getItem(position).selected = true;
                listPath.add(recordAdapter.getItem(position).getPath());
            }
            recordAdapter.notifyItemChanged(position);
            isAll();
            return;
        }

        // The path reaches the detail screen through that activity's static imgPath, set just
        // before it starts.
        LookDetailsActivity.imgPath = recordAdapter.getItem(position).getPath();
        startActivity(LookDetailsActivity.class);
    }

    private void saveImg(List<String> list) {
        showDialog(getString(R.string.save_ing));
        RxUtil.create(new TempRecordCopyCallback(this, list));
    }

    private void deleteImg(List<String> list) {
        showDialog(getString(R.string.delete_ing));
        RxUtil.create(new TempRecordDeleteCallback(this, list));
    }

    public static void cancelEditFrom(TempRecordActivity activity) {
        activity.cancelEdit();
    }

    @Override
    public void onResume() {
        super.onResume();
        getRecord();
    }

    private void getRecord() {
        listShow.clear();
        // Both the shown list and the adapter's data are emptied before the rebuild, so files
        // deleted elsewhere drop out.
        recordAdapter.getData().clear();
        // One bean per file in the tempRecord subfolder of the PathUtils.getInternalAppFilesPath() path.
        List<File> fileList = FileUtils.listFilesInDir(PathUtils.getInternalAppFilesPath() + "/tempRecord");
        if (fileList.size() > 0) {
            for (File file : fileList) {
                String path = file.getPath();
                MyTempRecordBean recordBean = new MyTempRecordBean(path);
                // A bean whose path is still selected stays selected, so it matches listPath.
                recordBean.selected = listPath.contains(path);
                listShow.add(recordBean);
            }
        }
        // With no files the grid is hidden and the empty placeholder is shown.
        if (listShow.size() > 0) {
            recordAdapter.setList(listShow);

            mDataBinding.rvTempRecord.setVisibility(View.VISIBLE);
            mDataBinding.llTempRecordEmpty.setVisibility(View.GONE);
        } else {
            mDataBinding.rvTempRecord.setVisibility(View.GONE);
            mDataBinding.llTempRecordEmpty.setVisibility(View.VISIBLE);
        }
    }

    public static void reloadRecord(TempRecordActivity activity) {
        activity.getRecord();
    }

    private void isAll() {
        // Only the counts are compared. Example: 3 valid items and 3 selected paths → isAllSel is
        // true and the label reads "deselect all".
        if (listPath.size() == recordAdapter.getValidData().size()) {
            isAllSel = true;
            mDataBinding.tvSelectAll.setText(R.string.deselect_all);
        } else {
            isAllSel = false;
            mDataBinding.tvSelectAll.setText(R.string.select_all);
        }
    }
}
