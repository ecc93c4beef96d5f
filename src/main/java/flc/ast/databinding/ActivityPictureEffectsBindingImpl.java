/*
 * Builds the typed view binding for a screen whose layout holds a StkEvent1Container, two
 * TextViews, an ImageView and a StkRecycleView. The public constructor runs mapBindings over the
 * root with the id table, casts the found slots into the superclass constructor, tags the root,
 * then marks the binding dirty and requests a rebind. That rebind reaches executeBindings, which
 * only clears the flag. After that, hasPendingBindings returns false until invalidateAll runs
 * again.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

public class ActivityPictureEffectsBindingImpl extends ActivityPictureEffectsBinding {

    /**
     * Key is a view id and value is its slot in the array mapBindings returns; slot 0 is never
     * read here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131296781, 1);
        sViewsWithIds.put(2131296785, 2);
        sViewsWithIds.put(2131296466, 3);
        sViewsWithIds.put(2131296782, 4);
        sViewsWithIds.put(2131297855, 5);
    }

    /** Called by the layout mapper: finds the views by id and passes them on in id order. */
    public ActivityPictureEffectsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Count 6 sizes the array as slots 0 to 5, one past the highest slot in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ActivityPictureEffectsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slot 3 goes first as
        // the container, then 1, 4, 2 and 5. If a view's type changes in the layout but its cast
        // here does not, building the binding throws ClassCastException.
        this(bindingComponent, root, (StkEvent1Container) bindings[3], (TextView) bindings[1],
                (ImageView) bindings[4], (TextView) bindings[2], (StkRecycleView) bindings[5]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Reports true for any id and value without storing it, since this binding has no variable
        // fields.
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
        // No observable field is watched, so no change ever requests a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No expressions exist, so the only work is clearing the flag that invalidateAll set.
            mDirtyFlags = 0L;
        }
    }

    // dirty flag
    public long mDirtyFlags;

    public ActivityPictureEffectsBindingImpl(DataBindingComponent bindingComponent, View root,
            StkEvent1Container container, TextView view1, ImageView view2, TextView view3, StkRecycleView view4) {
        super(bindingComponent, root, container, view1, view2, view3, view4);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
