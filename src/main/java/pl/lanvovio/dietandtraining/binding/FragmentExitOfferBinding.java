/*
 * Binds an exit offer screen held in a NestedScrollView. Sixteen child views, from the close and
 * spotlight images to the price, timer and policy texts, are found by id and passed to the
 * superclass. The one variable, an Activity under id 1, is stored in a field that executeBindings
 * never reads; that method only clears the dirty flags. Construction ends with invalidateAll, so
 * the first frame runs that empty bind.
 */
package pl.lanvovio.dietandtraining.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pl.dietaoxy.R;

public class FragmentExitOfferBinding extends LoadingDetailsBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

  /**
   * Slots 1 to 16 are all found by id; slot 0 is the NestedScrollView root, whose tag is cleared
   * in the constructor.
   */
  @Nullable
  private static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    VIEW_IDS.put(R.id.ivSpotlight, 1);
    VIEW_IDS.put(R.id.ivClose, 2);
    VIEW_IDS.put(R.id.progress, 3);
    VIEW_IDS.put(R.id.llOfferContent, 4);
    VIEW_IDS.put(R.id.tvOfferName, 5);
    VIEW_IDS.put(R.id.tvOriginalPrice, 6);
    VIEW_IDS.put(R.id.tvNewPrice, 7);
    VIEW_IDS.put(R.id.tvTimer, 8);
    VIEW_IDS.put(R.id.btBuy, 9);
    VIEW_IDS.put(R.id.tvSubtitle, 10);
    VIEW_IDS.put(R.id.llBadge, 11);
    VIEW_IDS.put(R.id.tvBadge, 12);
    VIEW_IDS.put(R.id.tvTitle, 13);
    VIEW_IDS.put(R.id.terms_of_service, 14);
    VIEW_IDS.put(R.id.privacy_policy, 15);
    VIEW_IDS.put(R.id.payment_info, 16);
  }

  private long dirtyFlags = -1;
  public FragmentExitOfferBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 17 slots are the root plus the sixteen mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, INCLUDES, VIEW_IDS));
  }
  private FragmentExitOfferBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order differs from slot order, for example the buy button from slot 9 comes first
    // and the title from slot 13 last, so reordering either list breaks the casts.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[9]
        , (androidx.core.widget.NestedScrollView) bindings[0]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[15]
        , (com.github.ybq.android.spinkit.SpinKitView) bindings[3]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[13]
        );
    this.scrollView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 marks a full invalidation; no code here sets bit 0x1.
        dirtyFlags = 0x2L;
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
      boolean variableSet = true;
    // Id 1 is the only one accepted; any other id returns false so the caller knows the variable
    // was not set.
    if (1 == variableId) {
      setActivity((android.app.Activity) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Nullable
  private android.app.Activity activity;

  /**
   * Stores the activity only; no dirty bit is set and no rebind is requested, and executeBindings
   * does not read it.
   */
  public void setActivity(@Nullable android.app.Activity Activity) {
    this.activity = Activity;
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
