/*
 * Abstract binding base for a layout with two SeekBars and seven TextViews, which it exposes as
 * public final fields assigned once in the constructor.
 */
package pl.lanvovio.dietandtraining.binding;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SeekBarsBinding extends ViewDataBinding {

  public final TextView titleView;
  public final TextView valueView;
  public final TextView unitView;
  public final SeekBar primarySeekBar;
  public final TextView minView;
  public final TextView maxView;
  public final TextView currentView;
  public final SeekBar secondarySeekBar;
  public final TextView summaryView;

  /**
   * The nine views must arrive in this parameter order, since each one is stored by position into
   * its field; the other three arguments go to ViewDataBinding.
   */
  protected SeekBarsBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView titleView, TextView valueView, TextView unitView, SeekBar primarySeekBar
      , TextView minView, TextView maxView, TextView currentView, SeekBar secondarySeekBar
      , TextView summaryView ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.valueView = valueView;
    this.unitView = unitView;
    this.primarySeekBar = primarySeekBar;
    this.minView = minView;
    this.maxView = maxView;
    this.currentView = currentView;
    this.secondarySeekBar = secondarySeekBar;
    this.summaryView = summaryView;
  }

}
