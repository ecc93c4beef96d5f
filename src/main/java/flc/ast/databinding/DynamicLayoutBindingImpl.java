/*
 * Binds the layout holding iv_dynamicIv: mapBindings fills a two-slot array from the root, with
 * slot 0 the root FrameLayout and slot 1 the image, and the constructor passes slot 1 to the base
 * class as ivDynamicIv. There are no variables or watched fields, so the dirty flag only records a
 * pending rebind that executeBindings clears.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import quch.biqi.baoo.R;

public class DynamicLayoutBindingImpl extends DynamicLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The id iv_dynamicIv maps to slot 1, matching bindings[1] below and the count of 2 passed
        // to mapBindings.
        sViewsWithIds.put(R.id.iv_dynamicIv, 1);
    }
    /**
     * Starts with every bit set, so a rebind counts as pending until invalidateAll sets the flag
     * to 1 and executeBindings clears it.
     */
    public long mDirtyFlags = -1L;

    public DynamicLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private DynamicLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
