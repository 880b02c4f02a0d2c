/*
 * Concrete binding for the modern pricing page: it finds the recycler view and three text views by
 * id, hands them to FragmentModernPricingPageBinding and keeps the pricing handler and product
 * plan item in fields. Both setters store their value, set dirty bit 0x2 and request a rebind.
 * executeBindings, reached through requestRebind, clears all bits under the lock that
 * hasPendingBindings also takes, and writes no view.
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
 * Binding of fragment_modern_pricing_page.xml.
 */
public class FragmentModernPricingPageBindingImpl extends FragmentModernPricingPageBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.items_recycler_view, 1);
    sViewsWithIds.put(R.id.terms_of_service, 2);
    sViewsWithIds.put(R.id.privacy_policy, 3);
    // Four ids plus the root make the five slots requested from mapBindings; the private
    // constructor passes slots 1 to 4 on in this order.
    sViewsWithIds.put(R.id.payment_info, 4);
  }

  @NonNull
  private final android.widget.LinearLayout rootView;

  @Nullable
  private pl.lanvovio.dietandtraining.ui.pricing.modern.PageBinding mPricingHandler;
  @Nullable
  private pl.lanvovio.dietandtraining.core.model.ProductPlanItem mProductPlanItem;
  /**
   * Bit 0x1 is set by invalidateAll and 0x2 by either setter; starting at -1 keeps every bit set
   * until the first pass.
   */
  private long mDirtyFlags = -1L;

  public FragmentModernPricingPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FragmentModernPricingPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]);
    this.rootView = (android.widget.LinearLayout) bindings[0];
    this.rootView.setTag(null);
    setRootTag(root);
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
    // Returns false for every id, so the two variables can be set only through their typed
    // setters.
    return false;
  }

  @Override
  public void setPricingHandler(@Nullable pl.lanvovio.dietandtraining.ui.pricing.modern.PageBinding pricingHandler) {
    this.mPricingHandler = pricingHandler;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    requestRebind();
  }

  @Override
  public void setProductPlanItem(@Nullable pl.lanvovio.dietandtraining.core.model.ProductPlanItem productPlanItem) {
    this.mProductPlanItem = productPlanItem;
    synchronized (this) {
      // Shares bit 0x2 with setPricingHandler, so a pending change does not record which of the
      // two variables was set.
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
      mDirtyFlags = 0;
    }
  }
}
