/*
 * Fills FragmentFaceBinding from an inflated fragment_face tree. mapBindings walks the tree once
 * and places each view whose id appears in sViewsWithIds into an array slot. The private
 * constructor then casts each slot to its declared type and hands it to the base constructor by
 * position. Because the layout has no variables or expressions, the dirty-flag methods only record
 * that a rebind was requested and clear the flag when it runs.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.lanridor.drawingview.DrawingView;
import com.valtaza.imgedit.view.StickerView;
import com.valtaza.imgedit.view.TextStickerView;
import com.valtaza.imgedit.view.imagezoom.ImageViewTouch;

import quch.biqi.baoo.R;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

public class FragmentFaceBindingImpl extends FragmentFaceBinding {

    // Slot 0 is the root; slot N is the N-th view argument of the base constructor.
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers must stay 1 to 25 with no gaps, because the constructor reads bindings[1]
        // through bindings[25] by those exact indices. Giving a slot a view of the wrong type
        // fails with a ClassCastException at inflation.
        sViewsWithIds.put(R.id.event1Container, 1);
        sViewsWithIds.put(R.id.event5Container, 2);
        sViewsWithIds.put(R.id.tupian1, 3);
        sViewsWithIds.put(R.id.chexiao1, 4);
        sViewsWithIds.put(R.id.jilu1, 5);
        sViewsWithIds.put(R.id.xiazai1, 6);
        sViewsWithIds.put(R.id.tvTip, 7);
        sViewsWithIds.put(R.id.imageContainer, 8);
        sViewsWithIds.put(R.id.ivImage, 9);
        sViewsWithIds.put(R.id.drawingView, 10);
        sViewsWithIds.put(R.id.stickerView, 11);
        sViewsWithIds.put(R.id.textStickerView, 12);
        sViewsWithIds.put(R.id.rvXx, 13);
        sViewsWithIds.put(R.id.rvBq, 14);
        sViewsWithIds.put(R.id.rvHb, 15);
        sViewsWithIds.put(R.id.rvWz, 16);
        sViewsWithIds.put(R.id.brushLayout, 17);
        sViewsWithIds.put(R.id.sbBrushSize, 18);
        sViewsWithIds.put(R.id.textLayout, 19);
        sViewsWithIds.put(R.id.etText, 20);
        sViewsWithIds.put(R.id.confirmBtn, 21);
        sViewsWithIds.put(R.id.ivXx, 22);
        sViewsWithIds.put(R.id.ivBq, 23);
        sViewsWithIds.put(R.id.ivHb, 24);
        sViewsWithIds.put(R.id.ivWz, 25);
    }
    /**
     * A single bit is enough because the layout has no variables. Access is synchronized, since a
     * rebind can be requested from another thread while the UI thread runs executeBindings.
     */
    private long mDirtyFlags;

    public FragmentFaceBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 26 is the array size: slot 0 for the root plus the 25 mapped views. It must grow
        // whenever a slot is added to sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, null, sViewsWithIds));
    }

    /**
     * bindings comes from mapBindings. Any slot whose id is absent from the layout is null, and
     * the cast passes that null through unchanged.
     */
    private FragmentFaceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (StkEvent1Container) bindings[1], (StkEvent5Container) bindings[2],
                (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6],
                (TextView) bindings[7], (FrameLayout) bindings[8], (ImageViewTouch) bindings[9],
                (DrawingView) bindings[10], (StickerView) bindings[11], (TextStickerView) bindings[12],
                (RecyclerView) bindings[13], (RecyclerView) bindings[14], (RecyclerView) bindings[15],
                (RecyclerView) bindings[16], (LinearLayout) bindings[17], (SeekBar) bindings[18],
                (LinearLayout) bindings[19], (EditText) bindings[20], (TextView) bindings[21], (TextView) bindings[22],
                (TextView) bindings[23], (TextView) bindings[24], (TextView) bindings[25]);
        // Tags the root with this binding so it can be found again from the view, for example
        // through DataBindingUtil.getBinding.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings, matching the start-up
        // sequence of bindings that do have expressions.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // requestRebind schedules executeBindings for the next frame instead of running it now.
        // Several invalidations before that frame lead to a single pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from invalidateAll until executeBindings clears the flag.
            // executePendingBindings uses this to decide whether any work remains.
            return mDirtyFlags != 0;
        }
    }

    /**
     * Returning true tells the caller the id was accepted. Setting any variable therefore succeeds
     * silently and has no effect.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variables.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // The only binding work is clearing the flag, because there are no expressions to
        // evaluate.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
