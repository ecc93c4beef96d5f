/*
 * Holds one view reference, ivDynamicIv, which the Impl subclass finds under the id iv_dynamicIv
 * and passes to this constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class DynamicLayoutBinding extends ViewDataBinding {
    public final ImageView ivDynamicIv;
    public DynamicLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivDynamicIv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDynamicIv = ivDynamicIv;
    }
}
