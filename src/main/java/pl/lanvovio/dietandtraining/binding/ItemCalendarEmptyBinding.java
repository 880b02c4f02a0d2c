/*
 * Abstract data-binding base for the empty calendar cell. It keeps no views or variables, so it
 * only gives callers a typed binding and a root view through the inflate and bind factories.
 */
package pl.lanvovio.dietandtraining.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import pl.dietaoxy.R;

/**
 * Views of item_calendar_empty.xml that the screens read; ConstraintRootBinding fills them.
 */
public abstract class ItemCalendarEmptyBinding extends ViewDataBinding {

  /**
   * Passes straight through; with nothing to store, every subclass state lives in ViewDataBinding.
   */
  protected ItemCalendarEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemCalendarEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated views are added to root at once, so callers must not
    // add them again.
    return DataBindingUtil.inflate(inflater, R.layout.item_calendar_empty, root, attachToRoot);
  }

  @NonNull
  public static ItemCalendarEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.item_calendar_empty, null, false);
  }

  @NonNull
  public static ItemCalendarEmptyBinding bind(@NonNull View view) {
    // Reuses an already inflated view instead of inflating a second copy of item_calendar_empty.
    return (ItemCalendarEmptyBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_calendar_empty);
  }
}
