/*
 * Fills FragmentGifBinding from an inflated fragment_gif tree. mapBindings puts the two mapped
 * views into slots 1 and 2. The constructor casts them and tags the root. Because the layout has
 * no variables, the dirty flag is only set by invalidateAll and cleared by executeBindings.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import quch.biqi.baoo.R;

public class FragmentGifBindingImpl extends FragmentGifBinding {

    // Slot 0 is the root; slot N is the N-th view argument of the base constructor.
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 1 must hold the RecyclerView and slot 2 the SmartRefreshLayout, because the
        // constructor casts by index.
        sViewsWithIds.put(R.id.recyclerView, 1);
        sViewsWithIds.put(R.id.refreshLayout, 2);
    }
    /**
     * Guarded by this. It is 1 between invalidateAll and the next executeBindings, and 0
     * otherwise.
     */
    private long mDirtyFlags;

    public FragmentGifBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 3 slots: the root at 0 plus the two mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FragmentGifBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A missing id leaves its slot null, and the field then holds null.
        super(bindingComponent, root, 0, (RecyclerView) bindings[1], (SmartRefreshLayout) bindings[2]);
        setRootTag(root);
        // Requests the first rebind. For this layout that only toggles the dirty flag.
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
        // There are no expressions, so a rebind only clears the pending flag.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
