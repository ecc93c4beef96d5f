/*
 * Binds the views of the picture-crop layout. A static id-to-slot table lets mapBindings collect
 * six views from the root, and the private constructor casts them, including a CropImageView and
 * an ImageViewTouch, and passes them to the base class. With no variables or observable fields,
 * invalidateAll, hasPendingBindings and executeBindings only raise, read and clear one dirty flag
 * under this object's lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.valtaza.imgedit.view.CropImageView;
import com.valtaza.imgedit.view.imagezoom.ImageViewTouch;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

public class ActivityPictureCropBindingImpl extends ActivityPictureCropBinding {

    /**
     * Slots run from 1 to 6. The id mapped to 5 becomes the CropImageView and the one mapped to 4
     * becomes the ImageViewTouch; that same id is also mapped to an ImageViewTouch in the
     * look-details binding.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131296844, 1);
        sViewsWithIds.put(2131296845, 2);
        sViewsWithIds.put(2131296466, 3);
        sViewsWithIds.put(2131296738, 4);
        sViewsWithIds.put(2131296479, 5);
        sViewsWithIds.put(2131297853, 6);
    }

    /** Called by the layout mapper: finds the views by id and passes them on in id order. */
    public ActivityPictureCropBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 7 sizes the array so that slot 6 fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ActivityPictureCropBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order is not slot order: the crop view comes from slot 5, the zoom view from
        // slot 4, and then ivBack and ivSave from slots 1 and 2.
        this(bindingComponent, root, (StkEvent1Container) bindings[3], (CropImageView) bindings[5],
                (ImageViewTouch) bindings[4], (TextView) bindings[1], (TextView) bindings[2],
                (StkRecycleView) bindings[6]);
        setRootTag(root);
        invalidateAll();
    }

    public ActivityPictureCropBindingImpl(DataBindingComponent bindingComponent, View root, StkEvent1Container container,
            CropImageView cropImageView, ImageViewTouch imageViewTouch, TextView ivBack, TextView ivSave,
            StkRecycleView rvCrop) {
        super(bindingComponent, root, container, cropImageView, imageViewTouch, ivBack, ivSave, rvCrop);
    }

    /**
     * Sets the flag under the lock and requests a rebind, which schedules the first pass when the
     * constructor calls it.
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
     * No observable fields exist, so the result is false for every change.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reports any id as set while keeping nothing.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Only resets the flag, ending the pending state.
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
