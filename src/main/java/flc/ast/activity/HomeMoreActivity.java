/*
 * Shows a three-column grid of tagged resources from one of four remote lists, chosen by the
 * static kind field, and opens a detail screen for a tapped item. initData picks the list address
 * and the title, requests the current page through getData, and installs a refresh header, a
 * footer and a listener built from HomeMoreRefreshCallback. The same callback type also receives
 * each request's result. The static accessors let code outside the class read the adapter, page
 * and refresh delay, set the page, and start another load.
 */
package flc.ast.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.callback.HomeMoreRefreshCallback;

import refreshfooter.RefreshFooterView;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.HomeAdapter;
import flc.ast.databinding.ActivityHomeMoreBinding;

import refreshheader.RefreshHeaderView;

import stark.common.api.StkResApi;
import stark.common.basic.event.EventStatProxy;

public class HomeMoreActivity extends BaseAc<ActivityHomeMoreBinding>
{
    /**
     * Read once in initData, so callers set it before starting the screen. Values 0 to 3 each
     * choose one list; any other value leaves url empty, so no request is ever made.
     */
    public static int kind;
    private HomeAdapter homeAdapter;
    private String url = "";
    private int refreshTime = 200;
    /**
     * One-based page number sent with each request; after creation only setPage changes it.
     */
    private int page = 1;

    public static HomeAdapter getHomeAdapter(HomeMoreActivity activity)
    {
        return activity.homeAdapter;
    }

    public static int getPage(HomeMoreActivity activity)
    {
        return activity.page;
    }

    public static int getRefreshTime(HomeMoreActivity activity)
    {
        return activity.refreshTime;
    }

    public static void setPage(HomeMoreActivity activity, int page)
    {
        activity.page = page;
    }

    public static void loadData(HomeMoreActivity activity)
    {
        activity.getData();
    }

    @Override
    public int onCreate()
    {
        return R.layout.activity_home_more;
    }

    @Override
    public void initView()
    {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.ivHomeMoreEvent);
        mDataBinding.ivHomeMoreBack.setOnClickListener(v -> {
            finish();
        });
        mDataBinding.rvHomeMore.setLayoutManager(new GridLayoutManager(mContext, 3));
        homeAdapter = new HomeAdapter();
        mDataBinding.rvHomeMore.setAdapter(homeAdapter);
        homeAdapter.setOnItemClickListener(this);
        homeAdapter.isMore = true;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position)
    {
        // The address travels through a static field, so it has to be set before startActivity for
        // the detail screen to read it.
        HomeDetailsActivity.imgUrl = homeAdapter.getItem(position).getUrl();
        startActivity(HomeDetailsActivity.class);
    }

    @Override
    public void initData()
    {
        if (kind == 0)
        {
            url = "http://api.tagres.example/api/tag/getTagResourceList/4vswZqLNn2m";
            mDataBinding.tvHomeMoreTitle.setText(R.string.boy_emoji);
        }
        else if (kind == 1)
        {
            url = "http://api.tagres.example/api/tag/getTagResourceList/Z0q34qpVypu";
            mDataBinding.tvHomeMoreTitle.setText(R.string.girl_emoji);
        }
        else if (kind == 2)
        {
            url = "http://api.tagres.example/api/tag/getTagResourceList/We1JVYqDA78";
            mDataBinding.tvHomeMoreTitle.setText(R.string.doll_emoji);
        }
        else if (kind == 3)
        {
            url = "http://api.tagres.example/api/tag/getTagResourceList/U3ytoClrxMs";
            mDataBinding.tvHomeMoreTitle.setText(R.string.pet_emoji);
        }
        getData();
        mDataBinding.xrlHomeMore.setRefreshHeader(new RefreshHeaderView(mContext));
        mDataBinding.xrlHomeMore.setRefreshFooter(new RefreshFooterView(mContext));
        mDataBinding.xrlHomeMore.setOnRefreshLoadMoreListener(new HomeMoreRefreshCallback(this));
    }

    private void getData()
    {
        // Catches the case where kind matched none of the four branches and url kept its empty
        // default.
        if (TextUtils.isEmpty(url))
            return;
        // Sends the current page and a count of 12, and hands the result to a new
        // HomeMoreRefreshCallback bound to this activity.
        StkResApi.getTagResourceList(null, url, StkResApi.createParamMap(page, 12), new HomeMoreRefreshCallback(this));
    }
}
