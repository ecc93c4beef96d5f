/*
 * Exposes the template fragment's two ad containers, the use-template text view and the template
 * list as final public fields. The constructor sets them once and passes 0 as the local field
 * count to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkRecycleView;

/**
 * Views of fragment_temp, in the id order its Impl passes them.
 */
public abstract class FragmentTempBinding extends ViewDataBinding {
    public final StkEvent1Container adContainer;
    public final StkEvent5Container secondAdContainer;
    public final TextView useTempView;
    public final StkRecycleView tempRecyclerView;

    /**
     * Positional: the caller must pass the views in exactly this order, since two of the
     * parameters are containers of different types.
     */
    public FragmentTempBinding(Object bindingComponent, View root, StkEvent1Container adContainer,
            StkEvent5Container secondAdContainer, TextView useTempView, StkRecycleView tempRecyclerView) {
        super(bindingComponent, root, 0);
        this.adContainer = adContainer;
        this.secondAdContainer = secondAdContainer;
        this.useTempView = useTempView;
        this.tempRecyclerView = tempRecyclerView;
    }
}
