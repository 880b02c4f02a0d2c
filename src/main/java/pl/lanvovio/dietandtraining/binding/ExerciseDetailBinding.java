/*
 * Binds the equipment item layout to a TrainingExerciseEquipment, showing its name in nameView.
 * setEquipment stores the value and schedules a rebind. executeBindings then writes the name, or
 * null text when no equipment is set. The root, a clickable inner layout and the name view are
 * passed up to EquipmentItemBinding from a three-slot array built by mapBindings.
 */
package pl.lanvovio.dietandtraining.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pl.dietaoxy.R;

/**
 * Binding of item_equipment.xml.
 */
public class ExerciseDetailBinding extends EquipmentItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Ids map to array slots, clickable_layout to 1 and name_view to 2, while slot 0 is always the
    // root; the count of 3 passed to mapBindings covers all three.
    sViewsWithIds.put(R.id.clickable_layout, 1);
    sViewsWithIds.put(R.id.name_view, 2);
  }

  @Nullable
  private pl.lanvovio.dietandtraining.ui.analytics.training.model.exercise.TrainingExerciseEquipment mEquipment;
  private long mDirtyFlags = -1L;

  public ExerciseDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ExerciseDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.TextView) bindings[2]);
    this.contentLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  public void setEquipment(@Nullable pl.lanvovio.dietandtraining.ui.analytics.training.model.exercise.TrainingExerciseEquipment equipment) {
    this.mEquipment = equipment;
    synchronized (this) {
      // Bit 0x2 marks the equipment as changed; it is ORed in, so a pending bit 0x1 from
      // invalidateAll is kept.
      mDirtyFlags |= 0x2L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
    // Runs on every pass whatever bits were set, so the text always follows the latest mEquipment;
    // e.g. after setEquipment(null), nameView gets null text.
    androidx.databinding.adapters.TextViewBindingAdapter.setText(nameView, mEquipment == null ? null : mEquipment.getName());
  }
}
