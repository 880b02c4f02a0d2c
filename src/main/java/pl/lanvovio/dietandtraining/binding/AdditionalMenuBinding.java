/*
 * Abstract data-binding base for a layout with an AdditionalMenu value; it holds that value for
 * subclasses and passes every constructor argument straight to ViewDataBinding.
 */
package pl.lanvovio.dietandtraining.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import pl.lanvovio.dietandtraining.data.database.room.entities.additional.AdditionalMenu;

public abstract class AdditionalMenuBinding extends ViewDataBinding {

  protected AdditionalMenu additionalMenu;

  protected AdditionalMenuBinding(Object _bindingComponent, View _root, int _localFieldCount
         ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

}
