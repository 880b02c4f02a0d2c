/*
 * Exposes a single frame layout from its layout as flContainer, which a subclass sets once through
 * the protected constructor after the base binding receives the root and the observable field
 * count.
 */
package pl.lanvovio.dietandtraining.binding;

import androidx.databinding.ViewDataBinding;

public abstract class FlContainerBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final android.widget.FrameLayout flContainer;

    protected FlContainerBinding(@androidx.annotation.Nullable Object bindingComponent, @androidx.annotation.NonNull android.view.View root, int localFieldCount
        , @androidx.annotation.NonNull android.widget.FrameLayout flContainer
    ) {
        super(bindingComponent, root, localFieldCount);
        this.flContainer = flContainer;
    }

}
