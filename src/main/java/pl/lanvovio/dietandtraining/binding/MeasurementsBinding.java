/*
 * Binds a scrolling profile-measurements screen that includes the same picker-item layout four
 * times. Each inclusion gets a title from string resources: current body weight, date of birth,
 * height and weekly amount of exercise. The constructor registers the four included bindings as
 * children. invalidateAll marks this binding and each child dirty. executeBindings loads the
 * titles, sets them on the children and then runs each child's pending bindings in the same pass.
 * hasPendingBindings stays true while this binding or any child still has work.
 */
package pl.lanvovio.dietandtraining.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pl.dietaoxy.R;

public class MeasurementsBinding extends pl.lanvovio.dietandtraining.databinding.FragmentMeasurementsBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    // The view in slot 1, the content LinearLayout, includes view_picker_item four times. The
    // bindings of those inclusions fill slots 2 to 5.
    sIncludes.setIncludes(1, new String[] {"view_picker_item", "view_picker_item", "view_picker_item", "view_picker_item"}, new int[] {2, 3, 4, 5}, new int[] {pl.dietaoxy.R.layout.view_picker_item, pl.dietaoxy.R.layout.view_picker_item, pl.dietaoxy.R.layout.view_picker_item, pl.dietaoxy.R.layout.view_picker_item});
    // No view is found by id, because every needed view is either the root, the include parent or
    // an include.
    sViewsWithIds = null;
  }

  private final ScrollView scrollView;

  private final LinearLayout contentLayout;

  // bit mask of pending rebinds
  private long dirtyFlags = -1L;

  public MeasurementsBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private MeasurementsBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots 2 to 5 are cast to TitleSubtitleBinding. If a different included layout sits there,
    // construction fails here with a ClassCastException.
    super(bindingComponent, root, 4, (TitleSubtitleBinding) bindings[2], (TitleSubtitleBinding) bindings[3], (TitleSubtitleBinding) bindings[4], (TitleSubtitleBinding) bindings[5]);
    // setContainedBinding makes this binding the container of each child, so a child's rebind
    // request is routed through this binding. All four children must be registered, and itemFour
    // is registered further down.
    setContainedBinding(this.itemOne);
    setContainedBinding(this.itemTwo);
    setContainedBinding(this.itemThree);
    this.scrollView = (ScrollView) bindings[0];
    this.scrollView.setTag(null);
    this.contentLayout = (LinearLayout) bindings[1];
    this.contentLayout.setTag(null);
    setContainedBinding(this.itemFour);
    setRootTag(root);

    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 marks a full rebind and is the only bit that executeBindings tests.
        dirtyFlags = 0x10L;
    }
    // The children are invalidated as well, so their views refresh when executeBindingsOn runs
    // them at the end of this binding's pass.
    itemOne.invalidateAll();
    itemTwo.invalidateAll();
    itemThree.invalidateAll();
    itemFour.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    // Children are checked only after this binding's own bits, and the first pending one ends the
    // search.
    if (itemOne.hasPendingBindings()) {
            return true;
        }
    if (itemTwo.hasPendingBindings()) {
            return true;
        }
    if (itemThree.hasPendingBindings()) {
            return true;
        }
    if (itemFour.hasPendingBindings()) {
            return true;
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
    // Flags are copied and cleared under the lock, so a rebind requested meanwhile sets the bit
    // again.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String androidxDatabindingViewDataBindingSafeUnboxItemFourTitle = null;
    java.lang.String androidxDatabindingViewDataBindingSafeUnboxItemOneTitle = null;
    java.lang.String androidxDatabindingViewDataBindingSafeUnboxItemThreeTitle = null;
    java.lang.String androidxDatabindingViewDataBindingSafeUnboxItemTwoTitle = null;

    if ((dirtyFlags & 0x10L) != 0) {
        // The titles are read only when 0x10 is set. On any other pass they stay null, and the
        // second block below skips every setTitle.
        androidxDatabindingViewDataBindingSafeUnboxItemOneTitle = getRoot().getResources().getString(pl.dietaoxy.R.string.profile_measurements_current_body_weight);
        androidxDatabindingViewDataBindingSafeUnboxItemTwoTitle = getRoot().getResources().getString(pl.dietaoxy.R.string.profile_measurements_date_of_birth);
        androidxDatabindingViewDataBindingSafeUnboxItemThreeTitle = getRoot().getResources().getString(pl.dietaoxy.R.string.profile_measurements_height);
        androidxDatabindingViewDataBindingSafeUnboxItemFourTitle = getRoot().getResources().getString(pl.dietaoxy.R.string.profile_measurements_weekly_amount_of_exercise);
    }
    if ((dirtyFlags & 0x10L) != 0) {
        // Each child receives its own title. Swapping these lines would put the wrong label on a
        // picker.
        this.itemOne.setTitle(androidxDatabindingViewDataBindingSafeUnboxItemOneTitle);
        this.itemTwo.setTitle(androidxDatabindingViewDataBindingSafeUnboxItemTwoTitle);
        this.itemThree.setTitle(androidxDatabindingViewDataBindingSafeUnboxItemThreeTitle);
        this.itemFour.setTitle(androidxDatabindingViewDataBindingSafeUnboxItemFourTitle);
    }
    // Each child's pending bindings run now, after its title is set, so the new titles reach the
    // children's views in this same pass.
    ViewDataBinding.executeBindingsOn(itemOne);
    ViewDataBinding.executeBindingsOn(itemTwo);
    ViewDataBinding.executeBindingsOn(itemThree);
    ViewDataBinding.executeBindingsOn(itemFour);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
