/*
 * Shows one ProductPlanItem across four views. The label gets the price followed by a space and
 * the currency, one text view gets the payment frequency, another gets a per-day price formatted
 * from a string resource, and a badge's visibility follows the bestseller flag. setItem stores the
 * item in the inherited mItem, sets dirty bit 0x1 and requests a rebind. executeBindings snapshots
 * the dirty bits under the lock, then reads the item and writes the views outside it.
 * invalidateAll, run at the end of construction, sets 0x2, so the first pass writes every view
 * even before an item is set.
 */
package pl.lanvovio.dietandtraining.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import pl.dietaoxy.R;
import pl.lanvovio.dietandtraining.core.model.ProductPlanItem;

public class ProgramItemBindingImpl extends ProgramItemModernBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the title view is looked up by id. Slots 0 to 4 are filled by mapBindings without
        // an entry here, and only they have their tags cleared in the constructor.
        sViewsWithIds.put(R.id.title, 5);
    }
    @androidx.annotation.NonNull
    private final TextView paymentFrequencyView;
    @androidx.annotation.NonNull
    private final TextView pricePerDayView;

    @androidx.annotation.NonNull
    private final TextView bestsellerBadge;

    // pending-binding bits; 0x1: item changed, 0x2: full rebind
    private long dirtyFlags = -1L;

    public ProgramItemBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ProgramItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[0]
                , (TextView) bindings[1]
                , (TextView) bindings[5]
        );
        this.labelView.setTag(null);
        this.rootFrame.setTag(null);
        this.paymentFrequencyView = (TextView) bindings[2];
        this.paymentFrequencyView.setTag(null);
        this.pricePerDayView = (TextView) bindings[3];
        this.pricePerDayView.setTag(null);
        this.bestsellerBadge = (TextView) bindings[4];
        this.bestsellerBadge.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the bits in one locked step means a setItem arriving mid-pass sets
        // fresh bits and schedules another pass, rather than being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String itemCurrency = null;
        double itemPrice = 0;
        java.lang.String pricePerDayText = null;
        java.lang.String paymentFrequency = null;

        ProductPlanItem item = mItem;
        int itemDuration = 0;
        java.lang.String priceWithSpace = null;
        java.lang.String priceWithCurrency = null;
        boolean bestseller = false;

        // 3 masks both 0x1 (item set) and 0x2 (full rebind), so either one recomputes the texts.
        if ((dirtyFlags & 3) != 0) {


            // With a null item, every local keeps its default: price and duration 0, the strings
            // null and the badge flag false.
            if (item != null) {
                // read item.currency
                itemCurrency = item.getCurrency();
                // read item.paymentFrequency
                paymentFrequency = item.getPaymentFrequency();
                // read item.price
                itemPrice = item.getPrice();
                // read item.duration
                itemDuration = item.getDuration();
                // read item.isBestseller()
                bestseller = item.isBestseller();
            }


            // Concatenation uses Double.toString, so a price of 30.0 becomes "30.0 ", and with
            // currency "EUR" the label reads "30.0 EUR".
            priceWithSpace = ("" + (itemPrice)) + " ";
            // The price is divided by the duration as a double, e.g. 30.0 / 30 = 1.0. That value
            // and the currency are the two format arguments of label_price_per_day.
            pricePerDayText = pricePerDayView.getResources().getString(R.string.label_price_per_day, (itemPrice / (double) (itemDuration)), itemCurrency);
            priceWithCurrency = priceWithSpace + (itemCurrency);
        }
        if ((dirtyFlags & 3) != 0) {

            TextViewBindingAdapter.setText(this.labelView, priceWithCurrency);
            TextViewBindingAdapter.setText(this.paymentFrequencyView, paymentFrequency);
            pl.lanvovio.dietandtraining.ui.ViewBindingsKt.setVisible(this.bestsellerBadge, bestseller);
            TextViewBindingAdapter.setText(this.pricePerDayView, pricePerDayText);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending 0x1, which still works because 0x2 alone passes the mask in
            // executeBindings.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    // no observable fields are registered
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // 13 is the generated variable id of the item
        if (13 == variableId) {
            setItem((ProductPlanItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@androidx.annotation.Nullable ProductPlanItem Item) {
        this.mItem = Item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Property-change listeners get id 13, the same id that setVariable routes to setItem.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

}
