/*
 * Holds the views of a layout with a MaterialToolbar, a content FrameLayout and a ProgressBar, and
 * exposes the progress bar under two names.
 */
package pl.lanvovio.dietandtraining.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class ToolbarProgressBinding extends ViewDataBinding {
  /** The same view as {@link #loadingProgress}, under its layout id. */
  public final ProgressBar progressBar;
  public final FrameLayout contentFrame;

  public final ProgressBar loadingProgress;

  public final MaterialToolbar toolbar;

  /**
   * Each argument is stored as given, with no check, so a null progress bar leaves both of its
   * fields null.
   */
  protected ToolbarProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentFrame, ProgressBar loadingProgress, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentFrame = contentFrame;
    this.loadingProgress = loadingProgress;
    this.toolbar = toolbar;
    // The alias is assigned from the same argument, so both names always refer to one ProgressBar.
    this.progressBar = loadingProgress;
  }
}
