/*
 * Holds final references to a root ConstraintLayout, a FrameLayout container, a generic progress
 * View and the nested NetworkErrorBinding of an included layout. A subclass constructor assigns
 * them once. flContainer is then set to the same object as containerFrame, so either name reaches
 * one view.
 */
package pl.lanvovio.dietandtraining.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ProgressContainerBinding extends ViewDataBinding {
  /** The same view as {@link #containerFrame}, under its layout id. */
  public final FrameLayout flContainer;

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final FrameLayout containerFrame;
    /**
     * This is a child binding, not a view; the subclass registers it as contained and forwards
     * rebinds to it.
     */
    @NonNull
    public final NetworkErrorBinding networkErrorLayout;
    @NonNull
    public final View progressView;

    protected ProgressContainerBinding(Object _bindingComponent, View _root,
                                       int _localFieldCount,
                                       ConstraintLayout rootLayout,
                                       FrameLayout containerFrame,
                                       NetworkErrorBinding networkErrorLayout,
                                       View progressView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.containerFrame = containerFrame;
        this.networkErrorLayout = networkErrorLayout;
        this.progressView = progressView;
    this.flContainer = containerFrame;
    }
}
