/*
 * Gives final access to four views, three TextView controls and a RecyclerView, each set once by
 * the constructor. ActivitySelPictureBindingImpl supplies them from its id slots.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of activity_sel_picture (fields in alphabetical order, like the other mapBindings bindings).
 */
public abstract class ActivitySelPictureBinding extends ViewDataBinding {
    public final TextView ivBack;
    public final RecyclerView rvPictureList;
    public final TextView tvConfirm;
    public final TextView tvNoData;

    /**
     * Argument order differs from the slot order: rvPictureList comes second here but sits in slot
     * 3.
     */
    public ActivitySelPictureBinding(Object bindingComponent, View root, TextView ivBack, RecyclerView rvPictureList,
            TextView tvConfirm, TextView tvNoData) {
        super(bindingComponent, root, 0);
        this.ivBack = ivBack;
        this.rvPictureList = rvPictureList;
        this.tvConfirm = tvConfirm;
        this.tvNoData = tvNoData;
    }
}
