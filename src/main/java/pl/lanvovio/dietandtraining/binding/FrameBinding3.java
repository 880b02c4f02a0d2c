/*
 * Gives typed access to the single FrameLayout of a container layout, reachable under two field
 * names.
 */
package pl.lanvovio.dietandtraining.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameBinding3 extends ViewDataBinding {
  /** The same view as {@link #container}, under its layout id. */
  public final FrameLayout flContainer;

	public final FrameLayout container;

	protected FrameBinding3(Object _bindingComponent, View _root, int _localFieldCount,
			FrameLayout container) {
		super(_bindingComponent, _root, _localFieldCount);
		// Both fields are filled from one argument, so a subclass passes the view only once.
		this.container = container;
    this.flContainer = container;
	}

}
