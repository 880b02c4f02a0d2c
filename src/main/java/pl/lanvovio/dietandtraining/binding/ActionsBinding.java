/*
 * Data-binding base type for the fragment_measurements layout, holding four included
 * title-and-subtitle bindings as non-null final fields. The static inflate and bind methods go
 * through DataBindingUtil, which creates the concrete subclass that supplies these fields.
 */
package pl.lanvovio.dietandtraining.binding;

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

/**
 * Views of fragment_measurements.xml that the screens read; MeasurementsBinding fills them.
 */
public abstract class ActionsBinding extends ViewDataBinding {

  @NonNull
  public final TitleSubtitleBinding itemFour;

  @NonNull
  public final TitleSubtitleBinding itemOne;

  @NonNull
  public final TitleSubtitleBinding itemThree;

  @NonNull
  public final TitleSubtitleBinding itemTwo;

  /**
   * Subclasses must pass the four bindings in the order itemFour, itemOne, itemThree, itemTwo,
   * which is alphabetical rather than numeric.
   */
  protected ActionsBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TitleSubtitleBinding itemFour
      , TitleSubtitleBinding itemOne
      , TitleSubtitleBinding itemThree
      , TitleSubtitleBinding itemTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemFour = itemFour;
    this.itemOne = itemOne;
    this.itemThree = itemThree;
    this.itemTwo = itemTwo;
  }

  @NonNull
  public static ActionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root at once; with false, root only lends
    // layout parameters.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_measurements, root, attachToRoot);
  }

  @NonNull
  public static ActionsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the layout parameters of the layout's root element are not applied.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_measurements, null, false);
  }

  @NonNull
  public static ActionsBinding bind(@NonNull View view) {
    // Uses the default binding component, the same one the inflate methods use, and casts the
    // result to this type.
    return (ActionsBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_measurements);
  }
}
