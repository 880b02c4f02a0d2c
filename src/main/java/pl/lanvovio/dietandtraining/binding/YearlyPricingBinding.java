package pl.lanvovio.dietandtraining.binding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.recyclerview.widget.RecyclerView;

import com.github.ybq.android.spinkit.SpinKitView;

import pl.lanvovio.dietandtraining.navigation.ProductVariant;

/**
 * Pricing screen binding with two bindable inputs: the host Activity and a ProductVariant
 * callback.
 */
public abstract class YearlyPricingBinding extends androidx.databinding.ViewDataBinding {
  /** The same view as {@link #scrollContainer}, under its layout id. */
  public final NestedScrollView content;
  /** The same view as {@link #loadingView}, under its layout id. */
  public final SpinKitView progress;
  /** The same view as {@link #plansList}, under its layout id. */
  public final RecyclerView recyclerView;
  /** The same view as {@link #ivTopHeader}: the back icon. */
  public final ImageView headerImage;
  /** The same view as {@link #tvActualPrice}: the terms of service link. */
  public final TextView priceAmount;
  /** The same view as {@link #subtitle}: the privacy policy link. */
  public final TextView priceSubtitle;
  /** The same view as {@link #title}: the payment info link. */
  public final TextView priceTitle;
    @NonNull
    public final ImageView ivTopHeader;
    @NonNull
    public final SpinKitView loadingView;
    @NonNull
    public final NestedScrollView scrollContainer;
    @NonNull
    public final RecyclerView plansList;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final TextView tvActualPrice;
    @NonNull
    public final TextView tvPriceInfo;
    /**
     * The Bindable fields are written only through the abstract setters, so the subclass can mark
     * them dirty.
     */
    @Bindable
    protected Activity mActivity;
    @Bindable
    protected ProductVariant mCallback;

    /**
     * The scroll container comes first among the parameters but is stored in a different order;
     * callers must follow the parameter order.
     */
    protected YearlyPricingBinding(@Nullable Object _bindingComponent, View _root,
        int _localFieldCount, NestedScrollView scrollContainer, ImageView ivTopHeader, TextView title,
        TextView subtitle, SpinKitView loadingView, RecyclerView plansList,
        TextView tvActualPrice, TextView tvPriceInfo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivTopHeader = ivTopHeader;
        this.loadingView = loadingView;
        this.scrollContainer = scrollContainer;
        this.plansList = plansList;
        this.title = title;
        this.subtitle = subtitle;
        this.tvActualPrice = tvActualPrice;
        this.tvPriceInfo = tvPriceInfo;
    this.content = scrollContainer;
    this.progress = loadingView;
    this.recyclerView = plansList;
    this.headerImage = ivTopHeader;
    this.priceAmount = tvActualPrice;
    this.priceSubtitle = subtitle;
    this.priceTitle = title;
    }

    public abstract void setActivity(@Nullable Activity activity);

    public abstract void setCallback(@Nullable ProductVariant callback);

    /**
     * Inflates fragment_yearly_pricing with the default component; attachToRoot has its usual
     * LayoutInflater meaning.
     */
    @NonNull
    public static YearlyPricingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    @Deprecated
    public static YearlyPricingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // The cast holds only because the layout id is fixed to fragment_yearly_pricing.
        return ((YearlyPricingBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, pl.dietaoxy.R.layout.fragment_yearly_pricing, root, attachToRoot, component));
    }


}
