/*
 * Builds the typed view binding for a large editing layout that holds a DrawingView, a
 * StickerView, a TextStickerView, a PhotoModelView, an EditText, four SeekBars, four
 * StkRecycleViews and many StkLinearLayout, ImageView and TextView rows. mapBindings fills 54
 * slots from the id table. The private constructor casts all 53 used slots, each exactly once,
 * into the superclass constructor, whose parameters are in a different order from the slots. After
 * construction, invalidateAll sets the one dirty bit and requests a rebind. executeBindings only
 * clears that bit, because no expressions write to the views.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.valtaza.imgedit.view.StickerView;
import com.valtaza.imgedit.view.TextStickerView;
import com.lanridor.drawingview.DrawingView;

import stark.common.basic.view.PhotoModelView;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityTempMakeBindingImpl extends ActivityTempMakeBinding {

    /**
     * Each key is a view id and each value a slot from 1 to 53; slot 0 is never cast.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 and 2 become TextViews, slot 3 a StkRelativeLayout and slot 4 an ImageView.
        sViewsWithIds.put(2131296868, 1);
        sViewsWithIds.put(2131296874, 2);
        sViewsWithIds.put(2131297831, 3);
        sViewsWithIds.put(2131296870, 4);
        // Slot 5 is the DrawingView, slot 6 the TextStickerView, slot 7 the StickerView and slot 8
        // the PhotoModelView.
        sViewsWithIds.put(2131296526, 5);
        sViewsWithIds.put(2131298157, 6);
        sViewsWithIds.put(2131296864, 7);
        sViewsWithIds.put(2131297781, 8);
        sViewsWithIds.put(2131296869, 9);
        sViewsWithIds.put(2131296873, 10);
        sViewsWithIds.put(2131297832, 11);
        // Slot 12 is a StkLinearLayout, 13 the EditText, 14 a TextView and 15 a StkRecycleView.
        sViewsWithIds.put(2131297639, 12);
        sViewsWithIds.put(2131296548, 13);
        sViewsWithIds.put(2131296793, 14);
        sViewsWithIds.put(2131297857, 15);
        sViewsWithIds.put(2131297637, 16);
        sViewsWithIds.put(2131296779, 17);
        sViewsWithIds.put(2131296780, 18);
        // Slots 19, 22, 23 and 24 are the four SeekBars, while slot 20 is a StkRecycleView and
        // slot 21 a StkLinearLayout.
        sViewsWithIds.put(2131297885, 19);
        sViewsWithIds.put(2131297854, 20);
        sViewsWithIds.put(2131297635, 21);
        sViewsWithIds.put(2131297890, 22);
        sViewsWithIds.put(2131297884, 23);
        sViewsWithIds.put(2131297886, 24);
        sViewsWithIds.put(2131298088, 25);
        sViewsWithIds.put(2131298089, 26);
        sViewsWithIds.put(2131298090, 27);
        // Slots 28 to 36 form three groups of StkLinearLayout, ImageView and TextView: 28, 29, 30,
        // then 31, 32, 33, then 34, 35, 36.
        sViewsWithIds.put(2131297620, 28);
        sViewsWithIds.put(2131296759, 29);
        sViewsWithIds.put(2131298087, 30);
        sViewsWithIds.put(2131297618, 31);
        sViewsWithIds.put(2131296757, 32);
        sViewsWithIds.put(2131298085, 33);
        sViewsWithIds.put(2131297619, 34);
        sViewsWithIds.put(2131296758, 35);
        sViewsWithIds.put(2131298086, 36);
        // Slots 37 and 38 are StkRecycleViews.
        sViewsWithIds.put(2131297867, 37);
        sViewsWithIds.put(2131297868, 38);
        // Slots 39 to 53 form five groups of one StkLinearLayout followed by two TextViews: 39,
        // 40, 41 through 51, 52, 53. Adding a group means extending this table, raising the count
        // passed to mapBindings, and adding casts and superclass parameters in matching positions.
        sViewsWithIds.put(2131297634, 39);
        sViewsWithIds.put(2131298160, 40);
        sViewsWithIds.put(2131298161, 41);
        sViewsWithIds.put(2131297636, 42);
        sViewsWithIds.put(2131298162, 43);
        sViewsWithIds.put(2131298163, 44);
        sViewsWithIds.put(2131297638, 45);
        sViewsWithIds.put(2131298164, 46);
        sViewsWithIds.put(2131298165, 47);
        sViewsWithIds.put(2131297640, 48);
        sViewsWithIds.put(2131298167, 49);
        sViewsWithIds.put(2131298168, 50);
        sViewsWithIds.put(2131297641, 51);
        sViewsWithIds.put(2131298169, 52);
        sViewsWithIds.put(2131298170, 53);
    }

    /** Called by the layout mapper: finds the views by id and passes them on in id order. */
    public ActivityTempMakeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Count 54 is one past the highest slot, 53, in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 54, null, sViewsWithIds));
    }

    private ActivityTempMakeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow superclass parameter order. For example, the first is slot 5, the
        // DrawingView, then slot 13, the EditText. The eleven StkLinearLayouts are taken from
        // slots 31, 34, 28, 39, 21, 42, 16, 45, 12, 48 and 51, and the SeekBars from 23, 19, 24
        // and 22. Moving a cast or changing a view's type without updating the other side either
        // swaps views or throws ClassCastException at construction.
        this(bindingComponent, root, (DrawingView) bindings[5], (EditText) bindings[13], (ImageView) bindings[32],
                (ImageView) bindings[35], (ImageView) bindings[29], (ImageView) bindings[17],
                (ImageView) bindings[18], (TextView) bindings[14], (StickerView) bindings[7],
                (TextView) bindings[1], (TextView) bindings[9], (ImageView) bindings[4], (TextView) bindings[10],
                (TextView) bindings[2], (StkLinearLayout) bindings[31], (StkLinearLayout) bindings[34],
                (StkLinearLayout) bindings[28], (StkLinearLayout) bindings[39], (StkLinearLayout) bindings[21],
                (StkLinearLayout) bindings[42], (StkLinearLayout) bindings[16], (StkLinearLayout) bindings[45],
                (StkLinearLayout) bindings[12], (StkLinearLayout) bindings[48], (StkLinearLayout) bindings[51],
                (PhotoModelView) bindings[8], (StkRelativeLayout) bindings[3], (StkRelativeLayout) bindings[11],
                (StkRecycleView) bindings[20], (StkRecycleView) bindings[15], (StkRecycleView) bindings[37],
                (StkRecycleView) bindings[38], (SeekBar) bindings[23], (SeekBar) bindings[19], (SeekBar) bindings[24],
                (SeekBar) bindings[22], (TextView) bindings[33], (TextView) bindings[36], (TextView) bindings[30],
                (TextView) bindings[25], (TextView) bindings[26], (TextView) bindings[27],
                (TextStickerView) bindings[6], (TextView) bindings[40], (TextView) bindings[41],
                (TextView) bindings[43], (TextView) bindings[44], (TextView) bindings[46], (TextView) bindings[47],
                (TextView) bindings[49], (TextView) bindings[50], (TextView) bindings[52], (TextView) bindings[53]);
        // Tags the root with this binding before invalidateAll queues the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every id is accepted and reported as set, yet no value is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so field changes never lead to a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only resets the dirty bit; none of the 53 views is written here.
            mDirtyFlags = 0L;
        }
    }

    // dirty flag
    public long mDirtyFlags;

    public ActivityTempMakeBindingImpl(DataBindingComponent bindingComponent, View root, DrawingView view1,
            EditText text, ImageView view2, ImageView view3, ImageView view4, ImageView view5, ImageView view6,
            TextView view7, StickerView view8, TextView view9, TextView view10, ImageView view11, TextView view12,
            TextView view13, StkLinearLayout layout, StkLinearLayout layout1, StkLinearLayout layout2,
            StkLinearLayout layout3, StkLinearLayout layout4, StkLinearLayout layout5, StkLinearLayout layout6,
            StkLinearLayout layout7, StkLinearLayout layout8, StkLinearLayout layout9, StkLinearLayout layout10,
            PhotoModelView view14, StkRelativeLayout layout11, StkRelativeLayout layout12, StkRecycleView view15,
            StkRecycleView view16, StkRecycleView view17, StkRecycleView view18, SeekBar bar, SeekBar bar1,
            SeekBar bar2, SeekBar bar3, TextView view19, TextView view20, TextView view21, TextView view22,
            TextView view23, TextView view24, TextStickerView view25, TextView view26, TextView view27,
            TextView view28, TextView view29, TextView view30, TextView view31, TextView view32, TextView view33,
            TextView view34, TextView view35) {
        // Hands the views to the superclass unchanged and in the order received.
        super(bindingComponent, root, view1, text, view2, view3, view4, view5, view6, view7, view8, view9, view10,
                view11, view12, view13, layout, layout1, layout2, layout3, layout4, layout5, layout6, layout7, layout8,
                layout9, layout10, view14, layout11, layout12, view15, view16, view17, view18, bar, bar1, bar2, bar3,
                view19, view20, view21, view22, view23, view24, view25, view26, view27, view28, view29, view30, view31,
                view32, view33, view34, view35);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Requests the pass that will reach executeBindings and clear the bit set above.
        requestRebind();
    }
}
