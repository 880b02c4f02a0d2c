/*
 * Exposes one linear layout, the list container, which a subclass locates and passes to the
 * constructor. No variables are declared.
 */
package pl.lanvovio.dietandtraining.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ListContainerBinding2 extends ViewDataBinding {
  public final LinearLayout listContainer;


  protected ListContainerBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout listContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listContainer = listContainer;
  }
}
