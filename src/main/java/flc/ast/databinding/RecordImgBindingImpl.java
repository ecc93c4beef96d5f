/*
 * Fills RecordImgBinding from an inflated record_img tree. mapBindings places the five mapped
 * views into slots 1 to 5. The private constructor casts them in slot order and tags the root. The
 * layout has no variables, so the dirty-flag methods only mark and clear one pending rebind.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import quch.biqi.baoo.R;

import stark.common.basic.view.container.StkEvent1Container;

public class RecordImgBindingImpl extends RecordImgBinding {

    // Slot 0 is the root; slot N is the N-th view argument of the base constructor.
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.rvRecord, 2);
        // jiLuCk goes to slot 3, which becomes clearBtn, and iv_fh goes to slot 4, which becomes
        // ivBack. The field names differ from the ids.
        sViewsWithIds.put(R.id.jiLuCk, 3);
        sViewsWithIds.put(R.id.iv_fh, 4);
        sViewsWithIds.put(R.id.emptyView, 5);
    }
    private long mDirtyFlags;

    public RecordImgBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 6 slots: the root at 0 plus five mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private RecordImgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in the layout, or inflation fails with a
        // ClassCastException.
        super(bindingComponent, root, 0, (StkEvent1Container) bindings[1], (RecyclerView) bindings[2],
                (TextView) bindings[3], (ImageView) bindings[4], (TextView) bindings[5]);
        setRootTag(root);
        // Queues the initial rebind, which here only resets the pending flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variables.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing to evaluate; the rebind consists of clearing the flag.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
