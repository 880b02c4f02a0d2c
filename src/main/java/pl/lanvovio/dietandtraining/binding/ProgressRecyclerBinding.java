/*
 * Binds a layout with a LinearLayout root, a FrameLayout, a progress view, a RecyclerView and an
 * included layout_toolbar. It has no variables of its own, so its work is forwarding to the
 * contained emptyState binding. invalidateAll, hasPendingBindings and executeBindings each reach
 * that child as well as this binding. The constructor passes a local field count of 1 and
 * registers the child with setContainedBinding before the first invalidation.
 */
package pl.lanvovio.dietandtraining.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pl.dietaoxy.R;

public class ProgressRecyclerBinding extends RecyclerBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    // Root slot 0 includes layout_toolbar, and that include's binding lands in slot 3 of the
    // bindings array.
    sIncludes.setIncludes(0, 
    new String[] {"layout_toolbar"},
    new int[] {3},
    new int[] { R.layout.layout_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.progress, 2);
    sViewsWithIds.put(R.id.recycler_view, 4);
  }
  // views
  private final android.widget.LinearLayout mboundView0;
  private final android.widget.FrameLayout mboundView1;

  // State Field.
  private long mDirtyFlags = -1L;
  public ProgressRecyclerBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ProgressRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (android.view.View) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (pl.lanvovio.dietandtraining.binding.ToolbarBinding) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.FrameLayout) bindings[1];
    this.mboundView1.setTag(null);
    // Registration makes the child part of this binding, so the forwarding in the methods below
    // applies to it.
    setContainedBinding(emptyState);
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
    // Runs the child's pending bindings inside this pass so both stay in step.
    executeBindingsOn(this.emptyState);
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the child counts as pending here even when this binding's own flags are
    // clear.
    if (emptyState.hasPendingBindings()) {
      return true;
    }
    return false;
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // With one local field, bit 0x1 belongs to that field, so the invalidate bit is 0x2. The
        // child is invalidated too, so both rebind together.
        mDirtyFlags = 2;
    }
    emptyState.invalidateAll();
    requestRebind();
  }
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
