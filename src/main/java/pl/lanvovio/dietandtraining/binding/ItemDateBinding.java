/*
 * Binds a date list item: a CheckableFrameLayout root with one TextView found by id. No variables
 * are accepted, and executeBindings binds nothing; it only clears the dirty flags set by
 * invalidateAll.
 */
package pl.lanvovio.dietandtraining.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pl.dietaoxy.R;

public class ItemDateBinding extends DateItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

  /**
   * The text view is slot 1, found by id; slot 0 is the root, found through its binding tag, which
   * the constructor clears.
   */
  @Nullable
  private static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    VIEW_IDS.put(R.id.tv_date, 1);
  }

  private long dirtyFlags = -1;
  public ItemDateBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: the root and the date text.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, INCLUDES, VIEW_IDS));
  }
  private ItemDateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (pl.lanvovio.dietandtraining.core.common.CheckableFrameLayout) bindings[0]
        , (android.widget.TextView) bindings[1]
        );
    this.dateCard.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x1 marks a full invalidation; no view value depends on it.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      // Returns true for any id even though nothing is stored, so callers never see a rejected
      // variable.
      return true;
  }

  @Override
  protected void executeBindings() {
    // No view values depend on the flags, so clearing them is the whole bind.
    synchronized(this) {
        this.dirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
