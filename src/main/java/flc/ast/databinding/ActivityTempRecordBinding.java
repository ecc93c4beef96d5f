/*
 * Stores final references to eleven views of a list layout: an event container, seven TextView
 * controls, two StkLinearLayout panels and a StkRecycleView. Each field is set once from its
 * same-named argument, and the base class gets a local field count of 0.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

/**
 * Views of activity_temp_record, in the id order its Impl passes them.
 */
public abstract class ActivityTempRecordBinding extends ViewDataBinding {
    public final StkEvent1Container event1Container;
    public final TextView ivTempRecordBack;
    public final TextView tvCopy;
    public final TextView ivTempRecordEdit;
    public final TextView ivTempRecordHelp;
    public final TextView tvDelete;
    /**
     * llTempRecordEmpty comes before llTempRecordEdit in the argument list. Both are
     * StkLinearLayout, so swapping them would still compile.
     */
    public final StkLinearLayout llTempRecordEmpty;
    public final StkLinearLayout llTempRecordEdit;
    public final StkRecycleView rvTempRecord;
    public final TextView tvSelectAll;
    public final TextView ivTempRecordCancel;

    /**
     * Five TextView arguments run from ivTempRecordBack to tvDelete, and tvSelectAll and
     * ivTempRecordCancel come after the list. A new TextView therefore has to be placed by
     * position, because its type cannot catch a misplacement.
     */
    public ActivityTempRecordBinding(Object bindingComponent, View root, StkEvent1Container event1Container,
            TextView ivTempRecordBack, TextView tvCopy, TextView ivTempRecordEdit, TextView ivTempRecordHelp,
            TextView tvDelete, StkLinearLayout llTempRecordEmpty, StkLinearLayout llTempRecordEdit,
            StkRecycleView rvTempRecord, TextView tvSelectAll, TextView ivTempRecordCancel) {
        super(bindingComponent, root, 0);
        this.event1Container = event1Container;
        this.ivTempRecordBack = ivTempRecordBack;
        this.tvCopy = tvCopy;
        this.ivTempRecordEdit = ivTempRecordEdit;
        this.ivTempRecordHelp = ivTempRecordHelp;
        this.tvDelete = tvDelete;
        this.llTempRecordEmpty = llTempRecordEmpty;
        this.llTempRecordEdit = llTempRecordEdit;
        this.rvTempRecord = rvTempRecord;
        this.tvSelectAll = tvSelectAll;
        this.ivTempRecordCancel = ivTempRecordCancel;
    }
}
