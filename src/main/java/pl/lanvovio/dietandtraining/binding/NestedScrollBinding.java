/*
 * Holds a NestedScrollView and an included toolbar binding, both set once by a subclass
 * constructor.
 */
package pl.lanvovio.dietandtraining.binding;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class NestedScrollBinding extends ViewDataBinding {
  /** The same view as {@link #scrollView}, under its layout id. */
  public final NestedScrollView nsvContent;

    public final NestedScrollView scrollView;
    /**
     * Views of the included toolbar are reached through this nested binding.
     */
    public final ToolbarBinding includedLayout;

    protected NestedScrollBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            NestedScrollView scrollView,
            ToolbarBinding includedLayout) {
        super(bindingComponent, root, localFieldCount);
        this.scrollView = scrollView;
        this.includedLayout = includedLayout;
    // Copied from scrollView, so both names always point at one view.
    this.nsvContent = scrollView;
    }
}
