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
    public final StkEvent1Container a;
    public final TextView b;
    public final TextView c;
    public final TextView d;
    public final TextView e;
    public final TextView f;
    public final StkLinearLayout g;
    public final StkLinearLayout h;
    public final StkRecycleView i;
    public final TextView j;
    public final TextView k;

    public ActivityTempRecordBinding(Object bindingComponent, View root, StkEvent1Container a, TextView b,
            TextView c, TextView d, TextView e, TextView f, StkLinearLayout g, StkLinearLayout h,
            StkRecycleView i, TextView j, TextView k) {
        super(bindingComponent, root, 0);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
    }
}
