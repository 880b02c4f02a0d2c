/*
 * Binds a profile-dimensions dialog with weight and height ruler pickers, day, month and year
 * number pickers, a workouts-per-week picker, and close and save buttons. No data variables are
 * bound to any of them. Construction maps the fifteen id views and the root FrameLayout into
 * sixteen slots and hands the fifteen to the parent in its parameter order. The rebind cycle only
 * sets and clears one pending bit.
 */
package pl.lanvovio.dietandtraining.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.kevalpatel2106.rulerpicker.RulerValuePicker;

import pl.dietaoxy.R;

public class ProfileEditBinding extends pl.lanvovio.dietandtraining.databinding.DialogDimensionsBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the root frame, so the id views take slots 1 to 15, which makes 16 slots.
    sViewsWithIds.put(R.id.title, 1);
    sViewsWithIds.put(R.id.close, 2);
    sViewsWithIds.put(R.id.weight_layout, 3);
    sViewsWithIds.put(R.id.weight_value, 4);
    sViewsWithIds.put(R.id.weight_picker, 5);
    sViewsWithIds.put(R.id.height_layout, 6);
    sViewsWithIds.put(R.id.height_value, 7);
    sViewsWithIds.put(R.id.height_picker, 8);
    sViewsWithIds.put(R.id.date_of_birth_layout, 9);
    sViewsWithIds.put(R.id.date_picker_day, 10);
    sViewsWithIds.put(R.id.date_picker_month, 11);
    sViewsWithIds.put(R.id.date_picker_year, 12);
    sViewsWithIds.put(R.id.workouts_per_week_layout, 13);
    sViewsWithIds.put(R.id.workouts_per_week_picker, 14);
    sViewsWithIds.put(R.id.button_save, 15);
  }

  private final FrameLayout rootFrame;

  // bit mask of pending rebinds
  private long dirtyFlags = -1L;

  public ProfileEditBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private ProfileEditBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent's parameter order, not slot order. They run save 15 and close 2,
    // then date of birth 9 to 12, height 6, 8 and 7, title 1, weight 3, 5 and 4, and workouts 13
    // and 14. Each cast must match the layout's view type.
    super(bindingComponent, root, 0, (ImageButton) bindings[15], (ImageButton) bindings[2], (LinearLayout) bindings[9], (NumberPicker) bindings[10], (NumberPicker) bindings[11], (NumberPicker) bindings[12], (LinearLayout) bindings[6], (RulerValuePicker) bindings[8], (TextView) bindings[7], (TextView) bindings[1], (LinearLayout) bindings[3], (RulerValuePicker) bindings[5], (TextView) bindings[4], (LinearLayout) bindings[13], (NumberPicker) bindings[14]);
    // The root is not passed to the parent, so this class keeps it and clears its marker tag.
    this.rootFrame = (FrameLayout) bindings[0];
    this.rootFrame.setTag(null);
    setRootTag(root);

    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the single pending bit, so the next pass runs executeBindings, which only clears
        // it.
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns true for any variable id and stores nothing.
    return true;
  }

  @Override
  protected void executeBindings() {
    // Clears the pending bits and leaves every picker and button as it is.
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
