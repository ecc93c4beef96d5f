/*
 * Builds the typed view binding for a layout with a StkEvent1Container, a StkRecycleView, two
 * StkLinearLayouts and eight TextViews. mapBindings fills slots 1 to 11 from the id table, and the
 * private constructor casts each slot into the superclass constructor in parameter order. Then
 * invalidateAll sets one dirty bit and requests a rebind. executeBindings clears that bit without
 * writing to any view, and hasPendingBindings reports whether the bit is still set.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

public class ActivityTempRecordBindingImpl extends ActivityTempRecordBinding {

    /**
     * The id with slot 5 is the one the other screen bindings in this package cast to
     * StkEvent1Container, and here slot 5 is cast the same way.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1, 2, 3 and 4 all become TextViews.
        sViewsWithIds.put(2131296875, 1);
        sViewsWithIds.put(2131298171, 2);
        sViewsWithIds.put(2131298172, 3);
        sViewsWithIds.put(2131296877, 4);
        sViewsWithIds.put(2131296466, 5);
        sViewsWithIds.put(2131297869, 6);
        // Slots 7 and 9 are the two StkLinearLayouts, and slot 6 is the StkRecycleView.
        sViewsWithIds.put(2131297642, 7);
        sViewsWithIds.put(2131296878, 8);
        sViewsWithIds.put(2131297643, 9);
        sViewsWithIds.put(2131296876, 10);
        sViewsWithIds.put(2131296881, 11);
    }

    /** Called by the layout mapper: finds the views by id and passes them on in id order. */
    public ActivityTempRecordBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Count 12 covers slots 0 to 11, with slot 11 being the highest in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private ActivityTempRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order trace: the container from slot 5 comes first, then TextViews from slots 1, 10, 4,
        // 8 and 11, layouts from 7 and 9, and the StkRecycleView from 6. TextViews from slots 2
        // and 3 come last. A cast that does not match the layout's view type throws
        // ClassCastException here.
        this(bindingComponent, root, (StkEvent1Container) bindings[5], (TextView) bindings[1],
                (TextView) bindings[10], (TextView) bindings[4], (TextView) bindings[8], (TextView) bindings[11],
                (StkLinearLayout) bindings[7], (StkLinearLayout) bindings[9], (StkRecycleView) bindings[6],
                (TextView) bindings[2], (TextView) bindings[3]);
        setRootTag(root);
        // Runs after setRootTag so the first rebind belongs to a root that is already tagged.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Ignores both arguments and reports true, because no variables exist to assign.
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
        // Returns false for any field, since nothing is registered for observation.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing under the lock keeps this write ordered with the write in invalidateAll and
            // the read in hasPendingBindings.
            mDirtyFlags = 0L;
        }
    }

    // dirty flag
    public long mDirtyFlags;

    public ActivityTempRecordBindingImpl(DataBindingComponent bindingComponent, View root,
            StkEvent1Container container, TextView view1, TextView view2, TextView view3, TextView view4,
            TextView view5, StkLinearLayout layout, StkLinearLayout layout1, StkRecycleView view6, TextView view7,
            TextView view8) {
        super(bindingComponent, root, container, view1, view2, view3, view4, view5, layout, layout1, view6, view7,
                view8);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag value; executeBindings resets it to 0.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
