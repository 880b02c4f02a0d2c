/*
 * Binds a program settings alert screen: a LinearLayout root holding an included toolbar layout
 * and a scrollable list of rows, a terms checkbox, an accept button and a progress bar. Static
 * tables place the include and each id'd view in a 27-slot array. The constructor casts the slots
 * into the superclass fields, keeps the root in its own field and registers networkErrorBinding as
 * a child binding. invalidateAll, hasPendingBindings and executeBindings each handle their own
 * flags and then forward to that child, so the child is rebound whenever this binding is. No
 * variables are accepted.
 */
package pl.lanvovio.dietandtraining.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pl.dietaoxy.R;

public class FragmentProgramSettingsPregnancyAlertBinding extends pl.lanvovio.dietandtraining.databinding.FragmentProgramSettingsPregnancyAlertBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts INCLUDES;

  @Nullable
  private static final SparseIntArray VIEW_IDS;

  static {
    // The include table is sized to all 27 slots; setIncludes(0, ...) records that the root (slot
    // 0) contains one layout_toolbar include, whose binding lands in slot 1.
    INCLUDES = new ViewDataBinding.IncludedLayouts(27);
    INCLUDES.setIncludes(0, 
        new String[] {"layout_toolbar"},
        new int[] {1},
        new int[] {R.layout.layout_toolbar});

    // Ids fill slots 2 to 26; with the root at 0 and the include at 1, every slot is covered.
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.nsvRoot, 2);
    VIEW_IDS.put(R.id.clContent, 3);
    VIEW_IDS.put(R.id.tvTitle, 4);
    VIEW_IDS.put(R.id.tvSubtitleFirst, 5);
    VIEW_IDS.put(R.id.llRow1, 6);
    VIEW_IDS.put(R.id.llRow2, 7);
    VIEW_IDS.put(R.id.llRow3, 8);
    VIEW_IDS.put(R.id.llRow4, 9);
    VIEW_IDS.put(R.id.llRow5, 10);
    VIEW_IDS.put(R.id.tvSubtitleSecond, 11);
    VIEW_IDS.put(R.id.llRow6, 12);
    VIEW_IDS.put(R.id.llRow7, 13);
    VIEW_IDS.put(R.id.llRow8, 14);
    VIEW_IDS.put(R.id.llRow9, 15);
    VIEW_IDS.put(R.id.llRow10, 16);
    VIEW_IDS.put(R.id.llRow11, 17);
    VIEW_IDS.put(R.id.llRow12, 18);
    VIEW_IDS.put(R.id.llRow13, 19);
    VIEW_IDS.put(R.id.llRow14, 20);
    VIEW_IDS.put(R.id.llRow15, 21);
    VIEW_IDS.put(R.id.llRow16, 22);
    VIEW_IDS.put(R.id.checkTerms, 23);
    VIEW_IDS.put(R.id.tvTerms, 24);
    VIEW_IDS.put(R.id.btnAccept, 25);
    VIEW_IDS.put(R.id.progress_bar, 26);
  }

    // views
  @NonNull
  private final android.widget.LinearLayout rootLayout;

  private long dirtyFlags = -1;
  public FragmentProgramSettingsPregnancyAlertBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 27, INCLUDES, VIEW_IDS));
  }
  private FragmentProgramSettingsPregnancyAlertBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The rows are not passed in slot order: llRow1 (slot 6) comes first, then the views in slots
    // 16 to 22, then slots 7 to 15, to match the superclass parameter order. The 1 is the local
    // observable field count, though onFieldChange ignores every change.
    super(bindingComponent, root, 1
        , (com.google.android.material.button.MaterialButton) bindings[25]
        , (android.widget.CheckBox) bindings[23]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[16]
        , (android.widget.LinearLayout) bindings[17]
        , (android.widget.LinearLayout) bindings[18]
        , (android.widget.LinearLayout) bindings[19]
        , (android.widget.LinearLayout) bindings[20]
        , (android.widget.LinearLayout) bindings[21]
        , (android.widget.LinearLayout) bindings[22]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.LinearLayout) bindings[15]
        , (androidx.core.widget.NestedScrollView) bindings[2]
        , (android.widget.ProgressBar) bindings[26]
        , (pl.lanvovio.dietandtraining.binding.ToolbarBinding) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[4]
        );
    // The root is not one of the superclass fields, so it is cast and stored here before its tag
    // is cleared.
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Registers networkErrorBinding as a child of this binding; the methods below also forward
    // invalidation, pending checks and execution to it.
    setContainedBinding(this.networkErrorBinding);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x2L;
    }
    // The child is invalidated as well, so a full rebind of this screen also refreshes it.
    networkErrorBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    // A pending child makes this binding pending, even when its own flags are clear.
    if (networkErrorBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      return true;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        this.dirtyFlags = 0;
    }
    // The child binding runs after this binding has cleared its own flags.
    executeBindingsOn(networkErrorBinding);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
