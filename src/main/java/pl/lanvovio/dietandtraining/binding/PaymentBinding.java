/*
 * Binds a yearly pricing payment screen that shows a product card title and an optional trial
 * notice taken from a ProductVariant callback. setCallback stores the callback, sets dirty bit 0x1
 * and requests a rebind, and invalidateAll sets 0x4. executeBindings takes and clears the flags
 * under the lock; if either bit is set, it reads the sale product and writes the title, the trial
 * text and the text's visibility. setActivity only stores the activity and sets no bit, so by
 * itself it never updates a view here.
 */
package pl.lanvovio.dietandtraining.binding;

import android.app.Activity;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.github.ybq.android.spinkit.SpinKitView;

import pl.dietaoxy.R;
import pl.lanvovio.dietandtraining.navigation.ProductVariant;
import pl.lanvovio.dietandtraining.ui.ViewBindingsKt;

public class PaymentBinding extends YearlyPricingBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 3 to 9 hold views found by ID; slots 0 to 2 are filled without an entry in this map.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content, 3);
        sViewsWithIds.put(R.id.ivClose, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
        sViewsWithIds.put(R.id.progress, 6);
        sViewsWithIds.put(R.id.terms_of_service, 7);
        sViewsWithIds.put(R.id.privacy_policy, 8);
        sViewsWithIds.put(R.id.payment_info, 9);
    }
    private final FrameLayout root;
    private final TextView titleView;
    // Flags of the values that still have to be applied to the views
    private  long mDirtyFlags = -1L;

    public PaymentBinding(DataBindingComponent component, View view) {
        // Ten slots, indexes 0 through 9.
        this(component, view, ViewDataBinding.mapBindings(component, view, 10, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        boolean variableSet = true;
        // Id 22 sets the callback and id 1 the activity; any other id returns false.
        if (22 == variableId) {
            setCallback((ProductVariant) object);
        } else if (1 == variableId) {
            setActivity((Activity) object);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(Activity activity) {
        this.mActivity = activity;
    }

    @Override
    public void setCallback(ProductVariant callback) {
        this.mCallback = callback;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 22 before scheduling the rebind.
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            // Copies and then clears the flags under the lock, so a setCallback that runs during
            // this pass sets a fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ProductVariant bindingHolderCallback = mCallback;
        String productCardTitle = null;
        boolean hasTrial = false;
        String trialText = null;
        // 0x5 covers bit 0x1 from setCallback and bit 0x4 from invalidateAll.
        if ((dirtyFlags & 0x5L) != 0) {
            ProductVariant.SaleProduct saleProduct = (bindingHolderCallback != null) ? bindingHolderCallback.getSaleProduct() : null;
            int trialDuration;
            if (saleProduct != null) {
                productCardTitle = saleProduct.getProductCardTitle();
                trialDuration = saleProduct.getTrialDuration();
            } else {
                // With no callback or no sale product the duration is 0, so the title stays null
                // and the trial text is hidden.
                trialDuration = 0;
            }
            // The string is built even when the duration is 0. For example, 7 gives the
            // yearly_pricing_trial text with 7 and sets hasTrial to true.
            trialText = tvPriceInfo.getResources().getString(R.string.yearly_pricing_trial, Integer.valueOf(trialDuration));
            hasTrial = trialDuration > 0;
        }

        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, productCardTitle);
            ViewBindingsKt.setVisible(this.tvPriceInfo, hasTrial);
            TextViewBindingAdapter.setText(this.tvPriceInfo, trialText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    private  PaymentBinding(DataBindingComponent component, View root, Object[] bindings) {

        super(component, root, 0
            , (NestedScrollView) bindings[3]
            , (ImageView) bindings[4]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (SpinKitView) bindings[6]
            , (RecyclerView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[1]
            );
        // The FrameLayout root and the title text are kept here, not in the parent.
        this.root = (FrameLayout) bindings[0];
        this.root.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        this.tvPriceInfo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
