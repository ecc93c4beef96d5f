/*
 * Lists the image files in the appRecord folder under the app's internal files directory in a
 * three-column grid, or shows an empty view when the folder yields no files. Tapping an item opens
 * a SeeDialog for that file's path. A click on the view with id jiLuCk deletes the files that
 * FileDeleteCallback accepts and then lists the folder again.
 */
package flc.ast.activity;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.adapter.CreateRecordAdapter;
import flc.ast.bean.MyFileBean;
import flc.ast.databinding.RecordImgBinding;
import flc.ast.dialog.SeeDialog;

import helper.FileDeleteCallback;
import helper.FileListCallback;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;

import java.io.File;
import java.util.ArrayList;

import quch.biqi.baoo.R;

import stark.common.basic.event.EventStatProxy;

public class RecordImgActivity extends BaseAc<RecordImgBinding> {
    // 记录图片适配器
    private CreateRecordAdapter recordAdapter;
    @Override
    public int onCreate() {
        return R.layout.record_img;
    }

    @Override
    public void initView() {
        // 通用埋点
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.rvRecord.setLayoutManager(new GridLayoutManager(mContext, 3));
        recordAdapter = new CreateRecordAdapter();
        mDataBinding.rvRecord.setAdapter(recordAdapter);
        recordAdapter.setOnItemClickListener(this);
        recordAdapter.addChildClickViewIds(R.id.recordIg);
        recordAdapter.setOnItemChildClickListener(this);
        mDataBinding.clearBtn.setOnClickListener(this);
        mDataBinding.ivBack.setOnClickListener(this);
    }

    @Override
    public void initData() {
        mDataBinding.emptyView.setVisibility(View.GONE);
        // The empty view is hidden first and shown again only if the listing finds no files.
        getImageData();
    }

    private void getImageData() {
        // The listing is not recursive and uses FileListCallback as its filter; the result is cast
        // to ArrayList.
        ArrayList<File> arrayFile = (ArrayList<File>) FileUtils.listFilesInDirWithFilter(FileUtils.getFileByPath(PathUtils.getInternalAppFilesPath() + "/appRecord"),new FileListCallback(),false);
        if(arrayFile.size()>0){
            mDataBinding.rvRecord.setVisibility(View.VISIBLE);
            for (File file:arrayFile){
                // Each file becomes a MyFileBean built from its path and a false flag.
                recordAdapter.addData(new MyFileBean(file.getPath(),false));
            }
        }else {
            mDataBinding.rvRecord.setVisibility(View.GONE);
            mDataBinding.emptyView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Inflates dialog_image into a new AlertDialog and shows it straight away; the myFileBean
     * argument is not read.
     */
    public void showCustomDialog(MyFileBean myFileBean) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        LayoutInflater inflater = getLayoutInflater();
        View view = inflater.inflate(R.layout.dialog_image, null);
        ImageView imageView = findViewById(R.id.dialogIg);
        ImageView deleteButton = findViewById(R.id.buttonDelete);
        builder.setView(view);
        AlertDialog dialog = builder.create();
        dialog.show();
    }
    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The tapped item's stored path is what the preview dialog loads.
        MyFileBean recordImgBean = recordAdapter.getItem(position);
        SeeDialog dialog = new SeeDialog(mContext);
        dialog.setPath(recordImgBean.getUrl());
        dialog.show();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_fh) {
            onBackPressed();
        } else if (id == R.id.jiLuCk) {
            // Only files that FileDeleteCallback accepts are removed, and then the folder is
            // listed again.
            FileUtils.deleteFilesInDirWithFilter(FileUtils.getFileByPath(PathUtils.getInternalAppFilesPath() + "/appRecord"), new FileDeleteCallback());
            getImageData();
        }
    }
}
