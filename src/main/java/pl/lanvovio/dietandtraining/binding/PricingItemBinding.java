/*
 * Binds one YearlyProduct to a pricing card. It fills the title, period, short description and
 * price texts, and switches the card background, price colour and divider visibility between a
 * plain look and a bestseller look. setPricing stores the product, sets dirty bit 0x1 and requests
 * a rebind. executeBindings later copies and clears the flags under the lock and, when bit 0x1 or
 * the initial 0x2 is set, writes every bound view from the stored product. The icon is only
 * located by id and is never written here.
 */
package pl.lanvovio.dietandtraining.binding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import pl.dietaoxy.R;
import pl.lanvovio.dietandtraining.navigation.ProductVariant;
import pl.lanvovio.dietandtraining.ui.ViewBindingsKt;
import pl.lanvovio.dietandtraining.ui.pricing.subscription.YearlyProduct;

public class PricingItemBinding extends ProductYearlyBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The icon takes slot 8, and the constructor casts the other slots, 0 to 7, itself; together
    // they make the nine slots passed to mapBindings.
    sViewsWithIds.put(R.id.icon, 8);
  }
  // views
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView4;

  // State Field.
  private long mDirtyFlags = -1L;
  public PricingItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private PricingItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent constructor's order, not slot order: slot 1 comes first, slot 8
    // (the icon) fourth and slot 3 fifth.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[6]
        , (android.widget.ImageView) bindings[8]
        , (android.view.View) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[7]
        );
    this.titleView.setTag(null);
    this.divider.setTag(null);
    this.subtitleView.setTag(null);
    this.periodView.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
    this.mboundView4.setTag(null);
    this.priceView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Id 13 is the same id setPricing passes to notifyPropertyChanged; any other id returns false,
    // telling the caller nothing was set.
    if (13 == variableId) {
      setPricing((YearlyProduct) variable);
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
    // Flags are copied and reset under the lock, so a setPricing call that arrives during this
    // pass sets a fresh bit for the next pass and is not lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
        YearlyProduct pricingItem = mPricing;
    int oldPriceVisibility = 0;
    java.lang.String pricingItemTitle = null;
    java.lang.String pricingItemPeriod = null;
    java.lang.String pricingItemDealText = null;
    YearlyProduct.Price pricingItemPriceDetails = null;
    Drawable itemBackground = null;
    int priceTextColor = 0;
    // Mask 0x3 covers bit 0x1 from setPricing and bit 0x2 from invalidateAll, and either one
    // triggers a full refresh.
    if ((dirtyFlags & 0x3L) != 0) {
        ProductVariant pricingItemPrice = null;

        // A null item also leaves the short description and the price details null.
        if (pricingItem != null) {
          pricingItemDealText = pricingItem.getShortDescription();
          pricingItemPrice = pricingItem.getProduct();
          pricingItemPriceDetails = pricingItem.getPrice();
        }

        // A null item or product leaves the texts null and the card in the plain look.
        if (pricingItemPrice != null) {
          pricingItemTitle = pricingItemPrice.getName();
          pricingItemPeriod = pricingItemPrice.getSaleProduct().getLengthLabel();
        }
        // A product that is not a bestseller gets the plain look.
        boolean noOldPrice = pricingItemPrice == null
            || !Boolean.TRUE.equals(pricingItemPrice.getSaleProduct().isBestseller());
        if ((dirtyFlags & 0x3L) != 0) {
          // Example: isBestseller() returning null fails Boolean.TRUE.equals, so that product gets
          // the plain look just as FALSE does; only TRUE gives a visible divider, the bestseller
          // drawable and red price text.
          if (noOldPrice) {
            dirtyFlags |= 0x8L | 0x20L | 0x80L;
          } else {
            dirtyFlags |= 0x4L | 0x10L | 0x40L;
          }
        }
        // The divider is hidden in the plain look; otherwise visibility stays 0 (VISIBLE).
        if (noOldPrice) {
          oldPriceVisibility = View.GONE;
        }
        // The drawable is resolved against the inner container's context and applied to that
        // container, not to the root.
        itemBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView4.getContext(),
            noOldPrice ? R.drawable.bg_rounded_yearly_pricing_item
            : R.drawable.bg_rounded_yearly_pricing_bestseller_item);
        priceTextColor = getColorFromResource(this.priceView,
            noOldPrice ? R.color.yearly_pricing_green : R.color.yearly_pricing_red);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.titleView, pricingItemTitle);
      this.divider.setVisibility(oldPriceVisibility);
      TextViewBindingAdapter.setText(this.subtitleView, pricingItemDealText);
      TextViewBindingAdapter.setText(this.periodView, pricingItemPeriod);
      ViewBindingAdapter.setBackground(this.mboundView4, itemBackground);
      this.priceView.setTextColor(priceTextColor);
      // Price text is produced by the shared setPriceText helper from the Price details, which
      // stay null when the item is null.
      ViewBindingsKt.setPriceText(this.priceView, pricingItemPriceDetails);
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
        // The invalidate-all value 2 is kept apart from bit 0x1, so either source on its own
        // passes the 0x3 test.
        mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public void setPricing(YearlyProduct pricing) {
    this.mPricing = pricing;
    synchronized(this) {
      // OR-ing keeps bits already pending, such as the 0x2 left by invalidateAll.
      mDirtyFlags |= 0x1L;
    }
    // Listeners hear about the change before the rebind that will run executeBindings is
    // scheduled.
    notifyPropertyChanged(13);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
