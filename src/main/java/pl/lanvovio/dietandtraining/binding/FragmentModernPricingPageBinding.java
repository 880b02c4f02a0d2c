/*
 * Declares the data binding for the layout fragment_modern_pricing_page. Four views from that
 * layout are exposed as final fields, set once in the constructor. The generated subclass
 * implements the two variable setters. The static inflate and bind methods hand the layout id to
 * DataBindingUtil or ViewDataBinding and return the result typed as this class.
 */
package pl.lanvovio.dietandtraining.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.dietaoxy.R;

/**
 * Views of fragment_modern_pricing_page.xml that the screen reads.
 */
public abstract class FragmentModernPricingPageBinding extends ViewDataBinding {

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView itemsRecyclerView;
  /** Terms of service (the three legal links keep the names that the page fragment uses). */
  @NonNull
  public final android.widget.TextView footerView;
  /** Privacy policy. */
  @NonNull
  public final android.widget.TextView subtitleView;
  /** Payment info. */
  @NonNull
  public final android.widget.TextView titleView;

  /**
   * Called only by the generated subclass, which passes views it has already found in the inflated
   * layout; the three base-class arguments go straight to ViewDataBinding.
   */
  protected FragmentModernPricingPageBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.recyclerview.widget.RecyclerView itemsRecyclerView, android.widget.TextView footerView
      , android.widget.TextView subtitleView, android.widget.TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemsRecyclerView = itemsRecyclerView;
    this.footerView = footerView;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }

  /**
   * The layout's variables, implemented by the generated subclass; both setters accept null.
   */
  public abstract void setPricingHandler(@Nullable pl.lanvovio.dietandtraining.ui.pricing.modern.PageBinding pricingHandler);

  public abstract void setProductPlanItem(@Nullable pl.lanvovio.dietandtraining.core.model.ProductPlanItem productPlanItem);

  @NonNull
  public static FragmentModernPricingPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters, and the returned binding's
    // root view is not added to it.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_modern_pricing_page, root, attachToRoot);
  }

  @NonNull
  public static FragmentModernPricingPageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root view is returned detached, and the caller must add it to a
    // container.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_modern_pricing_page, null, false);
  }

  @NonNull
  public static FragmentModernPricingPageBinding bind(@NonNull View view) {
    // The cast relies on view being the root of an inflated fragment_modern_pricing_page.
    return (FragmentModernPricingPageBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_modern_pricing_page);
  }
}
