/*
 * Abstract holder for a screen with a content LinearLayout, a FrameLayout container and an
 * included toolbar binding. The constructor stores each once, then points flContainer at the same
 * container. Subclasses pass these in parameter order and implement the binding callbacks.
 */
package pl.lanvovio.dietandtraining.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ScreenBaseBinding extends ViewDataBinding {
  /** The same view as {@link #container}, under its layout id. */
  public final FrameLayout flContainer;

    public final FrameLayout container;
    public final LinearLayout contentContainer;
    public final ToolbarBinding toolbar;

    protected ScreenBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout contentContainer
            , FrameLayout container
            , ToolbarBinding toolbar
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentContainer = contentContainer;
        this.container = container;
        this.toolbar = toolbar;
    this.flContainer = container;
    }

}
