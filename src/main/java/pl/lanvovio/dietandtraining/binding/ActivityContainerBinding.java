/*
 * Base binding for a container screen that exposes a fragment container, a frame layout and an
 * included toolbar binding as final fields; subclasses pass these views into the protected
 * constructor.
 */
package pl.lanvovio.dietandtraining.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class ActivityContainerBinding extends ViewDataBinding {
  /** The same view as {@link #fragmentContainer}, under its layout id. */
  public final FragmentContainerView flContainer;
  public final FragmentContainerView fragmentContainer;

  public final FrameLayout frameLayout;

  public final ToolbarBinding toolbarLayout;

  protected ActivityContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fragmentContainer, FrameLayout frameLayout,
      ToolbarBinding toolbarLayout) {
    // Hands the binding component, root view and observed local field count to ViewDataBinding
    // before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.frameLayout = frameLayout;
    this.toolbarLayout = toolbarLayout;
    this.flContainer = fragmentContainer;
  }
}
