/*
 * Lists the files saved under the app's internal makeRecord folder as a three-column grid, and
 * lets the user view, delete or save them one at a time or in bulk through an edit mode. getRecord
 * rebuilds the grid from disk on every onResume, so changes made on the detail screen show up on
 * return. In edit mode a tap toggles a record's selected flag and adds or removes its path in
 * listPath, the paths that bulk delete and save act on. isAll keeps the select-all label in step
 * with that list. Delete and save show a dialog and run through RxUtil with callbacks given this
 * activity and the path list. exitEdit and reloadRecord let outside code leave edit mode or reload
 * the list.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import app.callback.MakeRecordDeleteCallback;
import app.callback.MakeRecordSaveCallback;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.MakeRecordAdapter;
import flc.ast.bean.MyMakeRecordBean;
import flc.ast.databinding.ActivityMakeRecordBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RxUtil;

/**
 * <p>制作记录</p>
 */
public class MakeRecordActivity extends BaseAc<ActivityMakeRecordBinding>
{
    /**
     * Reused between reloads: getRecord clears and refills it, then passes it to the adapter.
     */
    private List<MyMakeRecordBean> listShow = new ArrayList<>();
    /**
     * True from the edit button until cancelEdit; it decides whether an item tap toggles selection
     * or opens or deletes the record.
     */
    private boolean isEdit = false;
    /**
     * Tracks whether every valid item is selected. The select-all button flips it, and isAll
     * recomputes it after single toggles.
     */
    private boolean isAllSel = false;
    /**
     * Paths of the selected records. A path is added on select and removed on deselect, so the
     * list matches the beans whose selected flag is true.
     */
    private List<String> listPath = new ArrayList<>();

    private MakeRecordAdapter recordAdapter;

    public static void exitEdit(MakeRecordActivity activity)
    {
        activity.cancelEdit();
    }

    public static void reloadRecord(MakeRecordActivity activity)
    {
        activity.getRecord();
    }

    @Override
    public int onCreate()
    {
        return R.layout.activity_make_record;
    }

    @Override
    public void onResume()
    {
        super.onResume();
        getRecord();
    }

