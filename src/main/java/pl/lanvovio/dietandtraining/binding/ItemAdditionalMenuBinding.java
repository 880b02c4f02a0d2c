/*
 * Abstract data-binding base for the submenu item layout. It exposes no view fields, only the
 * AdditionalMenu variable and static factories that inflate or attach the layout through
 * DataBindingUtil. DataBindingUtil returns whichever concrete subclass is registered for that
 * layout id.
 */
package pl.lanvovio.dietandtraining.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import pl.dietaoxy.R;
import pl.lanvovio.dietandtraining.data.database.room.entities.additional.AdditionalMenu;

/**
 * Views of item_submenu.xml that the screens read; AdditionalMenuItemBinding2 fills them.
 */
public abstract class ItemAdditionalMenuBinding extends ViewDataBinding {

  /**
   * Holds the entry most recently passed to setAdditionalMenu and stays null until then. It is
   * protected so the concrete binding can read it when it rebinds.
   */
  @Nullable
  protected AdditionalMenu mAdditionalMenu;

  protected ItemAdditionalMenuBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The concrete binding stores the value and schedules a rebind, so views update on the next
   * frame rather than inside this call.
   */
  public abstract void setAdditionalMenu(@Nullable AdditionalMenu additionalMenu);

  @NonNull
  public static ItemAdditionalMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.item_submenu, root, attachToRoot);
  }

  @NonNull
  public static ItemAdditionalMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container, so the caller must supply
    // them when adding the view.
    return DataBindingUtil.inflate(inflater, R.layout.item_submenu, null, false);
  }

  @NonNull
  public static ItemAdditionalMenuBinding bind(@NonNull View view) {
    // Expects a view already inflated from item_submenu; the cast assumes the binding found for
    // that layout is this type.
    return (ItemAdditionalMenuBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_submenu);
  }
}
