/*
 * Binds a screen made of a linear root, an included toolbar layout and a frame that hosts
 * fragments, and declares no variables of its own. Its only rebinding work is forwarding to the
 * toolbar: invalidating marks this binding dirty and invalidates the toolbar, and each bind pass
 * clears the flag and runs the toolbar's pending bindings.
 */
package pl.lanvovio.dietandtraining.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pl.dietaoxy.R;

public class FragmentContainerBinding extends ScreenBaseBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private  long mDirtyFlags = -1L;

  static {
    // There are three view slots: the root's include of layout_toolbar lands in slot 1, and slot 2
    // is the view with id fl_container.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, new String[]{"layout_toolbar"},
            new int[]{1}, new int[]{R.layout.layout_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fl_container, 2);
  }


  public FragmentContainerBinding(DataBindingComponent bindingComponent,
                                  View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }




  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.mDirtyFlags = 0;
    }
    executeBindingsOn(toolbar);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending toolbar work also counts as pending here.
    if (toolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 2;
    }
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // Every id is reported as set and nothing is stored, since no variables are declared.
    return true;

  }

  private FragmentContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field is declared for the contained toolbar binding, and the casts follow the slot
    // numbers set in the static block.
    super(bindingComponent, root, 1
            , (LinearLayout) bindings[0], (FrameLayout) bindings[2]
            , (ToolbarBinding) bindings[1]
    );
    this.contentContainer.setTag(null);
    setContainedBinding(this.toolbar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
