/*
 * Holds final references to the home screen's container and tab views, filled once by a subclass
 * constructor that looks them up. The views are only read afterwards, since every field is final
 * and no setter exists.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the home screen: the fragment container and the three tab words.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flHomeContainer;
    @NonNull
    public final TextView tvHomeTab;
    @NonNull
    public final TextView tvMakeTab;
    @NonNull
    public final TextView tvTempTab;

    /**
     * Each view argument is stored exactly as passed, and _localFieldCount goes to the base class
     * unchanged.
     */
    public ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout flHomeContainer
        , TextView tvHomeTab
        , TextView tvMakeTab
        , TextView tvTempTab
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flHomeContainer = flHomeContainer;
        this.tvHomeTab = tvHomeTab;
        this.tvMakeTab = tvMakeTab;
        this.tvTempTab = tvTempTab;
    }
}
