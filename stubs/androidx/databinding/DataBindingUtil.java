// Stand-in for androidx.databinding.DataBindingUtil (data-binding runtime, not served).
package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import flc.ast.DataBinderMapperImpl;

public class DataBindingUtil {

    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        return bind(null, content.getChildAt(content.getChildCount() - 1), layoutId);
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent) {
        View view = inflater.inflate(layoutId, parent, attachToParent);
        if (attachToParent && parent != null) {
            view = parent.getChildAt(parent.getChildCount() - 1);
        }
        return bind(null, view, layoutId);
    }

    /** The binding of an already bound root, or a new one for a root tagged "layout/name_0". */
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T bind(View root) {
        ViewDataBinding binding = ViewDataBinding.getBinding(root);
        // A root whose tag is not a "layout/..." string gives null in this stub, unlike the
        // data-binding library, which throws IllegalArgumentException.
        if (binding == null && root.getTag() instanceof String && ((String) root.getTag()).startsWith("layout/")) {
            String tag = (String) root.getTag();
            String name = tag.substring(7, tag.endsWith("_0") ? tag.length() - 2 : tag.length());
            int layoutId = root.getResources().getIdentifier(name, "layout", root.getContext().getPackageName());
            binding = bind(null, root, layoutId);
        }
        return (T) binding;
    }

    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(DataBindingComponent bindingComponent, View root, int layoutId) {
        ViewDataBinding binding = ViewDataBinding.getBinding(root);
        return (T) (binding != null ? binding : DataBinderMapperImpl.getDataBinder(bindingComponent, root, layoutId));
    }
}
