/*
 * Abstract data binding for a layout made of one FrameLayout and an included toolbar binding.
 * Subclasses pass the found views up through the constructor. The single frame is exposed under
 * two public fields, so a change made through either one reaches the same view.
 */
package pl.lanvovio.dietandtraining.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ContentFrameBinding extends ViewDataBinding {
  /** The same view as {@link #frameLayout}, under its layout id. */
  public final FrameLayout flContainer;

  public final FrameLayout frameLayout;

  public final ToolbarBinding toolbarLayout;

  protected ContentFrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, ToolbarBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.toolbarLayout = toolbarLayout;
    this.flContainer = frameLayout;
  }
}
