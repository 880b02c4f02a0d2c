/*
 * Binds the main activity layout. The constructor maps the layout's views into a four-slot array,
 * passes them to the superclass fields, clears the binding tags and schedules a first rebind. The
 * only binding work is in executeBindings, which sets the pager's offscreen page limit after each
 * full invalidation. No variables are accepted and no observable fields are watched.
 */
package pl.lanvovio.dietandtraining.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pl.dietaoxy.R;

public class ActivityMainBinding extends pl.lanvovio.dietandtraining.databinding.ActivityMainBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

  /**
   * Only slots 2 and 3 are found by view id; slots 0 and 1, the root and the pager, come from
   * binding tags in the layout.
   */
  @Nullable
  private static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    VIEW_IDS.put(R.id.bottom_navigation, 2);
    VIEW_IDS.put(R.id.fcv_content, 3);
  }

  /**
   * Starts with all bits set, so hasPendingBindings reports true even before the constructor's
   * invalidateAll runs.
   */
  private long dirtyFlags = -1;
  public ActivityMainBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_IDS));
  }
  private ActivityMainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.aurelhubert.ahbottomnavigation.AHBottomNavigation) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.fragment.app.FragmentContainerView) bindings[3]
        , (pl.lanvovio.dietandtraining.core.common.NonSwipeableViewPager) bindings[1]
        );
    // The root and pager were found through their binding tags, so those tags are cleared once
    // mapping is done.
    this.rootLayout.setTag(null);
    this.viewPager.setTag(null);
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

  /**
   * Returns true for any id even though nothing is stored.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      return true;
  }

  @Override
  protected void executeBindings() {
    // Flags are copied and reset under the lock and then acted on outside it, so a rebind
    // requested in the meantime sets fresh bits instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    // Bit 0x1 is set only by invalidateAll, so the page limit of 5 is applied on the first bind
    // and after each full invalidation.
    if ((dirtyFlags & 0x1L) != 0) {
        this.viewPager.setOffscreenPageLimit(5);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
