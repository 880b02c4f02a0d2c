/*
 * Concrete binding for the filtered program results screen: a RecyclerView under an included
 * toolbar layout. The constructor maps the recycler by id and the toolbar as an included child
 * binding, then registers that child. Invalidation, pending checks and execution each forward to
 * the toolbar binding, so the parent and child rebind together.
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
 * Binding of fragment_programs_filter_results.xml.
 */
public class ProgramsBinding2 extends RecyclerToolbarBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Three slots: root 0, recycler 1 and the included toolbar 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    // For the root (index 0), the include tagged layout_toolbar fills slot 2 with a binding of
    // R.layout.layout_toolbar rather than a plain view.
    sIncludes.setIncludes(0, new String[] {"layout_toolbar"}, new int[] {2}, new int[] {R.layout.layout_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recycler_view, 1);
  }

  @NonNull
  private final android.widget.LinearLayout rootView;

  private long mDirtyFlags = -1L;

  public ProgramsBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ProgramsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count of 1 reserves one observed-field slot in the base, though
    // onFieldChange here ignores all changes.
    super(bindingComponent, root, 1
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (ToolbarBinding) bindings[2]);
    this.rootView = (android.widget.LinearLayout) bindings[0];
    this.rootView.setTag(null);
    // Registers the toolbar as a child, so lifecycle owner and similar settings given to this
    // binding also reach it.
    setContainedBinding(this.toolbarBinding);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    // Propagates a full invalidation so the toolbar's own bindings also rerun on the next pass.
    toolbarBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Reports pending work if the child has any, even when this binding's own flags are clear.
    if (toolbarBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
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
    // Own flags are cleared first, then the toolbar's pending bindings run in the same pass.
    executeBindingsOn(toolbarBinding);
  }
}
