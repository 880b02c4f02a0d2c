/*
 * Abstract data-binding base for one purchasable plan row. It holds final references to the
 * header, price, discount, title, subtitle and a dot view, all supplied by the concrete subclass.
 * A ProductPlanItem set through setItem is kept in a protected field so the subclass can fill
 * those views when it rebinds.
 */
package pl.lanvovio.dietandtraining.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import pl.dietaoxy.R;
import pl.lanvovio.dietandtraining.core.model.ProductPlanItem;

/**
 * Views of view_product.xml that the screens read; ProductPlanItemBinding fills them.
 */
public abstract class ItemProductPlanBinding extends ViewDataBinding {

  /**
   * Null until setItem is called; the subclass binding must cope with a null item.
   */
  @Nullable
  protected ProductPlanItem mProductPlanItem;

  @NonNull
  public final TextView header;

  @NonNull
  public final TextView price;

  /**
   * Text view separate from price, used for the subscription discount.
   */
  @NonNull
  public final TextView subscriptionDiscount;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Plain View rather than a TextView, so it carries no text and is changed only through its view
   * properties.
   */
  @NonNull
  public final View viewDot;

  /**
   * Five of the six arguments are TextViews of the same type, so the order header, price,
   * subscriptionDiscount, subtitle, title must match the subclass call exactly.
   */
  protected ItemProductPlanBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView header
      , TextView price
      , TextView subscriptionDiscount
      , TextView subtitle
      , TextView title
      , View viewDot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.price = price;
    this.subscriptionDiscount = subscriptionDiscount;
    this.subtitle = subtitle;
    this.title = title;
    this.viewDot = viewDot;
  }

  /**
   * The setter is named setItem while the field is mProductPlanItem; the subclass connects the
   * two.
   */
  public abstract void setItem(@Nullable ProductPlanItem item);

  @NonNull
  public static ItemProductPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.view_product, root, attachToRoot);
  }

  @NonNull
  public static ItemProductPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate; the caller attaches the root and supplies its layout params.
    return DataBindingUtil.inflate(inflater, R.layout.view_product, null, false);
  }

  @NonNull
  public static ItemProductPlanBinding bind(@NonNull View view) {
    return (ItemProductPlanBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_product);
  }
}
