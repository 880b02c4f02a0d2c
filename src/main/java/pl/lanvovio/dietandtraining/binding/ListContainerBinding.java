/*
 * Exposes one linear layout as listContainer, which a subclass sets once through the protected
 * constructor after finding it in an inflated tree.
 */
package pl.lanvovio.dietandtraining.binding;

import androidx.databinding.ViewDataBinding;

public abstract class ListContainerBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout listContainer;

    protected ListContainerBinding(@androidx.annotation.Nullable Object bindingComponent, @androidx.annotation.NonNull android.view.View root, int localFieldCount
        , @androidx.annotation.NonNull android.widget.LinearLayout listContainer
    ) {
        super(bindingComponent, root, localFieldCount);
        this.listContainer = listContainer;
    }

}
