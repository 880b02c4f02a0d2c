/*
 * Abstract binding base that exposes three views of a card layout as public final fields, set once
 * in the constructor for subclasses and callers to use.
 */
package pl.lanvovio.dietandtraining.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class CardBinding extends ViewDataBinding {

  public final MaterialCardView cardView;
  public final ConstraintLayout contentLayout;
  public final TextView titleView;

  /**
   * The subclass passes the views already cast; ViewDataBinding receives only the component, root
   * and local field count.
   */
  protected CardBinding(Object _bindingComponent, View _root, int _localFieldCount
      , MaterialCardView cardView, ConstraintLayout contentLayout
      , TextView titleView ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.contentLayout = contentLayout;
    this.titleView = titleView;
  }

}
