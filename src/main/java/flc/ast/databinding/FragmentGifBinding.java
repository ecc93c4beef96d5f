/*
 * Exposes the GIF list fragment's SmartRefreshLayout and the RecyclerView inside it as final
 * public fields, set once by the constructor in the order the Impl passes them.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/** Binding of fragment_gif: the refresh layout and the list inside it. */
public abstract class FragmentGifBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;

    /**
     * recyclerView comes first and refreshLayout second, matching the Impl's slots 1 and 2.
     */
    public FragmentGifBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView,
            SmartRefreshLayout refreshLayout) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
}
