/*
 * Stores final references to five views of a list layout that includes a SmartRefreshLayout, each
 * taken unchanged from the constructor. The refresh layout is exposed under two field names that
 * always point to the same object, so code may read either one. The base class gets a local field
 * count of 0.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

/**
 * Views of activity_home_more, in the id order its Impl passes them.
 * A view the code reads under two names has both fields.
 */
public abstract class ActivityHomeMoreBinding extends ViewDataBinding {
    public final StkEvent1Container ivHomeMoreEvent;
    public final TextView ivHomeMoreBack;
    public final SmartRefreshLayout xrlHomeMore, refreshLayout;
    public final StkRecycleView rvHomeMore;
    public final TextView tvHomeMoreTitle;

    public ActivityHomeMoreBinding(Object bindingComponent, View root, StkEvent1Container ivHomeMoreEvent,
            TextView ivHomeMoreBack, SmartRefreshLayout xrlHomeMore, StkRecycleView rvHomeMore,
            TextView tvHomeMoreTitle) {
        super(bindingComponent, root, 0);
        this.ivHomeMoreEvent = ivHomeMoreEvent;
        this.ivHomeMoreBack = ivHomeMoreBack;
        // The chained assignment gives refreshLayout and xrlHomeMore the same argument, so the two
        // names cannot drift apart.
        this.xrlHomeMore = this.refreshLayout = xrlHomeMore;
        this.rvHomeMore = rvHomeMore;
        this.tvHomeMoreTitle = tvHomeMoreTitle;
    }
}
