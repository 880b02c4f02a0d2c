/*
 * Binds a workout settings screen. Two container layouts, in slots 1 and 2, each hold one include:
 * a toolbar and a program settings switch panel. Static tables place the includes and seven id'd
 * views in a 12-slot array. The constructor casts the slots into superclass fields, keeps the root
 * and inner layout in its own fields, and registers toolbar and bottomBar as child bindings.
 * invalidateAll, hasPendingBindings and executeBindings act on this binding's flags first and then
 * on toolbar and bottomBar, in that order. The one variable, a MealPlan under id 21, is stored
 * without triggering a rebind.
 */
package pl.lanvovio.dietandtraining.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pl.dietaoxy.R;
import pl.lanvovio.dietandtraining.ui.plan.model.MealPlan;

public class FragmentWorkoutSettingsBinding extends pl.lanvovio.dietandtraining.databinding.FragmentWorkoutSettingsBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts INCLUDES;

  @Nullable
  private static final SparseIntArray VIEW_IDS;

  static {
    // setIncludes(1, ...) puts the layout_toolbar include inside the view at slot 1, with its
    // binding in slot 4; setIncludes(2, ...) puts layout_program_settings inside slot 2, with its
    // binding in slot 5.
    INCLUDES = new ViewDataBinding.IncludedLayouts(12);
    INCLUDES.setIncludes(1, 
        new String[] {"layout_toolbar"},
        new int[] {4},
        new int[] {R.layout.layout_toolbar});
    INCLUDES.setIncludes(2, 
        new String[] {"layout_program_settings"},
        new int[] {5},
        new int[] {R.layout.layout_program_settings});

    // Slots 3 and 6 to 11 are found by id, which leaves slots 0 to 2 to binding tags and slots 4
    // and 5 to the includes.
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.divider_reset_data, 3);
    VIEW_IDS.put(R.id.nsv_root, 6);
    VIEW_IDS.put(R.id.tv_reset_data, 7);
    VIEW_IDS.put(R.id.btn_reset_data, 8);
    VIEW_IDS.put(R.id.tv_reset_app_data, 9);
    VIEW_IDS.put(R.id.fl_footer, 10);
    VIEW_IDS.put(R.id.bt_save_changes, 11);
  }

    // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout innerLayout;
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  private long dirtyFlags = -1;
  public FragmentWorkoutSettingsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, INCLUDES, VIEW_IDS));
  }
  private FragmentWorkoutSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two local observable fields are declared, but onFieldChange ignores every change.
    super(bindingComponent, root, 2
        , (com.google.android.material.button.MaterialButton) bindings[11]
        , (android.widget.ImageButton) bindings[8]
        , (pl.lanvovio.dietandtraining.binding.SwitchSettingsBinding) bindings[5]
        , (android.view.View) bindings[3]
        , (android.widget.FrameLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[1]
        , (androidx.core.widget.NestedScrollView) bindings[6]
        , (pl.lanvovio.dietandtraining.binding.ToolbarBinding) bindings[4]
        , (com.google.android.material.textview.MaterialTextView) bindings[9]
        , (com.google.android.material.textview.MaterialTextView) bindings[7]
        );
    setContainedBinding(this.bottomBar);
    this.contentLayout.setTag(null);
    // rootLayout and innerLayout are not superclass fields, so they are cast from slots 0 and 2
    // and kept here.
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.innerLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
    this.innerLayout.setTag(null);
    setContainedBinding(this.toolbar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x8 marks a full invalidation; no other bit is set by this class.
        dirtyFlags = 0x8L;
    }
    toolbar.invalidateAll();
    bottomBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    // Either child having pending work makes this binding pending.
    if (toolbar.hasPendingBindings()) {
        return true;
    }
    if (bottomBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      boolean variableSet = true;
    // Only id 21 is accepted; any other id returns false.
    if (21 == variableId) {
      setMealPlan((MealPlan) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  /**
   * Stores the plan in the exerciseHeader field only; no dirty bit or rebind follows, and
   * executeBindings does not read it.
   */
  public void setMealPlan(@Nullable MealPlan MealPlan) {
    this.exerciseHeader = MealPlan;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        this.dirtyFlags = 0;
    }
    // Children run after this binding's flags are cleared, toolbar first.
    executeBindingsOn(toolbar);
    executeBindingsOn(bottomBar);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
