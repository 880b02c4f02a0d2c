/*
 * Binds a ProductPlanItem to a pricing row made of five text views and a dot view inside a
 * ConstraintLayout. setItem stores the item, raises bit 0x1, notifies observers of variable 20 and
 * requests a rebind, while invalidateAll raises 0x2. executeBindings snapshots and clears the
 * flags, reads the item's fields and derives a per-day price label from price, duration and
 * currency. It then decides whether the header is shown and writes everything to the views. The
 * dirty flags, guarded by synchronized(this), are the state shared between the setter and the
 * pass.
 */
package pl.lanvovio.dietandtraining.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import pl.dietaoxy.R;
import pl.lanvovio.dietandtraining.core.model.ProductPlanItem;
import pl.lanvovio.dietandtraining.ui.ViewBindingsKt;

public class ProductPlanItemBinding extends ItemProductPlanBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        // Only the dot is found by id, in slot 6; slots 0 to 5 come from the views' binding tags,
        // which makes the seven slots passed to mapBindings.
        viewIds.put(R.id.viewDot, 6);
    }

    private final ConstraintLayout root_;

    private long dirtyFlags = -1L;

    public ProductPlanItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewIds));
    }

    private ProductPlanItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are handed to ItemProductPlanBinding in its parameter order rather than slot
        // order, so which view each field gets depends on that constructor's signature.
        super(bindingComponent, root, 0
                , (TextView) bindings[5]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (View) bindings[6]
        );
        this.root_ = (ConstraintLayout) bindings[0];
        this.root_.setTag(null);
        // Each text view's tag is cleared, but the dot, which was found by id, is left alone.
        this.title.setTag(null);
        this.price.setTag(null);
        this.header.setTag(null);
        this.subtitle.setTag(null);
        this.subscriptionDiscount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        java.lang.String productPlanItemTitle = null;
        java.lang.String productPlanItemDisplaySkuPrice = null;
        double productPlanItemPrice = 0;
        java.lang.String productPlanItemHeader = null;
        android.content.res.Resources titleGetResourcesProductPlanItemCurrency = null;
        pl.lanvovio.dietandtraining.core.model.ProductPlanItem productPlanItem = mProductPlanItem;
        java.lang.String productPlanItemSubtitle = null;
        boolean productPlanItemHeaderEmpty = false;
        boolean productPlanItemHeaderNotEmpty = false;
        double productPlanItemPriceProductPlanItemDuration = 0;
        java.lang.String productPlanItemCurrency = null;
        int productPlanItemDuration = 0;
        String javaLangStringPricePerDayDoubleProductPlanItemCurrency = null;

        // When bit 0x1 or 0x2 is set, this block derives the per-day price as price / duration and
        // formats it with the currency into R.string.label_price_per_day. For example, price 120.0
        // over duration 30 gives 4.0. With a null item, every value keeps its default, and 0.0 /
        // 0.0 gives NaN, which is still passed to the format.
        if ((dirtyFlags & 0x3L) != 0) {


            if (productPlanItem != null) {
                // read productPlanItem.title
                productPlanItemTitle = productPlanItem.getTitle();
                // read productPlanItem.displaySkuPrice
                productPlanItemDisplaySkuPrice = productPlanItem.getDisplaySkuPrice();
                // read productPlanItem.duration
                productPlanItemDuration = productPlanItem.getDuration();
                // read productPlanItem.subtitle
                productPlanItemSubtitle = productPlanItem.getSubtitle();
                // read productPlanItem.header
                productPlanItemHeader = productPlanItem.getHeader();
                // read productPlanItem.currency
                productPlanItemCurrency = productPlanItem.getCurrency();
                // read productPlanItem.price
                productPlanItemPrice = productPlanItem.getPrice();
            }


            // read productPlanItem.header.empty
            productPlanItemHeaderEmpty = productPlanItemHeader != null ? productPlanItemHeader.isEmpty() : false;
            // read !productPlanItem.header.empty
            productPlanItemHeaderNotEmpty = !productPlanItemHeaderEmpty;
            // read title.resources
            titleGetResourcesProductPlanItemCurrency = title.getResources();
            // read productPlanItem.price / productPlanItem.duration
            productPlanItemPriceProductPlanItemDuration = productPlanItemPrice / (double) productPlanItemDuration;
            // read title.resources.getString(R.string.label_price_per_day, price per day, productPlanItem.currency)
            javaLangStringPricePerDayDoubleProductPlanItemCurrency =
                    titleGetResourcesProductPlanItemCurrency.getString(R.string.label_price_per_day,
                            Double.valueOf(productPlanItemPriceProductPlanItemDuration), productPlanItemCurrency);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The view held in title receives the formatted per-day price, while the view held in
            // price receives the item's title.
            TextViewBindingAdapter.setText(this.title , javaLangStringPricePerDayDoubleProductPlanItemCurrency);
            TextViewBindingAdapter.setText(this.price, productPlanItemTitle);
            TextViewBindingAdapter.setText(this.header, productPlanItemHeader);
            // The visibility argument is false only for an empty header. A null header counts as
            // not empty, so true is passed while its text is null.
            ViewBindingsKt.setVisible(this.header, productPlanItemHeaderNotEmpty);
            // subtitle shows the display SKU price, and subscriptionDiscount shows the item's
            // subtitle.
            TextViewBindingAdapter.setText(this.subtitle, productPlanItemDisplaySkuPrice);
            TextViewBindingAdapter.setText(this.subscriptionDiscount, productPlanItemSubtitle);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with 0x2. A pending 0x1 is dropped, but 0x2 alone passes the 0x3
            // test and rebinds everything.
            dirtyFlags = 0x2l;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 20 is the binding variable id of the product plan item
        if (20 == variableId) {
            // Throws ClassCastException if the value for id 20 is not a ProductPlanItem.
            setItem((ProductPlanItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable ProductPlanItem productPlanItem) {
        this.mProductPlanItem = productPlanItem;
        synchronized (this) {
            dirtyFlags |= 0x1l;
        }
        // Observers of variable 20 hear of the change before the pass is scheduled.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
