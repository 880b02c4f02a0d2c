/*
 * Exposes four TitleSubtitleBinding rows of fragment_measurements under names the screens use.
 * Each row is itself a binding, not a view, so callers reach its widgets through that nested
 * binding's fields. The constructor passes the four rows to the superclass in the order itemFour,
 * itemOne, itemThree, itemTwo, then assigns the aliases.
 */
package pl.lanvovio.dietandtraining.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import pl.dietaoxy.R;
import pl.lanvovio.dietandtraining.binding.*;

/**
 * Binding type the screens name for fragment_measurements.xml: the views of {@link pl.lanvovio.dietandtraining.binding.ActionsBinding}, also under the names the screens use.
 */
public abstract class FragmentMeasurementsBinding extends pl.lanvovio.dietandtraining.binding.ActionsBinding {

  /** The same view as {@link #itemOne}. */
  @NonNull
  public final TitleSubtitleBinding currentWeight;

  /** The same view as {@link #itemThree}. */
  @NonNull
  public final TitleSubtitleBinding dateOfBirth;

  /** The same view as {@link #itemTwo}. */
  @NonNull
  public final TitleSubtitleBinding height;

  /** The same view as {@link #itemFour}. */
  @NonNull
  public final TitleSubtitleBinding workoutsPerWeek;

  /**
   * All four parameters have the same type, so the mapping rests on position alone. The first
   * argument becomes workoutsPerWeek, the second currentWeight, the third dateOfBirth and the
   * fourth height.
   */
  protected FragmentMeasurementsBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TitleSubtitleBinding itemFour
      , TitleSubtitleBinding itemOne
      , TitleSubtitleBinding itemThree
      , TitleSubtitleBinding itemTwo) {
    super(_bindingComponent, _root, _localFieldCount, itemFour, itemOne, itemThree, itemTwo);
    this.currentWeight = itemOne;
    this.dateOfBirth = itemThree;
    this.height = itemTwo;
    this.workoutsPerWeek = itemFour;
  }

  @NonNull
  public static FragmentMeasurementsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_measurements, root, attachToRoot);
  }

  @NonNull
  public static FragmentMeasurementsBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_measurements, null, false);
  }

  @NonNull
  public static FragmentMeasurementsBinding bind(@NonNull View view) {
    // The view must be the root of an inflated fragment_measurements, or the cast throws
    // ClassCastException.
    return (FragmentMeasurementsBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_measurements);
  }
}
