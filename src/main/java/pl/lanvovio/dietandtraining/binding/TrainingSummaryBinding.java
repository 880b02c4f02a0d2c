/*
 * Binding for a training summary row whose eight views, from the training name to the energy
 * expenditure, are only located by id and passed to the parent as fields. No expressions are
 * bound, so the binding pass just clears the one dirty flag, and any text or image must be set
 * through those parent fields. The constructor keeps slot 0 as the LinearLayout root and casts
 * slots 1 to 8 in the parent's argument order.
 */
package pl.lanvovio.dietandtraining.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pl.dietaoxy.R;

public class TrainingSummaryBinding extends CalendarEventBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each id picks the slot the constructor casts; the root, slot 0, has no entry here.
    sViewsWithIds.put(R.id.tv_training_name, 1);
    sViewsWithIds.put(R.id.iv_training_completion, 2);
    sViewsWithIds.put(R.id.tv_workout_name, 3);
    sViewsWithIds.put(R.id.tv_exercise_count, 4);
    sViewsWithIds.put(R.id.tv_exercise_label, 5);
    sViewsWithIds.put(R.id.tv_training_length, 6);
    sViewsWithIds.put(R.id.tv_training_time, 7);
    sViewsWithIds.put(R.id.tv_energy_expenditure, 8);
  }
  // views
  private final android.widget.LinearLayout mboundView0;

  // State Field.
  private long mDirtyFlags = -1L;
  public TrainingSummaryBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private TrainingSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order differs from slot order: slot 2 (the completion image) goes first, then slots
    // 8, 4, 5, 6, 1, 7 and 3.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Defines all pending data bindings to views associated to variables.
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One bit suffices because hasPendingBindings reports any nonzero value.
        mDirtyFlags = 1;
    }
    requestRebind();
  }
  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns true for every id, though nothing is stored.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
