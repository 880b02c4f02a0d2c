/*
 * Holds a frame layout container and a text label from a divider item layout. A subclass passes
 * both views to the protected constructor, which keeps them in public final fields for callers to
 * read.
 */
package pl.lanvovio.dietandtraining.binding;

import androidx.databinding.ViewDataBinding;

public abstract class ItemDividerBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final android.widget.FrameLayout container;
    @androidx.annotation.NonNull
    public final android.widget.TextView label;

    protected ItemDividerBinding(@androidx.annotation.Nullable Object bindingComponent, @androidx.annotation.NonNull android.view.View root, int localFieldCount
        , @androidx.annotation.NonNull android.widget.FrameLayout container
        , @androidx.annotation.NonNull android.widget.TextView label
    ) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.label = label;
    }

}
