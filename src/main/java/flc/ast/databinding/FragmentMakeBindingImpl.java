/*
 * Builds the typed view binding for a fragment layout with a StkEvent1Container, eight TextViews
 * and a StkRecycleView. The public constructor runs mapBindings with the id table to fill an
 * eleven-slot array. The private constructor casts slots 1 to 10 into the superclass constructor,
 * tags the root, and calls invalidateAll. That call sets the single dirty bit and requests a
 * rebind, whose executeBindings clears the bit again without touching any view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

public class FragmentMakeBindingImpl extends FragmentMakeBinding {

    /**
     * Here the container's id is slot 1, not slot 3 as in several activity bindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131296466, 1);
        // Slots 2 to 8 and slot 10 are all TextViews, and slot 9 is the StkRecycleView.
        sViewsWithIds.put(2131296819, 2);
        sViewsWithIds.put(2131296818, 3);
        sViewsWithIds.put(2131296832, 4);
        sViewsWithIds.put(2131296820, 5);
        sViewsWithIds.put(2131296817, 6);
        sViewsWithIds.put(2131296821, 7);
        sViewsWithIds.put(2131296822, 8);
        sViewsWithIds.put(2131297862, 9);
        sViewsWithIds.put(2131296830, 10);
    }

    /** Called by the layout mapper: finds the views by id and passes them on in id order. */
    public FragmentMakeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Count 11 covers slots 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private FragmentMakeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order trace: the container from slot 1, then TextViews from slots 6, 3, 2, 5, 7, 8, 10
        // and 4, then the StkRecycleView from slot 9. A type mismatch between the layout and a
        // cast throws ClassCastException when the binding is created.
        this(bindingComponent, root, (StkEvent1Container) bindings[1], (TextView) bindings[6],
                (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[5], (TextView) bindings[7],
                (TextView) bindings[8], (TextView) bindings[10], (TextView) bindings[4],
                (StkRecycleView) bindings[9]);
        setRootTag(root);
        // Sets the dirty bit and queues the first pass.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any input, with nothing recorded.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero only while an invalidateAll is waiting for its executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no fields are observed.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The only work is clearing the flag.
            mDirtyFlags = 0L;
        }
    }

    // dirty flag
    public long mDirtyFlags;

    public FragmentMakeBindingImpl(DataBindingComponent bindingComponent, View root, StkEvent1Container container,
            TextView view1, TextView view2, TextView view3, TextView view4, TextView view5, TextView view6,
            TextView view7, TextView view8, StkRecycleView view9) {
        super(bindingComponent, root, container, view1, view2, view3, view4, view5, view6, view7, view8, view9);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules the pass that clears the bit set above.
        requestRebind();
    }
}
