/*
 * Holds the single view reference recordIg for its row layout; the Impl subclass finds that view
 * and passes it to this constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class CreateRecordItemBinding extends ViewDataBinding {
    public final ImageView recordIg;
    public CreateRecordItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView recordIg
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recordIg = recordIg;
    }
}
