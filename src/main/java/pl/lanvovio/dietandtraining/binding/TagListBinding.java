/*
 * Exposes a list and an empty-state text as final fields, with the list also reachable as
 * rvCategories. A subclass passes both views in through the protected constructor.
 */
package pl.lanvovio.dietandtraining.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

public abstract class TagListBinding extends ViewDataBinding {
  /** The same view as {@link #recyclerView}, under its layout id. */
  public final RecyclerView rvCategories;

    protected TagListBinding(Object _bindingComponent, View _root, int _localFieldCount

            , RecyclerView recyclerView
            , MaterialTextView emptyView
    ) {
        super(_bindingComponent, _root, _localFieldCount
        );

        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
    // Uses the parameter, so rvCategories and recyclerView always hold the same reference.
    this.rvCategories = recyclerView;
    }

    // items
    public final RecyclerView recyclerView;
    public final MaterialTextView emptyView;
}
