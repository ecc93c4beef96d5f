/*
 * Exposes the home fragment's refresh layout, grid list and four category text views as final
 * public fields. Unlike the other bindings here, the constructor takes no localFieldCount and
 * always passes 0 to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Views of fragment_home (fields in alphabetical order, like the other mapBindings bindings).
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView rvHome;
    public final TextView tvBoyEmoji;
    public final TextView tvDollEmoji;
    public final TextView tvGirlEmoji;
    public final TextView tvPetEmoji;

    /**
     * The parameter order does not follow the Impl's slot numbers. The Impl passes slot 5 first
     * and slot 6 second, then slots 1, 3, 2 and 4, so the two lists must be matched by hand when
     * either one changes.
     */
    public FragmentHomeBinding(Object bindingComponent, View root, SmartRefreshLayout refreshLayout,
            RecyclerView rvHome, TextView tvBoyEmoji, TextView tvDollEmoji, TextView tvGirlEmoji,
            TextView tvPetEmoji) {
        super(bindingComponent, root, 0);
        this.refreshLayout = refreshLayout;
        this.rvHome = rvHome;
        this.tvBoyEmoji = tvBoyEmoji;
        this.tvDollEmoji = tvDollEmoji;
        this.tvGirlEmoji = tvGirlEmoji;
        this.tvPetEmoji = tvPetEmoji;
    }
}
