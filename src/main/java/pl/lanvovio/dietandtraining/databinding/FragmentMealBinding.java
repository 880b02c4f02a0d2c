/*
 * Holds two SeekBars and a TextView from fragment_meal in its own final fields and extends
 * ViewDataBinding directly rather than a shared base class. Screens get it through inflate or bind
 * and read the views by field.
 */
package pl.lanvovio.dietandtraining.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.dietaoxy.R;

/**
 * Views of fragment_meal.xml that the screen reads.
 */
public abstract class FragmentMealBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.SeekBar mealTypeSeekBar;

  @NonNull
  public final android.widget.SeekBar timeSeekBar;

  @NonNull
  public final android.widget.TextView titleView;

  protected FragmentMealBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.SeekBar mealTypeSeekBar
      , android.widget.SeekBar timeSeekBar
      , android.widget.TextView titleView) {
    // Only the three standard arguments go to ViewDataBinding; the views are stored here, not in a
    // superclass.
    super(_bindingComponent, _root, _localFieldCount);
    // mealTypeSeekBar and timeSeekBar share a type, so their order in the parameter list alone
    // decides which SeekBar each field holds.
    this.mealTypeSeekBar = mealTypeSeekBar;
    this.timeSeekBar = timeSeekBar;
    this.titleView = titleView;
  }

  @NonNull
  public static FragmentMealBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_meal, root, attachToRoot);
  }

  @NonNull
  public static FragmentMealBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_meal, null, false);
  }

  @NonNull
  public static FragmentMealBinding bind(@NonNull View view) {
    // The view must be the root of an inflated fragment_meal, or the cast fails.
    return (FragmentMealBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_meal);
  }
}
