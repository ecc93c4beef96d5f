/*
 * Holds final references to eleven views: a title container, seven TextView controls, two
 * StkLinearLayout panels and a StkRecycleView list. Every field is set once in the constructor
 * from the argument of the same name. The base class is told there are no observable local fields,
 * so this type only gives callers direct view access.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

/**
 * Views of activity_make_record, in the id order its Impl passes them.
 */
public abstract class ActivityMakeRecordBinding extends ViewDataBinding {
    public final StkEvent1Container tvTitle;
    public final TextView ivBack;
    public final TextView ivMakeRecordEditDelete;
    public final TextView tvMakeRecordMoreEdit;
    public final TextView tvMakeRecordMoreRecord;
    public final TextView ivMakeRecordEditSave;
    public final StkLinearLayout ivMakeRecordEmpty;
    public final StkLinearLayout llMakeRecordEdit;
    public final StkRecycleView rvMakeRecord;
    public final TextView tvMakeRecordEditAll;
    public final TextView ivMakeRecordEditCancel;

    /**
     * Seven of the eleven arguments are TextView, and the compiler cannot tell same-typed views
     * apart. A caller must pass them in exactly this order, or, for example, ivMakeRecordEditSave
     * and tvMakeRecordEditAll would be swapped silently.
     */
    public ActivityMakeRecordBinding(Object bindingComponent, View root, StkEvent1Container tvTitle, TextView ivBack,
            TextView ivMakeRecordEditDelete, TextView tvMakeRecordMoreEdit, TextView tvMakeRecordMoreRecord,
            TextView ivMakeRecordEditSave, StkLinearLayout ivMakeRecordEmpty, StkLinearLayout llMakeRecordEdit,
            StkRecycleView rvMakeRecord, TextView tvMakeRecordEditAll, TextView ivMakeRecordEditCancel) {
        super(bindingComponent, root, 0);
        this.tvTitle = tvTitle;
        this.ivBack = ivBack;
        this.ivMakeRecordEditDelete = ivMakeRecordEditDelete;
        this.tvMakeRecordMoreEdit = tvMakeRecordMoreEdit;
        this.tvMakeRecordMoreRecord = tvMakeRecordMoreRecord;
        this.ivMakeRecordEditSave = ivMakeRecordEditSave;
        this.ivMakeRecordEmpty = ivMakeRecordEmpty;
        this.llMakeRecordEdit = llMakeRecordEdit;
        this.rvMakeRecord = rvMakeRecord;
        this.tvMakeRecordEditAll = tvMakeRecordEditAll;
        this.ivMakeRecordEditCancel = ivMakeRecordEditCancel;
    }
}
