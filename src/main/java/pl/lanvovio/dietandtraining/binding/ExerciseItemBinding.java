/*
 * Binds one example-exercise list row to an ExampleTrainingExercise. The row shows the item's
 * image, description, formatted duration and name. setItem stores the item, sets bit 0x1 and
 * requests a rebind, and invalidateAll sets bit 0x2. executeBindings takes and clears the bits
 * under the lock. If either bit was set, it reads the four values from the item and pushes them
 * into the image and the three text views. setVariable is the route by which generic code, using
 * id 7, reaches setItem.
 */
package pl.lanvovio.dietandtraining.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import pl.dietaoxy.R;
import pl.lanvovio.dietandtraining.ui.ViewBindingsKt;
import pl.lanvovio.dietandtraining.ui.analytics.training.model.example.ExampleTrainingExercise;

public class ExerciseItemBinding extends ExampleExerciseBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    // The id table covers slots 5 to 10. Slot 0 is the root, and slots 1 to 4 hold the four views
    // whose tags are cleared in the constructor; 11 slots in all.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cv_example_exercise, 5);
    sViewsWithIds.put(R.id.cl_exercise_content, 6);
    sViewsWithIds.put(R.id.cv_exercise_cover, 7);
    sViewsWithIds.put(R.id.view_image_hover, 8);
    sViewsWithIds.put(R.id.iv_check_mark, 9);
    sViewsWithIds.put(R.id.iv_show_previews, 10);
  }

  private final LinearLayout rootLayout;

  // bit mask of pending rebinds
  private long dirtyFlags = -1L;

  public ExerciseItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ExerciseItemBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots 1 to 4, which have no ids, are passed alongside the id views in the parent's parameter
    // order. A type mismatch in any cast throws a ClassCastException here.
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[6], (CardView) bindings[5], (CardView) bindings[7], (ImageView) bindings[9], (ImageView) bindings[1], (ImageView) bindings[10], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[2], (View) bindings[8]);
    // Binding marker tags are cleared from the mapped views once they have been found.
    this.imageTwo.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleOne.setTag(null);
    this.titleTwo.setTag(null);
    this.subtitle.setTag(null);
    setRootTag(root);

    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-rebind bit, distinct from the 0x1 that setItem sets, and both fall
        // inside the 0x3 mask that executeBindings tests.
        dirtyFlags = 0x2L;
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
    boolean variableSet;
    // 7 is the binding id of the item variable
    if (7 == variableId) {
      setItem((ExampleTrainingExercise) variable);
      variableSet = true;
    } else {
      // Any other id is rejected, so the caller learns that this layout has no such variable.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    // Flags are copied and cleared inside the lock. A setItem arriving during this pass sets a
    // fresh bit and schedules another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String itemDescription = null;
    ExampleTrainingExercise Item = mItem;
    java.lang.String itemImage = null;
    java.lang.String itemName = null;
    java.lang.String itemFormatDuration = null;

    // Both bits lead to the same work. After setItem alone the flags are 0x1, and 0x1 & 0x3 = 0x1,
    // which is nonzero, so the item is read again.
    if ((dirtyFlags & 0x3L) != 0) {
                // With a null item all four strings stay null. The text views are then set to
                // null, and loadImageUrl is still called, with a null url.
                if (Item != null) {
                    itemDescription = Item.getDescription();
                    itemImage = Item.getImage();
                    itemName = Item.getName();
                    itemFormatDuration = Item.formatDuration();
                }
    }
    // This tests the same mask, so the views change only when the item values were just read.
    if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingsKt.loadImageUrl(this.imageTwo, itemImage);
            TextViewBindingAdapter.setText(this.titleOne, itemDescription);
            TextViewBindingAdapter.setText(this.titleTwo, itemFormatDuration);
            TextViewBindingAdapter.setText(this.subtitle, itemName);
    }
  }

  @Override
  public void setItem(ExampleTrainingExercise item) {
    // The item is stored before the bit is set, so the pass that reads mItem sees this value.
    this.mItem = item;
    synchronized(this) {
        dirtyFlags |= 0x1L;
    }
    // Notifies observers of the item property, id 7, before the rebind is queued.
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
