/*
 * Binds the views of the home-more layout. A static id-to-slot table drives mapBindings, and the
 * private constructor casts each slot to its view type, including the SmartRefreshLayout, before
 * passing the views to the base class. With no variables or observable fields, the rebind methods
 * only raise, report and clear one dirty flag under this object's lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

public class ActivityHomeMoreBindingImpl extends ActivityHomeMoreBinding {

    /**
     * Slots 1 to 5 must match the constructor's casts; for example, the id mapped to 4 becomes the
     * SmartRefreshLayout and the one mapped to 2 becomes tvTitle.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131296811, 1);
        sViewsWithIds.put(2131298124, 2);
        sViewsWithIds.put(2131296466, 3);
        sViewsWithIds.put(2131297813, 4);
        sViewsWithIds.put(2131297861, 5);
    }

    /** Called by the layout mapper: finds the views by id and passes them on in id order. */
    public ActivityHomeMoreBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 6 fits index 5, the highest slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ActivityHomeMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order differs from slot order: after the container from slot 3 come
        // ivTitleBack from slot 1, the refresh layout from slot 4 and the list from slot 5.
        this(bindingComponent, root, (StkEvent1Container) bindings[3], (TextView) bindings[1],
                (SmartRefreshLayout) bindings[4], (StkRecycleView) bindings[5], (TextView) bindings[2]);
        setRootTag(root);
        invalidateAll();
    }

    public ActivityHomeMoreBindingImpl(DataBindingComponent bindingComponent, View root, StkEvent1Container container,
            TextView ivTitleBack, SmartRefreshLayout refreshLayout, StkRecycleView rvHomeMore, TextView tvTitle) {
        super(bindingComponent, root, container, ivTitleBack, refreshLayout, rvHomeMore, tvTitle);
    }

    /**
     * Raises the dirty flag under the lock and asks for a rebind; the constructor's call schedules
     * the first pass.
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
     * No fields are observed, so the answer is false for every change.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reports any variable id as set without keeping it.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Clears the flag and does nothing else, ending the pending state.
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
