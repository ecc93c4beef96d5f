/*
 * Binds the select-picture layout to typed view fields. The public constructor maps the root's
 * view tree into a six-slot array using the id-to-index table. The private constructor then casts
 * those slots into the fields held by the base class. No variables or observable fields are
 * tracked, so the binding's state is a single dirty flag that invalidateAll sets and
 * executeBindings clears.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import quch.biqi.baoo.R;

public class SelectPictureBindingImpl extends SelectPictureBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is kept for the root LinearLayout, so the five ids take slots 1 to 5, and the
        // count 6 passed to mapBindings has to cover all of them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivFh, 1);
        sViewsWithIds.put(R.id.toolbarTitle, 2);
        sViewsWithIds.put(R.id.container1, 3);
        sViewsWithIds.put(R.id.rvSelectPic, 4);
        sViewsWithIds.put(R.id.confirmBtn, 5);
    }

    public SelectPictureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private SelectPictureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which is why onFieldChange has nothing to
        // react to. The casts follow the slot table, so slot 5 (confirmBtn) comes first and slot 3
        // (container1) second; changing the table without changing these casts would give the
        // wrong view types.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[5]
                , (RelativeLayout) bindings[3]
                , (AppCompatImageView) bindings[1]
                , (RecyclerView) bindings[4]
                , (TextView) bindings[2]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value with 1 and asks for a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the 1 set by invalidateAll, counts as a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // With no variables there are no view values to write, so a rebind only clears the flags
        // and hasPendingBindings then returns false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // -1 marks every binding as dirty until the first rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
