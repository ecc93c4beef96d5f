/*
 * Builds the typed view binding for a layout with an EditText, two SeekBars, a StkRecycleView, a
 * StkRelativeLayout, an ImageView, six TextViews and a StkEvent1Container. mapBindings fills a
 * fourteen-slot array from the id table. The private constructor casts slots 1 to 13 into the
 * superclass constructor, each slot once. invalidateAll then sets one dirty bit and requests a
 * rebind, and executeBindings only clears that bit, because no expressions write to these views.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityWaterMarkBindingImpl extends ActivityWaterMarkBinding {

    /**
     * Each key is a view id and each value the array slot that the private constructor casts.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 and 2 are TextViews, slot 3 the StkEvent1Container and slot 4 the
        // StkRelativeLayout.
        sViewsWithIds.put(2131296886, 1);
        sViewsWithIds.put(2131296888, 2);
        sViewsWithIds.put(2131296466, 3);
        sViewsWithIds.put(2131297833, 4);
        sViewsWithIds.put(2131296887, 5);
        sViewsWithIds.put(2131298183, 6);
        // Slot 7 is the EditText, slots 8 and 9 the SeekBars, and slot 10 the StkRecycleView.
        sViewsWithIds.put(2131296550, 7);
        sViewsWithIds.put(2131297891, 8);
        sViewsWithIds.put(2131297887, 9);
        sViewsWithIds.put(2131297851, 10);
        sViewsWithIds.put(2131298180, 11);
        sViewsWithIds.put(2131298181, 12);
        sViewsWithIds.put(2131298182, 13);
    }

    /** Called by the layout mapper: finds the views by id and passes them on in id order. */
    public ActivityWaterMarkBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Count 14 spans slots 0 to 13, since 13 is the highest slot listed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private ActivityWaterMarkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow superclass parameter order. The two SeekBars are passed as slot 9 then slot
        // 8, which is the reverse of their slot order, so reordering them here would swap which
        // bar each superclass parameter receives. TextViews from slots 11, 12 and 13 come before
        // slot 6, which is last.
        this(bindingComponent, root, (StkEvent1Container) bindings[3], (EditText) bindings[7],
                (TextView) bindings[1], (ImageView) bindings[5], (TextView) bindings[2],
                (StkRelativeLayout) bindings[4], (StkRecycleView) bindings[10], (SeekBar) bindings[9],
                (SeekBar) bindings[8], (TextView) bindings[11], (TextView) bindings[12], (TextView) bindings[13],
                (TextView) bindings[6]);
        setRootTag(root);
        // Queues the first rebind after the root is tagged.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Reports success for any variable without storing it, because no variable fields exist.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Checked under the lock so it sees the value last written by invalidateAll or
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so every call returns false.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Resets to zero, and after that hasPendingBindings returns false.
            mDirtyFlags = 0L;
        }
    }

    // dirty flag
    public long mDirtyFlags;

    public ActivityWaterMarkBindingImpl(DataBindingComponent bindingComponent, View root,
            StkEvent1Container container, EditText text, TextView view1, ImageView view2, TextView view3,
            StkRelativeLayout layout, StkRecycleView view4, SeekBar bar, SeekBar bar1, TextView view5,
            TextView view6, TextView view7, TextView view8) {
        super(bindingComponent, root, container, text, view1, view2, view3, layout, view4, bar, bar1, view5, view6,
                view7, view8);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets the only bit this binding uses.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
