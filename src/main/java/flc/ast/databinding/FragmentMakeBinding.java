/*
 * Exposes the make fragment's ad container, six kind-selector text views, the record text views
 * and the record list as final public fields. The constructor sets them once and passes 0 as the
 * local field count because the layout observes nothing.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

/**
 * Views of fragment_make, in the id order its Impl passes them.
 */
public abstract class FragmentMakeBinding extends ViewDataBinding {
    public final StkEvent1Container adContainer;
    public final TextView selKind4View;
    public final TextView selKind1View;
    public final TextView selKind0View;
    public final TextView selKind3View;
    public final TextView selKind5View;
    public final TextView moreRecordView;
    public final TextView noRecordView;
    public final TextView selKind2View;
    public final StkRecycleView recordRecyclerView;

    /**
     * The selector views arrive in the order 4, 1, 0, 3, 5 and then 2 after the two record views,
     * not in kind order. Callers must pick by field name, not by position.
     */
    public FragmentMakeBinding(Object bindingComponent, View root, StkEvent1Container adContainer,
            TextView selKind4View, TextView selKind1View, TextView selKind0View, TextView selKind3View,
            TextView selKind5View, TextView moreRecordView, TextView noRecordView, TextView selKind2View,
            StkRecycleView recordRecyclerView) {
        super(bindingComponent, root, 0);
        this.adContainer = adContainer;
        this.selKind4View = selKind4View;
        this.selKind1View = selKind1View;
        this.selKind0View = selKind0View;
        this.selKind3View = selKind3View;
        this.selKind5View = selKind5View;
        this.moreRecordView = moreRecordView;
        this.noRecordView = noRecordView;
        this.selKind2View = selKind2View;
        this.recordRecyclerView = recordRecyclerView;
    }
}
