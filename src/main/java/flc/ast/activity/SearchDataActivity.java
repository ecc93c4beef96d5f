/*
 * Searches images by keyword. Four preset keywords are shown in a four-column grid. Tapping a
 * keyword copies it into the search field and searches at once, and tapping the search field
 * searches with whatever text it holds. Results from the fixed tag-set endpoint replace the
 * three-column result grid. Tapping a result opens LookBigActivity with that item's URL as an
 * image.
 */
package flc.ast.activity;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import callback.ResultCallback;

import flc.ast.BaseAc;
import flc.ast.adapter.SearchAdapter;
import flc.ast.adapter.SearchContentAdapter;
import flc.ast.databinding.SearchKeywordBinding;

import java.util.ArrayList;
import java.util.List;

import quch.biqi.baoo.R;

import search.SearchItem;

import stark.common.api.StkResApi;
import stark.common.basic.event.EventStatProxy;
import stark.common.bean.StkResBean;
import stark.common.bean.StkResSetBean;

public class SearchDataActivity extends BaseAc<SearchKeywordBinding> {
    private SearchAdapter searchAdapter;
    private SearchContentAdapter contentAdapter;
    private String etString;

    @Override
    public int onCreate() {
        return R.layout.search_keyword;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        EventStatProxy.getInstance().statEvent5(this, mDataBinding.container5);
        // This reads whatever the field holds at setup; searchData overwrites etString with the
        // current text before every request.
        etString = mDataBinding.etSearch.getText().toString().trim();
        mDataBinding.etSearch.setOnClickListener(this);
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.rvKeyword.setLayoutManager(new GridLayoutManager(mContext, 4));
        searchAdapter = new SearchAdapter();
        mDataBinding.rvKeyword.setAdapter(searchAdapter);
        searchAdapter.setOnItemClickListener(this);
        mDataBinding.rvContent.setLayoutManager(new GridLayoutManager(mContext, 3));
        contentAdapter = new SearchContentAdapter();
        mDataBinding.rvContent.setAdapter(contentAdapter);
        contentAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        getTextData();
    }

    private void getTextData() {
        List<SearchItem> list = new ArrayList<>();
        list.add(new SearchItem("搞笑"));
        list.add(new SearchItem("蘑菇头"));
        list.add(new SearchItem("单身狗"));
        list.add(new SearchItem("打脸"));
        searchAdapter.setList(list);
    }

    private void searchData() {
        // The assignment inside the argument list stores the trimmed text in etString and sends it
        // as the keyword. A success replaces the result list with data.imageList; a failure only
        // shows the message and keeps the previous results.
        StkResApi.getTagResourceSetsList(this, "http://res.example/api/tag/getTagResourceSetsList/hhrEFT5g6IK", etString = mDataBinding.etSearch.getText().toString().trim(), null, new ResultCallback<StkResSetBean>() {
            @Override
            public void onResult(boolean success, String msg, @Nullable StkResSetBean data) {
                if (success) {
                    contentAdapter.setList(data.imageList);
                } else {
                    ToastUtils.showShort(msg);
                }

            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.et_search) {
            searchData();
        } else if (id == R.id.iv_fh) {
            onBackPressed();
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Keyword chips take the first branch. Clicks from any other adapter reach the second
        // branch, since contentAdapter is already a SearchContentAdapter once initView has run.
        if (adapter instanceof SearchAdapter) {
            SearchItem searchItem = searchAdapter.getItem(position);
            mDataBinding.etSearch.setText(searchItem.text);
            mDataBinding.etSearch.setFocusable(true);
            mDataBinding.etSearch.setFocusableInTouchMode(true);
            // The cursor is moved to the end of the inserted keyword, so further typing is
            // appended to it.
            mDataBinding.etSearch.setSelection(mDataBinding.etSearch.getText().toString().length());
            mDataBinding.etSearch.requestFocus();
            searchData();
        } else if (contentAdapter instanceof SearchContentAdapter) {
            // The static fields are set before the start, and tag 1 marks the result as a still
            // image.
            LookBigActivity.url = ((StkResBean) contentAdapter.getItem(position)).getUrl();
            LookBigActivity.tag = 1;
            startActivity(new Intent(mContext, LookBigActivity.class));
        }
    }
}
