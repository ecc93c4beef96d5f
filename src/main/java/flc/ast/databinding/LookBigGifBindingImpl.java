/*
 * Fills LookBigGifBinding from an inflated look_big_gif tree. mapBindings places the seven mapped
 * views into slots 1 to 7. The private constructor casts them in slot order and tags the root. The
 * layout has no variables, so invalidateAll, hasPendingBindings and executeBindings only set, read
 * and clear one pending flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import quch.biqi.baoo.R;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

public class LookBigGifBindingImpl extends LookBigGifBinding {

    // Slot 0 is the root; slot N is the N-th view argument of the base constructor.
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 7 follow the base constructor's parameter order one for one. Keep them
        // contiguous, because the constructor indexes bindings[1] to bindings[7].
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.container5, 2);
        sViewsWithIds.put(R.id.ivImage, 3);
        sViewsWithIds.put(R.id.ivBack, 4);
        sViewsWithIds.put(R.id.shareBtn, 5);
        sViewsWithIds.put(R.id.downBtn, 6);
        sViewsWithIds.put(R.id.gifOnlyView, 7);
    }
    /**
     * 1 while a rebind is pending and 0 after it runs. Every read and write is inside synchronized
     * (this).
     */
    private long mDirtyFlags;

    public LookBigGifBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 8 slots: the root at 0 plus seven mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private LookBigGifBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A view missing from the layout leaves a null slot, and that null ends up in the field.
        super(bindingComponent, root, 0, (StkEvent1Container) bindings[1], (StkEvent5Container) bindings[2],
                (ImageView) bindings[3], (ImageView) bindings[4], (TextView) bindings[5], (TextView) bindings[6],
                (TextView) bindings[7]);
        // Lets the binding be recovered from the root view later.
        setRootTag(root);
        // Starts with one pending rebind, which for this layout only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Schedules executeBindings for the next frame, so repeated calls before then cost a
        // single pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from invalidateAll until executeBindings has run.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variables.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: nothing is observed, so no change can trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no expressions; clearing the flag completes the rebind.
            mDirtyFlags = 0;
        }
    }
}
