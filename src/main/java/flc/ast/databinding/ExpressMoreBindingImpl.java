/*
 * Binds five views of a layout whose root is a LinearLayout: mapBindings walks the root with
 * sViewsWithIds and returns six slots, slot 0 being the root, and the constructor casts slots 1 to
 * 5 into the base class fields. The layout has no variables or watched fields, so invalidateAll
 * only sets a dirty bit that executeBindings clears without writing to any view.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import quch.biqi.baoo.R;

public class ExpressMoreBindingImpl extends ExpressMoreBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The id iv_fh is stored in the base class field ivFh; the slots 1 to 5 here must match
        // the casts below and stay below the count of 6 given to mapBindings.
        sViewsWithIds.put(R.id.iv_fh, 1);
        sViewsWithIds.put(R.id.moreTitle, 2);
        sViewsWithIds.put(R.id.container1, 3);
        sViewsWithIds.put(R.id.refreshItem, 4);
        sViewsWithIds.put(R.id.rvMove, 5);
    }
    /**
     * Starts with every bit set so the binding is pending from construction; invalidateAll sets it
     * to 1 and executeBindings resets it to 0.
     */
    public long mDirtyFlags = -1L;

    public ExpressMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ExpressMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order, not the slot order: container1 comes
        // from slot 3 first, then ivFh from slot 1 and moreTitle from slot 2, and refreshItem and
        // rvMove from slots 4 and 5. A mismatch hands a view to the wrong field or fails the cast.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs after setRootTag so the rebind it requests applies to a fully built binding; since
        // nothing is bound, that rebind only clears the flag.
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
