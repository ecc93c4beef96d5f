/*
 * Binds ten views of a dialog layout to the base class: three SeekBar controls sbrBtn, sbgBtn and
 * sbbBtn with their TextViews, the hex color container and text, and the image views qx0 and qd0.
 * mapBindings fills an 11-slot array from the root using sViewsWithIds, with slot 0 the root
 * LinearLayout. The layout has no variables, so the dirty flag only records that a rebind is
 * pending.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import quch.biqi.baoo.R;

public class DialogColorBindingImpl extends DialogColorBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to its slot in the bindings array; the slots run from 1 to 10, so
        // mapBindings is asked for 11 entries, the extra one being the root.
        sViewsWithIds.put(R.id.sbrBtn, 1);
        sViewsWithIds.put(R.id.sbRtv, 2);
        sViewsWithIds.put(R.id.sbgBtn, 3);
        sViewsWithIds.put(R.id.sbGtv, 4);
        sViewsWithIds.put(R.id.sbbBtn, 5);
        sViewsWithIds.put(R.id.sbBtv, 6);
        sViewsWithIds.put(R.id.hexColor, 7);
        sViewsWithIds.put(R.id.hexText, 8);
        sViewsWithIds.put(R.id.qx0, 9);
        sViewsWithIds.put(R.id.qd0, 10);
    }
    public long mDirtyFlags = -1L;

    public DialogColorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogColorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's parameter order, not the slot order: slot 7
        // comes first and slot 1 last. Reordering either list hands a view to the wrong field or
        // makes its cast fail.
        super(bindingComponent, root, 0
            , (stark.common.basic.view.container.StkLinearLayout) bindings[7]
            , (stark.common.basic.view.StkTextView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.SeekBar) bindings[5]
            , (android.widget.SeekBar) bindings[3]
            , (android.widget.SeekBar) bindings[1]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // invalidateAll marks the binding dirty and requests a rebind; since executeBindings sets
        // no values, that rebind only clears the flag back to 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
