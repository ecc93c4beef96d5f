/*
 * Builds the typed view binding for a layout with a PuzzleView, a StkRecycleView, two TextViews
 * and a StkEvent1Container. The id table feeds mapBindings, and the private constructor casts
 * slots 1 to 5 into the superclass constructor. invalidateAll then sets one dirty bit that
 * executeBindings clears, and hasPendingBindings reports it in the meantime.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.valtaza.jigsaw.puzzle.PuzzleView;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

public class ActivityPicturePuzzleBindingImpl extends ActivityPicturePuzzleBinding {

    /**
     * The id mapped to slot 3 is also mapped to the StkEvent1Container slot in the other screen
     * bindings in this package.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131296852, 1);
        sViewsWithIds.put(2131296853, 2);
        sViewsWithIds.put(2131296466, 3);
        sViewsWithIds.put(2131297729, 4);
        sViewsWithIds.put(2131297864, 5);
    }

    /** Called by the layout mapper: finds the views by id and passes them on in id order. */
    public ActivityPicturePuzzleBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Count 6 covers slots 0 to 5; a table entry with slot 6 or higher would need this number
        // raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ActivityPicturePuzzleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3, the container, is passed first, and slot 4, the PuzzleView, is fourth. The other
        // slots keep their order.
        this(bindingComponent, root, (StkEvent1Container) bindings[3], (TextView) bindings[1],
                (TextView) bindings[2], (PuzzleView) bindings[4], (StkRecycleView) bindings[5]);
        setRootTag(root);
        // Queues the first rebind once the views are set and the root is tagged.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable id, but nothing is kept, because the class declares no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // A nonzero flag means invalidateAll ran and executeBindings has not yet cleared it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Resets to zero, so the next hasPendingBindings call returns false until
            // invalidateAll runs again.
            mDirtyFlags = 0L;
        }
    }

    // dirty flag
    public long mDirtyFlags;

    public ActivityPicturePuzzleBindingImpl(DataBindingComponent bindingComponent, View root,
            StkEvent1Container container, TextView view1, TextView view2, PuzzleView view3, StkRecycleView view4) {
        super(bindingComponent, root, container, view1, view2, view3, view4);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit ever set; any nonzero value is enough for hasPendingBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
