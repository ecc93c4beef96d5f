/*
 * Lets the user pick one of twelve built-in template drawables and start picture selection with
 * it. initData fills a three-column grid in order from temp1 to temp12 and empties the myTemporary
 * folder under the internal files path. A tap moves the selected flag from oldPosition to the
 * tapped item and records its position in selTemp. The use button then writes selTemp and kind 6
 * into SelPictureActivity's static fields and opens that activity.
 */
package flc.ast.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.R;
import flc.ast.activity.SelPictureActivity;
import flc.ast.adapter.TempAdapter;
import flc.ast.bean.MyTempBean;
import flc.ast.databinding.FragmentTempBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;

public class TempFragment extends BaseNoModelFragment<FragmentTempBinding> {
    /**
     * Position whose selected flag is cleared on the next tap; it starts at 0, so the first tap
     * clears item 0.
     */
    private int oldPosition = 0;
    /**
     * Adapter position of the chosen template, or -1 until the first tap; because the list is
     * built in order, 0 means temp1 and 11 means temp12.
     */
    private int selTemp = -1;
    private TempAdapter tempAdapter;

    @Override
    public int onCreate() {
        return R.layout.fragment_temp;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.adContainer);
        EventStatProxy.getInstance().statEvent5(mActivity, mDataBinding.secondAdContainer);
        mDataBinding.useTempView.setOnClickListener(this);
        mDataBinding.tempRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        tempAdapter = new TempAdapter();
        mDataBinding.tempRecyclerView.setAdapter(tempAdapter);
        tempAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        List<MyTempBean> tempBeanList = new ArrayList<>();
        tempBeanList.add(new MyTempBean(R.drawable.temp1));
        tempBeanList.add(new MyTempBean(R.drawable.temp2));
        tempBeanList.add(new MyTempBean(R.drawable.temp3));
        tempBeanList.add(new MyTempBean(R.drawable.temp4));
        tempBeanList.add(new MyTempBean(R.drawable.temp5));
        tempBeanList.add(new MyTempBean(R.drawable.temp6));
        tempBeanList.add(new MyTempBean(R.drawable.temp7));
        tempBeanList.add(new MyTempBean(R.drawable.temp8));
        tempBeanList.add(new MyTempBean(R.drawable.temp9));

        tempBeanList.add(new MyTempBean(R.drawable.temp10));
        tempBeanList.add(new MyTempBean(R.drawable.temp11));
        tempBeanList.add(new MyTempBean(R.drawable.temp12));
        tempAdapter.setList(tempBeanList);

        // Runs whenever initData does, so files left in myTemporary from earlier runs are removed.
        FileUtils.deleteAllInDir(FileUtils.getFileByPath(PathUtils.getInternalAppFilesPath() + "/myTemporary"));
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.ivUseTemp) {
            // Does nothing while no template has been tapped.
            if (selTemp != -1) {
                SelPictureActivity.selTemp = selTemp;
                SelPictureActivity.kind = 6;
                startActivity(SelPictureActivity.class);
            }
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // For example, tapping 4 and then 7 clears item 4, sets item 7 and leaves selTemp at 7.
        tempAdapter.getItem(oldPosition).selected = false;
        tempAdapter.notifyItemChanged(oldPosition);
        oldPosition = position;
        tempAdapter.getItem(position).selected = true;
        tempAdapter.notifyItemChanged(position);
        selTemp = position;
    }

    @Override
    public int getPageType() {
        return 2;
    }
}
