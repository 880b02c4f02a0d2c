/*
 * Binds the views of dialog_dimensions: two RulerValuePicker views, four NumberPickers, four
 * LinearLayouts, two TextViews that show values, a title and two ImageButtons. Most of these also
 * get alternate names. The constructor forwards all fifteen views to the superclass in order, then
 * copies eleven into final fields. The four NumberPickers get no alias and stay reachable only
 * through the superclass fields. Screens build the binding with inflate, or with bind on an
 * already inflated root.
 */
package pl.lanvovio.dietandtraining.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.kevalpatel2106.rulerpicker.RulerValuePicker;
import pl.dietaoxy.R;
import pl.lanvovio.dietandtraining.binding.*;

/**
 * Binding type the screens name for dialog_dimensions.xml: the views of {@link pl.lanvovio.dietandtraining.binding.MealSettingsBinding}, also under the names the screens use.
 */
public abstract class DialogDimensionsBinding extends pl.lanvovio.dietandtraining.binding.MealSettingsBinding {

  /** The same view as {@link #dateOfBirthLayout}. */
  @NonNull
  public final LinearLayout containerBirthDate;

  /** The same view as {@link #heightLayout}. */
  @NonNull
  public final LinearLayout containerHeight;

  /** The same view as {@link #weightLayout}. */
  @NonNull
  public final LinearLayout containerWeight;

  /** The same view as {@link #heightValue}. */
  @NonNull
  public final TextView currentHeight;

  /** The same view as {@link #weightValue}. */
  @NonNull
  public final TextView currentWeight;

  /** The same view as {@link #close}. */
  @NonNull
  public final ImageButton imageClose;

  /** The same view as {@link #workoutsPerWeekLayout}. */
  @NonNull
  public final LinearLayout containerWorkouts;

  /** The same view as {@link #buttonSave}. */
  @NonNull
  public final ImageButton imageConfirm;

  /** The same view as {@link #heightPicker}. */
  @NonNull
  public final RulerValuePicker rulerHeight;

  /** The same view as {@link #weightPicker}. */
  @NonNull
  public final RulerValuePicker rulerWeight;

  /** The same view as {@link #title}. */
  @NonNull
  public final TextView textTitle;

  /**
   * Parameters follow the superclass order, not the order of the alias fields. The three date
   * NumberPickers sit between dateOfBirthLayout and heightLayout, and workoutsPerWeekPicker comes
   * last.
   */
  protected DialogDimensionsBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageButton buttonSave
      , ImageButton close
      , LinearLayout dateOfBirthLayout
      , NumberPicker datePickerDay
      , NumberPicker datePickerMonth
      , NumberPicker datePickerYear
      , LinearLayout heightLayout
      , RulerValuePicker heightPicker
      , TextView heightValue
      , TextView title
      , LinearLayout weightLayout
      , RulerValuePicker weightPicker
      , TextView weightValue
      , LinearLayout workoutsPerWeekLayout
      , NumberPicker workoutsPerWeekPicker) {
    // Four LinearLayouts, two RulerValuePickers, two ImageButtons, four NumberPickers and three
    // TextViews go through here. Swapping two arguments of one type compiles unnoticed and
    // misroutes both the superclass field and its alias.
    super(_bindingComponent, _root, _localFieldCount, buttonSave, close, dateOfBirthLayout, datePickerDay, datePickerMonth, datePickerYear, heightLayout, heightPicker, heightValue, title, weightLayout, weightPicker, weightValue, workoutsPerWeekLayout, workoutsPerWeekPicker);
    this.containerBirthDate = dateOfBirthLayout;
    this.containerHeight = heightLayout;
    this.containerWeight = weightLayout;
    this.currentHeight = heightValue;
    this.currentWeight = weightValue;
    // Only the LinearLayout around workoutsPerWeekPicker is exposed, as containerWorkouts; the
    // picker itself has no second name.
    this.containerWorkouts = workoutsPerWeekLayout;
    // imageClose is the close slot, the second ImageButton parameter. imageConfirm, set next, is
    // buttonSave, the first.
    this.imageClose = close;
    this.imageConfirm = buttonSave;
    // rulerHeight and rulerWeight come from heightPicker and weightPicker. currentHeight and
    // currentWeight, set above, are the matching heightValue and weightValue text views.
    this.rulerHeight = heightPicker;
    this.rulerWeight = weightPicker;
    this.textTitle = title;
  }

  @NonNull
  public static DialogDimensionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout params and the caller adds getRoot() itself.
    return DataBindingUtil.inflate(inflater, R.layout.dialog_dimensions, root, attachToRoot);
  }

  @NonNull
  public static DialogDimensionsBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.dialog_dimensions, null, false);
  }

  @NonNull
  public static DialogDimensionsBinding bind(@NonNull View view) {
    // The view must be the root of an inflated dialog_dimensions, or the cast fails.
    return (DialogDimensionsBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_dimensions);
  }
}
