/*
 * Fills SearchKeywordBinding from an inflated search_keyword tree. mapBindings places the six
 * mapped views into slots 1 to 6. The private constructor casts them in slot order and tags the
 * root. The layout has no variables, so one synchronized flag records whether the requested rebind
 * has run.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import quch.biqi.baoo.R;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

public class SearchKeywordBindingImpl extends SearchKeywordBinding {

    // Slot 0 is the root; slot N is the N-th view argument of the base constructor.
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.container5, 2);
        // The ids with underscores, et_search and iv_fh, become the fields etSearch and ivBack
        // through slots 3 and 4.
        sViewsWithIds.put(R.id.et_search, 3);
        sViewsWithIds.put(R.id.iv_fh, 4);
        sViewsWithIds.put(R.id.rvKeyword, 5);
        sViewsWithIds.put(R.id.rvContent, 6);
    }
    private long mDirtyFlags;

    public SearchKeywordBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 7 slots: the root at 0 plus six mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private SearchKeywordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order must match the base constructor; a missing id yields a null field, not an
        // error.
        super(bindingComponent, root, 0, (StkEvent1Container) bindings[1], (StkEvent5Container) bindings[2],
                (EditText) bindings[3], (ImageView) bindings[4], (RecyclerView) bindings[5],
                (RecyclerView) bindings[6]);
        setRootTag(root);
        // Sets the flag and queues one rebind, which only clears it again.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True only between invalidateAll and the next executeBindings.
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No expressions; clearing the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }
}
