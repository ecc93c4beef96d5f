/*
 * Holds one final ImageView reference, set once from the constructor, with the local field count
 * passed straight to the base class.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The settings screen's only view: its back button.
 */
public abstract class ActivitySettingsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivSettingsBack;

    public ActivitySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivSettingsBack) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSettingsBack = ivSettingsBack;
    }
}
