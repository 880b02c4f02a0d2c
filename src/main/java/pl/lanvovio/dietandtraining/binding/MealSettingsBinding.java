/*
 * Abstract data-binding base for the body-dimensions dialog that edits height, weight, date of
 * birth and workouts per week. It holds final references to save and close buttons, a title and
 * four grouped sections: a layout for each section plus its picker and, for height and weight, a
 * text view for the value. The concrete subclass fills these once in the constructor. Screens get
 * an instance only through the static factories on dialog_dimensions.
 */
package pl.lanvovio.dietandtraining.binding;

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

/**
 * Views of dialog_dimensions.xml that the screens read; ProfileEditBinding fills them.
 */
public abstract class MealSettingsBinding extends ViewDataBinding {

  /**
   * Save and close are image buttons without listeners here; the dialog code attaches them.
   */
  @NonNull
  public final ImageButton buttonSave;

  @NonNull
  public final ImageButton close;

  /**
   * Each section has its own container layout, so a screen can show or hide one section by that
   * layout alone.
   */
  @NonNull
  public final LinearLayout dateOfBirthLayout;

  /**
   * Date of birth uses three separate NumberPickers; their ranges and day-per-month limits are not
   * set here and must be configured by the caller.
   */
  @NonNull
  public final NumberPicker datePickerDay;

  @NonNull
  public final NumberPicker datePickerMonth;

  @NonNull
  public final NumberPicker datePickerYear;

  @NonNull
  public final LinearLayout heightLayout;

  /**
   * Height and weight use RulerValuePicker from the rulerpicker library, each paired with a
   * TextView showing the chosen value.
   */
  @NonNull
  public final RulerValuePicker heightPicker;

  @NonNull
  public final TextView heightValue;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout weightLayout;

  @NonNull
  public final RulerValuePicker weightPicker;

  @NonNull
  public final TextView weightValue;

  @NonNull
  public final LinearLayout workoutsPerWeekLayout;

  /**
   * Plain NumberPicker whose range is left to the caller.
   */
  @NonNull
  public final NumberPicker workoutsPerWeekPicker;

  /**
   * The fifteen views arrive in alphabetical field order. Several arguments share a type, for
   * example three NumberPickers and four LinearLayouts, so a misordered subclass call still
   * compiles.
   */
  protected MealSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount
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
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSave = buttonSave;
    this.close = close;
    this.dateOfBirthLayout = dateOfBirthLayout;
    this.datePickerDay = datePickerDay;
    this.datePickerMonth = datePickerMonth;
    this.datePickerYear = datePickerYear;
    this.heightLayout = heightLayout;
    this.heightPicker = heightPicker;
    this.heightValue = heightValue;
    this.title = title;
    this.weightLayout = weightLayout;
    this.weightPicker = weightPicker;
    this.weightValue = weightValue;
    this.workoutsPerWeekLayout = workoutsPerWeekLayout;
    this.workoutsPerWeekPicker = workoutsPerWeekPicker;
  }

  @NonNull
  public static MealSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.dialog_dimensions, root, attachToRoot);
  }

  @NonNull
  public static MealSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate, suitable for handing the root to a dialog that attaches it itself.
    return DataBindingUtil.inflate(inflater, R.layout.dialog_dimensions, null, false);
  }

  @NonNull
  public static MealSettingsBinding bind(@NonNull View view) {
    return (MealSettingsBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_dimensions);
  }
}
