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

/**
 * Abstract holder for the program settings screen; the implementation binds the days views from
 * the view model.
 */
public abstract class ProgramSettingsBinding extends ViewDataBinding {
  public final MaterialButton btBuyProgram;

  public final MaterialButton btStartTraining;

  /**
   * Written only through setViewModel; the value read during executeBindings may be null.
   */
  protected TrainingProgramMetadata mViewModel;

  /**
   * Included child binding; the subclass must execute and invalidate it together with this one.
   */
  public final SwitchSettingsBinding settingsLayout;

  public final View divider;

  public final View dividerDays;

  public final View dividerStartDate;

  public final FrameLayout edtContainer;

  public final ErrorEditTextCalendar edtStartDate;

  public final FlexboxLayout flexboxLayout;

  public final NestedScrollView nsvRoot;

  public final ProgressBar progressBar;

  /**
   * Included toolbar binding, handled the same way as settingsLayout.
   */
  public final ToolbarBinding toolbarLayout;

  public final TextView daysLabel;

  public final TextView tvStartLabel;

  public final TextView tvTrainingStartDate;


  protected ProgramSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btBuyProgram, MaterialButton btStartTraining,
      SwitchSettingsBinding settingsLayout, View divider, View dividerDays,
      View dividerStartDate, FrameLayout edtContainer, ErrorEditTextCalendar edtStartDate,
      FlexboxLayout flexboxLayout, NestedScrollView nsvRoot, ProgressBar progressBar,
      ToolbarBinding toolbarLayout, TextView daysLabel, TextView tvStartLabel,
      TextView tvTrainingStartDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btBuyProgram = btBuyProgram;
    this.btStartTraining = btStartTraining;
    this.settingsLayout = settingsLayout;
    this.divider = divider;
    this.dividerDays = dividerDays;
    this.dividerStartDate = dividerStartDate;
    this.edtContainer = edtContainer;
    this.edtStartDate = edtStartDate;
    this.flexboxLayout = flexboxLayout;
    this.nsvRoot = nsvRoot;
    this.progressBar = progressBar;
    this.toolbarLayout = toolbarLayout;
    this.daysLabel = daysLabel;
    this.tvStartLabel = tvStartLabel;
    this.tvTrainingStartDate = tvTrainingStartDate;
  }

  /**
   * Setting the view model has to schedule a rebind so the days views follow the new value.
   */
  public abstract void setViewModel(TrainingProgramMetadata viewModel);
}
