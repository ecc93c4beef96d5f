/*
 * Binds the layout holding dialogIg and buttonDelete: mapBindings walks the root with
 * sViewsWithIds and returns three slots, slot 0 being the root LinearLayout, and the constructor
 * passes slots 2 and 1 to the base class. With no variables and no watched fields, invalidateAll
 * only sets a dirty bit and executeBindings only clears it.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import quch.biqi.baoo.R;

public class DialogImageBindingImpl extends DialogImageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dialogIg, 1);
        // dialogIg takes slot 1 and buttonDelete slot 2, while the base constructor wants
        // buttonDelete first, which is why the casts below read bindings[2] before bindings[1].
        sViewsWithIds.put(R.id.buttonDelete, 2);
    }
    /**
     * Starts with every bit set so the binding is pending before the constructor's invalidateAll
     * sets it to 1; executeBindings resets it to 0.
     */
    public long mDirtyFlags = -1L;

    public DialogImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Called last, after the root tag is set, so the first rebind sees a fully built binding.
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
