/*
 * Binds a layout made of a scroll view root wrapping the list container, with no includes and no
 * variables, so a bind pass has nothing to set and only clears its dirty flag. Invalidation sets
 * one flag bit and schedules a rebind, so hasPendingBindings reports true until that pass runs.
 */
package pl.lanvovio.dietandtraining.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pl.dietaoxy.R;

public class ListContainerBindingImpl2 extends ListContainerBinding2 {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private final ScrollView mboundView0;

  private  long mDirtyFlags = -1L;

  static {
    sIncludes = null;

    // Slot 0 is the root scroll view and slot 1 is the view with id list_container, two slots in
    // all.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.list_container, 1);
  }


  public ListContainerBindingImpl2(DataBindingComponent bindingComponent,
                                   View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }




  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.mDirtyFlags = 0;
    }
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
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    return true;

  }

  private ListContainerBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
    );
    this.mboundView0 = (ScrollView) bindings[0];
    // The root's tag is cleared once the views are mapped, and setRootTag then records this
    // binding on the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
