/*
 * Binds a LinearLayout header that includes a second layout, view_calendar_day_legend, whose own
 * binding is exposed as header. The header binding is registered as a child. Every invalidate,
 * pending check and rebind of this binding is forwarded to it, so callers only drive the outer
 * binding.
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
 * Binding of view_calendar_header.xml.
 */
public class CalendarHeaderBindingImpl extends CalendarHeaderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(2);
    // The root (slot 0) holds one include, placed into slot 1 of the two-slot array that
    // mapBindings fills; the private constructor reads it back from bindings[1].
    sIncludes.setIncludes(0, new String[] {"view_calendar_day_legend"}, new int[] {1}, new int[] {R.layout.view_calendar_day_legend});
    sViewsWithIds = new SparseIntArray();
  }

  @NonNull
  private final android.widget.LinearLayout rootView;

  private long mDirtyFlags = -1L;

  public CalendarHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private CalendarHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (ItemStatsBinding) bindings[1]);
    this.rootView = (android.widget.LinearLayout) bindings[0];
    this.rootView.setTag(null);
    // Marks header as contained in this binding, so its rebind requests go through this binding
    // instead of being scheduled on their own.
    setContainedBinding(this.header);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    header.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included layout counts as pending here, even when this binding's own
    // flags are clear.
    if (header.hasPendingBindings()) {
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
    // Runs the included binding's pending work right after this binding's, in the same pass.
    executeBindingsOn(header);
  }
}
