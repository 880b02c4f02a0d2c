/*
 * Wraps the two views of item_day, a CheckableFrameLayout and one TextView, under names the
 * screens use. The constructor hands both views to the superclass, then points cflRoot at the
 * frame and both label and tvValue at the same TextView. Text set through either name therefore
 * replaces text set through the other.
 */
package pl.lanvovio.dietandtraining.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import pl.dietaoxy.R;
import pl.lanvovio.dietandtraining.binding.*;
import pl.lanvovio.dietandtraining.core.common.CheckableFrameLayout;

/**
 * Binding type the screens name for item_day.xml: the views of {@link pl.lanvovio.dietandtraining.binding.CheckableItemBinding2}, also under the names the screens use.
 */
public abstract class DayItemBinding extends pl.lanvovio.dietandtraining.binding.CheckableItemBinding2 {

  /** The same view as {@link #root}. */
  @NonNull
  public final CheckableFrameLayout cflRoot;

  /** The same view as {@link #text}. */
  @NonNull
  public final TextView label;

  /** The same view as {@link #text}. */
  @NonNull
  public final TextView tvValue;

  protected DayItemBinding(Object _bindingComponent, View _root, int _localFieldCount
      , CheckableFrameLayout root
      , TextView text) {
    super(_bindingComponent, _root, _localFieldCount, root, text);
    this.cflRoot = root;
    this.label = text;
    // tvValue duplicates label, since both hold the view from the text parameter. This binding has
    // no second text view.
    this.tvValue = text;
  }

  @NonNull
  public static DayItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root with attachToRoot false lets it supply layout params without adding the item,
    // which suits adapters that attach rows themselves.
    return DataBindingUtil.inflate(inflater, R.layout.item_day, root, attachToRoot);
  }

  @NonNull
  public static DayItemBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.item_day, null, false);
  }

  @NonNull
  public static DayItemBinding bind(@NonNull View view) {
    // The view must be the root of an inflated item_day, or the cast to DayItemBinding fails.
    return (DayItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_day);
  }
}
