/*
 * Holds the views of a layout with a toolbar and a nested scrolling area, and publishes the scroll
 * view under two field names.
 */
package pl.lanvovio.dietandtraining.binding;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class BaseNestedScrollBinding extends ViewDataBinding {
  /** The same view as {@link #scrollView}, under its layout id. */
  public final NestedScrollView nsvContent;

    public final NestedScrollView scrollView;

    public final ToolbarBinding toolbarLayout;


    /**
     * Each view is stored as the subclass passes it, and nsvContent is filled last from the same
     * scrollView argument.
     */
    protected BaseNestedScrollBinding(Object _bindingComponent, View _root, int _localFieldCount, NestedScrollView scrollView, ToolbarBinding toolbarLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.scrollView = scrollView;
        this.toolbarLayout = toolbarLayout;
    this.nsvContent = scrollView;
    }

}
