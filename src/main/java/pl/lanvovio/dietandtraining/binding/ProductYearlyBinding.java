/*
 * Gives typed access to the views of a yearly product row and creates the binding by inflating
 * R.layout.item_product_yearly. A YearlyProduct is held in mPricing for a subclass to bind.
 * setPricing is abstract, so storing the value and refreshing the views happen in the concrete
 * binding that inflate returns.
 */
package pl.lanvovio.dietandtraining.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.dietaoxy.R;
import pl.lanvovio.dietandtraining.ui.pricing.subscription.YearlyProduct;

public abstract class ProductYearlyBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView periodView;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView titleView;

  protected YearlyProduct mPricing;

  /**
   * Arguments follow the order root, title, subtitle, icon, divider, price, period, which differs
   * from the field declarations, so a subclass must pass them positionally.
   */
  protected ProductYearlyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, TextView titleView, TextView subtitleView, ImageView iconView,
      View divider, TextView priceView, TextView periodView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.iconView = iconView;
    this.divider = divider;
    this.priceView = priceView;
    this.periodView = periodView;
  }

  public abstract void setPricing(@Nullable YearlyProduct pricing);

  @NonNull
  public static ProductYearlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent, so both overloads reach inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductYearlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root, and root may be null.
    return (ProductYearlyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_product_yearly, root, attachToRoot, component);
  }
}
