/*
 * Binds the layout that holds recordIg: mapBindings walks the root view and fills an array using
 * sViewsWithIds, and the constructor passes the entry at index 1 to the base class as recordIg.
 * The layout declares no variables, so the dirty-flag cycle only sets and clears one bit, and
 * executeBindings writes no view values.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import quch.biqi.baoo.R;

public class CreateRecordItemBindingImpl extends CreateRecordItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The value is the view's slot in the bindings array; it must match bindings[1] in the
        // constructor and stay below the count of 2 given to mapBindings, because slot 0 is the
        // root.
        sViewsWithIds.put(R.id.recordIg, 1);
    }
    /**
     * Starts with every bit set, so bindings count as pending until the constructor's
     * invalidateAll sets the flag to 1; executeBindings then clears it to 0, after which
     * hasPendingBindings returns false.
     */
    public long mDirtyFlags = -1L;

    public CreateRecordItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CreateRecordItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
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
