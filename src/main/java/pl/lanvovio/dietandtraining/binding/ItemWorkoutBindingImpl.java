/*
 * Concrete binding for the share screen. It maps eleven id views into a twelve-slot array, passes
 * them to the base class in that class's parameter order and keeps the LinearLayout root. With no
 * variables or observed fields, the dirty-flag cycle only records that a first bind is pending.
 * executeBindings then just clears it, leaving all view content to the owning screen.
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
 * Binding of fragment_share.xml.
 */
public class ItemWorkoutBindingImpl extends ItemWorkoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot numbers follow layout order: container 1, trainer image 2, the texts 3 to 8, list 9,
    // share 10, save 11; slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.image_container, 1);
    sViewsWithIds.put(R.id.trainer_image, 2);
    sViewsWithIds.put(R.id.training_name_view, 3);
    sViewsWithIds.put(R.id.workout_name_view, 4);
    sViewsWithIds.put(R.id.training_length_view, 5);
    sViewsWithIds.put(R.id.energy_expenditure_view, 6);
    sViewsWithIds.put(R.id.exercise_count_view, 7);
    sViewsWithIds.put(R.id.exercise_label_view, 8);
    sViewsWithIds.put(R.id.image_list, 9);
    sViewsWithIds.put(R.id.share_button, 10);
    sViewsWithIds.put(R.id.save_button, 11);
  }

  @NonNull
  private final android.widget.LinearLayout rootView;

  /**
   * Starts non-zero, and the constructor's invalidateAll resets it to 0x1, so a bind counts as
   * pending until the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  public ItemWorkoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 12 is the root plus the eleven mapped ids and must grow together with
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private ItemWorkoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are reordered to the base's alphabetical parameters. For example, the energy view is
    // slot 6 but the first argument, and save (slot 11) comes before share (slot 10).
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.FrameLayout) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (com.google.android.material.button.MaterialButton) bindings[11]
        , (com.google.android.material.button.MaterialButton) bindings[10]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]);
    // The root must be a LinearLayout in fragment_share or this cast throws.
    this.rootView = (android.widget.LinearLayout) bindings[0];
    this.rootView.setTag(null);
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
    // Reports every variable id as unknown, since the layout declares none.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Nothing is written to views; clearing the flags only makes hasPendingBindings return
      // false.
      mDirtyFlags = 0;
    }
  }
}