    @Override
    public void initView()
    {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.tvTitle);
        mDataBinding.ivBack.setOnClickListener(v -> {
            finish();
        });
        mDataBinding.tvMakeRecordMoreEdit.setOnClickListener(this);
        mDataBinding.tvMakeRecordEditAll.setOnClickListener(this);
        mDataBinding.ivMakeRecordEditCancel.setOnClickListener(this);
        mDataBinding.ivMakeRecordEditDelete.setOnClickListener(this);
        mDataBinding.ivMakeRecordEditSave.setOnClickListener(this);
        mDataBinding.tvMakeRecordMoreRecord.setOnClickListener(this);
        mDataBinding.rvMakeRecord.setLayoutManager(new GridLayoutManager(mContext, 3));
        recordAdapter = new MakeRecordAdapter();
        mDataBinding.rvMakeRecord.setAdapter(recordAdapter);
        // Only these two child views report child clicks, and their ids are what the non-edit
        // branch of onItemClickCallback switches on.
        recordAdapter.addChildClickViewIds(R.id.ivItemMakeRecordShow, R.id.ivItemMakeRecordDelete);
        recordAdapter.setOnItemClickListener(this);
        recordAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void onClickCallback(View v)
    {
        switch (v.getId())
        {
            case R.id.ivMakeRecordEditCancel:
                cancelEdit();
                break;
            case R.id.ivMakeRecordEditDelete:
                // With nothing selected, bulk delete returns without showing a dialog; bulk save
                // below does the same.
                if (listPath.size() == 0)
                    return;
                deleteImg(listPath);

                break;
            case R.id.tvMakeRecordMoreRecord:
                finish();
                break;
            case R.id.tvMakeRecordEditAll:
                // Toggles between selecting all and clearing all. For example, with five records
                // and two selected, isAll has left this false, so one press selects all five and a
                // second press clears them.
                isAllSel = !isAllSel;
                mDataBinding.tvMakeRecordEditAll.setText(getString(isAllSel ? R.string.cancel_all : R.string.select_all));
                // The list is rebuilt from scratch, so it never holds duplicate paths after a
                // select-all.
                listPath.clear();
                for (MyMakeRecordBean bean : recordAdapter.getValidData())
                {
                    // The assignment sets each bean's flag to isAllSel, and the test then adds a
                    // path only when selecting; when clearing, listPath stays empty.
                    if (bean.selected = isAllSel)
                        listPath.add(bean.getPath());
                }
                recordAdapter.notifyDataSetChanged();

                break;
            case R.id.tvMakeRecordMoreEdit:
                // Edit mode is not entered when there are no records to select.
                if (recordAdapter.getData().size() == 0)
                    return;
                isEdit = true;
                mDataBinding.ivBack.setVisibility(View.GONE);
                mDataBinding.tvMakeRecordMoreEdit.setVisibility(View.GONE);
                mDataBinding.tvMakeRecordEditAll.setVisibility(View.VISIBLE);
                mDataBinding.ivMakeRecordEditCancel.setVisibility(View.VISIBLE);
                mDataBinding.llMakeRecordEdit.setVisibility(View.VISIBLE);
                recordAdapter.editMode = isEdit;
                recordAdapter.notifyDataSetChanged();
                break;
            case R.id.ivMakeRecordEditSave:
                if (listPath.size() == 0)
                    return;
                saveImg(listPath);
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position)
    {
        if (isEdit)
        {
            // Toggling a single record keeps listPath and the bean's flag in step, and only that
            // item is redrawn.
            if (recordAdapter.getItem(position).selected)
            {
                recordAdapter.getItem(position).selected = false;
                listPath.remove(recordAdapter.getItem(position).getPath());
            }
            else
            {
                recordAdapter.getItem(position).selected = true;
                listPath.add(recordAdapter.getItem(position).getPath());
            }
            recordAdapter.notifyItemChanged(position);
            // Rechecks after each toggle. For example, selecting the last of three records makes
            // listPath's size of 3 equal the valid count, and the label switches to cancel all.
            isAll();
            // Returning here stops an edit-mode tap from also opening or deleting the record.
            return;
        }
        switch (view.getId())
        {
            case R.id.ivItemMakeRecordShow:
                LookDetailsActivity.imgPath = recordAdapter.getItem(position).getPath();
                startActivity(LookDetailsActivity.class);
                break;

            case R.id.ivItemMakeRecordDelete:
                // A single delete wraps its one path in a list, so it goes through the same
                // deleteImg route as a bulk delete.
                ArrayList<String> ms = new ArrayList<>();
                ms.add(recordAdapter.getItem(position).getPath());
                deleteImg(ms);
                break;

        }
    }

    @Override
    public void initData()
    {

    }

    private void isAll()
    {
        if (listPath.size() == recordAdapter.getValidData().size())
        {
            isAllSel = true;
            mDataBinding.tvMakeRecordEditAll.setText(R.string.cancel_all);
        }
        else
        {
            isAllSel = false;
            mDataBinding.tvMakeRecordEditAll.setText(R.string.select_all);
        }
    }

    /**
     * Restores the normal toolbar, drops every selection in both listPath and the beans, and
     * redraws the whole grid.
     */
    private void cancelEdit()
    {
        isEdit = false;
        mDataBinding.ivBack.setVisibility(View.VISIBLE);
        mDataBinding.tvMakeRecordMoreEdit.setVisibility(View.VISIBLE);
        mDataBinding.tvMakeRecordEditAll.setVisibility(View.GONE);
        mDataBinding.ivMakeRecordEditCancel.setVisibility(View.GONE);
        mDataBinding.llMakeRecordEdit.setVisibility(View.GONE);
        recordAdapter.editMode = isEdit;
        listPath.clear();
        isAllSel = false;
        mDataBinding.tvMakeRecordEditAll.setText(R.string.select_all);
        for (MyMakeRecordBean bean : recordAdapter.getValidData())
        {
            bean.selected = false;
        }
        recordAdapter.notifyDataSetChanged();
    }

    private void getRecord()
    {
        listShow.clear();
        recordAdapter.getData().clear();
        List<File> files = FileUtils.listFilesInDir(PathUtils.getInternalAppFilesPath() + "/makeRecord");
        // Each file found becomes one record bean, selected when its path is still in listPath.
        // With none, the list is hidden and the empty image is shown.
        if (files.size() > 0)
        {
            for (File file : files)
            {
                MyMakeRecordBean bean = new MyMakeRecordBean(file.getPath());
                // A record stays selected across a reload if its path was selected before.
                bean.selected = listPath.contains(file.getPath());
                listShow.add(bean);
            }
        }
        if (listShow.size() > 0)
        {
            recordAdapter.setList(listShow);
            mDataBinding.rvMakeRecord.setVisibility(View.VISIBLE);
            mDataBinding.ivMakeRecordEmpty.setVisibility(View.GONE);
        }
        else
        {
            mDataBinding.rvMakeRecord.setVisibility(View.GONE);
            mDataBinding.ivMakeRecordEmpty.setVisibility(View.VISIBLE);
        }
    }

    private void deleteImg(List<String> pathList)
    {
        showDialog(getString(R.string.deleting));
        RxUtil.create(new MakeRecordDeleteCallback(this, pathList));
    }

    private void saveImg(List<String> pathList)
    {
        showDialog(getString(R.string.album_saving));
        RxUtil.create(new MakeRecordSaveCallback(this, pathList));
    }
}
