/*
 * Fills FragmentHomeBinding from an inflated fragment_home tree. mapBindings places the six mapped
 * views into slots 1 to 6. The private constructor picks them out of order, casts them to the
 * parameter types and tags the root. The layout has no variables, so the dirty flag only tracks
 * whether a requested rebind is still pending.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import flc.ast.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The slot order here is boy, girl, doll, pet, refresh layout, list. The constructor
        // reorders these when calling super.
        sViewsWithIds.put(R.id.tvBoyEmoji, 1);
        sViewsWithIds.put(R.id.tvGirlEmoji, 2);
        sViewsWithIds.put(R.id.tvDollEmoji, 3);
        sViewsWithIds.put(R.id.tvPetEmoji, 4);
        // The refresh layout's id is homeRefreshLayout, but it lands in the refreshLayout field
        // through slot 5.
        sViewsWithIds.put(R.id.homeRefreshLayout, 5);
        sViewsWithIds.put(R.id.rvHome, 6);
    }
    /**
     * Starts with all bits set, so hasPendingBindings reports true even before the constructor
     * runs invalidateAll, which then sets it to 1.
     */
    public long mDirtyFlags = -1L;

    public FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 7 slots: the root at 0 plus six mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts by index: 5 gives refreshLayout, 6 gives rvHome, 1 boy, 3 doll, 2 girl and 4 pet.
        // Moving a view to another slot needs both the table and this call updated.
        super(bindingComponent, root, (SmartRefreshLayout) bindings[5], (RecyclerView) bindings[6],
                (TextView) bindings[1], (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[4]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        // The layout has no variables, so every id is reported as set.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No expressions to evaluate; clearing the flag is all the rebind does.
            mDirtyFlags = 0;
        }
    }
}
