/*
 * Binds a layout made of a LinearLayout root and a refresh MaterialButton, with no data variables.
 * The constructor maps both views into two slots and passes them to the parent. invalidateAll sets
 * one pending bit, and executeBindings clears it without touching either view.
 */
package pl.lanvovio.dietandtraining.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import pl.dietaoxy.R;

public class RefreshButtonBinding extends WebViewErrorBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the root, so the button takes slot 1, for 2 slots in all.
    sViewsWithIds.put(R.id.refresh_button, 1);
  }

  // bit mask of pending rebinds
  private long dirtyFlags = -1L;

  public RefreshButtonBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private RefreshButtonBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (LinearLayout) bindings[0], (MaterialButton) bindings[1]);
    // this.root is the parent's field holding the LinearLayout from slot 0, not the constructor's
    // root parameter, which setRootTag uses below.
    this.root.setTag(null);
    setRootTag(root);

    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the single pending bit, which the next executeBindings clears.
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
    // Clears the pending bits; the button and root are left unchanged.
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
