/*
 * Binds the profile screen layout, a LinearLayout root holding header, measurements, hydration,
 * calendar, sync and community views. The constructor maps the views by id, passes them to the
 * superclass in its own parameter order, clears the root's tag and requests the first rebind. No
 * values are bound: executeBindings only clears the dirty flags, and setVariable accepts any id
 * without storing anything.
 */
package pl.lanvovio.dietandtraining.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pl.dietaoxy.R;

public class ContentProfileBinding extends ProfileBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

  /**
   * Maps each child view id to its slot in the array that mapBindings returns; the constructor
   * casts each slot to that view's own class.
   */
  @Nullable
  private static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    VIEW_IDS.put(R.id.header, 1);
    VIEW_IDS.put(R.id.measurements, 2);
    VIEW_IDS.put(R.id.hydration, 3);
    VIEW_IDS.put(R.id.calendar, 4);
    VIEW_IDS.put(R.id.sync, 5);
    VIEW_IDS.put(R.id.community, 6);
  }

  /**
   * All bits are set at creation, so a binding counts as pending until the first executeBindings.
   */
  private long dirtyFlags = -1;
  public ContentProfileBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The size of 7 covers slot 0 for the root profileRoot plus the six ids mapped to slots 1
    // through 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, INCLUDES, VIEW_IDS));
  }
  private ContentProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass takes the views in a different order than their slots, e.g. calendar (slot 4)
    // comes first and the root (slot 0) sixth, so each cast must keep its own slot index.
    super(bindingComponent, root, 0
        , (pl.lanvovio.dietandtraining.ui.profile.screens.profile.components.calendar.CalendarView) bindings[4]
        , (pl.lanvovio.dietandtraining.ui.profile.screens.profile.components.community.CommunityView) bindings[6]
        , (pl.lanvovio.dietandtraining.ui.profile.screens.profile.components.header.HeaderView) bindings[1]
        , (pl.lanvovio.dietandtraining.ui.profile.screens.HydrationView) bindings[3]
        , (pl.lanvovio.dietandtraining.ui.MeasurementsView) bindings[2]
        , (android.widget.LinearLayout) bindings[0]
        , (pl.lanvovio.dietandtraining.ui.SyncView) bindings[5]
        );
    // Only the profileRoot had a binding tag in the layout, so only that tag is cleared.
    this.profileRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets bit 0x1, which executeBindings never tests; the rebind it requests only resets the
        // flags.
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
      // Any id is reported as set, though no field receives the value.
      return true;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        this.dirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
