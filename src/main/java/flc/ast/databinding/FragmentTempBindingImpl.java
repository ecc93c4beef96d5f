/*
 * Builds the typed view binding for a fragment layout with a StkEvent1Container, a
 * StkEvent5Container, a TextView and a StkRecycleView. mapBindings fills slots 1 to 4 from the id
 * table, and the private constructor casts them in superclass order. Then invalidateAll sets one
 * dirty bit that executeBindings clears. The binding has no variables or observed fields, so that
 * bit is its only state.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkRecycleView;

public class FragmentTempBindingImpl extends FragmentTempBinding {

    /**
     * Slot 1 is the StkEvent1Container, 2 the StkRecycleView, 3 the TextView and 4 the
     * StkEvent5Container.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131296466, 1);
        sViewsWithIds.put(2131297868, 2);
        sViewsWithIds.put(2131296882, 3);
        sViewsWithIds.put(2131296467, 4);
    }

    /** Called by the layout mapper: finds the views by id and passes them on in id order. */
    public FragmentTempBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Count 5 covers slots 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private FragmentTempBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4, the StkEvent5Container, is the second argument, and slot 2, the StkRecycleView,
        // is the last.
        this(bindingComponent, root, (StkEvent1Container) bindings[1], (StkEvent5Container) bindings[4],
                (TextView) bindings[3], (StkRecycleView) bindings[2]);
        setRootTag(root);
        // Runs after setRootTag, so the first rebind is for a tagged root.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and keeps nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are watched, so this never triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clears the bit; no views are updated.
            mDirtyFlags = 0L;
        }
    }

    // dirty flag
    public long mDirtyFlags;

    public FragmentTempBindingImpl(DataBindingComponent bindingComponent, View root, StkEvent1Container container,
            StkEvent5Container container1, TextView view1, StkRecycleView view2) {
        super(bindingComponent, root, container, container1, view1, view2);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only value ever set, and executeBindings resets it to 0.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
