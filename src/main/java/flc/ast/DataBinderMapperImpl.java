/*
 * Resolves bindings by reflection, so a renamed layout or class fails only at run time. A missing
 * class yields null, while a constructor failure surfaces as a runtime exception.
 */
package flc.ast;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.InvocationTargetException;

/**
 * Layout-to-binding mapper: the layout's entry name (activity_look_details) names
 * flc.ast.databinding.ActivityLookDetailsBindingImpl, whose (DataBindingComponent, View)
 * constructor binds the views under root. A layout without such a class has no binding (null).
 */
public final class DataBinderMapperImpl {

    private DataBinderMapperImpl() {
    }

    public static ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View root, int layoutId) {
        StringBuilder name = new StringBuilder("flc.ast.databinding.");
        // Each underscore-separated part gets a capital first letter, e.g. item_sel_pic gives
        // ItemSelPic; empty parts from doubled underscores are skipped.
        for (String part : root.getResources().getResourceEntryName(layoutId).split("_")) {
            if (!part.isEmpty()) {
                name.append(Character.toUpperCase(part.charAt(0))).append(part, 1, part.length());
            }
        }
        Class<?> type;
        try {
            // A missing class is not an error here; callers get null and must handle it.
            type = Class.forName(name.append("BindingImpl").toString());
        } catch (ClassNotFoundException e) {
            return null;
        }
        try {
            return (ViewDataBinding) type.getConstructor(DataBindingComponent.class, View.class)
                    .newInstance(bindingComponent, root);
        } catch (InvocationTargetException e) {
            // Unwraps the constructor's own exception so a runtime failure inside the binding
            // surfaces unchanged; checked causes are wrapped in a RuntimeException.
            throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new RuntimeException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(name + " has no (DataBindingComponent, View) constructor", e);
        }
    }
}
