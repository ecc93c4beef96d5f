/*
 * Holds the layout's two image views, buttonDelete and dialogIg, which the Impl subclass looks up
 * and passes in; both are final and marked @NonNull.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogImageBinding extends ViewDataBinding {
    @NonNull
    public final ImageView buttonDelete;
    @NonNull
    public final ImageView dialogIg;
    public DialogImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView buttonDelete
        , ImageView dialogIg
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonDelete = buttonDelete;
        this.dialogIg = dialogIg;
    }
}
