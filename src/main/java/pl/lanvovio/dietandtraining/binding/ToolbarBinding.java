package pl.lanvovio.dietandtraining.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the shared toolbar; backEnabled is the bound variable and subclasses apply it.
 */
public abstract class ToolbarBinding extends ViewDataBinding {

  protected Boolean backEnabled;
  public final TextView titleView;
  public final Toolbar toolbar;
  public final FrameLayout containerLayout;
  public final ImageButton backButton;
  /** The same view as {@link #titleView}, under the name some screens use. */
  public final TextView toolbarTitle;
  /** The same view as {@link #backButton}, under the name some screens use. */
  public final ImageButton toolbarIcon;

  protected ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView titleView, Toolbar toolbar, FrameLayout containerLayout, ImageButton backButton
       ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.toolbar = toolbar;
    this.containerLayout = containerLayout;
    this.backButton = backButton;
    this.toolbarTitle = titleView;
    this.toolbarIcon = backButton;
  }

  /**
   * Implementations decide how the value shows on the back button.
   */
  public abstract void setBackEnabled(Boolean backEnabled);

}
