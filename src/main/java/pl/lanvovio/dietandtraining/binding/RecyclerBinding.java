/*
 * Gives typed access to a header view, a RecyclerView and a nested ToolbarBinding used as the
 * empty state; the constructor stores them and exposes the header a second time as progress.
 */
package pl.lanvovio.dietandtraining.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding extends ViewDataBinding {
  /** The same view as {@link #headerView}, under its layout id. */
  public final View progress;

	public final View headerView;
	public final RecyclerView recyclerView;
	public final ToolbarBinding emptyState;

	protected RecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
			View headerView, RecyclerView recyclerView,
			ToolbarBinding emptyState) {
		super(_bindingComponent, _root, _localFieldCount);
		this.headerView = headerView;
		this.recyclerView = recyclerView;
		this.emptyState = emptyState;
    this.progress = headerView;
	}

}
