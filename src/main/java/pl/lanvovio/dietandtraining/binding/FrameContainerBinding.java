/*
 * Concrete binding for a layout whose root ConstraintLayout holds one FrameLayout with the
 * flContainer id. No expressions or variables are bound, so a binding pass only clears the dirty
 * flag. The constructor maps the layout into a two-slot array and passes slot 1 up as the frame.
 * It keeps slot 0 as the root, then marks the binding dirty so the first scheduled rebind runs.
 */
package pl.lanvovio.dietandtraining.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pl.dietaoxy.R;

public class FrameContainerBinding extends FrameBinding3 {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The flContainer view goes into slot 1, which the private constructor casts to FrameLayout.
    sViewsWithIds.put(R.id.flContainer, 1);
  }
  // views
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  // State Field.
  private long mDirtyFlags = -1L;
  public FrameContainerBinding(DataBindingComponent bindingComponent, View root) {
    // Two slots: the root at index 0 and the container at index 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private FrameContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The root's tag is cleared, then setRootTag ties this binding to the root view.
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
        // One bit is enough because nothing is bound, and hasPendingBindings treats any nonzero
        // value as pending.
        mDirtyFlags = 1;
    }
    requestRebind();
  }
  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns true for every id, although no value is stored.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
