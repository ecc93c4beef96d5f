/*
 * Builds the typed view binding for a layout that holds a VideoView, a ScrollClipVideoTrackView,
 * an ImageView, five TextViews and a StkEvent1Container. mapBindings looks up the views by the ids
 * in the table and returns a ten-slot array. The private constructor casts that array into the
 * superclass constructor, then tags the root and calls invalidateAll. The single dirty bit is set
 * there, cleared by executeBindings, and read by hasPendingBindings, all under this instance's
 * lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.DataBindingComponent;

import com.banshengyanyu.bottomtrackviewlib.clip.ScrollClipVideoTrackView;

import stark.common.basic.view.container.StkEvent1Container;

public class ActivityVideoCropBindingImpl extends ActivityVideoCropBinding {

    /**
     * Nine ids fill slots 1 to 9; the track view is slot 9 and the VideoView slot 4.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131296884, 1);
        sViewsWithIds.put(2131298176, 2);
        sViewsWithIds.put(2131296466, 3);
        sViewsWithIds.put(2131298694, 4);
        sViewsWithIds.put(2131298175, 5);
        sViewsWithIds.put(2131296885, 6);
        sViewsWithIds.put(2131298177, 7);
        sViewsWithIds.put(2131298178, 8);
        sViewsWithIds.put(2131296382, 9);
    }

    /** Called by the layout mapper: finds the views by id and passes them on in id order. */
    public ActivityVideoCropBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Count 10 gives slots 0 to 9, one more than the highest slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private ActivityVideoCropBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parameter order differs from the slot order. Slot 9, the ScrollClipVideoTrackView,
        // is first and slot 4, the VideoView, is last, with slot 3, the container, second.
        // Changing a view's type in the layout also needs the matching cast here, or construction
        // throws ClassCastException.
        this(bindingComponent, root, (ScrollClipVideoTrackView) bindings[9], (StkEvent1Container) bindings[3],
                (TextView) bindings[1], (ImageView) bindings[6], (TextView) bindings[5], (TextView) bindings[2],
                (TextView) bindings[7], (TextView) bindings[8], (VideoView) bindings[4]);
        setRootTag(root);
        // Marks the binding dirty and queues the first rebind.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any id and value are reported as set, but nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True between an invalidateAll and the executeBindings that follows it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so this never requests a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only clears the flag; the views keep whatever state the screen code gives them.
            mDirtyFlags = 0L;
        }
    }

    // dirty flag
    public long mDirtyFlags;

    public ActivityVideoCropBindingImpl(DataBindingComponent bindingComponent, View root,
            ScrollClipVideoTrackView view1, StkEvent1Container container, TextView view2, ImageView view3,
            TextView view4, TextView view5, TextView view6, TextView view7, VideoView view8) {
        // Passes the views through unchanged, in the order received.
        super(bindingComponent, root, view1, container, view2, view3, view4, view5, view6, view7, view8);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // The queued pass reaches executeBindings, which resets the bit just set.
        requestRebind();
    }
}
