/*
 * Holds a FrameLayout content container and the included toolbar's own binding, with flContainer
 * as a second name for the container.
 */
package pl.lanvovio.dietandtraining.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class FrameContainerBinding2 extends androidx.databinding.ViewDataBinding {
  /** The same view as {@link #container}, under its layout id. */
  public final FrameLayout flContainer;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final ToolbarBinding toolbar;

    protected FrameContainerBinding2(@Nullable Object _bindingComponent, View _root,
        int _localFieldCount, FrameLayout container, ToolbarBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.toolbar = toolbar;
    // Set from the same argument as container, so both fields always refer to one view.
    this.flContainer = container;
    }

}
