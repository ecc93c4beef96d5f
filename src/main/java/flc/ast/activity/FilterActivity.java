/*
 * Shows the image named by the static imgPath with a horizontal row of twelve filter choices and
 * saves the chosen result. Choosing entry 0 restores the original bitmap, and any other entry
 * shows a progress dialog and starts FilterApplyCallback on a background thread through RxUtil.
 * The save button shows a dialog and, after 500 ms, hands the filtered bitmap (or the original
 * when none exists) to FilterSaveTask. The static get and set methods give those helper classes
 * access to the two private bitmaps.
 */
package flc.ast.activity;

import app.click.ClickDispatcher;

import android.graphics.Bitmap;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ImageUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;

import app.callback.FilterApplyCallback;
import app.callback.FilterSaveTask;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.FilterAdapter;
import flc.ast.bean.MyFilterBean;
import flc.ast.databinding.ActivityFilterBinding;

import java.util.ArrayList;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RxUtil;

public class FilterActivity extends BaseAc<ActivityFilterBinding> {
    /**
     * Must be set before the activity starts. While it is empty, initData returns early and save
     * clicks are ignored.
     */
    public static String imgPath = "";
    private FilterAdapter filterAdapter;
    private Bitmap mFilterBitmap;
    private Bitmap mImgBitmap;
    /**
     * Index of the currently selected filter. It starts at 0 to match the first entry, which is
     * created selected.
     */
    private int oldPosition = 0;

    public static Bitmap getFilterBitmap(FilterActivity filterActivity) {
        return filterActivity.mFilterBitmap;
    }

    public static Bitmap getImgBitmap(FilterActivity filterActivity) {
        return filterActivity.mImgBitmap;
    }

    /**
     * Lets FilterApplyCallback store its output so that a later save picks it up.
     */
    public static void setFilterBitmap(FilterActivity filterActivity, Bitmap bitmap) {
        filterActivity.mFilterBitmap = bitmap;
    }

    private void saveImg(Bitmap bitmap) {
        showDialog(getString(R.string.save_progress));
        // The save waits 500 ms after the dialog appears before FilterSaveTask runs.
        new Handler().postDelayed(new FilterSaveTask(this, bitmap), 500L);
    }

    private void setFilter(int i) {
        showDialog(getString(R.string.filter_applying));
        // Passes the tapped index so the callback knows which filter to build.
        RxUtil.create(new FilterApplyCallback(this, i));
    }

    @Override 
    public void initData() {
        if (TextUtils.isEmpty(imgPath)) {
            return;
        }
        // The unfiltered bitmap is kept for entry 0 and for saving when no filter was applied.
        this.mImgBitmap = ImageUtils.getBitmap(imgPath);
        Glide.with(this).load(imgPath).into(this.mDataBinding.ivImg);
        // filter_names needs at least twelve entries, or the indexing below throws. filterAdapter
        // is created in initView, so initView must run before this method.
        String[] stringArray = getResources().getStringArray(R.array.filter_names);
        ArrayList arrayList = new ArrayList();
        // Only this first entry starts selected, which matches oldPosition's initial value of 0.
        arrayList.add(new MyFilterBean(stringArray[0], "#00000000", true));
        arrayList.add(new MyFilterBean(stringArray[1], "#50323333", false));
        arrayList.add(new MyFilterBean(stringArray[2], "#50C376F3", false));
        arrayList.add(new MyFilterBean(stringArray[3], "#506F7171", false));
        arrayList.add(new MyFilterBean(stringArray[4], "#50505151", false));
        arrayList.add(new MyFilterBean(stringArray[5], "#50999999", false));
        arrayList.add(new MyFilterBean(stringArray[6], "#50513232", false));
        arrayList.add(new MyFilterBean(stringArray[7], "#50787A7A", false));
        arrayList.add(new MyFilterBean(stringArray[8], "#2000FF00", false));
        arrayList.add(new MyFilterBean(stringArray[9], "#20FF00FF", false));
        arrayList.add(new MyFilterBean(stringArray[10], "#20FFFF00", false));
        arrayList.add(new MyFilterBean(stringArray[11], "#200000FF", false));
        this.filterAdapter.setList(arrayList);
    }

    @Override 
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, this.mDataBinding.container);
        this.mDataBinding.ivBack.setOnClickListener(new ClickDispatcher(this, 5));
        this.mDataBinding.ivSaveImg.setOnClickListener(this);
        this.mDataBinding.rvFilter.setLayoutManager(new LinearLayoutManager(this.mContext, LinearLayoutManager.HORIZONTAL, false));
        FilterAdapter filterAdapter = new FilterAdapter();
        this.filterAdapter = filterAdapter;
        this.mDataBinding.rvFilter.setAdapter(filterAdapter);
        this.filterAdapter.setOnItemClickListener(this);
    }

    @Override 
    public void onClickCallback(View view) {
        if (TextUtils.isEmpty(imgPath)) {
            return;
        }
        if (view.getId() == R.id.ivSaveImg) {
            // A filtered bitmap wins. It is cleared again whenever entry 0 is chosen.
            if (this.mFilterBitmap != null) {
                saveImg(this.mFilterBitmap);
            } else {
                saveImg(this.mImgBitmap);
            }
        }
    }

    @Override 
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
        // Clears the previous selection before marking the new one, so exactly one item is
        // highlighted. Tapping the same item clears it and then sets it again.
        this.filterAdapter.getItem(this.oldPosition).selected = false;
        this.filterAdapter.notifyItemChanged(this.oldPosition);
        this.oldPosition = i;
        this.filterAdapter.getItem(i).selected = true;
        this.filterAdapter.notifyItemChanged(i);
        // Entry 0 needs no background work: it drops the filtered bitmap and shows the original
        // directly.
        if (i == 0) {
            this.mFilterBitmap = null;
            this.mDataBinding.ivImg.setImageBitmap(this.mImgBitmap);
        } else {
            setFilter(i);
        }
    }

    @Override 
    public int onCreate() {
        return R.layout.activity_filter;
    }
}
