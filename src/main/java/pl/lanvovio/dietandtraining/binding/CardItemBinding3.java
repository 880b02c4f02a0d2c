/*
 * Binds a card layout whose root ConstraintLayout holds a MaterialCardView and a title text view.
 * No data variables are bound to it. Construction maps the views into a three-slot array and hands
 * them to the parent. invalidateAll then sets a pending bit, which executeBindings simply clears
 * because no data flows into the views.
 */
package pl.lanvovio.dietandtraining.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import pl.dietaoxy.R;

public class CardItemBinding3 extends CardTextBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is taken by the root container, so the two id views take slots 1 and 2, and
    // mapBindings is asked for 3 slots.
    sViewsWithIds.put(R.id.cvContent, 1);
    sViewsWithIds.put(R.id.tvTitle, 2);
  }

  // bit mask of pending rebinds
  private long dirtyFlags = -1L;

  public CardItemBinding3(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private CardItemBinding3(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Casts pick views by slot: slot 1 is the card, slot 0 the root container and slot 2 the
    // title. If the layout's view types differ, construction fails here with a ClassCastException.
    super(bindingComponent, root, 0, (MaterialCardView) bindings[1], (ConstraintLayout) bindings[0], (MaterialTextView) bindings[2]);
    this.container.setTag(null);
    setRootTag(root);

    // Sets the pending bit so that the first scheduled pass runs executeBindings once.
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

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns true for any variable id and stores nothing.
    return true;
  }

  @Override
  protected void executeBindings() {
    // Only clears the pending bits; no view is changed.
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
