/*
 * Binds a calendar day cell made of a FrameLayout root, a day text view and a dot view, with no
 * data variables. Construction maps the three views into slots and passes the text and dot to the
 * parent. The root frame is kept here. The rebind cycle only sets and clears one pending bit.
 */
package pl.lanvovio.dietandtraining.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pl.dietaoxy.R;

public class DayDotBinding extends CalendarDayBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the root frame, so the day text takes slot 1 and the dot slot 2, for 3 slots in
    // all.
    sViewsWithIds.put(R.id.tvDayText, 1);
    sViewsWithIds.put(R.id.vDot, 2);
  }

  /**
   * The root frame is not passed to the parent, so this class holds the only typed reference to
   * it.
   */
  private final FrameLayout rootFrame;

  // bit mask of pending rebinds
  private long dirtyFlags = -1L;

  public DayDotBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private DayDotBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 1 must be a TextView; slot 2 may be any View.
    super(bindingComponent, root, 0, (TextView) bindings[1], (View) bindings[2]);
    this.rootFrame = (FrameLayout) bindings[0];
    // The marker tag is cleared from the root once it has been mapped.
    this.rootFrame.setTag(null);
    setRootTag(root);

    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Returns true for any variable id and stores the value nowhere.
    return true;
  }

  @Override
  protected void executeBindings() {
    // Clears the pending bits and touches no view.
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
