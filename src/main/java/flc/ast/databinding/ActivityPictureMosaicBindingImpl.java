/*
 * Builds the typed view binding for a layout holding an ImageViewTouch, a MosaicPaintView, a
 * SeekBar, a StkRecycleView, an ImageView, two TextViews and a StkEvent1Container. mapBindings
 * fills a nine-slot array from the id table, the private constructor casts each slot to its view
 * type, and then invalidateAll sets the single dirty bit and requests a rebind. executeBindings
 * clears that bit without touching any view, so the flag only tracks whether a pass is still
 * pending.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.SeekBar;

import androidx.databinding.DataBindingComponent;

import com.valtaza.imgedit.view.MosaicPaintView;
import com.valtaza.imgedit.view.imagezoom.ImageViewTouch;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

public class ActivityPictureMosaicBindingImpl extends ActivityPictureMosaicBinding {

    /**
     * Eight ids fill slots 1 to 8, and each slot is cast exactly once in the private constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131296846, 1);
        sViewsWithIds.put(2131296848, 2);
        sViewsWithIds.put(2131296466, 3);
        sViewsWithIds.put(2131296738, 4);
        sViewsWithIds.put(2131297702, 5);
        sViewsWithIds.put(2131296847, 6);
        sViewsWithIds.put(2131297888, 7);
        sViewsWithIds.put(2131297863, 8);
    }

    /** Called by the layout mapper: finds the views by id and passes them on in id order. */
    public ActivityPictureMosaicBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Count 9 gives slots 0 to 8 so that slot 8, the StkRecycleView, fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ActivityPictureMosaicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts are written in superclass parameter order. For example, slot 5 is the
        // MosaicPaintView but becomes the sixth argument, and slot 8, the StkRecycleView, comes
        // before slot 7, the SeekBar. Any cast must match the view's real type or construction
        // throws ClassCastException.
        this(bindingComponent, root, (StkEvent1Container) bindings[3], (ImageViewTouch) bindings[4],
                (TextView) bindings[1], (ImageView) bindings[6], (TextView) bindings[2],
                (MosaicPaintView) bindings[5], (StkRecycleView) bindings[8], (SeekBar) bindings[7]);
        // Tags the root with this binding before the first rebind is queued.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock that invalidateAll and executeBindings use to write the
            // flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable field is registered, so nothing here triggers a
        // rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    // dirty flag
    public long mDirtyFlags;

    public ActivityPictureMosaicBindingImpl(DataBindingComponent bindingComponent, View root,
            StkEvent1Container container, ImageViewTouch touch, TextView view1, ImageView view2, TextView view3,
            MosaicPaintView view4, StkRecycleView view5, SeekBar bar) {
        super(bindingComponent, root, container, touch, view1, view2, view3, view4, view5, bar);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Asks the binding library to run executeBindings later. That pass clears the bit set just
        // above.
        requestRebind();
    }
}
