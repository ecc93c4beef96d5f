/*
 * Binds the views of the GIF-making layout. A static table maps 21 view ids to slots 1 to 21.
 * mapBindings collects the matching views from the root into an array, and the private constructor
 * casts each slot to its widget type, from sticker views to a VideoView, and passes them to the
 * base class in parameter order. No variables or observable fields exist, so the binding's
 * lifecycle comes down to one dirty flag: invalidateAll raises it and requests a rebind,
 * hasPendingBindings reports whether it is set, and executeBindings clears it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.DataBindingComponent;

import com.valtaza.imgedit.view.StickerView;
import com.valtaza.imgedit.view.TextStickerView;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityGifMakeBindingImpl extends ActivityGifMakeBinding {

    /**
     * Keys are view ids and values are slot indexes; every slot here must have a matching cast in
     * the private constructor, or that view is lost or cast to the wrong type. For example, the id
     * mapped to 12 becomes the EditText and the one mapped to 5 becomes the VideoView.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131296794, 1);
        sViewsWithIds.put(2131296796, 2);
        sViewsWithIds.put(2131296466, 3);
        sViewsWithIds.put(2131297829, 4);
        sViewsWithIds.put(2131298694, 5);
        sViewsWithIds.put(2131296864, 6);
        sViewsWithIds.put(2131298157, 7);
        sViewsWithIds.put(2131298119, 8);
        sViewsWithIds.put(2131296795, 9);
        sViewsWithIds.put(2131298120, 10);
        sViewsWithIds.put(2131297622, 11);
        sViewsWithIds.put(2131296548, 12);
        sViewsWithIds.put(2131296793, 13);
        sViewsWithIds.put(2131297857, 14);
        sViewsWithIds.put(2131297867, 15);
        sViewsWithIds.put(2131297621, 16);
        sViewsWithIds.put(2131298115, 17);
        sViewsWithIds.put(2131298116, 18);
        sViewsWithIds.put(2131297623, 19);
        sViewsWithIds.put(2131298117, 20);
        sViewsWithIds.put(2131298118, 21);
    }

    /** Called by the layout mapper: finds the views by id and passes them on in id order. */
    public ActivityGifMakeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 22 leaves room for index 21, the highest slot in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
    }

    private ActivityGifMakeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts run in parameter order, not slot order: after the container from slot 3 comes the
        // EditText from slot 12, then slot 13 for ivFlipH and slot 1 for ivFlipV. Changing a slot
        // number in the table means changing the matching index here.
        this(bindingComponent, root, (StkEvent1Container) bindings[3], (EditText) bindings[12],
                (TextView) bindings[13], (TextView) bindings[1], (ImageView) bindings[9], (TextView) bindings[2],
                (StickerView) bindings[6], (StkLinearLayout) bindings[16], (StkLinearLayout) bindings[11],
                (StkLinearLayout) bindings[19], (StkRelativeLayout) bindings[4], (StkRecycleView) bindings[14],
                (StkRecycleView) bindings[15], (TextView) bindings[17], (TextView) bindings[18],
                (TextView) bindings[20], (TextView) bindings[21], (TextView) bindings[8], (TextView) bindings[10],
                (TextStickerView) bindings[7], (VideoView) bindings[5]);
        // Tags the root with this binding, then marks everything dirty so that a first rebind is
        // requested.
        setRootTag(root);
        invalidateAll();
    }

    public ActivityGifMakeBindingImpl(DataBindingComponent bindingComponent, View root, StkEvent1Container container,
            EditText etEdit, TextView ivFlipH, TextView ivFlipV, ImageView ivDel, TextView ivList,
            StickerView stickerView, StkLinearLayout llEdit1, StkLinearLayout llEdit2, StkLinearLayout llTitleOption,
            StkRelativeLayout rlEditSb, StkRecycleView rvEdit, StkRecycleView rvScale, TextView tvCrop,
            TextView tvEdit, TextView tvOpacity, TextView tvRotate, TextView tvSave, TextView tvTitle,
            TextStickerView textStickerView, VideoView videoView) {
        super(bindingComponent, root, container, etEdit, ivFlipH, ivFlipV, ivDel, ivList, stickerView, llEdit1,
                llEdit2, llTitleOption, rlEditSb, rvEdit, rvScale, tvCrop, tvEdit, tvOpacity, tvRotate, tvSave,
                tvTitle, textStickerView, videoView);
    }

    /**
     * The flag is written under this object's lock, the same lock hasPendingBindings and
     * executeBindings take, so the three calls see one consistent value.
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
     * Nothing observable is tracked, so any change report is answered with false and no rebind
     * follows.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Every variable id is accepted and reported as set, though no value is kept.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No expressions are evaluated; executing only resets the flag to zero, so hasPendingBindings
     * returns false until the next invalidateAll.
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
