/*
 * Binds the views of the filter layout. A static table maps each view id to a slot, mapBindings
 * fills a slot array from the root, and the private constructor casts each slot to its view type
 * before handing the views to the base class. No variables or observable fields are bound, so the
 * rebind cycle only raises and clears one dirty flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

public class ActivityFilterBindingImpl extends ActivityFilterBinding {

    /**
     * Keys are view ids and values are slots 1 to 5; each slot must match the index cast in the
     * private constructor, for example the id in slot 3 becomes the StkEvent1Container.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131296787, 1);
        sViewsWithIds.put(2131296791, 2);
        sViewsWithIds.put(2131296466, 3);
        sViewsWithIds.put(2131296788, 4);
        sViewsWithIds.put(2131297856, 5);
    }

    /** Called by the layout mapper: finds the views by id and passes them on in id order. */
    public ActivityFilterBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 6 sizes the slot array so that index 5, the highest slot in the table, fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ActivityFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parameter order rather than the slot order: ivBack comes from slot
        // 1, ivSave from slot 2 and ivImg from slot 4.
        this(bindingComponent, root, (StkEvent1Container) bindings[3], (TextView) bindings[1],
                (ImageView) bindings[4], (TextView) bindings[2], (StkRecycleView) bindings[5]);
        setRootTag(root);
        invalidateAll();
    }

    public ActivityFilterBindingImpl(DataBindingComponent bindingComponent, View root, StkEvent1Container container,
            TextView ivBack, ImageView ivImg, TextView ivSave, StkRecycleView rvFilter) {
        super(bindingComponent, root, container, ivBack, ivImg, ivSave, rvFilter);
    }

    /**
     * Raises the flag under this object's lock and then requests a rebind; the constructor calls
     * it so the first pass is scheduled.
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
     * No observable fields are tracked, so a field change never triggers a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reports success for any variable id but stores nothing.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * With nothing to bind, this only clears the flag, after which hasPendingBindings returns
     * false.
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
