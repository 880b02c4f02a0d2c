/*
 * Concrete binding for the picker item, which shows a title and a subtitle. The constructor maps
 * the layout's id views into an array, hands four of them to the base class and queues a first
 * bind. setTitle and setSubtitle store a string, mark the binding dirty and request a rebind.
 * executeBindings then clears the flags and writes both stored strings into the two text views on
 * the next frame.
 */
package pl.lanvovio.dietandtraining.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pl.dietaoxy.R;

/**
 * Binding of view_picker_item.xml.
 */
public class ItemInfoBindingImpl extends TitleSubtitleBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array; slot 0 is the root, so the four ids
    // fill slots 1 to 4.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.container, 1);
    sViewsWithIds.put(R.id.icon, 2);
    sViewsWithIds.put(R.id.title_text, 3);
    sViewsWithIds.put(R.id.subtitle_text, 4);
  }

  @NonNull
  private final android.widget.LinearLayout rootView;

  @Nullable
  private java.lang.String mTitle;
  @Nullable
  private java.lang.String mSubtitle;
  /**
   * Bit 0x1 means a full rebind and 0x2 that text changed. Any non-zero value makes
   * hasPendingBindings report true until executeBindings zeroes it.
   */
  private long mDirtyFlags = -1L;

  public ItemInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 5 covers the root plus the four mapped ids; a new id in the layout needs both a new
    // map entry and a larger count.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The base receives the views in the order icon (slot 2), container (slot 1), title text (slot
    // 3), subtitle text (slot 4), not in slot order.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.FrameLayout) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]);
    this.rootView = (android.widget.LinearLayout) bindings[0];
    // Clears the root's tag, so the binding's own root tag set next is the only one left on it.
    this.rootView.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first frame writes the initial null title and subtitle.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variable ids are handled here, so values can only arrive through setTitle and
    // setSubtitle.
    return false;
  }

  @Override
  public void setTitle(@Nullable java.lang.String title) {
    this.mTitle = title;
    synchronized (this) {
      // Title and subtitle share the same bit, because executeBindings always writes both texts
      // whichever one changed.
      mDirtyFlags |= 0x2L;
    }
    requestRebind();
  }

  @Override
  public void setSubtitle(@Nullable java.lang.String subtitle) {
    this.mSubtitle = subtitle;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Flags are cleared before the views are written, so a setter called meanwhile sets a fresh
      // bit and triggers another pass.
      mDirtyFlags = 0;
    }
    // Passing null leaves the text view showing empty text.
    androidx.databinding.adapters.TextViewBindingAdapter.setText(titleText, mTitle);
    androidx.databinding.adapters.TextViewBindingAdapter.setText(subtitleText, mSubtitle);
  }
}
