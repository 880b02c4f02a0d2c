/*
 * setViewModel stores a StartModel, sets dirty bit 0x1 and requests a rebind. executeBindings then
 * copies and clears the flags under the lock and, if bit 0x1 or the initial 0x2 is set, reads five
 * resource ids from the model and applies them to the views. All six views come from numbered
 * slots with no id-only lookups, so the constructor casts every slot and clears each tag. With a
 * null model every id stays 0 and is passed on unchanged.
 */
package pl.lanvovio.dietandtraining.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pl.lanvovio.dietandtraining.ui.ViewBindingsKt;
import pl.lanvovio.dietandtraining.ui.start.StartModel;

/**
 * List item binding filled from a StartModel: three icons and two text resources.
 */
public class TrainingItemBinding extends TwoTextBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  private final android.widget.ImageView mboundView1;
  private final android.widget.ImageView mboundView2;
  private final android.widget.ImageView mboundView3;

  // State Field.
  private long mDirtyFlags = -1L;
  public TrainingItemBinding(DataBindingComponent bindingComponent, View root) {
    // Six slots: the root at 0, three images at 1 to 3 and the two text views at 4 and 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private TrainingItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parent receives slot 5 before slot 4, so its argument order decides which text view each
    // field holds.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.ImageView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.ImageView) bindings[3];
    this.mboundView3.setTag(null);
    this.titleView.setTag(null);
    this.subtitleView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Id 18 is the same id setViewModel passes to notifyPropertyChanged; other ids return false.
    if (18 == variableId) {
      setViewModel((StartModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Defines all pending data bindings to views associated to variables.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing under the lock means a model set during this pass raises a new bit
    // instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
        StartModel viewModel = mViewModel;

      int viewModelImageIconRawValue = 0;
      int viewModelImageSecondIcon = 0;
      int viewModelImageIcon = 0;
      int viewModelDescriptionRawValue = 0;
      int viewModelTitleRawValue = 0;
    if ((dirtyFlags & 0x3L) != 0) {

        if (viewModel != null) {
          viewModelImageIconRawValue = viewModel.getBackgroundGradientId();
          viewModelDescriptionRawValue = viewModel.getTextDescriptionId();
          viewModelImageSecondIcon = viewModel.getTopImageId();
          viewModelImageIcon = viewModel.getBottomImageId();
          viewModelTitleRawValue = viewModel.getTextTitleId();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // In order, the image slots take the background gradient id, the top image id and the bottom
      // image id read above; go by the getters, not the local names, when moving a slot.
      ViewBindingsKt.setImageRes(this.mboundView1, viewModelImageIconRawValue);
      ViewBindingsKt.setImageRes(this.mboundView2, viewModelImageSecondIcon);
      ViewBindingsKt.setImageRes(this.mboundView3, viewModelImageIcon);
      // setText with an int treats the value as a string resource id, not as text.
      this.titleView.setText(viewModelTitleRawValue);
      this.subtitleView.setText(viewModelDescriptionRawValue);
    }
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 marks a full refresh; with 0x1 from setViewModel it makes up the 0x3 mask tested in
        // executeBindings.
        mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public void setViewModel(StartModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(18);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
