/*
 * Holds the title and subtitle text views, along with a StartModel in mViewModel, for a subclass
 * to bind through the abstract setViewModel.
 */
package pl.lanvovio.dietandtraining.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pl.lanvovio.dietandtraining.ui.start.StartModel;

/**
 * Base binding with two texts driven by a StartModel.
 */
public abstract class TwoTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView titleView;

  protected StartModel mViewModel;

  /**
   * The subtitle comes before the title in the arguments, so a subclass must pass them in that
   * order.
   */
  protected TwoTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView subtitleView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }

  public abstract void setViewModel(@Nullable StartModel viewModel);
}
