/*
 * Shows a paged, four-column grid of tag resources loaded from a remote list. A pull-to-refresh
 * resets the page counter to 1 and replaces the list, while load-more increments it and appends
 * the new items. The shared page field tells the result callback which of these two cases it is
 * handling, and it also decides whether to close the refresh or the load-more indicator. Tapping
 * an item hands its URL to LookBigActivity through static fields and then opens that activity.
 */
package flc.ast.fragment;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import callback.ResultCallback;

import flc.ast.activity.LookBigActivity;
import flc.ast.adapter.DynamicAdapter;
import flc.ast.databinding.FragmentGifBinding;

import java.util.List;

import refresh.RefreshLayout;

import refreshheader.RefreshHeaderView;

import quch.biqi.baoo.R;

import stark.common.api.StkResApi;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.bean.StkResBean;

public class GifFragment extends BaseNoModelFragment<FragmentGifBinding> {

    /**
     * One-based page number sent with each request. It is shared between the refresh listener and
     * the result callback.
     */
    private int page = 1;
    private int refreshTime = 200;

    private DynamicAdapter dynamicAdapter;

    @Override
    public int getPageType() {
        return 3;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_gif;
    }

    @Override
    public void initData() {
        // The first load is triggered by this auto-refresh, which goes through onRefresh and so
        // requests page 1.
        mDataBinding.refreshLayout.autoRefresh();
        mDataBinding.refreshLayout.setRefreshHeader(new RefreshHeaderView(mContext));
        mDataBinding.refreshLayout.setRefreshFooter(new refreshfooter.RefreshFooterView(mContext));
        mDataBinding.refreshLayout.setOnRefreshLoadMoreListener(new refreshlistener.OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getEmojiDrawables();

            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                getEmojiDrawables();
            }
        });
    }

    private void getEmojiDrawables() {
        String stickUrlSticker = "http://api.example/api/tag/getTagResourceList/02OrQblgVzc";
        // Asks for 20 items per page; for example, page 3 covers items 41 to 60 of the list.
        StkResApi.getTagResourceList(this, stickUrlSticker, StkResApi.createParamMap(page, 20), new ResultCallback<List<StkResBean>>() {
            @Override
            public void onResult(boolean success, String message, @Nullable List<StkResBean> stkResBeans) {
                if (success) {
                    LogUtils.d(stkResBeans.size());
                    // Page 1 means a refresh, so its results replace the adapter's items. Any
                    // later page is a load-more, and its items are appended.
                    if (page == 1) {
                        dynamicAdapter.setList(stkResBeans);
                        mDataBinding.refreshLayout.finishRefresh();
                    } else {
                        dynamicAdapter.addData(stkResBeans);
                        mDataBinding.refreshLayout.finishLoadMore();
                    }
                } else {
                    ToastUtils.showShort(message);
                    // On failure the indicator that belongs to the current mode is still closed,
                    // so the layout does not stay stuck loading.
                    if (page == 1) {
                        mDataBinding.refreshLayout.finishRefresh();
                    } else {
                        // The failed page is asked for again by the next load-more.
                        page--;
                        mDataBinding.refreshLayout.finishLoadMore();
                    }
                }
            }
        });
    }

    @Override
    public void initView() {
        // The grid has four columns.
        mDataBinding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
        dynamicAdapter = new DynamicAdapter();
        mDataBinding.recyclerView.setAdapter(dynamicAdapter);
        // The fragment receives the clicks through onItemClickCallback.
        dynamicAdapter.setOnItemClickListener(this);
        dynamicAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        super.onItemClickCallback(adapter, view, position);
        // LookBigActivity reads these static fields, so they are set before the activity is
        // started.
        LookBigActivity.url = ((StkResBean) adapter.getItem(position)).getUrl();
        LookBigActivity.tag = 2;
        startActivity(new Intent(mContext, LookBigActivity.class));
    }
}
