/*
 * Exposes the saved-picture screen's ad container, record grid, clear and back controls, and
 * empty-state text view as final public fields. The constructor sets them once in the order
 * RecordImgBindingImpl passes them.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.container.StkEvent1Container;

/** Binding of record_img: the saved-picture grid, its empty view, back and clear (ids iv_fh, jiLuCk). */
public abstract class RecordImgBinding extends ViewDataBinding {
    public final StkEvent1Container container;
    public final RecyclerView rvRecord;
    public final TextView clearBtn;
    public final ImageView ivBack;
    public final TextView emptyView;

    /**
     * clearBtn receives the view with id jiLuCk and ivBack the view with id iv_fh, through the
     * Impl's slots 3 and 4. clearBtn and emptyView are both TextViews, so swapping them would
     * still compile.
     */
    public RecordImgBinding(Object bindingComponent, View root, int localFieldCount, StkEvent1Container container,
            RecyclerView rvRecord, TextView clearBtn, ImageView ivBack, TextView emptyView) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.rvRecord = rvRecord;
        this.clearBtn = clearBtn;
        this.ivBack = ivBack;
        this.emptyView = emptyView;
    }
}
