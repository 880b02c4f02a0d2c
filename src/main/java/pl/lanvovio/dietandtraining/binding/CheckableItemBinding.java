package pl.lanvovio.dietandtraining.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import pl.lanvovio.dietandtraining.core.common.CheckableFrameLayout;

/**
 * Abstract holder for a checkable item: the checkable container plus its label text.
 */
public abstract class CheckableItemBinding extends ViewDataBinding {
  public final CheckableFrameLayout itemContainer;

  public final TextView text;

  /** The same view as {@link #itemContainer}, under the name the screens use. */
  public final CheckableFrameLayout cflRoot;

  /** The same view as {@link #text}, under the name the screens use. */
  public final TextView label;


  protected CheckableItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckableFrameLayout itemContainer, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemContainer = itemContainer;
    this.text = text;
    this.cflRoot = itemContainer;
    this.label = text;
  }
}
