/*
 * Binds the views of the make-record layout. A static table maps eleven view ids to slots 1 to 11,
 * mapBindings gathers the views from the root, and the private constructor casts each slot, for
 * the text views, two StkLinearLayouts and the record list, then hands them to the base class. No
 * variables or observable fields are involved, so the rebind cycle only raises and clears one
 * dirty flag: invalidateAll raises it and requests a rebind, hasPendingBindings reports it, and
 * executeBindings resets it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

public class ActivityMakeRecordBindingImpl extends ActivityMakeRecordBinding {

    /**
     * Keys are view ids and values are slots; every slot has a matching cast in the constructor.
     * For example, the id mapped to 5 becomes the StkEvent1Container, 6 the StkRecycleView, and 7
     * and 9 the two StkLinearLayouts.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131296823, 1);
        sViewsWithIds.put(2131298131, 2);
        sViewsWithIds.put(2131298132, 3);
        sViewsWithIds.put(2131296825, 4);
        sViewsWithIds.put(2131296466, 5);
        sViewsWithIds.put(2131297862, 6);
        sViewsWithIds.put(2131297626, 7);
        sViewsWithIds.put(2131296826, 8);
        sViewsWithIds.put(2131297627, 9);
        sViewsWithIds.put(2131296824, 10);
        sViewsWithIds.put(2131296831, 11);
    }

    /** Called by the layout mapper: finds the views by id and passes them on in id order. */
    public ActivityMakeRecordBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 12 makes the array large enough for slot 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private ActivityMakeRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parameter order: after the container come ivBack from slot 1,
        // ivCancel from slot 10, ivDelete from slot 4, ivEdit from slot 8 and ivSelect from slot
        // 11. A slot changed in the table must be changed here as well.
        this(bindingComponent, root, (StkEvent1Container) bindings[5], (TextView) bindings[1],
                (TextView) bindings[10], (TextView) bindings[4], (TextView) bindings[8], (TextView) bindings[11],
                (StkLinearLayout) bindings[7], (StkLinearLayout) bindings[9], (StkRecycleView) bindings[6],
                (TextView) bindings[2], (TextView) bindings[3]);
        setRootTag(root);
        invalidateAll();
    }

    public ActivityMakeRecordBindingImpl(DataBindingComponent bindingComponent, View root, StkEvent1Container container,
            TextView ivBack, TextView ivCancel, TextView ivDelete, TextView ivEdit, TextView ivSelect,
            StkLinearLayout llDelete, StkLinearLayout llEdit, StkRecycleView rvRecord, TextView tvCancel,
            TextView tvTitle) {
        super(bindingComponent, root, container, ivBack, ivCancel, ivDelete, ivEdit, ivSelect, llDelete, llEdit,
                rvRecord, tvCancel, tvTitle);
    }

    /**
     * Raises the flag under this object's lock, then requests a rebind; the constructor's call
     * schedules the first one.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    /**
     * Nothing is observed, so any reported change returns false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Every variable id is answered with true and nothing is stored.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Clears the flag only, after which no bindings are pending.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
