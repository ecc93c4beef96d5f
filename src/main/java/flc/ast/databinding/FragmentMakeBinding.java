package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

/**
 * Views of fragment_make, in the id order its Impl passes them.
 */
public abstract class FragmentMakeBinding extends ViewDataBinding {
    public final StkEvent1Container adContainer;
    public final ImageView selKind4View;
    public final ImageView selKind1View;
    public final ImageView selKind0View;
    public final ImageView selKind3View;
    public final ImageView selKind5View;
    public final ImageView moreRecordView;
    public final ImageView noRecordView;
    public final ImageView selKind2View;
    public final StkRecycleView recordRecyclerView;

    public FragmentMakeBinding(Object bindingComponent, View root, StkEvent1Container adContainer,
            ImageView selKind4View, ImageView selKind1View, ImageView selKind0View, ImageView selKind3View,
            ImageView selKind5View, ImageView moreRecordView, ImageView noRecordView, ImageView selKind2View,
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
