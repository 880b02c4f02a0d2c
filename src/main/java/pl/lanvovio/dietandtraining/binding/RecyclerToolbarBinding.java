/*
 * Abstract binding base that exposes a RecyclerView and a nested ToolbarBinding as public final
 * fields, both assigned once in the constructor; the other arguments go to ViewDataBinding.
 */
package pl.lanvovio.dietandtraining.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerToolbarBinding extends ViewDataBinding {

  public final RecyclerView recyclerView;
  public final ToolbarBinding toolbarBinding;

  protected RecyclerToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount
      , RecyclerView recyclerView
      , ToolbarBinding toolbarBinding ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.toolbarBinding = toolbarBinding;
  }

}
