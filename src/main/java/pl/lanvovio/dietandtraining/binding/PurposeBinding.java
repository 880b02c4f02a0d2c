/*
 * Binds a scrolling profile-purpose screen. Four frame panels each include a checkable item,
 * labelled by string resources for weight reduction, weight gain, weight maintenance and
 * increasing muscle mass. The content layout includes a picker item titled with the target body
 * weight. The five included bindings are registered as children. invalidateAll marks this binding
 * and every child dirty. executeBindings loads the five strings, pushes four of them as labels and
 * one as a title, and then runs each child's bindings in the same pass. hasPendingBindings stays
 * true while this binding or any child has work.
 */
package pl.lanvovio.dietandtraining.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pl.dietaoxy.R;

public class PurposeBinding extends GuidelineLayoutBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(12);
    // Slot 1, the content LinearLayout, includes one view_picker_item, whose binding lands in slot
    // 10.
    sIncludes.setIncludes(1, new String[] {"view_picker_item"}, new int[] {10}, new int[] {pl.dietaoxy.R.layout.view_picker_item});
    // Slots 2 to 5 are FrameLayouts that each include one view_checkable_item, and their bindings
    // land in slots 6 to 9 in the same order. For example, the frame in slot 3 holds the item in
    // slot 7.
    sIncludes.setIncludes(2, new String[] {"view_checkable_item"}, new int[] {6}, new int[] {pl.dietaoxy.R.layout.view_checkable_item});
    sIncludes.setIncludes(3, new String[] {"view_checkable_item"}, new int[] {7}, new int[] {pl.dietaoxy.R.layout.view_checkable_item});
    sIncludes.setIncludes(4, new String[] {"view_checkable_item"}, new int[] {8}, new int[] {pl.dietaoxy.R.layout.view_checkable_item});
    sIncludes.setIncludes(5, new String[] {"view_checkable_item"}, new int[] {9}, new int[] {pl.dietaoxy.R.layout.view_checkable_item});
    sViewsWithIds = new SparseIntArray();
    // The guideline is the only view found by id, in slot 11, the last of the 12 slots.
    sViewsWithIds.put(R.id.guideline, 11);
  }

  private final ScrollView scrollView;

  private final LinearLayout contentLayout;

  // bit mask of pending rebinds
  private long dirtyFlags = -1L;

  public PurposeBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private PurposeBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots 6 to 9 are cast to LabelBinding and slot 10 to TitleSubtitleBinding. A different
    // included layout in any of these slots makes construction fail with a ClassCastException.
    super(bindingComponent, root, 5, (FrameLayout) bindings[2], (FrameLayout) bindings[3], (FrameLayout) bindings[4], (FrameLayout) bindings[5], (Guideline) bindings[11], (LabelBinding) bindings[9], (TitleSubtitleBinding) bindings[10], (LabelBinding) bindings[7], (LabelBinding) bindings[8], (LabelBinding) bindings[6]);
    // The four frames carry includes, and their marker tags are cleared once they have been
    // mapped.
    this.leftPanel.setTag(null);
    this.topPanel.setTag(null);
    this.rightPanel.setTag(null);
    this.bottomPanel.setTag(null);
    // All five included bindings must be registered as contained: itemOne here and the other four
    // below. Their rebind requests then go through this binding.
    setContainedBinding(this.itemOne);
    this.scrollView = (ScrollView) bindings[0];
    this.scrollView.setTag(null);
    this.contentLayout = (LinearLayout) bindings[1];
    this.contentLayout.setTag(null);
    setContainedBinding(this.itemTwo);
    setContainedBinding(this.itemThree);
    setContainedBinding(this.itemFour);
    setContainedBinding(this.itemFive);
    setRootTag(root);

    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x20 marks a full rebind and is the only bit that executeBindings tests.
        dirtyFlags = 0x20L;
    }
    // The children are invalidated too, so their views refresh when executeBindingsOn runs them at
    // the end of this binding's pass.
    itemFive.invalidateAll();
    itemThree.invalidateAll();
    itemFour.invalidateAll();
    itemOne.invalidateAll();
    itemTwo.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    // The search stops at the first child that still has work.
    if (itemFive.hasPendingBindings()) {
            return true;
        }
    if (itemThree.hasPendingBindings()) {
            return true;
        }
    if (itemFour.hasPendingBindings()) {
            return true;
        }
    if (itemOne.hasPendingBindings()) {
            return true;
        }
    if (itemTwo.hasPendingBindings()) {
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
    // Flags are copied and cleared under the lock, so a rebind requested during this pass sets the
    // bit again and schedules another pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String androidxDatabindingViewDataBindingSafeUnboxItemFiveLabel = null;
    java.lang.String androidxDatabindingViewDataBindingSafeUnboxItemFourLabel = null;
    java.lang.String androidxDatabindingViewDataBindingSafeUnboxItemOneLabel = null;
    java.lang.String androidxDatabindingViewDataBindingSafeUnboxItemThreeLabel = null;
    java.lang.String androidxDatabindingViewDataBindingSafeUnboxItemTwoTitle = null;

    if ((dirtyFlags & 0x20L) != 0) {
        // The strings are loaded only when 0x20 is set. Otherwise they stay null and the block
        // below skips every setter.
        androidxDatabindingViewDataBindingSafeUnboxItemFiveLabel = getRoot().getResources().getString(pl.dietaoxy.R.string.profile_purpose_weight_reduction);
        androidxDatabindingViewDataBindingSafeUnboxItemThreeLabel = getRoot().getResources().getString(pl.dietaoxy.R.string.profile_purpose_weight_gain);
        androidxDatabindingViewDataBindingSafeUnboxItemFourLabel = getRoot().getResources().getString(pl.dietaoxy.R.string.profile_purpose_weight_maintenance);
        androidxDatabindingViewDataBindingSafeUnboxItemOneLabel = getRoot().getResources().getString(pl.dietaoxy.R.string.profile_purpose_increase_muscle_mass);
        androidxDatabindingViewDataBindingSafeUnboxItemTwoTitle = getRoot().getResources().getString(pl.dietaoxy.R.string.target_body_weight);
    }
    if ((dirtyFlags & 0x20L) != 0) {
        // Four children receive a label, and itemTwo receives a title, matching the setter that
        // each binding type offers.
        this.itemFive.setLabelText(androidxDatabindingViewDataBindingSafeUnboxItemFiveLabel);
        this.itemThree.setLabelText(androidxDatabindingViewDataBindingSafeUnboxItemThreeLabel);
        this.itemFour.setLabelText(androidxDatabindingViewDataBindingSafeUnboxItemFourLabel);
        this.itemOne.setLabelText(androidxDatabindingViewDataBindingSafeUnboxItemOneLabel);
        this.itemTwo.setTitle(androidxDatabindingViewDataBindingSafeUnboxItemTwoTitle);
    }
    // The children run after their text is set, so the new strings reach their views in this pass.
    ViewDataBinding.executeBindingsOn(itemFive);
    ViewDataBinding.executeBindingsOn(itemThree);
    ViewDataBinding.executeBindingsOn(itemFour);
    ViewDataBinding.executeBindingsOn(itemOne);
    ViewDataBinding.executeBindingsOn(itemTwo);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
