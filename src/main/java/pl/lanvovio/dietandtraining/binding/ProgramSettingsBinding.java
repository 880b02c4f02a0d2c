/*
 * Holds the views of a training program settings screen: start and buy buttons, a start date
 * field, a row of day choices with its label, dividers, a progress bar and two included bindings.
 * It declares one variable, the program metadata, which is written through the abstract
 * setProgram. A subclass decides how that value updates the days views.
 */
package pl.lanvovio.dietandtraining.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.button.MaterialButton;

import pl.lanvovio.dietandtraining.ui.components.ErrorEditTextCalendar;
import pl.lanvovio.dietandtraining.ui.program.model.TrainingProgramMetadata;

public abstract class ProgramSettingsBinding extends ViewDataBinding {
  public final MaterialButton buyProgramButton;

  public final MaterialButton startTrainingButton;

  /**
   * Written only through setProgram; the value read during executeBindings may be null.
   */
  protected TrainingProgramMetadata mViewModel;

  /**
   * This is an included binding, so its own views and pending bindings belong to that object
   * rather than to this class's fields.
   */
  public final SwitchSettingsBinding container;

  public final View divider;

  public final View dividerDays;

  public final View dividerStartDate;

  public final FrameLayout edtContainer;

  public final ErrorEditTextCalendar startDateInput;

  public final FlexboxLayout llDays;

  public final NestedScrollView scrollRoot;

  public final ProgressBar progressBar;

  /**
   * Included toolbar binding, handled the same way as container.
   */
  public final ToolbarBinding toolbarLayout;

  public final TextView daysLabel;

  public final TextView tvStartLabel;

  public final TextView trainingStartDateLabel;


  /**
   * Parameters must arrive in this order. Several share a type (View, TextView, MaterialButton),
   * so a misordered call still compiles but binds the wrong view.
   */
  protected ProgramSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buyProgramButton, MaterialButton startTrainingButton,
      SwitchSettingsBinding container, View divider, View dividerDays,
      View dividerStartDate, FrameLayout edtContainer, ErrorEditTextCalendar startDateInput,
      FlexboxLayout llDays, NestedScrollView scrollRoot, ProgressBar progressBar,
      ToolbarBinding toolbarLayout, TextView daysLabel, TextView tvStartLabel,
      TextView trainingStartDateLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buyProgramButton = buyProgramButton;
    this.startTrainingButton = startTrainingButton;
    this.container = container;
    this.divider = divider;
    this.dividerDays = dividerDays;
    this.dividerStartDate = dividerStartDate;
    this.edtContainer = edtContainer;
    this.startDateInput = startDateInput;
    this.llDays = llDays;
    this.scrollRoot = scrollRoot;
    this.progressBar = progressBar;
    this.toolbarLayout = toolbarLayout;
    this.daysLabel = daysLabel;
    this.tvStartLabel = tvStartLabel;
    this.trainingStartDateLabel = trainingStartDateLabel;
  }

  /**
   * In ProgramSettingsBindingImpl this stores the model, marks it dirty and schedules a rebind. A
   * null model is accepted.
   */
  public abstract void setProgram(TrainingProgramMetadata viewModel);
}
