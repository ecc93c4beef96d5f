/*
 * Shows a paged three-column grid of resources for one tag, using the static toolbarTitle as the
 * heading and toolbarHashId in the request URL; both must be set before the activity starts.
 * Pull-to-refresh reloads page 1, and load-more asks for the next page. Each request fetches 20
 * items. Tapping an item passes its URL to LookBigActivity as an image.
 */
package flc.ast.activity;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import callback.ResultCallback;

import flc.ast.BaseAc;
import flc.ast.adapter.HomeChildAdapter;
import flc.ast.databinding.ExpressMoreBinding;

import java.util.List;

import refresh.RefreshLayout;

import refreshfooter.RefreshFooterView;

import refreshheader.RefreshHeaderView;

import quch.biqi.baoo.R;

import refreshlistener.OnRefreshLoadMoreListener;

import stark.common.api.StkResApi;
import stark.common.basic.event.EventStatProxy;
import stark.common.bean.StkResBean;

public class MoreActivity extends BaseAc<ExpressMoreBinding> {

    public static String toolbarTitle;
    public static String toolbarHashId;
    public HomeChildAdapter childAdapter;
    /**
     * The page is 1-based: refresh resets it to 1, load-more increments it before the request, and
     * a failed load-more steps it back.
     */
    private int page = 1;

    @Override
    public int onCreate() {
        return R.layout.express_more;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container1);
        mDataBinding.ivFh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        mDataBinding.moreTitle.setText(toolbarTitle);
        mDataBinding.rvMove.setLayoutManager(new GridLayoutManager(mContext, 3));
        childAdapter = new HomeChildAdapter();
        mDataBinding.rvMove.setAdapter(childAdapter);

        childAdapter.setOnItemClickListener(this);
        childAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void initData() {
        mDataBinding.refreshItem.autoRefresh();
        mDataBinding.refreshItem.setRefreshHeader(new RefreshHeaderView(mContext));
        mDataBinding.refreshItem.setRefreshFooter(new RefreshFooterView(mContext));
        mDataBinding.refreshItem.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getMoreDrawables();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                getMoreDrawables();
            }
        });
    }

    private void getMoreDrawables() {

        // The callback reads page when the result arrives, not when the request is sent. Page 1
        // replaces the whole list and any later page is appended. For example, a successful second
        // load-more with page 3 appends items 41 to 60.
        StkResApi.getTagResourceList(this, "http://res.example/api/tag/getTagResourceList/" + toolbarHashId, StkResApi.createParamMap(page, 20), new ResultCallback<List<StkResBean>>() {
            @Override
            public void onResult(boolean success, String msg, @Nullable List<StkResBean> data) {
                if (success) {
                    LogUtils.d(data.size());
                    if (page == 1) {
                        childAdapter.setList(data);
                        // Each outcome finishes the matching refresh or load-more animation, so
                        // the layout does not stay in its loading state.
                        mDataBinding.refreshItem.finishRefresh();
                    } else {
                        childAdapter.addData(data);
                        mDataBinding.refreshItem.finishLoadMore();
                    }
                } else {
                    ToastUtils.showShort(msg);
                    if (page == 1) {
                        mDataBinding.refreshItem.finishRefresh();
                    } else {
                        // The failed page is asked for again by the next load-more.
                        page--;
                        mDataBinding.refreshItem.finishLoadMore();
                    }
                }

            }
        });
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        super.onItemClickCallback(adapter, view, position);
        // Static fields are filled before the start; tag 1 makes LookBigActivity treat the item as
        // a still image, saving it as .png and hiding the GIF-only view.
        LookBigActivity.url = ((StkResBean) adapter.getItem(position)).getUrl();
        LookBigActivity.tag = 1;
        startActivity(new Intent(mContext, LookBigActivity.class));

    }
}
