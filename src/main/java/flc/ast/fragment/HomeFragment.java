/*
 * Drives the home tab. It fills a three-column grid from a paged StkResApi tag-resource request
 * and opens HomeMoreActivity for one of four categories, or HomeDetailsActivity for a tapped item.
 * initView must run before initData, because the first request's HomeRefreshListener fills the
 * adapter that initView creates. Page, adapter and delay are shared with HomeRefreshListener
 * through public static accessors that take the fragment. Both activities receive their input
 * through static fields that are set just before the activity starts.
 */
package flc.ast.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.callback.HomeRefreshListener;

import flc.ast.R;
import flc.ast.activity.HomeDetailsActivity;
import flc.ast.activity.HomeMoreActivity;
import flc.ast.adapter.HomeAdapter;
import flc.ast.databinding.FragmentHomeBinding;

import refreshfooter.RefreshFooterView;
import refreshheader.RefreshHeaderView;

import stark.common.api.StkResApi;
import stark.common.basic.base.BaseNoModelFragment;

/**
 * Home tab: paged tag resources with refresh and load more (HomeRefreshListener), and the four
 * category entries that open HomeMoreActivity.
 */
public class HomeFragment extends BaseNoModelFragment<FragmentHomeBinding> {

    /**
     * The endpoint is passed unchanged to every getTagResourceList call. Only the page in the
     * parameter map changes between requests.
     */
    private static final String URL = "http://api.example/api/tag/getTagResourceList/02OrQblgVzc";
    /**
     * Created in initView; stays null until then.
     */
    private HomeAdapter homeAdapter;
    /**
     * Packed as HomeRefreshListener reads it: the low 16 bits are the delay in ms.
     */
    private int refreshDelay = 200;
    /**
     * The page the next loadData requests, starting at 1. HomeRefreshListener can move it with
     * setPage.
     */
    private int page = 1;

    /**
     * These static accessors give HomeRefreshListener, which only holds the fragment, read and
     * write access to private state.
     */
    public static HomeAdapter getHomeAdapter(HomeFragment fragment) {
        return fragment.homeAdapter;
    }

    public static int getPage(HomeFragment fragment) {
        return fragment.page;
    }

    public static void setPage(HomeFragment fragment, int page) {
        fragment.page = page;
    }

    public static int getRefreshDelay(HomeFragment fragment) {
        return fragment.refreshDelay;
    }

    /**
     * The page is read when the call is made, so a refresh or load-more must call setPage before
     * loadData. With page 2, the request asks for items 13 to 24 of the tag list.
     */
    public static void loadData(HomeFragment fragment) {
        // Each request asks for 12 items of the current page.
        StkResApi.getTagResourceList(fragment, URL, StkResApi.createParamMap(fragment.page, 12), new HomeRefreshListener(fragment));
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_home;
    }

    @Override
    public void initView() {
        mDataBinding.tvBoyEmoji.setOnClickListener(this);
        mDataBinding.tvGirlEmoji.setOnClickListener(this);
        mDataBinding.tvDollEmoji.setOnClickListener(this);
        mDataBinding.tvPetEmoji.setOnClickListener(this);
        // 3 columns, matching the request size of 12, which fills four full rows per page.
        mDataBinding.rvHome.setLayoutManager(new GridLayoutManager(mContext, 3));
        homeAdapter = new HomeAdapter();
        mDataBinding.rvHome.setAdapter(homeAdapter);
        // The fragment handles item taps itself in onItemClickCallback.
        homeAdapter.setOnItemClickListener(this);
        mDataBinding.refreshLayout.setRefreshHeader(new RefreshHeaderView(mContext));
        mDataBinding.refreshLayout.setRefreshFooter(new RefreshFooterView(mContext));
        // A new HomeRefreshListener instance handles pull-to-refresh and load-more. It is a
        // different instance from the one each loadData passes to the request.
        mDataBinding.refreshLayout.setOnRefreshLoadMoreListener(new HomeRefreshListener(this));
    }

    @Override
    public void initData() {
        // The first request uses page 1, since no refresh has changed it yet.
        loadData(this);
    }

    @Override
    public void onClickCallback(View v) {
        // The kinds follow HomeMoreActivity's categories: boy, girl, doll and pet emoji.
        switch (v.getId()) {
            case R.id.tvBoyEmoji:
                gotoMore(0);
                break;
            case R.id.tvGirlEmoji:
                gotoMore(1);
                break;
            case R.id.tvDollEmoji:
                gotoMore(2);
                break;
            case R.id.tvPetEmoji:
                gotoMore(3);
                break;
        }
    }

    /**
     * HomeMoreActivity.kind is static and is read by the started activity, so it must be set
     * before startActivity. The last value written wins if two taps race.
     */
    private void gotoMore(int kind) {
        HomeMoreActivity.kind = kind;
        startActivity(HomeMoreActivity.class);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The URL goes through a static field on HomeDetailsActivity, set before the start. The
        // position must be valid for the adapter's current data.
        HomeDetailsActivity.imgUrl = homeAdapter.getItem(position).getUrl();
        startActivity(HomeDetailsActivity.class);
    }
}
