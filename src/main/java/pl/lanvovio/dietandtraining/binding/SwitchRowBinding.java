/*
 * Exposes the views of a switch row as final fields, filled once by the protected constructor that
 * a subclass calls. They are a switch with its label, two dividers, two spacers, a container, and
 * an included binding typed as ToolbarBinding.
 */
package pl.lanvovio.dietandtraining.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;

public abstract class SwitchRowBinding extends ViewDataBinding {

    /**
     * The two View and two Space parameters share types, so their position alone decides which is
     * top and which is bottom.
     */
    protected SwitchRowBinding(Object _bindingComponent, View _root, int _localFieldCount

            , View topDivider
            , View bottomDivider
            , LinearLayout container
            , SwitchMaterial switchView
            , Space spaceTop
            , Space spaceBottom
            , ToolbarBinding includedProgress
            , MaterialTextView labelView
    ) {
        super(_bindingComponent, _root, _localFieldCount
        );
        // includedProgress is a binding rather than a view; nothing in this class invalidates or
        // rebinds it.
        this.includedProgress = includedProgress;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.container = container;
        this.switchView = switchView;
        this.spaceTop = spaceTop;
        this.spaceBottom = spaceBottom;
        this.labelView = labelView;
    }

    // items
    public final View topDivider;
    public final View bottomDivider;
    public final LinearLayout container;
    public final SwitchMaterial switchView;
    public final Space spaceTop;
    public final Space spaceBottom;
    public final ToolbarBinding includedProgress;
    public final MaterialTextView labelView;
}
