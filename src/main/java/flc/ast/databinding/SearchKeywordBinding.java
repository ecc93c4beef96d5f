/*
 * Exposes the keyword-search screen's views as final public fields, set once by the constructor in
 * the order SearchKeywordBindingImpl passes them. This covers the two event containers, the search
 * box, the back image, the keyword list and the result list.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

/** Binding of search_keyword: the search box (et_search), back (iv_fh), keyword chips and results. */
public abstract class SearchKeywordBinding extends ViewDataBinding {
    public final StkEvent1Container container;
    public final StkEvent5Container container5;
    public final EditText etSearch;
    public final ImageView ivBack;
    public final RecyclerView rvKeyword;
    public final RecyclerView rvContent;

    /**
     * rvKeyword comes before rvContent. Both are RecyclerViews, so swapping them would still
     * compile but would bind each list to the other's view.
     */
    public SearchKeywordBinding(Object bindingComponent, View root, int localFieldCount, StkEvent1Container container,
            StkEvent5Container container5, EditText etSearch, ImageView ivBack, RecyclerView rvKeyword,
            RecyclerView rvContent) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.container5 = container5;
        this.etSearch = etSearch;
        this.ivBack = ivBack;
        this.rvKeyword = rvKeyword;
        this.rvContent = rvContent;
    }
}
