/*
 * Binds a training program's metadata to the settings screen. setProgram stores the model and sets
 * a dirty bit, and the next bind pass reads the minimum days per week and the days label to fill
 * the days section and show or hide it. The toolbar and switch-settings layouts are included
 * bindings, so invalidation, pending checks and each bind pass are forwarded to both. Dirty bits
 * live in one long guarded by this object's lock, and each pass copies and clears them before any
 * view work.
 */
package pl.lanvovio.dietandtraining.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.button.MaterialButton;

import pl.dietaoxy.R;
import pl.lanvovio.dietandtraining.ui.ViewBindingsKt;
import pl.lanvovio.dietandtraining.ui.components.ErrorEditTextCalendar;
import pl.lanvovio.dietandtraining.ui.program.model.TrainingProgramMetadata;

public class ProgramSettingsBindingImpl extends ProgramSettingsBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private final FrameLayout mboundView0;
  private final LinearLayout mboundView1;
  private final ConstraintLayout mboundView2;
  private final RelativeLayout mboundView6;

  private  long mDirtyFlags = -1L;

  static {
    // There are nineteen slots. Slot 1 includes layout_toolbar as slot 10, and slot 2 includes
    // layout_program_settings as slot 11. Views with ids are mapped below, while slots 0 to 6 are
    // found by their binding tags.
    sIncludes = new ViewDataBinding.IncludedLayouts(19);
    sIncludes.setIncludes(1, new String[]{"layout_toolbar"},
            new int[]{10}, new int[]{R.layout.layout_toolbar});
    sIncludes.setIncludes(2, new String[]{"layout_program_settings"},
            new int[]{11}, new int[]{R.layout.layout_program_settings});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.divider_days, 7);
    sViewsWithIds.put(R.id.divider_start_date, 8);
    sViewsWithIds.put(R.id.divider, 9);
    sViewsWithIds.put(R.id.nsv_root, 12);
    sViewsWithIds.put(R.id.tv_training_start_date, 13);
    sViewsWithIds.put(R.id.edt_container, 14);
    sViewsWithIds.put(R.id.edt_start_date, 15);
    sViewsWithIds.put(R.id.bt_start_training, 16);
    sViewsWithIds.put(R.id.bt_buy_program, 17);
    sViewsWithIds.put(R.id.progress_bar, 18);
  }


  public ProgramSettingsBindingImpl(DataBindingComponent bindingComponent,
                                    View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }



  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only variable id 21 is accepted. Any other id returns false and leaves the model unchanged.
    if (21 == variableId) {
      setProgram((TrainingProgramMetadata) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setProgram(TrainingProgramMetadata ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bits are ORed in, so an earlier 0x8 from invalidateAll survives until the pass runs.
      mDirtyFlags |= 0x4L;
    }
    // Id 21 is the same id setVariable accepts, so property callbacks registered on this binding
    // learn of the new model.
    notifyPropertyChanged(21);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    int viewModelMinDaysPerWeek = 0;
    boolean viewModelMinDaysPerWeekNotEqual7 = false;
    String viewModelDaysPerWeekLabel = null;
    String daysLabelResourcesGetStringPlaceholder = null;
    synchronized(this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0;
    }
    // Read once outside the lock, so one pass uses a single view model even if setProgram runs
    // meanwhile.
    TrainingProgramMetadata viewModel = mViewModel;

    // 0x4 marks a new view model, 0x8 a full invalidation
    if ((dirtyFlags & 0xcL) != 0) {

        if (viewModel != null) {
          viewModelMinDaysPerWeek = viewModel.getMinDaysPerWeek();
          viewModelDaysPerWeekLabel = viewModel.getDaysPerWeekLabel();
        }

        // With no model the count stays 0, which is not 7, so the days views are shown. A model
        // with 7 days per week gives false and hides them.
        viewModelMinDaysPerWeekNotEqual7 = viewModelMinDaysPerWeek != 7;
        // The model's label is the format argument, so a null model passes null into the format.
        daysLabelResourcesGetStringPlaceholder = daysLabel.getResources().getString(R.string.program_settings_select_number_of_days, viewModelDaysPerWeekLabel);
    }

    if ((dirtyFlags & 0xcL) != 0) {
        // The divider, day choices, label and start label share one visibility, so the four views
        // appear or disappear together.
        ViewBindingsKt.setVisible(this.dividerDays, viewModelMinDaysPerWeekNotEqual7);
        ViewBindingsKt.setVisible(this.llDays, viewModelMinDaysPerWeekNotEqual7);
        TextViewBindingAdapter.setText(this.daysLabel, daysLabelResourcesGetStringPlaceholder);
        ViewBindingsKt.setVisible(this.daysLabel, viewModelMinDaysPerWeekNotEqual7);
        ViewBindingsKt.setVisible(this.tvStartLabel, viewModelMinDaysPerWeekNotEqual7);
    }
    // Included bindings run on every pass, even when this binding had no dirty bits of its own.
    executeBindingsOn(toolbarLayout);
    executeBindingsOn(container);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (toolbarLayout.hasPendingBindings()) {
      return true;
    }
    if (container.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assignment replaces any 0x4 bit, but 0x8 alone still passes the 0xc test in
      // executeBindings, so the model is reread.
      mDirtyFlags = 0x8L;
    }
    toolbarLayout.invalidateAll();
    container.invalidateAll();
    requestRebind();
  }

  private ProgramSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 declares two local fields for the two included bindings. Casts must match the slot
    // table: 3 is tvStartLabel, 4 daysLabel and 5 llDays.
    super(bindingComponent, root, 2
            , (MaterialButton) bindings[17], (MaterialButton) bindings[16]
            , (SwitchSettingsBinding) bindings[11], (View) bindings[9], (View) bindings[7]
            , (View) bindings[8], (FrameLayout) bindings[14], (ErrorEditTextCalendar) bindings[15]
            , (FlexboxLayout) bindings[5], (NestedScrollView) bindings[12], (ProgressBar) bindings[18]
            , (ToolbarBinding) bindings[10], (TextView) bindings[4], (TextView) bindings[3]
            , (TextView) bindings[13]
    );
    // Views located by their binding tags have those tags cleared here once mapped, and setRootTag
    // then records this binding on the root.
    setContainedBinding(this.container);
    this.daysLabel.setTag(null);
    this.llDays.setTag(null);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (ConstraintLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView6 = (RelativeLayout) bindings[6];
    this.mboundView6.setTag(null);
    setContainedBinding(this.toolbarLayout);
    this.tvStartLabel.setTag(null);
    setRootTag(root);
    // Runs last, after all fields are set, so the first bind pass sees both included bindings and
    // recomputes the days section.
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
